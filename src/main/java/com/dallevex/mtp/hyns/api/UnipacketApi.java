package com.dallevex.mtp.hyns.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.UnipacketProtocol;
import com.duowan.jce.wup.UniPacket;

/**
 * Sends a packet the caller built; servant and function come from the packet.
 */
@NSApi(UnipacketProtocol.class)
public interface UnipacketApi {

    NSCall<UniPacket> request(UniPacket req);
}
