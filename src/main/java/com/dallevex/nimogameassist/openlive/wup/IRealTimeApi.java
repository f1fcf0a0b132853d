package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupProtocol;

/**
 * There is no interface-level servant, so any call added here must name its servant in WupFunc.
 */
@NSApi(WupProtocol.class)
public interface IRealTimeApi {

}
