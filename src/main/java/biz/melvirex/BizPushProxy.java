/*
 * Process-wide wrapper that owns one push client and drives its lifecycle. init creates and starts
 * the client, a successful connect subscribes base push and wires up message handlers, and destroy
 * unsubscribes, stops and releases the client. Room subscriptions set a living flag that makes
 * stop and destroy return early, so the push connection survives any teardown request made while a
 * room is subscribed. Every push call is skipped while bizPushApi is null, that is before init or
 * after destroy. The instance comes from a holder class that is initialised on first use, and the
 * fields carry no synchronization.
 */
package biz.melvirex;

import android.content.Context;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.api.BizPushApi;
import com.dallevex.nimogameassist.api.IConnectStateListener;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.im.msg.INetworkConversation;
import com.dallevex.nimogameassist.services.BanProhibition;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import app.log2.Logger2;
import app.push.PushManager;
import app.push2.FavorLiveNoticeDispatcher;
import vote.VoteBroadHandler;

public class BizPushProxy {

    /**
     * Non-null between init and destroy; its presence is also what makes a second init call a
     * no-op.
     */
    private BizPushApi bizPushApi;
    /**
     * Taken from the IM service only when base push is enabled; it stays null if that service is
     * absent.
     */
    private INetworkConversation networkConversation;
    /**
     * Read both when the connection succeeds and in stop, so the value from the latest effective
     * init decides both the subscribe and the unsubscribe.
     */
    private boolean basePushEnabled = true;
    /**
     * A single flag rather than a count: any unsubscribe clears it, even if another room
     * subscription is still active.
     */
    private boolean living = false;

    public static BizPushProxy getInstance() {
        return SingletonHolder.instance;
    }

    public void checkService() {
        if(bizPushApi != null) {
            bizPushApi.checkService();
        }
    }

    /**
     * Order matters: stop runs before the fields are cleared, because it needs bizPushApi to
     * unsubscribe base push and stop the connection. Clearing both references lets a later init
     * build a fresh client.
     */
    public void destroy() {
        if(living) {
            Logger2.D("BizPushProxy", "isLiving can not destroy");
            return;
        }
        Logger2.D("BizPushProxy", "destroy");
        stop(App.get());
        if(networkConversation != null) {
            networkConversation.destroy();
            networkConversation = null;
        }
        if(bizPushApi != null) {
            bizPushApi.destroy();
            bizPushApi = null;
        }
    }

    /**
     * Ignored entirely when a client already exists, including the new basePushEnabled value;
     * destroy must run first to reinitialise.
     */
    public void init(boolean basePushEnabled) {
        if(bizPushApi != null) {
            Logger2.D("BizPushProxy", "mBizPushApi != null");
            return;
        }
        bizPushApi = new PushManager();
        this.basePushEnabled = basePushEnabled;
        if(basePushEnabled) {
            IIMApi imApi = ServiceCenter.instance().getService(IIMApi.class);
            if(imApi != null) {
                networkConversation = imApi.getNetworkConversation();
            }
        }
        start(App.get());
    }

    public boolean isLiving() {
        return living;
    }

    public void start(Context context) {
        if(bizPushApi != null) {
            // Only registers the listener here; all follow-up work happens in onConnectSuccess,
            // and onConnectFail does nothing.
            bizPushApi.start(context, new IConnectStateListener() {
                @Override
                public void onConnectSuccess() {
                    // Sends the same four values that stop later unsubscribes with: app language,
                    // device locale language in lower case, ad channel and country. A logged-in
                    // user's countryCode replaces the default even when that code is null or
                    // empty.
                    if(basePushEnabled) {
                        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
                        String from = "CN"; //用户注册的国家，没有则为CN
                        if(userInfo != null) {
                            from = userInfo.countryCode;
                        }
                        bizPushApi.subBasePush(AppInfoUtils.getLanguage(), LocaleUtil.getLanguage().toLowerCase(), AppInfoUtils.getAdChannel(), from);
                    }
                    IIMApi imApi = ServiceCenter.instance().getService(IIMApi.class);
                    if (imApi != null) {
                        imApi.initMsgReceive();
                    }
                    BanProhibition.init();
                    VoteBroadHandler.register();
                    FavorLiveNoticeDispatcher.init();
                    // Skips the fetch while one is already in progress, so repeated connect
                    // callbacks don't start overlapping loads.
                    if (null != networkConversation && !networkConversation.isGetNetworkDataIng()) {
                        networkConversation.getNetworkData();
                    }
                }

                @Override
                public void onConnectFail() {
                }
            });
        }
    }

    /**
     * Refused while a room is subscribed, so leaving the room must clear living before stop or
     * destroy can take effect.
     */
    public void stop(Context context) {
        if(living) {
            Logger2.D("BizPushProxy", "isLiving can not stop");
            return;
        }
        Logger2.D("BizPushProxy", "stop");
        if(bizPushApi != null) {
            if(basePushEnabled) {
                UserInfo userInfo = UserMgr.getInstance().getUserInfo();
                String from = "CN"; //用户注册的国家，没有则为CN
                if(userInfo != null) {
                    from = userInfo.countryCode;
                }
                bizPushApi.unSubBasePush(AppInfoUtils.getLanguage(), LocaleUtil.getLanguage().toLowerCase(), AppInfoUtils.getAdChannel(), from);
            }
            bizPushApi.stop(context);
        }
    }

    public void subscribeShowRoom(long liveUid, long subSid,
                                  String getRoomInfoKey, long broadCastEnumFlag,
                                  String siteType, IConnectStateListener connectStateListener) {
        // living is set before the null check, so it blocks stop and destroy even when there is no
        // client to subscribe.
        living = true;
        if(bizPushApi != null) {
            bizPushApi.subLiveShowRoomMessage(liveUid, subSid, getRoomInfoKey, broadCastEnumFlag, siteType, connectStateListener);
        }
    }

    public void subscribeGameRoom(long subSid, IConnectStateListener connectStateListener) {
        living = true;
        if(bizPushApi != null) {
            bizPushApi.subLiveGameRoomMessage(subSid, connectStateListener);
        }
    }

    public void unsubscribeShowRoom(long liveUid, long subSid,
                                    String getRoomInfoKey, long broadCastEnumFlag,
                                    String siteType) {
        // Clears living whichever room was subscribed and whether or not a client exists.
        living = false;
        if(bizPushApi != null) {
            bizPushApi.unSubLiveShowRoomMessage(liveUid, subSid, getRoomInfoKey, broadCastEnumFlag, siteType);
        }
    }

    public void unsubscribeGameRoom(long subSid) {
        living = false;
        if(bizPushApi != null) {
            bizPushApi.unSubLiveGameRoomMessage(subSid);
        }
    }

    /**
     * The JVM initialises this holder on the first getInstance call, which creates the instance
     * once without explicit locking.
     */
    private static final class SingletonHolder {
        static BizPushProxy instance = new BizPushProxy();
    }
}
