package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * Reply of the version check. operationCode 0 and 1 mean no or an optional update, 3 a forced
 * one; the update comes from the package url, the home page or the market package.
 */
public class UpdateVersionInfoRsp {
    private int code;
    private String message;
    private UpdateVersionInfo data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UpdateVersionInfo getData() {
        return data;
    }

    public static class UpdateVersionInfo {
        private int operationCode;
        private Integer versionCode;
        private List<String> upgradeDesc;
        private String protocolUrl;
        private String homePageUrl;
        private String marketPackageName;

        public int getOperationCode() {
            return operationCode;
        }

        public Integer getVersionCode() {
            return versionCode;
        }

        public List<String> getUpgradeDesc() {
            return upgradeDesc;
        }

        public String getProtocolUrl() {
            return protocolUrl;
        }

        public String getHomePageUrl() {
            return homePageUrl;
        }

        public String getMarketPackageName() {
            return marketPackageName;
        }
    }
}
