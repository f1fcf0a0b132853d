/*
 * Runtime exception whose message holds a result code as text: the int constructor maps 409 to
 * "409" and every other code to the fallback, and the String constructor keeps any given message
 * unchanged.
 */
package huya.com.network.exception;

public class CommentFrequencyException extends RuntimeException {

    public CommentFrequencyException(int resultCode) {

        this(getApiExceptionMessage(resultCode));
    }

    public CommentFrequencyException(String message) {
        super(message);
    }

    /**
     * 将结果码转换为异常信息，未知的结果码统一为 59999
     */
    private static String getApiExceptionMessage(int code){
        String message;
        switch(code){
            case 409:
                message = String.valueOf(code);
                break;
            default:
                message = String.valueOf(59999);
        }
        return message;
    }

}
