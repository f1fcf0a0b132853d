package com.dallevex.ciku.apm.tracker.base;

import com.dallevex.ciku.apm.constant.BeginLiveConstant;

/**
 * What the media tracker knows about a failed attempt, read by the state trackers.
 */
public interface IMediaState {

    String getMediaErrorMsg();

    BeginLiveConstant getTimeOutConstant();

    boolean hasFail();

    BeginLiveConstant getFailConstant();

    int getSecondCode();
}
