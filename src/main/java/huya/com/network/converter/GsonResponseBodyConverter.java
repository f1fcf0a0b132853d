/*
 * Converts a JSON HTTP response body into the target type T with Gson, after unwrapping and
 * checking a code/message/data envelope. convert reports the start to the tracker, then
 * parseResponse reads the body into a string. For well-formed JSON, preProcessResponse and
 * OriginResponseModel expose data.keyType. A keyType 0 result, or an AES-decrypted keyType 1 or 2
 * result, is rebuilt by combineJson into a flat object whose data is the result itself. The code
 * field then decides the outcome: a missing code or a listed code is parsed into T, and other
 * codes throw typed exceptions.
 */
package huya.com.network.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimo.utils.AESUtil;
import com.dallevex.nimo.utils.CommonUtil;

import huya.com.network.ApiTracker;
import huya.com.network.base.response.OriginResponseModel;
import huya.com.network.exception.CommentFrequencyException;
import huya.com.network.exception.ServerException;
import huya.com.network.exception.TokenException;
import huya.com.network.exception.TokenNotExistException;
import huya.com.network.exception.UserExpiredException;
import huya.com.network.exception.UserNoPermissionException;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Each instance is bound to one target type and uses a default Gson with no custom adapters.
 */
final class GsonResponseBodyConverter<T> extends ResponseMonitorConverter<T> {
    private final static String TAG = "GsonResponseBodyConverter";

    private Gson mGson;
    private final Type type;

    public GsonResponseBodyConverter(Type type, ApiTracker apiTracker) {
        super(apiTracker);
        this.type = type;
        mGson = new Gson();
    }

    /**
     * Builds the JSON by string concatenation. "data" is written unquoted, so it must already be
     * JSON text; a null data is written as the literal null. Other values are quoted and
     * escaped. An empty or null code becomes "200" and an empty or null message becomes "No
     * data". Example: code "", message "ok", data "[1]" gives
     * {"code":"200","message":"ok","data":[1]}, with keys in HashMap order.
     */
    private String combineJson(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        Set set = fields.entrySet();
        Iterator it = set.iterator();
        sb.append("{");
        while (it.hasNext()) {
            Map.Entry temp = (Map.Entry) it.next();
            String key = temp.getKey().toString();
            String value = null;
            if (temp.getValue() != null) {
                if (!CommonUtil.isEmpty(temp.getValue().toString())) {
                    value = temp.getValue().toString();
                } else {
                    if (key.equals("code")) {
                        value = "200";
                    } else if (key.equals("message")) {
                        value = "No data";
                    }
                }
            } else {
                if (key.equals("code")) {
                    value = "200";
                } else if (key.equals("message")) {
                    value = "No data";
                }
            }
            // An empty data string also leaves value null, so it is written as the literal null
            // just like a null one.
            if (key.equals("data")) {
                sb.append("\"" + key + "\"");
                sb.append(":");
                sb.append(value);
                sb.append(",");

            } else {
                sb.append("\"" + key + "\"");
                sb.append(":");
                sb.append(JSONObject.quote(String.valueOf(value)));
                sb.append(",");
            }
        }
        // Cuts the comma after the last entry before closing the object. Both callers in
        // parseResponse pass exactly three entries, so there is always a comma to cut.
        return sb.toString().substring(0, sb.toString().length() - 1) + "}";
    }

    private T parseResponse(ResponseBody value) throws IOException {
        StringReader reader = null;
        try {
            // Reads the whole body into memory once, decoding with the platform default charset.
            // From here on only this string is parsed; the ResponseBody is still passed to the
            // tracker hooks.
            String response = new String(value.bytes());
            // Unwrapping runs only on well-formed JSON. Any exception in it is printed and
            // swallowed, and parsing continues with whatever response held at that moment; a
            // keyType 1 or 2 response that fails to decrypt throws instead.
            if (CommonUtil.isGoodJson(response)) {
                // Stays -1 until the keyType 1 or 2 branch starts. Any failure in
                // preProcessResponse or in the OriginResponseModel parse therefore always falls
                // into the swallowing path of the catch below.
                int mKeyType = -1;
                try {
                    // Kept when the encrypted result is empty, so data is written as the literal
                    // null.
                    String defaultResult = "null";
                    response = preProcessResponse(response);
                    OriginResponseModel origin = mGson.fromJson(response, OriginResponseModel.class);
                    if (origin.getData() != null) {
                        // A keyType other than 0, 1 or 2 matches no case, so response stays
                        // exactly as preProcessResponse returned it.
                        switch (origin.getData().getKeyType()) {
                            case 0:// 非加密
                                Map<String, String> sInfo = new HashMap<String, String>();
                                sInfo.put("code", origin.code);
                                sInfo.put("message", origin.message);
                                sInfo.put("data", origin.data.getResult());
                                // Together with preProcessResponse,
                                // {"code":"200","message":"ok","data":{"keyType":0,"result":{"a":1}}}
                                // becomes {"code":"200","message":"ok","data":{"a":1}}, up to key
                                // order, and T is parsed against this flattened shape.
                                response = combineJson(sInfo);
                                break;
                            case 1:// 加密
                            case 2:
                                mKeyType = origin.getData().getKeyType();
                                // The key is chosen from the keyType through CommonUtil.getKey, so
                                // keyType 1 and keyType 2 can decrypt with different keys.
                                String key = CommonUtil.getKey(mKeyType);
                                // The decrypted text is later placed into data unquoted, so it
                                // must itself be JSON text for the final parse to succeed.
                                defaultResult = (CommonUtil.isEmpty(origin.getData().getResult())) ? "null" : AESUtil.decode(key, origin.getData().getResult());
                                origin.getData().setResult(defaultResult);
                                Map<String, String> cInfo = new HashMap<String, String>();
                                cInfo.put("code", origin.code);
                                cInfo.put("message", origin.message);
                                cInfo.put("data", origin.data.getResult());
                                response = combineJson(cInfo);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mKeyType == 1 || mKeyType == 2) {
                        throw new IOException(e);
                    }
                }
            }
            // An empty response skips all parsing and reaches the final return null, after the
            // body has been closed.
            if (!TextUtils.isEmpty(response)) {
                reader = new StringReader(response);
                try {
                    String codeStr = null;
                    int code = 0;
                    try {
                        // The code is read with org.json, separately from the Gson parse that
                        // consumes reader. A body that is not a JSON object, such as an array,
                        // reports unpack_err to the tracker and is then parsed into T as is.
                        JSONObject json = new JSONObject(response);
                        if (json.has("code")) {
                            // getString also accepts a numeric code, turning 200 into "200".
                            codeStr = json.getString("code");
                        }
                    } catch (Exception ex) {
                        onResponseConvertFailed(1, "unpack_err", ex.getMessage(), value);
                        ex.printStackTrace();
                    }
                    // With no code field, or an empty one, no status check runs and no success is
                    // reported.
                    if (TextUtils.isEmpty(codeStr)) {
                        return mGson.fromJson(reader, type);
                    }
                    // A non-numeric code such as "ok" makes parseInt throw NumberFormatException,
                    // which leaves this method uncaught.
                    code = Integer.parseInt(codeStr);
                    // Success is reported before the code is checked, so the tracker also receives
                    // codes such as 401 that throw right after.
                    onResponseConvertSuccess(1, codeStr, value);
                    // Each of these codes gets its own exception type and is checked before the
                    // accepted list. Code 500 throws ServerException, the same as any code not in
                    // the list.
                    if (code==304){
                        throw new TokenNotExistException(304);
                    }
                    if (code==305){
                        throw new TokenException(305);
                    }
                    if (code==405){
                        throw new UserNoPermissionException(405);
                    }
                    if (code==401){
                        throw new UserExpiredException(code);
                    }
                    if (code==409){
                        throw new CommentFrequencyException(code);
                    }
                    if (code==500){
                        throw new ServerException(code);
                    }
                    // any other code is treated as a server error
                    if (code == 200 || code == 201 || code == 300 || code == 417 || code==604 || code==601 || (code >= 10000 && code <= 20000)) {
                        return mGson.fromJson(reader, type);
                    }else {
                        throw  new ServerException(code);
                    }
                } finally {
                    reader.close();
                }
            }

        } finally {
            if (reader != null) reader.close();
            // The ResponseBody is closed on every path, including when an exception is thrown.
            value.close();
        }
        // Reached only when the response string is empty.
        return null;
    }

    /**
     * When keyType is 0, result (an object or an array) is replaced by its string form so
     * OriginResponseModel can read it as a string. Example:
     * {"data":{"keyType":0,"result":{"a":1}}} becomes result "{\"a\":1}". Missing data, keyType
     * or result returns the input unchanged.
     */
    private  String preProcessResponse(String json){
        JSONObject object = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            object = jsonObject.getJSONObject("data");
            int type = object.getInt("keyType");
            if (type == 0){
                object.put("result",object.get("result").toString());
            }
            // Returns the re-serialized object even when keyType is not 0, so whitespace can
            // differ from the input.
            return jsonObject.toString();
        } catch (Exception e) {
            if (object != null){
                try {
                    object.put("result",object.getString("result"));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return json;
    }

    private T processResponse(ResponseBody value) throws IOException {
        T targetModel = null;
        targetModel = parseResponse(value);
        return  targetModel;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Start is reported before anything is read; success or unpack_err is reported later from
        // parseResponse.
        onResponseConvertStart(1, value);
        return processResponse(value);
    }
}
