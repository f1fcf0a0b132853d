/*
 * Tracks which bound item sits on each of three mic positions and turns bind, unbind, video-start
 * and timeout events into show-state notifications. bindSequenceUid records an item under its
 * position, and onRemoteVideoStarted shows it. The two events may arrive in either order. If the
 * bind comes first, the position is announced as CONNECTING and later as SHOW. If the video starts
 * first, the stream is parked in pendingUsers and the later bind jumps straight to SHOW.
 */
package app.mic;

import android.util.Log;

import com.dallevex.nimogameassist.agora.listener.IChannelListener;
import com.dallevex.nimogameassist.agora.listener.IMicListener;
import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;
import com.dallevex.nimogameassist.agora.listener.IUserConnectTimeOutListener;
import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.listener.OnMicPosistionChange;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicSlot;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import log.core.LogManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/*
* 管理主播和观众的mic
* */
public class AnchorMicControl extends BaseMicControl implements IRemoteVideoChanageListener, IChannelListener {
    /**
     * Bound items by position, in insertion order. The keys come only from sequenceForSlot, so
     * each one has a matching entry in micSlots.
     */
    private Map<MicConts.MIC_SEQUENCE, MicItem> anchorPositions = new LinkedHashMap<>();
    /**
     * The three fixed slots, anchor first. Each slot keeps the item last shown or connected on it,
     * and unbinding does not clear it.
     */
    private Map<MicConts.MIC_SEQUENCE, MicSlot> micSlots = new LinkedHashMap<>();
    /**
     * Stream keys whose video started before a position was bound to them. Entries leave only on
     * unbind or clearMics, not when the bind arrives.
     */
    private Map<Long, MicItem> pendingUsers = new LinkedHashMap<>();
    private Map<Long, MicConts.MIC_SHOW_STATE> showStates = new HashMap<>();
    /**
     * Set by setInteractiveProxy, which stores the proxy here rather than in the inherited field.
     */
    private HYInteractiveLiveProxy interactiveProxy2;
    public AnchorMicControl() {
        micSlots.put(MicConts.MIC_SEQUENCE.ANCHOR_MIC, new MicSlot(MicConts.MIC_SEQUENCE.ANCHOR_MIC));
        micSlots.put(MicConts.MIC_SEQUENCE.FIRST_MIC, new MicSlot(MicConts.MIC_SEQUENCE.FIRST_MIC));
        micSlots.put(MicConts.MIC_SEQUENCE.SECOND_MIC, new MicSlot(MicConts.MIC_SEQUENCE.SECOND_MIC));
    }

    /**
     * Linear scan matching each item's timestamp against the stream key. Returns the first match
     * in insertion order, or null when none matches.
     */
    private MicConts.MIC_SEQUENCE findSequenceByStreamKey(long streamKey) {
        for (MicConts.MIC_SEQUENCE sequence : anchorPositions.keySet()) {
            MicItem micItem = anchorPositions.get(sequence);
            if ((micItem != null) && (micItem.getTimestamp() == streamKey)) {
                return sequence;
            }
        }
        return null;
    }

    /**
     * Any number outside the three slots falls back to ANCHOR_MIC, so binding an unknown slot
     * overwrites the anchor position.
     */
    private MicConts.MIC_SEQUENCE sequenceForSlot(int slot) {
        for (MicConts.MIC_SEQUENCE sequence : micSlots.keySet()) {
            if (sequence.getValue() == slot) {
                return sequence;
            }
        }
        return MicConts.MIC_SEQUENCE.ANCHOR_MIC;
    }

    /**
     * The slot's item is left in place.
     */
    private void removeMic(MicConts.MIC_SEQUENCE micSequence, long streamKey) {
        if (anchorPositions.containsKey(micSequence)) {
            anchorPositions.remove(micSequence);
        }
        if (pendingUsers.containsKey(streamKey)) {
            pendingUsers.remove(streamKey);
        }
    }

    /**
     * Notifies only when an OnMicPosistionChange dispatcher is registered, but logs the state
     * either way.
     */
    private void notifyMicPositionChange(MicConts.MIC_SHOW_STATE micShowState, MicItem micItem) {
        //切换状态
        IMicListener listener = getListener(OnMicPosistionChange.class);
        if ((listener != null) && (listener instanceof OnMicPosistionChange)) {
            ((OnMicPosistionChange) listener).onMicShowStateChanged(micShowState, micItem);
        }
        LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl changeMicState，state：" + micShowState);
    }

    /**
     * Works only while the stream is still bound, so it must run before removeMic. The failure
     * report is sent once the position is found, even if the slot holds no item.
     */
    public void lowerMic(long streamKey) {
        MicConts.MIC_SEQUENCE sequence = findSequenceByStreamKey(streamKey);
        if (sequence == null) {
            LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl lowerMic  sequence= null" + " streamKey=" + streamKey);
            return;
        }
        SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.ERR_USER_OTHER_SIZE_LOWER_MIC);
        MicSlot micSlot = getMicSlot(sequence);
        if ((micSlot != null) && (micSlot.getItem() != null)) {
            LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl lowerMic "
                    + " micPosistionParam StreamKey==" + micSlot.getItem().getTimestamp());
            notifyMicPositionChange(MicConts.MIC_SHOW_STATE.CLOSE_STATE, micSlot.getItem());
        }
    }

    public void upperMicDefault(long streamKey) {
        upperMicWithState(streamKey, null);
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        Log.e("AgoraHelper", "onUserOffline uid=" + uid);
    }

    /**
     * A null state means SHOW_STATE. An unbound stream is parked in pendingUsers so the next bind
     * can show it directly.
     */
    public void upperMicWithState(long streamKey, MicConts.MIC_SHOW_STATE initMicShowState) {
        //界面上恢复显示
        MicConts.MIC_SEQUENCE sequence = findSequenceByStreamKey(streamKey);
        if (sequence == null) {
            pendingUsers.put(streamKey, new MicItem(streamKey));
            LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl upperMic  sequence= null" + " streamKey=" + streamKey);
            return;
        }
        MicItem micPositionParam = anchorPositions.get(sequence);
        if (micPositionParam == null) {
            LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl upperMic " + " micPositionParam= null" + " streamKey=" + streamKey);
            return;
        }
        micPositionParam.setTimestamp(streamKey);

        LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl upperMic micPosistionParam StreamKey==" + micPositionParam.getTimestamp());
        // Never null here, because every bound position is one of the three slot keys.
        MicSlot micSlot = getMicSlot(sequence);
        micSlot.setItem(micPositionParam);

        if (initMicShowState == null) {
            notifyMicPositionChange(MicConts.MIC_SHOW_STATE.SHOW_STATE, micPositionParam);
        } else {
            notifyMicPositionChange(initMicShowState, micPositionParam);
        }
    }

    /**
     * Same lookup as upperMicWithState, but announces CONNECTING_STATE, and an unbound stream is
     * only logged, not parked.
     */
    public void connectMic(long streamKey) {
        MicConts.MIC_SEQUENCE sequence = findSequenceByStreamKey(streamKey);
        if (sequence == null) {
            LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl conncetMic  sequence= null" + " streamKey=" + streamKey);
            return;
        }
        MicItem micPositionParam = anchorPositions.get(sequence);
        if (micPositionParam == null) {
            LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl conncetMic " + " micPositionParam= null" + " streamKey=" + streamKey);
            return;
        }
        micPositionParam.setTimestamp(streamKey);

        LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl conncetMic micPosistionParam StreamKey==" + micPositionParam.getTimestamp());
        MicSlot micSlot = getMicSlot(sequence);
        micSlot.setItem(micPositionParam);

        notifyMicPositionChange(MicConts.MIC_SHOW_STATE.CONNECTING_STATE, micPositionParam);
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
        Log.e("AgoraHelper", "AnchorMicControl onJoinChannelSuccess  channel=" + channel);
        // Records the join in the inherited channelJoined flag.
        channelJoined = true;
    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onRemoteVideoStopped(long streamKey) {
    }

    @Override
    public void onRemoteVideoStarted(long streamKey) {
        upperMicDefault(streamKey);
        showStates.put(streamKey, MicConts.MIC_SHOW_STATE.SHOW_STATE);
    }

    @Override
    public void bindSequenceUid(int slot, MicItem paramItem) {
        LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl bindSequenceUid  index =" + slot + ", streamKey=" + paramItem.getTimestamp() + ",uid=" + paramItem.getMicId());
        // Overwrites any item already bound to the position.
        anchorPositions.put(sequenceForSlot(slot), paramItem);
        ((MicBindStateListener) getListener(MicBindStateListener.class)).onMicBindResult(paramItem);
        // A pending entry means the video came first. The placeholder is swapped for the real item
        // and the position is shown at once; otherwise it waits in CONNECTING_STATE for
        // onRemoteVideoStarted.
        if (pendingUsers.get(paramItem.getTimestamp()) != null) {
            pendingUsers.put(paramItem.getTimestamp(), paramItem);
            //视频先到
            upperMicDefault(paramItem.getTimestamp());
        } else {
            connectMic(paramItem.getTimestamp());
        }
    }

    @Override
    public void unbindSequenceUid(int slot, long uid, long timestamp) {
        // lowerMic finds the position through the binding that removeMic deletes, so this order is
        // required.
        lowerMic(timestamp);
        removeMic(sequenceForSlot(slot), timestamp);

        ((MicBindStateListener) getListener(MicBindStateListener.class)).onMicBindStateChanged(slot, uid, timestamp);
        LogManager.errorTag(5, "AgoraHelper", "AnchorMicControl unbindSequenceUid  index =" + slot + ", streamKey=" + timestamp + ",uid=" + uid);

    }

    @Override
    public Map<MicConts.MIC_SEQUENCE, MicItem> getMicPositions() {
        return anchorPositions;
    }

    @Override
    public long getUid(MicConts.MIC_SEQUENCE sequence) {
        MicItem micPositionParam = anchorPositions.get(sequence);
        if (micPositionParam != null) {
            return micPositionParam.getMicId();
        }
        // 0 means no item is bound; getStreamKey uses the same convention.
        return 0;
    }

    @Override
    public void clearMics() {
        anchorPositions.clear();
        pendingUsers.clear();
    }

    @Override
    public int getMicCount() {
        return anchorPositions.size();
    }

    @Override
    public long getStreamKey(MicConts.MIC_SEQUENCE sequence) {
        MicItem micItem = anchorPositions.get(sequence);
        if (micItem != null) {
            return micItem.getTimestamp();
        }
        return 0;
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
        Log.e("AgoraHelper", "onUserJoined uid=" + uid);
    }

    @Override
    public void onUserTimeout(long uid) {
        LogManager.infoTag(5, "AgoraHelper", "AnchorMicControl userTimeout uid:" + uid);
        // Scans a snapshot of the keys in the order ANCHOR, FIRST, SECOND, and unbinds only the
        // first bound slot holding this uid.
        MicConts.MIC_SEQUENCE[] sequences = micSlots.keySet().toArray(new MicConts.MIC_SEQUENCE[0]);
        for (MicConts.MIC_SEQUENCE micSequence : sequences) {
            if (micSequence == null) {
                continue;
            }
            MicSlot micSlot = micSlots.get(micSequence);
            // The anchorPositions check is needed because unbinding leaves the slot's item set;
            // without it, an already unbound uid would match again.
            if ((micSlot != null) && (micSlot.getItem() != null) && (anchorPositions.get(micSequence) != null)
                    && (micSlot.getItem().getMicId() == uid)) {
                // The slot still holds the item after unbinding, so the timeout listener below
                // receives the removed item.
                unbindSequenceUid(micSequence.getValue(), uid, micSlot.getItem().getTimestamp());
                ((IUserConnectTimeOutListener) getListener(IUserConnectTimeOutListener.class)).onUserConnectTimeOut(micSequence, micSlot.getItem());
                break;
            }
        }
    }

    @Override
    public MicSlot getMicSlot(MicConts.MIC_SEQUENCE sequence) {
        return micSlots.get(sequence);
    }

    @Override
    public void setInteractiveProxy(HYInteractiveLiveProxy interactiveProxy) {
        interactiveProxy2 = interactiveProxy;
    }
}
