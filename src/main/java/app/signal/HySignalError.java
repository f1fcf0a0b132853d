/*
 * Pairs an error type with an error code, both set only by the constructor and exposed through
 * getters and toString.
 */
package app.signal;

public class HySignalError {
    private int errorType;

    private int errorCode;

    public HySignalError(int errorType, int errorCode) {
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        // For type 1 and code 2 this prints HySignalError{ErrorType=1, ErrorCode=2}.
        return "HySignalError{" +
                "ErrorType=" + errorType +
                ", ErrorCode=" + errorCode +
                '}';
    }
}
