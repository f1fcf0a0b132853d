package com.dallevex.live.common.speech;

import com.duowan.HYUDB.SynthesizeReq;
import com.duowan.HYUDB.SynthesizeRsp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;

/**
 * Text-to-speech over WUP: SpeechPlayer sends each sentence and plays the audio that comes back.
 * The function is the caller's method, synthesize. No file of the tree names the servant that
 * serves it, so none is given here: WupProtocol refuses the call ("no servant"), and SpeechPlayer
 * logs that and stops speaking.
 */
@NSApi(WupProtocol.class)
public interface ISpeechWup {

    NSCall<SynthesizeRsp> synthesize(SynthesizeReq request);
}
