/*
 * Runtime exception with a public numeric code; the no-argument constructor gives message "cancel"
 * and code -1.
 */
package huya.com.network.exception;

public class UdbException extends RuntimeException {

    public int code = -1;
    public UdbException(String message,int code) {
        super(message);
        this.code = code;
    }

    public UdbException() {
        super("cancel");
        this.code = -1;
    }
}
