package com.dallevex.live.downloader;

/**
 * @Description 任务loader接口
 *
 */

public interface ILoader {

    /**
     * 加入到队列
     */
    void queue();

    /**
     * 开始
     */
    void start();

    /**
     * 取消
     */
    void cancel();

    /**
     * 成功后处理动作
     */
    void doActionAfterSuccess();

    /**
     * 失败后处理动作
     */
    void doActionAfterFailure();

    /**
     * 是否取消
     */
    boolean isCanceled();

    /**
     * 获取进度
     */
    float getProgress();

    /**
     * 是否是成功完成
     */
    boolean isSuccess();

    /**
     * 是否正在处理中
     */
    boolean isProcessing();
}
