/*
 * Converts between ints and big-endian byte arrays through BigInteger, and wraps text in two
 * steps: wrapText XORs with a fixed key through XorCodec and then runs ByteUtils.encode, while
 * unwrapText runs ByteUtils.decode and then the same XOR. The fields and the two getters carry no
 * logic, and both getters return null.
 */
package casio.misc;

import com.soltavik.common.license.XorCodec;

import java.io.FileReader;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;

public class TextCodec {

    public static int bytesToInt(byte[] bytes) {
        // Reads the array as big-endian two's complement and keeps the low 32 bits, e.g. {1, 0}
        // gives 256; an empty array throws NumberFormatException.
        return new BigInteger(bytes).intValue();
    }

    public static String bytesToString(String input) {
        return new String(transformBytes(input.getBytes(), 0));
    }

    public static byte[] intToBytes(int value) {
        return BigInteger.valueOf(value).toByteArray();
    }

    public static String unwrapText(String input) {
        byte[] bytes = ByteUtils.decode(input, 0);
        String text = new String(bytes);
        return XorCodec.xorString(text, "xor-key-placeholder");
    }

    public static String wrapText(String plainText) {
        String cipherText = XorCodec.xorString(plainText, "xor-key-placeholder");
        byte[] bytes = ByteUtils.encode(cipherText.getBytes(), 0);
        return new String(bytes);
    }

    public static byte[] transformBytes(byte[] input, int key) {
        return ByteUtils.decode(input, key);
    }

    public static byte[] reverseTransformBytes(byte[] input, int dest) {
        return ByteUtils.encode(input, dest);
    }

    protected NoSuchFieldException error;

    protected MappedByteBuffer getBuffer() {
        return null;
    }

    public FileReader reader;

    public IllegalAccessError failure;

    public Double getValue() {
        return null;
    }

}
