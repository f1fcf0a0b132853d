package com.dallevex.mtp.feedback.api;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Entry point for sending feedback and uploading log or dump files, whose types are named by
 * FILE_TYPE_LOG and FILE_TYPE_DUMP.
 */
public interface IFeedbackManager {
    /**
     * 设置加载文件列表回调
     *
     * @param callback 加载文件列表回调
     */
    void setFileListCallback(IFeedbackFileListCallback callback);

    /**
     * 接受服务端推送的指令
     *
     * @param callback 指令回调
     */
    void setClientCmdCallback(IClientCmdCallback callback);

    /**
     * 设置附加字段
     *
     * @param experimentData 实验信息
     */
    void addExperimentData(Map<String, String> experimentData);

    /**
     * 初始化反馈
     *
     * @param callback 初始化完成回调
     */
    void init(FeedbackInitCallback callback);

    void setExecutor(Executor executor);


    /**
     * This overload and the next two take an IFbIdCallback to receive the feedback number; the
     * remaining overloads report only progress.
     */
    void sendFeedback(String userId,String type,String reason,int constant, String feedbackId,IProgressListener listener,IFbIdCallback callback);

    /**
     * startTime and endTime bound the period being reported, and appendAppLog is passed separately
     * from the other options.
     */
    void sendFeedback(String userId, String type, String reason, long startTime, long endTime, String feedbackId, int constant, boolean appendAppLog, IProgressListener listener, IFbIdCallback callback);

    /**
     * Takes the feedback fields as a key/value map instead of separate string arguments.
     */
    void sendFeedback(Map<String, String> feedbackParams, long startTime, long endTime, boolean isVideo, int count, String feedbackId, IProgressListener listener,IFbIdCallback callback);


    /**
     * 自定义反馈
     * @param mtp_server_url mtp_server_url
     * @param userId 用户Id(uid)
     * @param userName 反馈人昵称
     * @param customLogs 自定义日志路径列表
     * @param listener 进度监听器 {@link IProgressListener#onProgressChange(long, long)}
     */
    void sendFeedback(String mtp_server_url,
                      String userId,
                      String userName,
                      int constant,
                      final String customLogs,
                      IProgressListener listener
                      );

    /**
     * 自定义反馈
     *
     * @param userId 用户Id(uid)
     * @param userName 反馈人昵称
     * @param listener 进度监听器 {@link IProgressListener#onProgressChange(long, long)}
     */
    void sendFeedback(String userId,
                      String userName,
                      String type,
                      String desc,
                      int constant,
                      boolean appendAppLog,
                      IProgressListener listener
                     );

    /**
     * 自定义上传Log
     * @param userId 用户Id(uid)
     * @param userName 反馈人昵称
     * @param desc  反馈文字描述
     * @param customLogs 自定义日志路径列表
     * @param listener 进度监听器 {@link IProgressListener#onProgressChange(long, long)}
     */
    void sendFeedback(String userId,
                      String userName,
                      String desc,
                      String customLogs,
                      IProgressListener listener
                     );



    void queryIsNeedUploadLog();


    /**
     * 设置日志长度
     *
     * @param time 毫秒
     */
    void setLogFileTimeLength(long time);

    /**
     * 设置上传文件网络速度小于此监控是停止上传
     *
     * @param rate byte/s
     */
    void setSpeedRate(int rate);

    /**
     * Unlike sendFeedback, the upload URL, time range and file index are given directly by the
     * caller.
     */
    void executeUploadLog(String url, boolean isDump, String userId, long startTime, long endTime, long fileIndex);

    /**
     * 返回所有日志
     *
     * @return true 收集所有 false 部分日志
     */
    boolean isCollectAllLogs();

    /**
     * 设置所有日志
     *
     * @param locate true 收集所有日志 false 部分日志
     */
    void setCollectAllLogs(boolean locate);

    /**
     * 设置自定义日志
     */
    void setCustomLogs(IGetLog getLog);

    /**
     * log type
     */
    String FILE_TYPE_LOG = "log";
    /**
     * dump type
     */
    String FILE_TYPE_DUMP = "dump";
}
