/*
 * Runtime exception for result code 604: the int constructor gives the literal message "604" for
 * that code and "59999" for any other, while the String constructor keeps its message.
 */
package huya.com.network.exception;

public class UpdateFrequencyException extends RuntimeException {

    public UpdateFrequencyException(int resultCode) {

        this(getApiExceptionMessage(resultCode));
    }

    public UpdateFrequencyException(String message) {
        super(message);
    }

    /**
     * 将结果码转换为异常信息，未知的结果码统一为 59999
     */
    private static String getApiExceptionMessage(int code){
        String message;
        switch(code){
            case 604:
                message = "604";
                break;
            default:
                message = String.valueOf(59999);
        }
        return message;
    }
}
