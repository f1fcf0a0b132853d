package com.dallevex.nimogameassist.common.monitor.startlive;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Groups source-retained annotation types for start-live monitoring: link status, RTMP push
 * status, startup timing nodes and capture errors. None declares members here, so they act only as
 * compile-time markers.
 */
public interface StartLiveConstant {
    /**
     * 麦序当前的状态
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @interface LinkStatus {
    }


    @Retention(value = RetentionPolicy.SOURCE)
    @interface RTMPPushStatus {
    }

    /**
     * 启动耗时节点
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @interface ProcessState {
    }


    /**
     * 采集启动结果（成功则无错误码）
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @interface CaptureError {
    }
}
