package com.dallevex.ciku.apm.tracker.base;

import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.tracker.constant.ErrorCode;

/**
 * Tracks one start of a live from the phone, from startLive to success or failure.
 */
public interface ILiveStartTracker extends IMediaTracker {

    void initMaxTimeOut(long liveTimeOut, long pushTimeOut);

    void setLiveTrackerListener(LiveTrackerListener listener);

    void startLive(boolean isGameType, int gameId);

    void startBeginLive();

    void stop();

    void updateBeginFail(BeginLiveConstant constant, int code);

    void beginLiveFail(ErrorCode errorCode);

    void beginLiveSuccess();

    void onSwitchPush();

    boolean isStartLive();
}
