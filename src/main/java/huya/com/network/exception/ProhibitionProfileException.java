package huya.com.network.exception;

/**
 * The server refused a profile change for a while: code is the result code, the message carries
 * when the ban ends.
 */
public class ProhibitionProfileException extends RuntimeException {

    private final int code;

    public ProhibitionProfileException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
