/*
 * Runtime exception that turns a result code, optionally tagged with a service name, into its
 * message text. A bare code goes through getCodeString, which keeps listed codes and maps the rest
 * to "8000". With a non-empty service the message is the service name, "_", then that code string.
 * With an empty service the list is skipped: only 8000 survives as "8000", and anything else
 * becomes "59999".
 */
package huya.com.network.exception;

import androidx.annotation.NonNull;

import com.dallevex.nimo.utils.CommonUtil;

public class TafException extends RuntimeException {

    public TafException(int resultCode) {

        super(getApiExceptionMessage(resultCode));
    }

    private static String getApiExceptionMessage(int code){
        return TafException.getCodeString(code);
    }

    public TafException(String service,int resultCode) {

        super(getApiExceptionMessage(service, resultCode));
    }

    private static String getApiExceptionMessage(String service,int code){
        if (CommonUtil.isEmpty(service)){
            // On this path even a listed code such as 301 gives "59999"; emptiness is judged by
            // CommonUtil.isEmpty.
            return  code == 8000 ? "8000" : String.valueOf(59999);
        } else {
            // Example: service "svc" with code 999 gives "svc_8000", and with code 101 gives
            // "svc_101".
            return service + "_" + getApiExceptionMessage(code);
        }
    }

    /**
     * 已知的结果码原样返回，其余统一为 8000
     */
    @NonNull
    private static String getCodeString(int resultCode) {

        String message;
        switch(resultCode){
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
            case 202:
            case 301:
            case 303:
            case 503:
            case 512:
            case 515:
            case 600:
            case 1200:
            case 524:
            case 525:
            case 700:
            case 701:
                message = resultCode + "";
                break;
            case 101:
            case 102:
            case 103:
            case 104:
            case 616:
            case 617:
            case 618:
            case 619:
            case 801:
            case 802:
            case 803:
            case 804:
                message = String.valueOf(resultCode);
                break;
            default:
                message = "8000";
                break;
        }
        return message;
    }
}
