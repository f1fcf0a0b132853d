package util;

/**
 * Hex text of raw bytes, for toString output.
 */
public final class ByteFormatter {

    private ByteFormatter() {
    }

    public static String format(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString().toUpperCase();
    }
}
