/*
 * Static entry points that forward to HostUrlManager or write into the network info object held by
 * the NetworkCoreManager singleton, so any code reading that shared object afterwards sees the new
 * value.
 */
package huya.com.network;

import huya.com.network.host.HostUrl;
import huya.com.network.host.HostUrlManager;
import huya.com.network.manager.NetworkCoreManager;

public final class NimoNetworkSdk {

    /**
     * 添加一个domain。
     *
     * @param analysisHostUrl host配置路径
     */
    public static void addAnalysisHostUrl(Class<? extends HostUrl> analysisHostUrl) {
        HostUrlManager.addAnalysisHostUrl(analysisHostUrl);
    }

    /**
     * 更新请求Token
     *
     * @param bizToken bizToken
     */
    public static void updateRequestTokenBiz(String bizToken) {
        // Each update goes through getInstance(), so the core manager must be obtainable whenever
        // these setters run.
        NetworkCoreManager.getInstance().getNetworkInfo().setBizToken(bizToken);
    }

    /**
     * 更新请求udbUserId
     * @param udbUserId udbUserId
     */
    public static void updateRequestUdbUserId(long udbUserId) {
        NetworkCoreManager.getInstance().getNetworkInfo().setUdbUserId(udbUserId);
    }

    /**
     * 更新请求userId
     * @param userId userId
     */
    public static void updateRequestUserId(long userId) {
        NetworkCoreManager.getInstance().getNetworkInfo().setUserId(userId);
    }

    /**
     * 更新一个请求的versionName。
     *
     * @param version version
     */
    public static void updateRequestVersion(String version) {
        NetworkCoreManager.getInstance().getNetworkInfo().setVersion(version);
    }
}
