/*
 * Defines WUP calls for the virtual PK feature on top of TrackDragState, with response and error
 * callbacks that do nothing by default. VirtualPKTaskData forwards a packet received from
 * elsewhere: it reads the function and servant names from that packet, decodes the request into
 * the class registered in VirtualPKTaskMapUtil, sets the current user, and re-encodes it with a
 * fresh request id. On each failure along that path it falls back to sending the received packet
 * unchanged. AssignCloudGameGateway is a fixed call with hard-coded names.
 */
package com.duowan.live.virtual.pk.function;

import com.android.volley.VolleyError;
import com.duowan.HUYA.AssignCloudGameGatewayReq;
import com.duowan.HUYA.AssignCloudGameGatewayRsp;
import com.duowan.auk.http.v2.wup.WupUtil;
import com.duowan.auk.util.L;
import com.duowan.jce.wup.UniPacket;
import com.duowan.networkmars.wup.HaWupFunction;
import com.duowan.networkmars.wup.TrackDragState;
import com.duowan.taf.jce.JceStruct;

public abstract class VirtualPKWupFunction <Req extends JceStruct, Rsp extends JceStruct> extends TrackDragState<Req, Rsp> {

    public VirtualPKWupFunction(Req req) {
        super(req);
    }

    @Override
    public void onResponse(Rsp response, boolean fromCache) {
    }

    @Override
    public void onError(VolleyError error) {
    }

    /**
     * Request body comes from outUniPacket rather than a typed request, which is why the generic
     * types are plain JceStruct.
     */
    public static class VirtualPKTaskData extends VirtualPKWupFunction<JceStruct, JceStruct> {
        private VirtualUnipacket outUniPacket = null;
        private byte[] vData = null;

        public VirtualPKTaskData(VirtualUnipacket outUnipacket, byte[] vData) {
            // No typed request is passed up; getUniPacketBody rebuilds it from the packet.
            super(null);
            this.outUniPacket = outUnipacket;
            this.vData = vData;
        }

        @Override
        public String getFuncName() {
            return outUniPacket.getFuncName();
        }

        /**
         * Null for a function name not registered in VirtualPKTaskMapUtil.
         */
        @Override
        public JceStruct getRspProxy() {
            return VirtualPKTaskMapUtil.getJceStructRspByFuncName(getFuncName());
        }

        @Override
        public String getServantName() {
            return outUniPacket.getServantName();
        }

        @Override
        public UniPacket getUniPacketBody() {
            // Keeps the shared counter within int range before the int cast below; for example
            // 2147483648 is reset to 0, while 2147483647 is still used and then incremented.
            if (HaWupFunction.mAtomicLong.get() > 2147483647L) {
                HaWupFunction.mAtomicLong.set(0L);
            }

            UniPacket out = null;
            JceStruct jceReq = VirtualPKTaskMapUtil.getJceStructReqByFuncName(getFuncName());
            // An unregistered function name means no class to decode into, so the received packet
            // is sent as it is.
            if (jceReq == null) {
                L.error("virtualPkError", "jceReq == null");
                return outUniPacket;
            }

            Class aclass = jceReq.getClass();
            JceStruct reqObj = null;
            try{
                // Only the class of the template is used; newInstance gives an empty object that
                // getByVersion2 fills from the packet bytes.
                reqObj = (JceStruct) outUniPacket.getByVersion2(getRequestKey(), aclass.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
                L.error("virtualPkError", "getByVersion2 getMessage=" + e.getMessage() + " -- version " + outUniPacket.getPackageVersion());
            }
            // A decode failure is logged but not returned on; the null continues through
            // setNewUserId, which returns it unchanged.
            if (reqObj == null) {
                L.error("virtualPkError", "reqObj = null"+ " funcName=" + getFuncName() + " -servantName=" + getServantName() +
                        " -packageVersion=" + (outUniPacket != null ? outUniPacket.getPackageVersion() : -1));
            }

            reqObj = VirtualPKTaskMapUtil.setNewUserId(reqObj);
            if (reqObj == null) {
                L.error("virtualPkError", "reqObj = null setNewUserId");
            }

            try {
                // Re-encodes the decoded request under this call's servant and function names; a
                // thrown exception leaves out null.
                out = WupUtil.create(getServantName(), getFuncName(), getRequestKey(), reqObj, getOtherParams());
            } catch (Exception e) {
                e.printStackTrace();
                L.error("virtualPkError", "WupUtil create=" + e.getMessage());
            }
            if (out != null) {
                // Each rebuilt packet takes the next value of the shared counter as its request
                // id.
                out.setRequestId((int) HaWupFunction.mAtomicLong.getAndIncrement());
            }

            // Falls back to the received packet whenever the rebuild failed.
            return (out == null) ? outUniPacket : out;
        }
    }

    public static class AssignCloudGameGateway extends VirtualPKWupFunction<AssignCloudGameGatewayReq, AssignCloudGameGatewayRsp> {

        public AssignCloudGameGateway(AssignCloudGameGatewayReq assignCloudGameGatewayReq) {
            super(assignCloudGameGatewayReq);
        }

        @Override
        public AssignCloudGameGatewayRsp getRspProxy() {
            // A new empty response each time serves as the decoding target.
            return new AssignCloudGameGatewayRsp();
        }

        @Override
        public String getFuncName() {
            return "assignCloudGameGateway";
        }

        @Override
        public String getServantName() {
            return "cloudgameui";
        }
    }

}
