/*
 * Request base that prefixes every payload with the user id, bizToken and version from
 * NetworkInfo, then lets subclasses add fields through two hooks: extendUserInfoParam, which runs
 * only when NetworkInfo is present, and putParams, which always runs. It uses key type 1, and
 * encode returns the AES-encrypted JSON from BaseRequest.toString.
 */
package huya.com.network.base.request;

import androidx.annotation.NonNull;

import com.dallevex.nimo.utils.AESUtil;
import com.dallevex.nimo.utils.CommonUtil;

import huya.com.network.constant.NetworkConstant;
import huya.com.network.info.NetworkInfo;
import huya.com.network.manager.NetworkCoreManager;

import java.util.HashMap;
import java.util.Map;

public class UserInfoRequest extends BaseRequest {
    /**
     * Final, so subclasses add fields only through the hooks. BaseRequest.toString later replaces
     * the stringified udbUserId with the unconverted value.
     */
    @Override
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        NetworkInfo udbUserInfo = NetworkCoreManager.getInstance().getNetworkInfo();
        if (null != udbUserInfo) {
            map.put(NetworkConstant.UID, String.valueOf(udbUserInfo.getUdbUserId()));
            map.put("bizToken", udbUserInfo.getBizToken());
            map.put("version", udbUserInfo.getVersion());
            extendUserInfoParam(map, udbUserInfo);
        }
        putParams(map);
        return map;
    }

    protected void putParams(Map<String, Object> map) {
    }

    @Override
    public int getKeyType() {
        // This value is also what BaseRequest stores at construction, so GsonRequestBodyConverter
        // encrypts these requests with key 1.
        return NetworkConstant.CRYPTO_TYPE_AES_DEFAULT;
    }

    protected void extendUserInfoParam(@NonNull Map<String, Object> map, @NonNull NetworkInfo userInfo) {
    }

    public String encode() {
        // Encrypts the full JSON, common fields included, with the key CommonUtil returns for key
        // type 1.
        return AESUtil.encode(CommonUtil.getKey(this.getKeyType()), this.toString());
    }
}
