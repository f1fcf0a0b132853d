/*
 * Receives every event from the interactive-live proxy and sends it two ways: to per-interface
 * ListenerEntity objects held in entityMap, each cast to its key's listener interface and called,
 * and to the SimpleAgoraEvent objects in a copy-on-write list. The constructor fills entityMap
 * with twelve entities before anything registers. addListener(IListener) and
 * removeListener(IListener) route a listener into every entity whose key interface it implements.
 * A few events reach only one side, and switchInteraction is called by app code rather than by the
 * proxy. destory empties both sides, after which events reach no one.
 */
package com.dallevex.nimogameassist.agora.manager;

import android.util.Log;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.listener.IAgoraErrorListener;
import com.dallevex.nimogameassist.agora.listener.IChannelListener;
import com.dallevex.nimogameassist.agora.listener.ICloudStreamTaskResListener;
import com.dallevex.nimogameassist.agora.listener.IFirstVideoFrameListener;
import com.dallevex.nimogameassist.agora.listener.IListener;
import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IOnRemoteVideoStateChangedListener;
import com.dallevex.nimogameassist.agora.listener.IReChannelListener;
import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;
import com.dallevex.nimogameassist.agora.listener.IRtcStatsListener;
import com.dallevex.nimogameassist.agora.listener.IStreamQualityListener;
import com.dallevex.nimogameassist.agora.listener.IStreamStateListener;
import com.dallevex.nimogameassist.agora.listener.ISwitchInteractionStateListener;
import com.dallevex.nimogameassist.agora.listener.IUserNetworkListener;
import com.dallevex.nimogameassist.agora.listenerEntity.AgoraErroListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.ChannelListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.FirstVideoFrameListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.ListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.NetworkListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.OnRemoteVideoStateChangedListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.ReChannelListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.RemoteVideoChanageListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.RtcStatsListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.SimpleAgoraEvent;
import com.dallevex.nimogameassist.agora.listenerEntity.StreamQualityListnerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.StreamStateListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.SwitchInteractionStateListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.UserNetworkListenerEntity;
import com.dallevex.nimogameassist.agora.utils.StreamPublishedUtils;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.RtmpPublishStatus;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AgoraListenerManager extends HYInteractiveLiveProxy.InteractiveEventHandler {
    /**
     * agora回调到此类，在进行二次一次分发派发至相应的监听
     */

    private static final String TAG = "AgoraHelper";
    /**
     * Read only in onStreamPublished, where a null helper skips the publish-status update to the
     * network entity.
     */
    private SDKHelper mSDKHelper;

    /**
     * entityMap already exists here because field initializers run before the constructor body,
     * even though the field is declared lower down. Each entity is keyed by the interface it must
     * implement, since every dispatch method casts the looked-up entity to that interface. The two
     * addListener calls come after all twelve entries exist, so each listener lands in every
     * entity whose interface it matches; placed above the puts they would register nowhere.
     */
    public AgoraListenerManager(SDKHelper sdkHelper) {
        entityMap.put(IStreamQualityListener.class, new StreamQualityListnerEntity());
        entityMap.put(IUserNetworkListener.class, new UserNetworkListenerEntity());
        entityMap.put(INetworkListener.class, new NetworkListenerEntity());
        entityMap.put(IChannelListener.class, new ChannelListenerEntity());
        entityMap.put(IStreamStateListener.class, new StreamStateListenerEntity());
        entityMap.put(IRtcStatsListener.class, new RtcStatsListenerEntity());
        entityMap.put(IOnRemoteVideoStateChangedListener.class, new OnRemoteVideoStateChangedListenerEntity());
        entityMap.put(IRemoteVideoChanageListener.class, new RemoteVideoChanageListenerEntity());
        entityMap.put(IFirstVideoFrameListener.class, new FirstVideoFrameListenerEntity());
        entityMap.put(ISwitchInteractionStateListener.class, new SwitchInteractionStateListenerEntity());
        entityMap.put(IAgoraErrorListener.class, new AgoraErroListenerEntity());
        entityMap.put(IReChannelListener.class, new ReChannelListenerEntity());

        addListener((UserNetworkListenerEntity) entityMap.get(IUserNetworkListener.class));
        addListener(RtcNetworkQualityMonitor.getInstance());

        mSDKHelper = sdkHelper;
    }


    /**
     * Holds one listener, not a list: each setter call replaces the previous one, and passing null
     * stops forwarding in onCloudStreamTaskRes.
     */
    private ICloudStreamTaskResListener mICloudCloudStreamTaskResListener;

    public void setCloudStreamTaskResListener(ICloudStreamTaskResListener listener) {
        mICloudCloudStreamTaskResListener = listener;
    }



    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot. An event that adds or removes
     * itself during a callback does not disturb the loop in progress, and the change takes effect
     * from the next dispatch.
     */
    private CopyOnWriteArrayList<SimpleAgoraEvent> mSimpleAgoraEvnetList = new CopyOnWriteArrayList<>();

    /**
     * Null is ignored, and contains uses equals, so registering the same event twice leaves one
     * entry that is called once per callback.
     */
    public void addSimpleAgoraEvent(SimpleAgoraEvent event) {
        if (event == null || mSimpleAgoraEvnetList.contains(event)) {
            return;
        }
        mSimpleAgoraEvnetList.add(event);
    }

    public void removeSimpleAgoraEvent(SimpleAgoraEvent event) {
        mSimpleAgoraEvnetList.remove(event);
    }

    /**
     * 增加监听
     *
     * @param listener
     */
    public void addListener(IListener listener) {
        // Every key is checked, not just the first match: a listener implementing both
        // IChannelListener and INetworkListener is added to both entities. A listener matching no
        // key is dropped without notice.
        for (Class<? extends IListener> aClass : entityMap.keySet()) {
            if (aClass.isInstance(listener)) {
                ListenerEntity listenerEntity = entityMap.get(aClass);
                if (listenerEntity != null) {
                    listenerEntity.addListener(listener);
                }
            }
        }
    }

    /**
     * Replaces the entity for aClass, and with it any listeners the old entity held. The new
     * entity must implement aClass because dispatch casts it to that interface. Under
     * IFirstVideoFrameListener it must be a FirstVideoFrameListenerEntity, since
     * onUserFirstVideoFrame casts to that class.
     */
    public void addListener(Class<? extends IListener> aClass, ListenerEntity listenerEntity) {
        synchronized (entityMap) {
            entityMap.put(aClass, listenerEntity);
        }
    }

    /**
     * 移除监听
     *
     * @param aClass
     */
    public void removeListener(Class<? extends IListener> aClass) {
        // Removes the whole entity for that interface, so its events reach no listener until an
        // entity is put back with addListener(Class, ListenerEntity).
        synchronized (entityMap) {
            entityMap.remove(aClass);
        }
    }

    /**
     * 移除监听
     *
     * @param listener
     */
    public void removeListener(IListener listener) {
        // Mirror of addListener(IListener): the listener is taken out of every entity whose
        // interface it implements.
        for (Class<? extends IListener> aClass : entityMap.keySet()) {
            if (aClass.isInstance(listener)) {
                ListenerEntity listenerEntity = entityMap.get(aClass);
                if (listenerEntity != null) {
                    listenerEntity.removeListener(listener);
                }
            }
        }
    }

    /**
     * Keyed by listener interface class; each value is cast to its key interface when events
     * arrive.
     */
    private Map<Class<? extends IListener>, ListenerEntity> entityMap = new HashMap<>();

    /**
     * 获取这种类型的集合
     *
     * @param aClass
     * @param <T>
     * @return
     */
    private <T extends IListener> T get(Class<T> aClass) {
        ListenerEntity listenerEntity = entityMap.get(aClass);
        if (listenerEntity == null) {
            return null;
        }
        return (T) listenerEntity;
    }

    @Override
    public void onRtmpPublishStatus(RtmpPublishStatus status) {
        // The network entity is told publish status 2 whatever status arrived; only the
        // SimpleAgoraEvent loop below sees the actual status.
        ListenerEntity listenerEntity = entityMap.get(INetworkListener.class);
        if (listenerEntity != null) {
            INetworkListener iNetworkListener = (INetworkListener) listenerEntity;
            iNetworkListener.onPublishStatus(2);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onRtmpPublishStatus(status);
        }
    }

    @Override
    public void onLastmileQuality(int quality, int rxBitrate) {
        // Lastmile quality goes only to SimpleAgoraEvent objects; no entity receives it.
        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onLastmileQuality(quality, rxBitrate);
        }

        Log.e(TAG, "onLastmileQuality quality=" + quality);
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid) {
        ListenerEntity iChannelListener = entityMap.get(IChannelListener.class);
        if (iChannelListener != null) {
            IChannelListener _iChannelListener = (IChannelListener) iChannelListener;
            // The third argument is always 0 here, because the proxy callback supplies only
            // channel and uid.
            _iChannelListener.onJoinChannelSuccess(channel, uid, 0);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onJoinChannelSuccess(channel, uid);
        }
    }

    @Override
    public void onNetworkQuality(long uid, int txQuality, int rxQuality) {
        ListenerEntity networkListenerEntity = entityMap.get(INetworkListener.class);
        if (networkListenerEntity != null) {
            INetworkListener networkListener = (INetworkListener) networkListenerEntity;
            // The long uid is narrowed to int, keeping its low 32 bits: 4294967297 (2^32 + 1)
            // arrives as 1. SimpleAgoraEvent objects still get the full long.
            networkListener.onNetworkQuality((int) uid, txQuality, rxQuality);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // Connection-state changes go only to the network entity, not to SimpleAgoraEvent objects.
        ListenerEntity networkListenerEntity = entityMap.get(INetworkListener.class);
        if (networkListenerEntity != null) {
            INetworkListener networkListener = (INetworkListener) networkListenerEntity;
            networkListener.onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onStreamPublished(String url, int error) {
        // Three steps in order: stream-state listeners get the url and error, then network
        // listeners get a push type derived from the SDK helper's proxy, then SimpleAgoraEvent
        // objects get the raw callback.
        ListenerEntity streamStateListenerEntity = entityMap.get(IStreamStateListener.class);
        if (streamStateListenerEntity != null) {
            IStreamStateListener streamStateListener = (IStreamStateListener) streamStateListenerEntity;
            streamStateListener.onStreamPublished(url, error);
        }

        ListenerEntity networkListenerEntity = entityMap.get(INetworkListener.class);
        // Skipped when the constructor received a null SDKHelper, since the push type is read from
        // its proxy.
        if (networkListenerEntity != null && mSDKHelper != null) {
            INetworkListener iNetworkListener = (INetworkListener) networkListenerEntity;
            iNetworkListener.onPublishStatus(StreamPublishedUtils.getPushType(mSDKHelper.getProxy()));
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onStreamPublished(url, error);
        }
    }

    @Override
    public void onStreamUnpublished(String url) {
        ListenerEntity streamStateListenerEntity = entityMap.get(IStreamStateListener.class);
        if (streamStateListenerEntity != null) {
            IStreamStateListener streamStateListener = (IStreamStateListener) streamStateListenerEntity;
            // The unpublish callback carries no error code, so 0 is passed.
            streamStateListener.onStreamUnpublished(url, 0);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onStreamUnpublished(url);
        }
    }

    @Override
    public void onUserJoined(long uid) {
        Log.e(TAG, "----onUserJoined------uid=" + uid);

        ListenerEntity listenerEntity = entityMap.get(IChannelListener.class);
        if (listenerEntity != null) {
            IChannelListener channelListener = (IChannelListener) listenerEntity;
            // Channel listeners take a second argument that is always 0 here, as in onUserOffline
            // below.
            channelListener.onUserJoined(uid, 0);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onUserJoined(uid);
        }
    }

    @Override
    public void onUserOffline(long uid) {
        ListenerEntity listenerEntity = entityMap.get(IChannelListener.class);
        if (listenerEntity != null) {
            IChannelListener channelListener = (IChannelListener) listenerEntity;
            channelListener.onUserOffline(uid, 0);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onUserOffline(uid);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(long uid, int state) {
        // Unlike most callbacks here, SimpleAgoraEvent objects are notified before the entities.
        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onRemoteVideoStateChanged(uid, state);
        }

        ListenerEntity listenerEntity = entityMap.get(IOnRemoteVideoStateChangedListener.class);
        if (listenerEntity != null) {
            IOnRemoteVideoStateChangedListener iOnRemoteVideoStateChangedListener = (IOnRemoteVideoStateChangedListener) listenerEntity;
            iOnRemoteVideoStateChangedListener.onRemoteVideoStateChanged(uid, state);
        }

        ListenerEntity videoListenerEntity = entityMap.get(IRemoteVideoChanageListener.class);
        if (videoListenerEntity != null) {
            IRemoteVideoChanageListener Listener = (IRemoteVideoChanageListener) videoListenerEntity;
            // Only state 1 counts as started; every other value, such as 0 or 2, is reported as
            // stopped.
            if (state == 1) {
                Listener.onRemoteVideoStarted(uid);
            } else {
                Listener.onRemoteVideoStopped(uid);
            }
        }
        LogManager.i(5, TAG, "onRemoteVideoStateChanged uid=" + uid + ",state=" + state);
    }

    @Override
    public void onWarning(int warn) {
        // Warnings are logged and passed only to SimpleAgoraEvent objects.
        LogManager.i(5, TAG, "onWarning warn=" + warn);

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onWarning(warn);
        }
    }

    @Override
    public void onError(int err) {
        LogManager.i(5, TAG, "onError err=" + err);
        ListenerEntity listenerEntity = entityMap.get(IAgoraErrorListener.class);
        if (listenerEntity != null) {
            IAgoraErrorListener agoraErrorListener = (IAgoraErrorListener) listenerEntity;
            agoraErrorListener.onError(err);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onError(err);
        }
    }

    @Override
    public void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats stats) {
        ListenerEntity listenerEntity = entityMap.get(IRtcStatsListener.class);
        if (listenerEntity != null) {
            IRtcStatsListener rtcStatsListener = (IRtcStatsListener) listenerEntity;
            rtcStatsListener.onLocalVideoStats(stats);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onLocalVideoStats(stats);
        }
    }

    @Override
    public void onVolumeIndication(HYInteractiveLiveProxy.AudioVolumeInfo[] speakers, int totalVolume) {
        // Volume data goes only to SimpleAgoraEvent objects, with the speakers array passed on as
        // received.
        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onVolumeIndication(speakers, totalVolume);
        }
    }

    @Override
    public void onRtcStats(int txKBitRate, int rxKBitRate, int type) {
        // This callback and the two below share the single IRtcStatsListener entity, each calling
        // its matching method before the SimpleAgoraEvent loop.
        ListenerEntity listenerEntity = entityMap.get(IRtcStatsListener.class);
        if (listenerEntity != null) {
            IRtcStatsListener rtcStatsListener = (IRtcStatsListener) listenerEntity;
            rtcStatsListener.onRtcStats(txKBitRate, rxKBitRate, type);
        }
        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onRtcStats(txKBitRate, rxKBitRate, type);
        }
    }

    @Override
    public void onVideoUploadRate(int frameRate, int bitRate) {
        ListenerEntity listenerEntity = entityMap.get(IRtcStatsListener.class);
        if (listenerEntity != null) {
            IRtcStatsListener rtcStatsListener = (IRtcStatsListener) listenerEntity;
            rtcStatsListener.onVideoUploadRate(frameRate, bitRate);
        }
        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onVideoUploadRate(frameRate, bitRate);
        }
    }

    @Override
    public void onVideoUplinkLossRateAndRtt(int plr, int rtt) {
        ListenerEntity listenerEntity = entityMap.get(IRtcStatsListener.class);
        if (listenerEntity != null) {
            IRtcStatsListener rtcStatsListener = (IRtcStatsListener) listenerEntity;
            rtcStatsListener.onVideoUplinkLossRateAndRtt(plr, rtt);
        }
        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onVideoUplinkLossRateAndRtt(plr, rtt);
        }

        KLog.info("cjl", "onVideoUplinkLossRateAndRtt : " + plr);
    }


    @Override
    public void onUserFirstVideoFrame(long uid) {
        ListenerEntity listenerEntity = entityMap.get(IFirstVideoFrameListener.class);
        if (listenerEntity != null) {
            // Cast to the concrete entity class rather than the interface, so only a
            // FirstVideoFrameListenerEntity may sit under this key. The proxy supplies only the
            // uid, so the three further arguments are passed as 0.
            FirstVideoFrameListenerEntity iFirstVideoFrameListener = (FirstVideoFrameListenerEntity) listenerEntity;
            iFirstVideoFrameListener.onFirstRemoteVideoDecoded(uid, 0, 0, 0);
        }
        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onUserFirstVideoFrame(uid);
        }
    }

    @Override
    public void onRejoinChannelSuccess() {
        ListenerEntity listenerEntity = entityMap.get(IReChannelListener.class);
        if (listenerEntity != null) {
            IReChannelListener reChannelListener = (IReChannelListener) listenerEntity;
            // The proxy callback has no arguments, so reconnect listeners receive an empty channel
            // string and zero for the other two values.
            reChannelListener.onRejoinChannelSuccess("", 0, 0);
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onRejoinChannelSuccess();
        }
    }

    /**
     * Not an SDK callback: app code calls this to announce a mode change. Only the
     * switch-interaction entity is told; SimpleAgoraEvent objects are not.
     */
    public void switchInteraction(ShowInteraction.InteractionMode mode) {
        ListenerEntity listenerEntity = entityMap.get(ISwitchInteractionStateListener.class);
        if (listenerEntity != null) {
            ISwitchInteractionStateListener switchInteractionStateListener = (ISwitchInteractionStateListener) listenerEntity;
            switchInteractionStateListener.onInteractionModeChanged(mode);
        }
    }


    @Override
    public void onLeaveChannel() {
        ListenerEntity listenerEntity = entityMap.get(IChannelListener.class);
        if (listenerEntity != null) {
            IChannelListener channelListener = (IChannelListener) listenerEntity;
            channelListener.onLeaveChannel();
        }

        for (SimpleAgoraEvent event : mSimpleAgoraEvnetList) {
            event.onLeaveChannel();
        }
    }

    public void destory() {
        // Each entity's destory runs first, while the map still holds it. Afterwards every
        // dispatch lookup returns null, addListener(IListener) finds no key to match, and only
        // addListener(Class, ListenerEntity) can refill the map. The cloud-stream listener slot is
        // left unchanged.
        Collection<ListenerEntity> values = entityMap.values();
        for (ListenerEntity listenerEntity : values) {
            listenerEntity.destory();
        }
        mSimpleAgoraEvnetList.clear();
        entityMap.clear();
    }

    @Override
    public void onCloudStreamTaskRes(String action, int versionId, int result, Map<String, String> extra) {
        // The base handler runs first, then the registered cloud-stream listener if there is one.
        // This event bypasses both entityMap and the SimpleAgoraEvent list.
        super.onCloudStreamTaskRes(action, versionId, result, extra);
        if (mICloudCloudStreamTaskResListener != null) {
            mICloudCloudStreamTaskResListener.onCloudStreamTaskRes(action, versionId, result, extra);
        }
    }
}
