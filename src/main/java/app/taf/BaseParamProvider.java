/*
 * Static pass-through that returns the BaseParam produced by TAFUserInfoApi.
 */
package app.taf;

import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.calnorel.wup.nimo_buss.BaseParam;

public class BaseParamProvider {
    public static BaseParam getBaseParams() {
        return TAFUserInfoApi.getBaseParams();
    }
}
