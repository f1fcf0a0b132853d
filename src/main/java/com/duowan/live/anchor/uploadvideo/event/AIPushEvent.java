/*
 * Carries the outcome of an AI track push: a success flag, the track id and the list of
 * AITrackInfo values, all filled in by the constructor.
 */
package com.duowan.live.anchor.uploadvideo.event;

import com.duowan.HUYA.AITrackInfo;

import java.util.ArrayList;

public class AIPushEvent {

    public boolean mSuccess;

    public int mTrackId;

    public ArrayList<AITrackInfo> mAiTrackInfos;

    public AIPushEvent(boolean success, int trackId, ArrayList<AITrackInfo> aiTrackInfos) {
        mSuccess = success;
        mTrackId = trackId;
        mAiTrackInfos = aiTrackInfos;
    }
}
