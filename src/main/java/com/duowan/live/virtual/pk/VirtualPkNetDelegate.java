/*
 * Relays PK requests that arrive as bytes to the network and sends the answers back through the
 * interact provider. receTaskDataReq parses the transfer-data request wrapper and decodes its
 * inner VirtualUnipacket. It then checks that VirtualPKTaskMapUtil maps request and response types
 * for the function name and that the request body can be read, and then runs a VirtualPKTaskData
 * call. On success onHandleTafRsp writes the response into the same packet, wraps it and hands it
 * to sendMsgToUE4; a failure at any step is only logged.
 */
package com.duowan.live.virtual.pk;

import com.android.volley.VolleyError;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.pk.bean.HuyaTafTransDataReq;
import com.duowan.live.virtual.pk.bean.HuyaTafTransDataRsp;
import com.duowan.live.virtual.pk.bean.ue.GetVirtualDuelConfigRsp;
import com.duowan.live.virtual.pk.function.VirtualPKTaskMapUtil;
import com.duowan.live.virtual.pk.function.VirtualPKWupFunction;
import com.duowan.live.virtual.pk.function.VirtualUnipacket;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualParseHelper;

import app.sellatia.VirtualProviders;

public class VirtualPkNetDelegate {

    private static final String TAG = "VirtualPkNetDelegate";

    private static class Inner {
        private static VirtualPkNetDelegate one = new VirtualPkNetDelegate();
    }

    public static VirtualPkNetDelegate getInstance() {
        return Inner.one;
    }

    /**
     * Reuses the request's packet for the reply. The response is written at tag 0 and stored as
     * the packet's response bytes, then the packet is switched to version 2 and re-encoded, and
     * that encoding becomes the response wrapper's data.
     */
    private void onHandleTafRsp(final JceStruct resp, VirtualUnipacket packet) {
        JceOutputStream os = new JceOutputStream();
        os.write(resp, 0);
        packet.setRspByte(os.toByteArray());
        packet.useVerison2();
        boolean isDuelConfigRsp = resp instanceof GetVirtualDuelConfigRsp;

        final HuyaTafTransDataRsp taskData = new HuyaTafTransDataRsp();
        taskData.setVData(packet.encode());
        byte[] result = taskData.toByteArray();

        L.info(TAG, "virtual3DPk--VirtualImageModul--VirtualPkNetDelegate-- --onHandleTafRsp  data.length=" + result.length);
        VirtualProviders.getInteractProvider().sendMsgToUE4(23, result);
    }

    /**
     * 接收直播的任务请求
     *
     * @param data 直播透传的数据，后面会用到。
     */
    public void receTaskDataReq(byte[] data) {
        L.info(TAG, "virtual3DPk--VirtualImageModul--VirtualPkNetDelegate-receTaskDataReq");
        // A null payload is logged and ignored, and nothing is sent back.
        if (data == null) {
            L.info(TAG, "virtual3DPk--VirtualImageModul--virtualPkError-receTaskDataReq");
            return;
        }

        Object req1 = VirtualParseHelper.parseJceResponse(data, HuyaTafTransDataReq.class);
        // The instanceof check also rejects a null result, so any result that is not the request
        // wrapper ends processing here.
        if (!(req1 instanceof HuyaTafTransDataReq)) {
            L.info(TAG, "virtual3DPk--VirtualImageModul--virtualPkError- is not huyaTafTransDataReq");
            return;
        }
        HuyaTafTransDataReq req = (HuyaTafTransDataReq) req1;

        VirtualUnipacket uniPacket = new VirtualUnipacket();
        try {
            // Any exception while decoding ends the request after it is logged.
            uniPacket.decode(req.getVData());
        } catch (Exception e) {
            e.printStackTrace();
            L.info(TAG, "virtual3DPk--VirtualImageModul--virtualPkError-- uniPacket.decode(req.getVData()) - "+e.getMessage()+"--funcName="+uniPacket.getFuncName());
            return;
        }
        final String funcName = uniPacket.getFuncName();
        L.info(TAG, "virtual3DPk--VirtualImageModul--"+TAG+"-receTaskDataReq funcName=" + funcName + " -- version =" + uniPacket.getPackageVersion());

        final com.duowan.taf.jce.JceStruct reqStruct =  VirtualPKTaskMapUtil.getJceStructReqByFuncName(funcName);
        com.duowan.taf.jce.JceStruct respStruct =  VirtualPKTaskMapUtil.getJceStructRspByFuncName(funcName);
        // funcName must map to both a request template and a response template; an unknown name is
        // logged as an error and dropped.
        if (reqStruct == null || respStruct == null) {
            L.error(TAG, "virtual3DPk--VirtualImageModul--virtualPkError" + TAG + "-receTaskDataReq funcName=" + funcName);
            return;
        }

        Class<? extends com.duowan.taf.jce.JceStruct> reqClass = reqStruct.getClass();
        try {
            // Reads the tReq field into a fresh instance of the mapped request class only to
            // confirm that the packet holds a readable request. The call below sends the packet
            // and raw bytes, not this object. newInstance requires a no-argument constructor.
            com.duowan.taf.jce.JceStruct req1Proxy = uniPacket.getByVersion2("tReq", reqClass.newInstance());
            if (req1Proxy == null) {
                L.error(TAG, "virtual3DPk--VirtualImageModul--virtualPkError"+TAG + "-reqClass getSimpleName=" + reqClass.getSimpleName());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.error(TAG, "virtual3DPk--VirtualImageModul--virtualPkError"+TAG + " Exception=" + e.getMessage());
            return;
        }

        // Sends the decoded packet together with the wrapper's raw vData; the callback captures
        // uniPacket so the reply goes out in the same packet that carried the request.
        new VirtualPKWupFunction.VirtualPKTaskData(uniPacket,req.vData) {
            @Override
            public void onError(VolleyError volleyError) {
                // Errors are only logged, so no reply is produced for this request.
                super.onError(volleyError);
                L.error(TAG, "virtual3DPk--VirtualImageModul--virtualPkError" + TAG + "--" + funcName + "--------AssignCloudGameGateway error");
            }

            @Override
            public void onResponse(final JceStruct proxyResp, boolean isFromCache) {
                L.info(TAG, "virtual3DPk--VirtualImageModul--" + TAG + "--" + funcName + " -- JceStruct, resp=" + proxyResp.toString());
                onHandleTafRsp(proxyResp, uniPacket);
            }
        }.execute();
    }

}
