/*
 * Keeps a live-stream attribute on the server up to date for 3D PK. startTalmeViaAttribute runs a
 * timer with a 5000 ms interval that sends status 1 while SellaTiaManager reports a 3D live and
 * LiveAttributeSwitch is enabled. stopTalmeViaAttribute sends status 0 at once and cancels the
 * timer. Each send builds a SetLiveAttributeReq for the current live id and user under the PK
 * attribute key and fires it without reading a reply.
 */
package com.duowan.live.virtual.pk;

import com.android.volley.VolleyError;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.pk.bean.LiveAttributeInfo;
import com.duowan.live.virtual.pk.bean.SetLiveAttributeReq;
import com.duowan.networkmars.wup.TrackDragState;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.live.virtualbase.bean.nimo.UserId;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

import java.util.HashMap;
import java.util.Map;

import attribute.LiveAttributeSwitch;
import util.concurrent.EasyTimer2;
import app.sellatia.TalmeViaConfig;

/***
 * 直播 tag标签管理类，每隔五秒给服务器写上如Live 的标签
 */
public class VirtualTagManager {

    private static final String TAG = "VirtualTagManager";
    protected EasyTimer2 mVirtualTimer = null;

    private static class Inner {
        public static VirtualTagManager one = new VirtualTagManager();
    }

    public static VirtualTagManager getInstance() {
        return VirtualTagManager.Inner.one;
    }

    /**
     * Status 1 is sent with lTimespan 0 and a 30000 ms expiry; any other status gets lTimespan 1
     * and 1200 ms. 30000 ms equals six of the 5000 ms timer intervals.
     */
    private void sendLiveAttribute(int iStatus) {
        LiveAttributeInfo liveAttributeInfo = new LiveAttributeInfo();
        // The payload is the decimal text of the status, so 1 becomes the bytes of "1" in the
        // platform default charset.
        liveAttributeInfo.vData = ("" + iStatus).getBytes();
        if (iStatus == 1) {
            liveAttributeInfo.lTimespan = 0;
            liveAttributeInfo.lExpTimeMs = 30000;
        } else {
            liveAttributeInfo.lTimespan = 1;
            liveAttributeInfo.lExpTimeMs = 1200;
        }
        UserId userId1 = TalmeViaUserContext.getUserId();
        // The request is sent only if the context's user id is actually the protocol's UserId
        // type; the cast through Object lets that check compile. Otherwise nothing is sent and
        // nothing is logged.
        if ( userId1 != null && (Object) userId1 instanceof com.duowan.HUYA.UserId) {
            com.duowan.HUYA.UserId userId = (com.duowan.HUYA.UserId) (Object) userId1;
            SetLiveAttributeReq req =new SetLiveAttributeReq();
            Map<String, LiveAttributeInfo> mpAttribute = new HashMap<String, LiveAttributeInfo>();
            mpAttribute.put(VirtualPKConstant.KEY_MODE_PK_ATTRIBUTE, liveAttributeInfo);
            long lLiveId = TalmeViaConfig.getInstance().getLiveId();
            req.lLiveId = lLiveId;
            req.setMpAttribute(mpAttribute);
            req.setTId(userId);
            L.info(TAG,"virtual3DPkLow--SetLiveAttributeReq request iStatus=" + iStatus);
            // Responses are not decoded: onReadResponse and getRspProxy return null, and both
            // callbacks only log, so the result changes no state.
            new TrackDragState<SetLiveAttributeReq, JceStruct>(req) {
                public JceStruct onReadResponse(SetLiveAttributeReq req) throws VolleyError {
                    return null;
                }

                @Override
                public void onError(VolleyError volleyError) {
                    L.info(TAG,"virtual3DPkLow--volleyError msg="+volleyError.getMessage());
                }

                @Override
                public void onResponse(JceStruct rsp, boolean fromCache) {
                    L.info(TAG,"virtual3DPkLow--SetLiveAttributeReq onResponse");
                }

                @Override
                public String getFuncName() {
                    return "setLiveTag";
                }

                @Override
                public JceStruct getRspProxy() {
                    return null;
                }

                @Override
                public String getServantName() {
                    return "wupui";
                }
            }.execute();
        }
    }


    private void sendLiveAttributeSuccess() {
        // Checked on every tick, so the timer keeps running but sends nothing while there is no 3D
        // live or the switch is off.
        if (SellaTiaManager.getInstance().is3DSellaTiaLiving()&&LiveAttributeSwitch.isEnabled()) {
            sendLiveAttribute(1);
        }
    }

    public void sendLiveAttributeSFailed() {
        sendLiveAttribute(0);
    }

    public void startTalmeViaAttribute() {
        // Restarting cancels the earlier timer first, so this manager holds at most one running
        // timer.
        if (mVirtualTimer != null) {
            mVirtualTimer.cancel();
            mVirtualTimer = null;
        }
        mVirtualTimer = new EasyTimer2();
        mVirtualTimer.start(5000, new Runnable() {
            @Override
            public void run() {
                sendLiveAttributeSuccess();
            }
        });
    }

    public void stopTalmeViaAttribute() {
        // The status 0 update goes out before the timer is cancelled, even if no timer was ever
        // started.
        sendLiveAttributeSFailed();
        if (mVirtualTimer != null) {
            mVirtualTimer.cancel();
            mVirtualTimer = null;
        }
    }
}
