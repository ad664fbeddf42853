/*
 * Keeps a small usage count in a file in the app's private files directory and exposes read, save,
 * decrement and increase operations on it. Every operation opens the file again, so the file is
 * the only shared state. readCount clamps what it reads to 0–10, while saveCount caps at 15 before
 * writing.
 */
package casio.cache;

import android.content.Context;

import casio.misc.TextCodec;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

public class UsageCounter {

	private static final String EMPTY = "";
	/**
	 * limitFor and readCount use the literals 10 and 15 directly rather than these constants.
	 */
	private static final int DEFAULT_COUNT = 10;
	private static final int PRO_LIMIT = 15;
	private static final int MAX_LIMIT = 15;

	public Double amount;

	protected StringBuffer buffer;

	private Context context;

	public UsageCounter(Context context) {
		this.context = context;
	}

	private CloneNotSupportedException createError() {
		return null;
	}

	private ByteBuffer createByteBuffer() {
		return null;
	}

	protected String describe() {
		return null;
	}

	/**
	 * Pro users get 15 and everyone else gets 10.
	 */
	public int limitFor(boolean isProUser) {
		return isProUser ? 15 : 10;
	}

	/**
	 * Falls back to 10 when the file is missing or unreadable. An empty file makes readLine return
	 * null, and the resulting exception also leaves 10. A stored 13 reads back as 10, and a stored
	 * -2 reads back as 0.
	 */
	public int readCount() {
		int count = 10;
		try {
			// The file name comes from TextCodec.unwrapText applied to the constant; readCount and
			// saveCount must resolve the same name.
			File file = new File(this.context.getFilesDir(), TextCodec.unwrapText(EMPTY));
			if (!file.exists()) {
				return count;
			}
			FileReader fis = new FileReader(file);
			BufferedReader bufferedReader = new BufferedReader(fis);
			int storedCount = TextCodec.bytesToInt(bufferedReader.readLine().getBytes());
			bufferedReader.close();
			fis.close();
			count = Math.min(Math.max(0, storedCount), 10);
		} catch (Exception e) {
		}
		return count;
	}

	/**
	 * Only the upper bound of 15 is applied here, so a negative count is written unchanged and
	 * readCount later turns it into 0. Failures are printed and otherwise ignored.
	 */
	public void saveCount(int count) {
		try {
			String content = new String(TextCodec.intToBytes(Math.min(count, 15)));
			File file = new File(this.context.getFilesDir(), TextCodec.unwrapText(EMPTY));
			FileWriter writer = new FileWriter(file);
			BufferedWriter bufferedWriter = new BufferedWriter(writer);
			bufferedWriter.write(content);
			bufferedWriter.close();
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Floors at zero, so decrementing a count of 0 saves 0 again.
	 */
	public void decrement() {
		saveCount(Math.max(0, readCount() - 1));
	}

	public void increase(int amount) {
		// With a stored 8, increase(5) saves 13, but the next readCount returns 10 because of its
		// clamp.
		saveCount(readCount() + amount);
	}

	public boolean isEmpty() {
		return readCount() == 0;
	}

	public DoubleBuffer createDoubleBuffer() {
		return null;
	}
}
