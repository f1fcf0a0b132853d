package com.dallevex.ciku.apm.tracker.base;

import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.tracker.constant.ErrorCode;

/**
 * Tracks the state of a screen-cast start and reports how it ended.
 */
public interface ILiveStateTracker {

    void updateLiveState(int state);

    void updateBeginFail(BeginLiveConstant constant, int secondCode);

    void startLive(boolean beginLive, int type);

    void setPushType(int pushType);

    void onStartLiveFail(ErrorCode code, IMediaState mediaState);

    BeginLiveConstant getTimeOutConstant(IMediaState mediaState);

    void onStartLiveSuccess(int pushType);
}
