/*
 * Supplies the shared BaseParam that relation requests attach, taken from TAFUserInfoApi.
 */
package com.dallevex.nimogameassist.relation;

import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.calnorel.wup.nimo_buss.BaseParam;

public class NsBaseParamUtil {

    public static BaseParam getCommonBaseParam() {
        return TAFUserInfoApi.getBaseParams();
    }

}
