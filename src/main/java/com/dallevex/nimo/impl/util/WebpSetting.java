/*
 * A lazily created singleton whose two checks read the "webp_switch" and "webp_expression_switch"
 * A/B values on every call. Each check passes 1 as the default and counts only the value 1 as on.
 */
package com.dallevex.nimo.impl.util;

import com.dallevex.nimo.impl.manager.TorlaRexABTestManager;

public class WebpSetting {
    private static class SingletonHolder {
        private static final WebpSetting INSTANCE = new WebpSetting();
    }

    public static WebpSetting getInstance() {
        return WebpSetting.SingletonHolder.INSTANCE;
    }

    private WebpSetting() {
    }

    private boolean isExpressionOpen() {
        return TorlaRexABTestManager.getInstance().getIntValue("webp_expression_switch", 1) == 1;
    }

    private boolean isOpen() {
        return TorlaRexABTestManager.getInstance().getIntValue("webp_switch", 1) == 1;
    }

    public boolean expressionValidate() {
        return isExpressionOpen();
    }

    /**
     * 兼容手机AB测试
     *
     * @return true:支持webp解码展示   false:不支持webp特效
     */
    public boolean validate() {
        return isOpen();
    }
}
