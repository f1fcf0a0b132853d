/*
 * Runtime exception for result code 304: the int constructor gives message "304" for that code and
 * "59999" for any other code, while the String constructor keeps its message unchanged.
 */
package huya.com.network.exception;

public class TokenNotExistException extends RuntimeException {

    public TokenNotExistException(int resultCode) {

        this(getApiExceptionMessage(resultCode));
    }

    public TokenNotExistException(String message) {
        super(message);
    }

    /**
     * 将结果码转换为异常信息，未知的结果码统一为 59999
     */
    private static String getApiExceptionMessage(int code){
        String message;
        switch(code){
            case 304:
                message = String.valueOf(code);
                break;
            default:
                message = String.valueOf(59999);
        }
        return message;
    }
}
