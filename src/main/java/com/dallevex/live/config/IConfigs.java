/*
 * Supplies the suffix that Configs appends to each mark to build its storage key.
 */
package com.dallevex.live.config;

public interface IConfigs {

    /**
     * 拼接在配置存储键后面的后缀
     */
    String getKeySuffix();
}
