package com.dallevex.svkit.audio;

import androidx.annotation.Keep;

/**
 * 声波数据回调
 */
@Keep
public interface SvRecordWaveDataCallBack {
    /**
     * 在录制声音过程中产生的层浪数据
     * @param ms            层浪数据的时间戳
     * @param data          层浪数据   0-1
     */
    void onRecordWaveDataCallBack(long ms, float data);
}
