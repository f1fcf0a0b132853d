/*
 * Receives every SDK interactive-live event and fans it out on two paths: typed
 * ListenerDispatchers, looked up by listener interface in listenerMap, and a list of
 * InteractiveLiveCallbackAdapter callbacks. Most handlers first call the matching dispatcher, cast
 * to its interface, and then each callback; a few events reach only one path. App listeners join
 * through bindListener, which puts them into every dispatcher whose interface they implement, and
 * callbacks join through addCallback. Cloud task results go to a separate single listener. After
 * release both paths are empty and nothing refills them, so every later event reaches no one.
 */
package com.dallevex.nimogameassist.agora.manager;

import android.util.Log;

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
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.RtmpPublishStatus;

import agora.dispatch.AgoraErrorDispatcher;
import agora.dispatch.ChannelDispatcher;
import agora.dispatch.FirstVideoFrameDispatcher;
import agora.dispatch.InteractionModeDispatcher;
import agora.dispatch.InteractiveLiveCallbackAdapter;
import agora.dispatch.ListenerDispatcher;
import agora.dispatch.NetworkDispatcher;
import agora.dispatch.ReChannelDispatcher;
import agora.dispatch.RemoteVideoChangeDispatcher;
import agora.dispatch.RemoteVideoStateDispatcher;
import agora.dispatch.RtcStatsDispatcher;
import agora.dispatch.StreamQualityDispatcher;
import agora.dispatch.StreamStateDispatcher;
import agora.dispatch.UserNetworkDispatcher;
import log.core.LogManager;
import com.dallevex.nimogameassist.agora.utils.StreamPublishedUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AgoraEventDispatcher extends HYInteractiveLiveProxy.InteractiveEventHandler {

    /**
     * A copy-on-write list, so each dispatch loop iterates a snapshot and callbacks added or
     * removed meanwhile cause no ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<InteractiveLiveCallbackAdapter> listeners =
            new CopyOnWriteArrayList<>();

    /**
     * Filled only in the constructor and emptied by release. Handlers cast the dispatcher found
     * under a key to that key's interface, so each dispatcher stored here must implement its key
     * or the cast throws ClassCastException.
     */
    private Map<Class<? extends IListener>, ListenerDispatcher> listenerMap =
            new HashMap<>();

    /**
     * Only one listener is kept; the setter replaces it and null turns cloud task forwarding off.
     */
    private ICloudStreamTaskResListener cloudStreamTaskListener;

    private SDKHelper sdkHelper;

    public AgoraEventDispatcher(SDKHelper sdkHelper) {

        // The twelve dispatchers must be in the map before the bindListener calls below, because
        // binding finds targets by scanning these keys.
        listenerMap.put(IStreamQualityListener.class, new StreamQualityDispatcher());
        listenerMap.put(IUserNetworkListener.class, new UserNetworkDispatcher());
        listenerMap.put(INetworkListener.class, new NetworkDispatcher());
        listenerMap.put(IChannelListener.class, new ChannelDispatcher());
        listenerMap.put(IStreamStateListener.class, new StreamStateDispatcher());
        listenerMap.put(IRtcStatsListener.class, new RtcStatsDispatcher());
        listenerMap.put(IOnRemoteVideoStateChangedListener.class, new RemoteVideoStateDispatcher());
        listenerMap.put(IRemoteVideoChanageListener.class, new RemoteVideoChangeDispatcher());
        listenerMap.put(IFirstVideoFrameListener.class, new FirstVideoFrameDispatcher());
        listenerMap.put(ISwitchInteractionStateListener.class, new InteractionModeDispatcher());
        listenerMap.put(IAgoraErrorListener.class, new AgoraErrorDispatcher());
        listenerMap.put(IReChannelListener.class, new ReChannelDispatcher());

        // The UserNetworkDispatcher is itself bound as a listener, so it joins every dispatcher
        // whose interface it implements; the RtcNetworkQualityMonitor singleton is bound the same
        // way.
        bindListener(((UserNetworkDispatcher) listenerMap.get(IUserNetworkListener.class)));
        bindListener(RtcNetworkQualityMonitor.getInstance());

        // Assigned after the bindings; onStreamPublished checks it for null before using it.
        this.sdkHelper = sdkHelper;
    }

    public void bindListener(IListener listener) {
        // Every key is tested, so a listener implementing, say, both IChannelListener and
        // INetworkListener joins both dispatchers; one implementing none of the keys is silently
        // ignored. HashMap key order is unspecified, so the order of those additions is too.
        for (Class<? extends IListener> clazz : listenerMap.keySet()) {
            if (clazz.isInstance(listener)) {
                ListenerDispatcher dispatcher = listenerMap.get(clazz);
                // After release the map is empty and this loop does nothing, so binding then has
                // no effect.
                if (dispatcher != null) {
                    dispatcher.addListener(listener);
                }
            }
        }
    }

    public void addCallback(InteractiveLiveCallbackAdapter callback) {
        // Null and already registered callbacks, compared with equals, are ignored, so each
        // callback is called once per event.
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public void release() {
        // Dispatchers are cleared before the map is emptied, since afterwards they can no longer
        // be reached from here.
        for (ListenerDispatcher dispatcher : listenerMap.values()) {
            dispatcher.clearListenersUnlocked();
        }
        listeners.clear();
        listenerMap.clear();
    }

    /**
     * Mirrors bindListener: the listener is removed from each dispatcher whose interface it
     * implements.
     */
    public void unbindListener(IListener listener) {
        for (Class<? extends IListener> clazz : listenerMap.keySet()) {
            if (clazz.isInstance(listener)) {
                ListenerDispatcher dispatcher = listenerMap.get(clazz);
                if (dispatcher != null) {
                    dispatcher.removeListener(listener);
                }
            }
        }
    }

    /**
     * Removing a callback that was never added has no effect.
     */
    public void removeCallback(InteractiveLiveCallbackAdapter callback) {
        listeners.remove(callback);
    }

    public void setCloudStreamTaskListener(ICloudStreamTaskResListener cloudStreamTaskListener) {
        this.cloudStreamTaskListener = cloudStreamTaskListener;
    }

    @Override
    public void onCloudStreamTaskRes(String taskId, int code, int error, Map<String, String> param) {
        // The base handler runs first, then the single cloud task listener; dispatchers and
        // callbacks are not told of cloud task results.
        super.onCloudStreamTaskRes(taskId, code, error, param);

        if (cloudStreamTaskListener != null) {
            cloudStreamTaskListener.onCloudStreamTaskRes(taskId, code, error, param);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // Connection state goes only to the INetworkListener dispatcher; callbacks never see it.
        ListenerDispatcher dispatcher = listenerMap.get(INetworkListener.class);
        if (dispatcher != null) {
            ((INetworkListener) dispatcher).onConnectionStateChanged(state, reason);
        }
    }

    /**
     * Not an SDK callback: application code calls this to broadcast a mode change to the
     * ISwitchInteractionStateListener dispatcher.
     */
    public void notifyInteractionModeChanged(ShowInteraction.InteractionMode mode) {
        ListenerDispatcher dispatcher = listenerMap.get(ISwitchInteractionStateListener.class);
        if (dispatcher != null) {
            ((ISwitchInteractionStateListener) dispatcher).onInteractionModeChanged(mode);
        }
    }

    @Override
    public void onError(int err) {
        // Errors are logged, then sent to the error dispatcher, then to each callback.
        LogManager.log(5, "AgoraHelper", "onError err=" + err);

        ListenerDispatcher dispatcher = listenerMap.get(IAgoraErrorListener.class);
        if (dispatcher != null) {
            ((IAgoraErrorListener) dispatcher).onError(err);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onError(err);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid) {
        ListenerDispatcher dispatcher = listenerMap.get(IChannelListener.class);
        // The SDK event carries no elapsed time, so 0 is passed.
        if (dispatcher != null) {
            ((IChannelListener) dispatcher).onJoinChannelSuccess(channel, uid, 0);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onJoinChannelSuccess(channel, uid);
        }
    }

    @Override
    public void onLastmileQuality(int quality, int delay) {

        // Last-mile quality reaches callbacks only, then is logged.
        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onLastmileQuality(quality, delay);
        }
        Log.e("AgoraHelper", "onLastmileQuality quality=" + quality);
    }

    @Override
    public void onLeaveChannel() {
        // Leaving reaches channel listeners before callbacks.
        ListenerDispatcher dispatcher = listenerMap.get(IChannelListener.class);
        if (dispatcher != null) {
            ((IChannelListener) dispatcher).onLeaveChannel();
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onLeaveChannel();
        }
    }

    @Override
    public void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats localVideoStats) {
        // Local video stats go to the RTC stats dispatcher and then to each callback.
        ListenerDispatcher dispatcher = listenerMap.get(IRtcStatsListener.class);
        if (dispatcher != null) {
            ((IRtcStatsListener) dispatcher).onLocalVideoStats(localVideoStats);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onLocalVideoStats(localVideoStats);
        }
    }

    @Override
    public void onNetworkQuality(long uid, int txQuality, int rxQuality) {
        // The dispatcher gets the uid cast to int, which keeps only the low 32 bits (0x100000005
        // becomes 5); callbacks get the full long.
        ListenerDispatcher dispatcher = listenerMap.get(INetworkListener.class);
        if (dispatcher != null) {
            ((INetworkListener) dispatcher).onNetworkQuality((int) uid, txQuality, rxQuality);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onNetworkQuality(uid, txQuality, rxQuality);
        }

    }

    @Override
    public void onRejoinChannelSuccess() {
        // The SDK event carries no arguments, so the dispatcher receives fixed channel, uid and
        // elapsed values.
        ListenerDispatcher dispatcher = listenerMap.get(IReChannelListener.class);
        if (dispatcher != null) {
            ((IReChannelListener) dispatcher).onRejoinChannelSuccess("", 0, 0);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onRejoinChannelSuccess();
        }
    }

    @Override
    public void onRemoteVideoStateChanged(long uid, int state) {

        // Here callbacks are notified before the dispatchers, the reverse of most handlers.
        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onRemoteVideoStateChanged(uid, state);
        }

        ListenerDispatcher dispatcher = listenerMap.get(IOnRemoteVideoStateChangedListener.class);
        if (dispatcher != null) {
            ((IOnRemoteVideoStateChangedListener) dispatcher).onRemoteVideoStateChanged(uid, state);
        }

        dispatcher = listenerMap.get(IRemoteVideoChanageListener.class);
        if (dispatcher != null) {
            // Only state 1 counts as started; any other value, such as 0 or 2, calls
            // onRemoteVideoStopped. Listeners of both remote video interfaces get each change.
            if (state == 1) {
                ((IRemoteVideoChanageListener) dispatcher).onRemoteVideoStarted(uid);
            } else {
                ((IRemoteVideoChanageListener) dispatcher).onRemoteVideoStopped(uid);
            }
        }

        LogManager.log(5, "AgoraHelper", "onRemoteVideoStateChanged uid=" + uid + ",state=" + state);

    }

    @Override
    public void onRtcStats(int txbps, int rxbps, int lastMileDelay) {
        // RTC stats go to the RTC stats dispatcher, then to callbacks unchanged.
        ListenerDispatcher dispatcher = listenerMap.get(IRtcStatsListener.class);
        if (dispatcher != null) {
            ((IRtcStatsListener) dispatcher).onRtcStats(txbps, rxbps, lastMileDelay);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onRtcStats(txbps, rxbps, lastMileDelay);
        }
    }

    @Override
    public void onRtmpPublishStatus(RtmpPublishStatus status) {
        ListenerDispatcher dispatcher = listenerMap.get(INetworkListener.class);
        // The network dispatcher gets publish status 2 whatever the status is; callbacks receive
        // the status object itself.
        if (dispatcher != null) {
            ((INetworkListener) dispatcher).onPublishStatus(2);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onRtmpPublishStatus(status);
        }
    }

    @Override
    public void onStreamPublished(String url, int error) {

        ListenerDispatcher dispatcher = listenerMap.get(IStreamStateListener.class);
        if (dispatcher != null) {
            ((IStreamStateListener) dispatcher).onStreamPublished(url, error);
        }

        dispatcher = listenerMap.get(INetworkListener.class);
        if (dispatcher != null) {
            // The publish type comes from StreamPublishedUtils.getPushType over the proxy; with no
            // sdkHelper this step is skipped.
            if (sdkHelper != null) {
                int liveType = StreamPublishedUtils.getPushType(sdkHelper.getProxy());
                ((INetworkListener) dispatcher).onPublishStatus(liveType);
            }
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onStreamPublished(url, error);
        }
    }

    @Override
    public void onStreamUnpublished(String url) {
        ListenerDispatcher dispatcher = listenerMap.get(IStreamStateListener.class);
        // The SDK event carries no error, so 0 is passed.
        if (dispatcher != null) {
            ((IStreamStateListener) dispatcher).onStreamUnpublished(url, 0);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onStreamUnpublished(url);
        }
    }

    @Override
    public void onUserFirstVideoFrame(long uid) {
        ListenerDispatcher dispatcher = listenerMap.get(IFirstVideoFrameListener.class);
        // The dispatcher is cast to its concrete class, and width, height and elapsed are passed
        // as 0.
        if (dispatcher != null) {
            ((FirstVideoFrameDispatcher) dispatcher).onUserFirstVideoFrame(uid, 0, 0, 0);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onUserFirstVideoFrame(uid);
        }
    }

    @Override
    public void onUserJoined(long uid) {
        // Each join is logged at error level before dispatch.
        Log.e("AgoraHelper", "----onUserJoined------uid=" + uid);

        ListenerDispatcher dispatcher = listenerMap.get(IChannelListener.class);
        if (dispatcher != null) {
            ((IChannelListener) dispatcher).onUserJoined(uid, 0);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onUserJoined(uid);
        }
    }

    @Override
    public void onUserOffline(long uid) {
        // The SDK event carries no reason, so 0 is passed.
        ListenerDispatcher dispatcher = listenerMap.get(IChannelListener.class);
        if (dispatcher != null) {
            ((IChannelListener) dispatcher).onUserOffline(uid, 0);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onUserOffline(uid);
        }
    }

    @Override
    public void onVideoUplinkLossRateAndRtt(int lossRate, int rtt) {
        // Uplink loss and round-trip time go to the RTC stats dispatcher, then to callbacks.
        ListenerDispatcher dispatcher = listenerMap.get(IRtcStatsListener.class);
        if (dispatcher != null) {
            ((IRtcStatsListener) dispatcher).onVideoUplinkLossRateAndRtt(lossRate, rtt);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onVideoUplinkLossRateAndRtt(lossRate, rtt);
        }
    }

    @Override
    public void onVideoUploadRate(int sentKbpsRate, int encoderKbpsRate) {
        // Sent and encoder bitrates go to the RTC stats dispatcher, then to callbacks.
        ListenerDispatcher dispatcher = listenerMap.get(IRtcStatsListener.class);
        if (dispatcher != null) {
            ((IRtcStatsListener) dispatcher).onVideoUploadRate(sentKbpsRate, encoderKbpsRate);
        }

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onVideoUploadRate(sentKbpsRate, encoderKbpsRate);
        }
    }

    @Override
    public void onVolumeIndication(HYInteractiveLiveProxy.AudioVolumeInfo[] speakers, int totalVolume) {

        // Volume indications reach callbacks only.
        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onVolumeIndication(speakers, totalVolume);
        }
    }

    @Override
    public void onWarning(int warn) {
        // Warnings are logged and passed to callbacks only; no dispatcher receives them.
        LogManager.log(5, "AgoraHelper", "onWarning warn=" + warn);

        for (InteractiveLiveCallbackAdapter listener : listeners) {
            listener.onWarning(warn);
        }
    }

}
