/*
 * Declares one NS call that sends a UniPacket and returns the reply as a UniPacket.
 */
package huya.com.network.ns;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;

import kotlin.Metadata;

@Metadata
@NSApi(NimoUnipacketProtocol.class)
public interface NimoUnipacketApi {

    NSCall<UniPacket> request(UniPacket req);

}
