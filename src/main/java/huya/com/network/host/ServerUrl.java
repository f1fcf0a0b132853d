/*
 * Picks the test or production address on each getServerUrl call from
 * NiMoAppApi.isTestEnvironment, so an environment switch applies without new instances.
 */
package huya.com.network.host;

import com.dallevex.nimo.base.NiMoAppApi;

/**
 *  根据当前环境获取测试或正式地址
 */

public class ServerUrl {

    // 测试环境
    private final String test;
    // 正式环境
    private final String prod;

    public ServerUrl(String test, String prod) {
        this.test = test;
        this.prod = prod;
    }

    public String getServerUrl() {
        return NiMoAppApi.isTestEnvironment() ? test : prod;
    }
}
