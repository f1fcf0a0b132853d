package com.duowan.live.aimodule.util;

import com.duowan.auk.util.Config;
import com.dallevex.component.login.api.LoginApi;

public class AiModuleConfigHelper {

    private static Config config() {
        return LoginApi.config();
    }

    /**
     * 设置AI 模型背景图存放路径
     * @param aiModuleResourceName AI 模型背景图名称
     * @param aiModuleFilePath AI模型背景图路径
     */
    public static void setAiModuleFilePath(String aiModuleResourceName,String aiModuleFilePath){
        // The resource name itself is the config key, so each name keeps only the most recently
        // stored path.
        config().setStringAsync(aiModuleResourceName,aiModuleFilePath);
    }

    /**
     * 获取AI 模型背景图存放路径
     * @param aiModuleResourceName AI 模型背景图名称
     */
    public static String getAiModuleFilePath(String aiModuleResourceName){
        // Yields an empty string when nothing is stored, which callers treat as "not downloaded".
        return config().getString(aiModuleResourceName,"");
    }
}
