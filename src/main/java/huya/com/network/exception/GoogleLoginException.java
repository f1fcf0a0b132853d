/*
 * Runtime exception whose message describes a result code; the int constructor maps the code to
 * text, then hands that text to the String constructor, which passes it to RuntimeException.
 */
package huya.com.network.exception;

public class GoogleLoginException extends RuntimeException {

    public GoogleLoginException(int resultCode) {

        this(getApiExceptionMessage(resultCode));
    }

    public GoogleLoginException(String message) {
        super(message);
    }

    /**
     * 将结果码转换为异常信息，未知的结果码统一为 59999
     */
    private static String getApiExceptionMessage(int code) {
        String message;
        switch (code) {
            case 59997:
                // Only 59997 gets a readable prefix, so 59997 becomes "google service error:
                // 59997"; any other code gives the bare fallback with no prefix.
                message = "google service error: " + String.valueOf(code);
                break;
            default:
                message = String.valueOf(59999);
        }
        return message;
    }
}
