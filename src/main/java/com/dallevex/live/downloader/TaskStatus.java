/*
 * Int codes for a task's state. AbstractLoader sets QUEUE, DOWNLOADING, CANCEL and FINISH, and
 * AbstractLoaderManager checks DOWNLOADING so it does not restart a running task.
 */
package com.dallevex.live.downloader;

/**
 * @Description 任务的状态
 *
 */

public class TaskStatus {

    public static final int TASK_STATUS_INIT = 0;//初始化
    public static final int TASK_STATUS_QUEUE = 1;//正在排队
    public static final int TASK_STATUS_CONNECTING = 2;//连接中
    public static final int TASK_STATUS_DOWNLOADING = 3;//下载中
    public static final int TASK_STATUS_CANCEL = 4;//取消
    public static final int TASK_STATUS_PAUSE = 5;//暂停
    public static final int TASK_STATUS_REQUEST_ERROR = 6;//链接失败
    public static final int TASK_STATUS_STORAGE_ERROR = 7;//存储失败
    public static final int TASK_STATUS_FINISH = 8;//完整的任务

}
