package huya.com.network.base.response;

/**
 * <p>
 * Tars 服务调用结果
 */
public class TafNoReturnRsp {
    /**
     * Only the result code is parsed. Gson ignores any other response fields.
     */
    public int code;
}
