/*
 * Keeps Document2 files as JSON in a programming/documents folder under the app's private files
 * directory. The constructor creates that folder. createDocument and openDocument only build
 * in-memory documents named after a file, and nothing reaches disk until saveDocument serializes a
 * document through its visit method and writes the text. loadDocument reads a file back into a
 * Document2, while listDocuments, deleteDocument and documentExists work on file names in the same
 * folder.
 */
package casio.programming.document;

import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;

import android.content.Context;

import com.soltavik.common.security.StreamUtils;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.Uncheck;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class DocumentStore {

	protected StringBuilder builder;
	public File directory;

	/**
	 * The mkdirs result can be ignored because it is false both on failure and when the folder
	 * already exists.
	 */
	public DocumentStore(Context context) {
		this.directory = new File(context.getFilesDir(), "programming/documents/");
		//noinspection ResultOfMethodCallIgnored
		directory.mkdirs();
	}

	/**
	 * Picks the first unused name in sequence: with Document0.json and Document1.json present, it
	 * returns a document named Document2.json. No file is created, so two calls before a save
	 * return the same name.
	 */
	public Document2 createDocument() {

		int i = 0;
		String name = "Document" + i + ".json";
		File file = new File(directory, name);
		while (file.exists()) {
			i++;
			name = "Document" + i + ".json";
			file = new File(directory, name);
		}
		return new Document2(name);
	}

	/**
	 * Succeeds only for a name with no existing file and returns a new empty document; an existing
	 * file leads to an IOException instead of its contents.
	 */
	public Document2 openDocument(String name) throws IOException {
		File file = new File(directory, name);
		if (!file.exists()) {
			return new Document2(name);
		} else {
			throw new IOException("File exist");
		}
	}

	public void saveDocument(Document2 document) throws ExpressionParseException, IOException {
		File file = new File(directory, document.getName());
		ExpressionJsonWriter writer = new ExpressionJsonWriter();
        document.visit(writer);
		String json = writer.toJsonString(2);
		StreamUtils.write(file, json);
	}

	public Document2 loadDocument(String name) {
        File document = new File(this.directory, name);
		// Uncheck.apply rethrows an IOException as UncheckedIOException, so a missing or
		// unreadable file surfaces as a runtime exception. The file is read with the platform
		// default charset.
		String text = Uncheck.apply(FileUtils::readFileToString, document, Charset.defaultCharset());
        ExpressionJsonWriter writer = new ExpressionJsonWriter(text);
		return new Document2(writer.toMap());
	}

	public ArrayList<String> listDocuments() {
		ArrayList<String> r = new ArrayList<>();
		File[] list = this.directory.listFiles();
		// listFiles returns null when the folder is missing or cannot be read, and the result is
		// then an empty list.
		if (list != null) {
			for (File file : list) {
				// Zero-length files are left out, so such a file exists but is not listed.
				if (file.length() != 0) {
					r.add(file.getName());
				}
			}
		}
		return r;
	}

    /**
     * Returns false when no file exists under the document's name or it cannot be deleted.
     */
    public boolean deleteDocument(Document2 document2) {
		return new File(directory, document2.getName()).delete();
    }

    protected BigInteger createNumber() {
		return null;
	}

	public boolean documentExists(Document2 document2) {
		return new File(directory, document2.getName()).exists();
	}
}
