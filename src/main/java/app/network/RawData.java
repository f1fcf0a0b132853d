package app.network;

/**
 * The undecoded body of a response; null when the response carries no bytes.
 */
public class RawData {

    public final byte[] bytes;

    public RawData(byte[] bytes) {
        this.bytes = bytes;
    }
}
