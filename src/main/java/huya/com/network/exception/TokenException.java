/*
 * Runtime exception for result code 305: the int constructor gives message "305" for that code and
 * "59999" for any other, while the String constructor keeps the given message.
 */
package huya.com.network.exception;

public class TokenException extends RuntimeException {

    public TokenException(int resultCode) {

        this(getApiExceptionMessage(resultCode));
    }

    public TokenException(String message) {
        super(message);
    }

    /**
     * 将结果码转换为异常信息，未知的结果码统一为 59999
     */
    private static String getApiExceptionMessage(int code){
        String message;
        switch(code){
            case 305:
                message = String.valueOf(code);
                break;
            default:
                message = String.valueOf(59999);
        }
        return message;
    }
}
