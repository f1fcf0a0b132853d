/*
 * Static helper that turns an already-read JSON response string into an instance of a given class,
 * with the same envelope handling as the Gson body converter but without tracker reports or a body
 * to close. preProcessResponse and OriginResponseModel expose data.keyType. A keyType 0 result, or
 * an AES-decrypted keyType 1 or 2 result, is then rebuilt by combineJson into a flat
 * code/message/data object. The code field decides whether the string is parsed into clazz or one
 * of the typed exceptions is thrown. All methods are static and share one Gson instance.
 */
package huya.com.network.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimo.utils.AESUtil;
import com.dallevex.nimo.utils.CommonUtil;

import huya.com.network.base.response.OriginResponseModel;
import huya.com.network.exception.CommentFrequencyException;
import huya.com.network.exception.ServerException;
import huya.com.network.exception.TokenException;
import huya.com.network.exception.TokenNotExistException;
import huya.com.network.exception.UserExpiredException;
import huya.com.network.exception.UserNoPermissionException;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class TafProxyConverGson {

    /**
     * Shared by all calls; Gson is thread-safe, so concurrent parseResponse calls can use it.
     */
    private static Gson mGson = new Gson();

    // joins code, message and data into one JSON string for parsing
    private static String combineJson(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        Set set = fields.entrySet();
        Iterator it = set.iterator();
        sb.append("{");
        while (it.hasNext()) {
            Map.Entry temp = (Map.Entry) it.next();
            String key = temp.getKey().toString();
            String value = null;
            if (temp.getValue() != null) {

                // An empty code becomes "200" and an empty message becomes "No data", the same as
                // a null one. An empty data stays null and is written as the literal null.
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
            // "data" goes in unquoted and must already be JSON text, while other values are quoted
            // and escaped. Example: code null, message "ok", data "[1]" gives
            // {"code":"200","message":"ok","data":[1]}, with keys in HashMap order.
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
        // Cuts the trailing comma before closing the object. parseResponse always passes three
        // entries, so there is always one to cut.
        return sb.toString().substring(0, sb.toString().length() - 1) + "}";
    }

    /**
     * Returns null when the response is empty after unwrapping. Otherwise it returns the parsed
     * object or throws.
     */
    public static <T> T parseResponse(String value, Class<T> clazz) throws IOException {
        StringReader reader = null;
        try {
            String response = value;
            // Unwrapping failures are printed and swallowed, and parsing continues with the
            // response as it stood when the exception was thrown; a keyType 1 or 2 response that
            // fails to decrypt throws instead.
            if (CommonUtil.isGoodJson(response)) {
                // Remains -1 until the encrypted branch starts, so failures in preProcessResponse
                // or in the OriginResponseModel parse never rethrow.
                int mKeyType = -1;
                try {
                    String defaultResult = "null";
                    response = preProcessResponse(response);
                    OriginResponseModel origin = mGson.fromJson(response, OriginResponseModel.class);
                    if (origin.getData() != null) {
                        // A keyType other than 0, 1 or 2 leaves response as preProcessResponse
                        // produced it.
                        switch (origin.getData().getKeyType()) {
                            case 0:// 非加密
                                Map<String, String> sInfo = new HashMap<String, String>();
                                sInfo.put("code", origin.code);
                                sInfo.put("message", origin.message);
                                sInfo.put("data", origin.data.getResult());
                                // For example, data {"keyType":0,"result":[1,2]} with code "200"
                                // and message "ok" becomes
                                // {"code":"200","message":"ok","data":[1,2]}, up to key order.
                                response = combineJson(sInfo);
                                break;
                            case 1:// 加密
                            case 2:
                                mKeyType = origin.getData().getKeyType();
                                // The key is picked from the keyType, so types 1 and 2 can use
                                // different keys. An empty result skips decryption and becomes the
                                // literal null.
                                String key = CommonUtil.getKey(mKeyType);
                                defaultResult = (CommonUtil.isEmpty(origin.getData().getResult())) ? "null" : AESUtil.decode
                                        (key, origin.getData().getResult());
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
            if (!TextUtils.isEmpty(response)) {
                reader = new StringReader(response);
                try {
                    String codeStr = null;
                    int code = 0;
                    try {
                        // org.json reads the code on its own, leaving reader for Gson. A response
                        // that is not a JSON object is printed, not reported, and is parsed into
                        // clazz as is.
                        JSONObject json = new JSONObject(response);
                        if (json.has("code")) {
                            codeStr = json.getString("code");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // A missing or empty code skips every status check.
                    if (TextUtils.isEmpty(codeStr)) {
                        return mGson.fromJson(reader, clazz);
                    }
                    // A non-numeric code throws NumberFormatException out of this method.
                    code = Integer.parseInt(codeStr);
                    // Each of these codes maps to its own exception type before the accepted list
                    // is checked. Code 500 throws ServerException like any unlisted code.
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
                        return mGson.fromJson(reader, clazz);
                    }else {
                        throw  new ServerException(code);
                    }
                } finally {
                    reader.close();
                }
            }
        } finally {
            if (reader != null) reader.close();
        }
        return null;
    }

    /**
     * When keyType is 0, turns the result (an object or an array) into its string form so
     * OriginResponseModel can hold it as a string. On any failure the input is returned unchanged.
     */
    private static String preProcessResponse(String json){
        JSONObject object = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            object = jsonObject.getJSONObject("data");
            int type = object.getInt("keyType");
            if (type == 0){
                object.put("result",object.get("result").toString());
            }
            // The object is re-serialized even when keyType is not 0, so whitespace can differ
            // from the input.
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
}
