package com.dallevex.live.common.speech;

import com.duowan.HYUDB.SynthesizeReq;
import com.duowan.HYUDB.SynthesizeRsp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;

/**
 * Text-to-speech over WUP: SpeechPlayer sends each sentence and plays the audio that comes back.
 * The servant and function names are this build's; the first commit does not name them.
 */
@NSApi(WupProtocol.class)
public interface ISpeechWup {

    @WupFunc(servant = "speechui", value = "synthesize")
    NSCall<SynthesizeRsp> synthesize(SynthesizeReq request);
}
