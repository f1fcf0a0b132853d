/*
 * Runtime exception for server result codes: the message is the code as text when the code is 301,
 * 400, 404, 405, 408, 409, 500 or 50000, and "59999" for any other code.
 */
package huya.com.network.exception;

public class ServerException extends RuntimeException {

    public ServerException(int resultCode) {

        this(getApiExceptionMessage(resultCode));
    }

    public ServerException(String message) {
        super(message);
    }

    /**
     * 将结果码转换为异常信息，未知的结果码统一为 59999
     */
    private static String getApiExceptionMessage(int code){
        String message;
        switch(code){
            case 400:
                // code + "" and String.valueOf(code) give the same text, so every listed branch
                // yields the same output, e.g. 404 gives "404".
                message = code + "";
                break;
            case 404:
            case 500:
                message = String.valueOf(code);
                break;
            case 50000:
            case 301:
                message = String.valueOf(code);
                break;
            case 405:
            case 408:
            case 409:
                message = String.valueOf(code);
                break;
            default:
                message = String.valueOf(59999);
        }
        return message;
    }
}
