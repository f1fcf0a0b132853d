/*
 * Default channel that marks eight login types as shown and reports google as its implementation
 * type. HUAWEI is left out, so it stays hidden; VK is shown although the base class gives it
 * neither a number nor a manager class.
 */
package com.dallevex.nimo.login.impl;

import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.constdata.ConstanceData;

import java.util.Map;

public class LoginChannelImpl extends BaseLoginChannelImpl {

    @Override
    protected void initBaseLogin(Map<OpenType, Boolean> showEntranceMap) {
        showEntranceMap.put(OpenType.FB, true);
        showEntranceMap.put(OpenType.TW, true);
        showEntranceMap.put(OpenType.GG, true);
        showEntranceMap.put(OpenType.INS, true);
        showEntranceMap.put(OpenType.LINE, true);
        showEntranceMap.put(OpenType.APPLE, true);
        showEntranceMap.put(OpenType.VK, true);
        showEntranceMap.put(OpenType.YANDEX, true);
    }

    @Override
    public String getImplType() {
        return ConstanceData.THIRD_PLATFORM_TYPE_GOOGLE;
    }
}
