/*
 * Keeps one shared push connection and ties live-room subscriptions to it. init builds the push
 * client once and starts it. When the connection succeeds, the listener subscribes base pushes if
 * enabled, starts IM message receipt, initializes the ban, vote and favor receivers, and fetches
 * network conversations. Room subscribe calls set isLiving, and while it is true stop and destroy
 * return without acting. destroy stops the client, then releases and nulls the conversation source
 * and the client so a later init can rebuild them.
 */
package com.dallevex.nimogameassist.ui.liveroom.bizpush;

import android.content.Context;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.api.BizPushApi;
import com.dallevex.nimogameassist.api.IConnectStateListener;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.im.msg.INetworkConversation;
import com.dallevex.nimogameassist.nspush.NSPushImpl;
import com.dallevex.nimogameassist.openlive.OpenLiveRoomFavorLiveReceive;
import com.dallevex.nimogameassist.services.BanProhibition;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.dallevex.nimogameassist.vote.VoteBroadReceive;

public class BizPushProxy {
    public static final String TAG = "BizPushProxy";
    private BizPushApi mBizPushApi;
    /**
     * Overwritten by init; stop reads it to decide whether to unsubscribe base pushes, so
     * subscribe and unsubscribe use the same setting.
     */
    private boolean mSubBasePush = true;
    private INetworkConversation mGetNetworkConversationData;
    /**
     * A single flag, not a count: any sub call sets it and any unsub call clears it, whatever the
     * room id, and even when no client exists.
     */
    private boolean isLiving = false;

    public static BizPushProxy instance() {
        return BizPushProxyHolder.sInstance;
    }

    /**
     * Runs once per client: a second call while the client exists only logs, so a new subBasePush
     * value is ignored until destroy nulls the client.
     */
    public void init(boolean subBasePush) {
        if (null != mBizPushApi) {
            KLog.info(TAG, "mBizPushApi != null");
            return;
        }

        mBizPushApi = new NSPushImpl();
        mSubBasePush = subBasePush;
        if (subBasePush) {
            IIMApi im = ServiceCenter.instance().getService(IIMApi.class);
            if (im != null) {
                mGetNetworkConversationData = im.getNetworkConversation();
            }
        }
        // Started with the application context, not a caller's, so no screen context is held by
        // the connection.
        start(App.get());
    }

    public void start(Context context) {
        if (null != mBizPushApi) {
            mBizPushApi.start(context, new IConnectStateListener() {
                @Override
                public void onConnectSuccess() {
                    if (mSubBasePush) {
                        //监听基础业务推送
                        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
                        // Falls back to "CN" when no user is logged in; stop builds the same
                        // fallback for the matching unsubscribe.
                        String countryCode = "CN";
                        if (userInfo != null) {
                            countryCode = userInfo.countryCode;
                        }
                        mBizPushApi.subBasePush(SystemUtil.getPushToServerLanguage(),
                                LanguageProperties.region.get(),
                                SystemUtil.getPushUA(), countryCode);
                    }

                    // start receiving IM messages.
                    IIMApi im = ServiceCenter.instance().getService(IIMApi.class);
                    if (im != null) {
                        im.initMsgReceive();
                    }

                    // live prohibition state.
                    BanProhibition.init();
                    VoteBroadReceive.init();
                    OpenLiveRoomFavorLiveReceive.init();
                    // Skips the fetch when one is already running, so a connect during a fetch
                    // does not start a duplicate.
                    if (null != mGetNetworkConversationData && !mGetNetworkConversationData.isGetNetworkDataIng()) {
                        mGetNetworkConversationData.getNetworkData();
                    }
                }

                @Override
                public void onConnectFail() {

                }
            });
        }
    }

    public void stop(Context context) {
        // While a room is subscribed the push connection must stay up, so the call is refused and
        // only logged.
        if (isLiving) {
            KLog.info(TAG, "isLiving can not stop");
            return;
        }
        KLog.info(TAG, "stop");

        if (null != mBizPushApi) {
            // Unsubscribes base pushes before stopping the client, with the language, region,
            // agent and country code read again at this moment.
            if (mSubBasePush) {
                //取消监听基础业务推送
                UserInfo userInfo = UserMgr.getInstance().getUserInfo();
                String countryCode = "CN";
                if (userInfo != null) {
                    countryCode = userInfo.countryCode;
                }
                mBizPushApi.unSubBasePush(SystemUtil.getPushToServerLanguage(),
                        LanguageProperties.region.get(), SystemUtil.getPushUA(), countryCode);
            }

            mBizPushApi.stop(context);
        }
    }

    public void destroy() {
        if (isLiving) {
            KLog.info(TAG, "isLiving can not destroy");
            return;
        }
        KLog.info(TAG, "destroy");
        // Runs stop first so base pushes are unsubscribed while the client still exists; the
        // isLiving check above already passed, so stop proceeds.
        stop(App.get());
        if (null != mGetNetworkConversationData) {
            mGetNetworkConversationData.destroy();
            mGetNetworkConversationData = null;
        }
        if (null != mBizPushApi) {
            mBizPushApi.destroy();
            mBizPushApi = null;
        }
    }

    public void checkService() {
        if (null != mBizPushApi) {
            mBizPushApi.checkService();
        }
    }

    public void subRoomMessage(long roomId, IConnectStateListener listener) {
        // Set before the null check, so isLiving becomes true even if init was never called.
        isLiving = true;
        //订阅直播间消息
        if (null != mBizPushApi) {
            mBizPushApi.subLiveGameRoomMessage(roomId, listener);
        }
    }

    public void unSubRoomMessage(long roomId) {
        isLiving = false;
        //取消订阅直播间消息
        if (null != mBizPushApi) {
            mBizPushApi.unSubLiveGameRoomMessage(roomId);
        }
    }

    public void subLiveShowRoomMessage(long roomId, long lcid, String country, long roomType, String privateKey, IConnectStateListener listener) {
        isLiving = true;
        //订阅直播间消息
        if (null != mBizPushApi) {
            mBizPushApi.subLiveShowRoomMessage(roomId, lcid, country, roomType, privateKey, listener);
        }
    }

    public void unSubLiveShowRoomMessage(long roomId, long lcid, String country, long roomType, String privateKey) {
        isLiving = false;
        //取消订阅直播间消息
        if (null != mBizPushApi) {
            mBizPushApi.unSubLiveShowRoomMessage(roomId, lcid, country, roomType, privateKey);
        }
    }

    public boolean isLiving() {
        return isLiving;
    }

    /**
     * Holder idiom: the JVM creates the instance on first use of instance(), once, with
     * class-initialization locking.
     */
    private static final class BizPushProxyHolder {
        static BizPushProxy sInstance = new BizPushProxy();
    }
}
