/*
 * Declares RxJava calls over the Wup protocol to the voice rank panel and voice rank entry
 * functions. Both send the same VoiceRankReq; the class-level servant applies to the panel call,
 * while the entry call names its own servant.
 */
package com.dallevex.nimo.component.rank.repository.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimorank.VoiceRankEntryRsp;
import com.calnorel.wup.nimorank.VoiceRankReq;
import com.calnorel.wup.nimorank.VoiceRankRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@Metadata
@NSApi(WupProtocol.class)
@WupServant("nimosailui")
public interface NimoRankService {
    @WupFunc("voiceRankPanel")
    Observable<VoiceRankRsp> voiceRankPanel(@Body VoiceRankReq voiceRankReq);

    @WupFunc(servant = "xyzui", value = "voiceRankEntry")
    Observable<VoiceRankEntryRsp> voiceRankEntry(@Body VoiceRankReq voiceRankReq);
}
