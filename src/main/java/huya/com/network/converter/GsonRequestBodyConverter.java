/*
 * Encodes a BaseRequest into a two-field form body. The "body" field holds either the plain
 * toString JSON or its AES encryption, and "keyType" names the key used. Encryption happens only
 * when the request requires encoding and its key type is 1 or 2, with the key taken from
 * CommonUtil.getKey. Conversion failures are reported to the monitor with code 1 and rethrown.
 */
package huya.com.network.converter;

import com.dallevex.nimo.utils.AESUtil;
import com.dallevex.nimo.utils.CommonUtil;

import huya.com.network.ApiTracker;
import huya.com.network.base.request.BaseRequest;
import huya.com.network.constant.NetworkConstant;
import huya.com.network.log.NetworkLog;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * <p>必须传递{@link BaseRequest}的子类</p>
 */
final class GsonRequestBodyConverter<T> extends RequestMonitorConverter<T> {

    private static final String TAG = "GsonRequestBodyConverter";

    public GsonRequestBodyConverter(ApiTracker apiTracker) {
        super(apiTracker);
    }

    @Override
    public RequestBody convert(T value) {
        // Rejected before any monitor callback, so this failure is not reported as a conversion
        // failure.
        if (!(value instanceof BaseRequest)) {
            throw new RuntimeException("RequestParam must implement BaseRequest");
        }
        String body = "";
        // Stays 0 on the plain path, which tells the server the body is not encrypted.
        int keyType = NetworkConstant.CRYPTO_TYPE_NONE;
        try {

            BaseRequest requestParam = (BaseRequest) value;
            boolean requireEncode = requestParam.isRequireEncode();

            NetworkLog.d(TAG, "The request need encode:%s", requireEncode);

            if (!requireEncode) {
                body = value.toString();
            } else {
                keyType = requestParam.getKeyType();
                // Example: a UserInfoRequest has key type 1, so the body is AES(getKey(1), json)
                // and keyType is sent as "1".
                if (keyType == NetworkConstant.CRYPTO_TYPE_AES_NEW
                        || keyType == NetworkConstant.CRYPTO_TYPE_AES_DEFAULT) {
                    // body briefly holds the key string and is replaced with the ciphertext on the
                    // next line.
                    body = CommonUtil.getKey(keyType);
                    body = AESUtil.encode(body, value.toString());


                }
            }
        } catch (Exception e) {
            // A key lookup or encryption error fails the conversion instead of sending a request.
            NetworkLog.d(TAG, "request fail:%s", e.getMessage());
            e.printStackTrace();
            // Reports the failure to the monitor before the exception is rethrown.
            onRequestConvertFailed(1, "");
            body = "";
            throw new RuntimeException("request convert fail", e);
        }
        NetworkLog.d(TAG, "body:%s keyType:%s", body, keyType);
        RequestBody result = new FormBody.Builder()
                .add("body", body)
                .add(NetworkConstant.APP_KEY_TYPE, keyType + "")
                .build();
        // Reached only when encoding succeeded, so every success report carries a built form body.
        onRequestConvertSuccess(1, result);
        return result;
    }
}
