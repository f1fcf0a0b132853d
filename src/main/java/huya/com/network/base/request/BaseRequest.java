/*
 * Base of request objects whose toString produces the JSON payload sent to the server. A subclass
 * supplies its own fields through toMap, and toString adds device, app, network and user fields
 * from static device values and the shared NetworkInfo before Gson serialises the map. Subclasses
 * may override getKeyType and requiredEncode, which the encrypting converter reads to choose plain
 * or AES output.
 */
package huya.com.network.base.request;

import android.os.Build;

import com.google.gson.Gson;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.NetworkManager;

import huya.com.network.info.NetworkInfo;
import huya.com.network.manager.NetworkCoreManager;
import huya.com.network.manager.RetrofitManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest implements Serializable {

    /**
     * Default returned by getKeyType; its value 2 equals NetworkConstant.CRYPTO_TYPE_AES_NEW.
     */
    public static final int KEY_TYPE = 2;
    /**
     * These static fields are evaluated once, when the class is first loaded, so every request
     * reuses those values even if the device type, Wi-Fi address or IP changes later.
     */
    private static final Integer deviceType = NetworkCoreManager.getInstance().getNetworkInfo().getDeviceType();
    protected static final String deviceInfo = android.os.Build.MODEL;
    protected static final String mac = CommonUtil.getMacFromWifi();
    protected static final String ip = CommonUtil.getWIFILocalIpAdress();
    protected static final String mid = CommonUtil.getAndroidId(NiMoAppApi.application);

    /**
     * Reassigned on each toString call to the map returned by toMap, after the common fields have
     * been added to it.
     */
    private Map<String, Object> requestParams;

    private Gson gson = new Gson();

    /**
     * Both this field and the next call overridable methods during BaseRequest's construction,
     * before subclass fields are set, so overrides must return values that don't depend on
     * subclass state.
     */
    private int keyType = getKeyType();

    /**
     * Transient, so Java deserialization leaves it false and a deserialized request takes the
     * unencoded path in GsonRequestBodyConverter.
     */
    private transient boolean requireEncode = requiredEncode();

    public int getType() {
        return keyType;
    }

    public boolean isRequireEncode() {
        return requireEncode;
    }

    public abstract Map<String, Object> toMap();

    @Override
    public String toString() {
        NetworkInfo networkInfo = NetworkCoreManager.getInstance().getNetworkInfo();
        try {
            // The common fields are written into the map returned by toMap and overwrite
            // same-named subclass entries, except deviceType: a subclass that sets it to "3" keeps
            // "3".
            requestParams = toMap();
            requestParams.put("deviceInfo", deviceInfo);
            requestParams.put("versionCode", networkInfo.getVersionCode());
            if (!requestParams.containsKey("deviceType")) {
                requestParams.put("deviceType", deviceType.toString());
            }
            requestParams.put("ip", ip);
            requestParams.put("mac", mac);
            requestParams.put("appVersion", networkInfo.getVersionName());
            requestParams.put("keyType", getKeyType() + "");
            requestParams.put("baseRequest", "1");
            requestParams.put("channel", networkInfo.getChannelName()); //渠道号
            requestParams.put("requestSource", "Android");   // 系统类型
            requestParams.put("requireEncode", requireEncode + "");
            requestParams.put("UA", NetworkCoreManager.getInstance().getNetworkInfo().getUa());
            requestParams.put("guid", RetrofitManager.getSGUID());
            requestParams.put("udbUserId", NetworkCoreManager.getInstance().getNetworkInfo().getUdbUserId());
            requestParams.put("countryCode", NetworkCoreManager.getInstance().getNetworkInfo().getLocationCode());

            // The APN type becomes iNetType as follows: 1 gives "0", 6 gives "4", 5 gives "3", 7
            // gives "5", and any other value gives "127".
            int netType = NetworkManager.getAPNType(NiMoAppApi.application);
            switch (netType) {
                case 1:
                    requestParams.put("iNetType", "0");///网络类型
                    break;
                case 6:
                    requestParams.put("iNetType", "4");///网络类型
                    break;
                case 5:
                    requestParams.put("iNetType", "3");///网络类型
                    break;
                case 7:
                    requestParams.put("iNetType", "5");///网络类型
                    break;
                default:
                    requestParams.put("iNetType", "127");///网络类型
                    break;
            }
            requestParams.put("mid", mid);
            return gson.toJson(requestParams);
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> map = new HashMap<>();
            map.put("deviceInfo", deviceInfo);
            map.put("versionCode", networkInfo.getVersionCode());
            map.put("deviceType", deviceType.toString());
            map.put("ip", ip);
            map.put("mac", mac);
            map.put("channel", networkInfo.getChannelName()); //渠道号
            map.put("appVersion", networkInfo.getVersionName());
            map.put("keyType", getKeyType() + "");
            map.put("baseRequest", "1");
            map.put("requestSource", "Android");   // 系统类型
            map.put("requireEncode", requireEncode + "");
            map.put("mid", mid);
            map.put("UA", NetworkCoreManager.getInstance().getNetworkInfo().getUa());
            map.put("guid", RetrofitManager.getSGUID());
            map.put("udbUserId", NetworkCoreManager.getInstance().getNetworkInfo().getUdbUserId());
            map.put("countryCode", NetworkCoreManager.getInstance().getNetworkInfo().getLocationCode());
            int netType = NetworkManager.getAPNType(NiMoAppApi.application);
            switch (netType) {
                case 1:
                    map.put("iNetType", "0");///网络类型
                    break;
                case 6:
                    map.put("iNetType", "4");///网络类型
                    break;
                case 5:
                    map.put("iNetType", "3");///网络类型
                    break;
                case 7:
                    map.put("iNetType", "5");///网络类型
                    break;
                default:
                    map.put("iNetType", "127");///网络类型
                    break;
            }
            return gson.toJson(map);
        }
    }

    public int getKeyType() {
        return KEY_TYPE;
    }

    public boolean requiredEncode() {
        return true;
    }
}
