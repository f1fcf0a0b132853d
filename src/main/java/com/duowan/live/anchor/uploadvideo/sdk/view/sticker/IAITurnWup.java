/*
 * Declares an RxJava call that sends an AITrackReq to the aiTrack function of the leafui servant
 * and emits the AITrackRsp.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.duowan.HUYA.AITrackReq;
import com.duowan.HUYA.AITrackRsp;
import com.dallevex.mtp.hyns.wup.WupFunc;

import io.reactivex.Observable;

public interface IAITurnWup {

    @WupFunc(servant = "leafui", value = "aiTrack")
    Observable<AITrackRsp> requestAiTrack(AITrackReq req);
}
