/*
 * Does the same bookkeeping for the audience side: items bound to three positions, streams whose
 * video arrives before the bind parked in pendingUsers, and state changes pushed to
 * OnMicPosistionChange. Unlike the anchor-side control, each notification carries the position.
 * Slot numbers are mapped by MicConts.MIC_SEQUENCE.getMIC_SEQUENCE, the slots are created first,
 * second, anchor, and lowering sends no failure report.
 */
package app.mic;

import com.dallevex.nimogameassist.agora.listener.IMicListener;
import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;
import com.dallevex.nimogameassist.agora.listener.IUserConnectTimeOutListener;
import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.listener.OnMicPosistionChange;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicSlot;

import log.core.LogManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/*
* 管理主播和观众的mic
* */
public class AudienceMicControl extends BaseMicControl implements IRemoteVideoChanageListener {
    /**
     * Bound items by position, in insertion order. Each item's timestamp is the stream key that
     * the event handlers search for.
     */
    private Map<MicConts.MIC_SEQUENCE, MicItem> anchorPositions;
    private Map<MicConts.MIC_SEQUENCE, MicSlot> micSlots;
    /**
     * Stream keys whose video started before a position was bound to them. Entries leave only on
     * unbind or clearMics.
     */
    private Map<Long, MicItem> pendingUsers;
    private Map<Long, MicConts.MIC_SHOW_STATE> showStates;

    public AudienceMicControl() {
        initMaps();
    }

    /**
     * The slot order here (first, second, anchor) is the order onUserTimeout scans.
     */
    private void initMaps() {
        anchorPositions = new LinkedHashMap<>();
        micSlots = new LinkedHashMap<>();
        pendingUsers = new LinkedHashMap<>();
        showStates = new HashMap<>();

        micSlots.put(MicConts.MIC_SEQUENCE.FIRST_MIC, new MicSlot(MicConts.MIC_SEQUENCE.FIRST_MIC));
        micSlots.put(MicConts.MIC_SEQUENCE.SECOND_MIC, new MicSlot(MicConts.MIC_SEQUENCE.SECOND_MIC));
        micSlots.put(MicConts.MIC_SEQUENCE.ANCHOR_MIC, new MicSlot(MicConts.MIC_SEQUENCE.ANCHOR_MIC));
    }

    /**
     * Linear scan; returns the first bound position whose item's timestamp equals the stream key,
     * or null.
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
     * Removes the binding and the pending entry; the slot's item stays set.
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
     * Does nothing when no OnMicPosistionChange dispatcher is registered.
     */
    private void notifyMicPositionChange(MicConts.MIC_SHOW_STATE micShowState, MicConts.MIC_SEQUENCE sequence, MicItem micItem) {
        IMicListener listener = getListener(OnMicPosistionChange.class);
        if ((listener != null) && (listener instanceof OnMicPosistionChange)) {
            ((OnMicPosistionChange) listener).onMicPositionChanged(micShowState, sequence, micItem);
        }
    }

    /**
     * Finds the stream only while it is still bound, so unbindSequenceUid calls this before
     * removeMic.
     */
    public void lowerMic(long streamKey) {
        MicConts.MIC_SEQUENCE sequence = findSequenceByStreamKey(streamKey);
        if (sequence == null) {
            LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl lowerMic  sequence= null" + " streamKey=" + streamKey);
            return;
        }
        MicSlot micSlot = getMicSlot(sequence);
        if ((micSlot != null) && (micSlot.getItem() != null)) {
            LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl lowerMic "
                    + " micPosistionParam StreamKey==" + micSlot.getItem().getTimestamp());
            notifyMicPositionChange(MicConts.MIC_SHOW_STATE.CLOSE_STATE, sequence, micSlot.getItem());
        }
    }

    public void upperMic(long streamKey) {
        upperMicWithState(streamKey, null);
    }

    /**
     * A null state means SHOW_STATE. An unbound stream is parked as pending so the next bind shows
     * it at once.
     */
    public void upperMicWithState(long streamKey, MicConts.MIC_SHOW_STATE initMicShowState) {
        //界面上恢复显示
        MicConts.MIC_SEQUENCE sequence = findSequenceByStreamKey(streamKey);
        if (sequence == null) {
            pendingUsers.put(streamKey, new MicItem(streamKey));
            LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl upperMic  sequence= null" + " streamKey=" + streamKey);
            return;
        }
        MicItem micPositionParam = anchorPositions.get(sequence);
        if (micPositionParam == null) {
            LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl upperMic " + " micPositionParam= null" + " streamKey=" + streamKey);
            return;
        }
        micPositionParam.setTimestamp(streamKey);

        LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl upperMic micPosistionParam StreamKey==" + micPositionParam.getTimestamp());
        MicSlot micSlot = getMicSlot(sequence);
        micSlot.setItem(micPositionParam);
        if (initMicShowState == null) {
            notifyMicPositionChange(MicConts.MIC_SHOW_STATE.SHOW_STATE, sequence, micPositionParam);
        } else {
            notifyMicPositionChange(initMicShowState, sequence, micPositionParam);
        }

    }

    /**
     * Announces CONNECTING_STATE for a bound stream; an unbound one is only logged.
     */
    public void connectMic(long streamKey) {
        MicConts.MIC_SEQUENCE sequence = findSequenceByStreamKey(streamKey);
        if (sequence == null) {
            LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl conncetMic  sequence= null" + " streamKey=" + streamKey);
            return;
        }
        MicItem micPositionParam = anchorPositions.get(sequence);
        if (micPositionParam == null) {
            LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl conncetMic " + " micPositionParam= null" + " streamKey=" + streamKey);
            return;
        }
        micPositionParam.setTimestamp(streamKey);

        LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl upperMic micPosistionParam StreamKey==" + micPositionParam.getTimestamp());
        MicSlot micSlot = getMicSlot(sequence);
        micSlot.setItem(micPositionParam);
        notifyMicPositionChange(MicConts.MIC_SHOW_STATE.CONNECTING_STATE, sequence, micPositionParam);

    }

    @Override
    public void onRemoteVideoStopped(long streamKey) {
    }

    @Override
    public void onRemoteVideoStarted(long streamKey) {
        // Shows the stream if it is bound, or parks it for the next bind.
        upperMic(streamKey);
        showStates.put(streamKey, MicConts.MIC_SHOW_STATE.SHOW_STATE);
    }

    @Override
    public void bindSequenceUid(int slot, MicItem paramItem) {
        LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl bindSequenceUid  index =" + slot + ", streamKey=" + paramItem.getTimestamp() + ",uid=" + paramItem.getMicId());
        // Overwrites any item already bound to the position.
        anchorPositions.put(MicConts.MIC_SEQUENCE.getMIC_SEQUENCE(slot), paramItem);
        ((MicBindStateListener) getListener(MicBindStateListener.class)).onMicBindResult(paramItem);
        // A pending entry means the video came first. The placeholder is replaced by the real item
        // and the position is shown directly; otherwise it waits in CONNECTING_STATE.
        if (pendingUsers.get(paramItem.getTimestamp()) != null) {
            pendingUsers.put(paramItem.getTimestamp(), paramItem);
            //视频先到
            upperMic(paramItem.getTimestamp());
        } else {
            connectMic(paramItem.getTimestamp());
        }
    }

    @Override
    public void unbindSequenceUid(int slot, long uid, long timestamp) {
        // Must precede removeMic, which deletes the binding that lowerMic looks up.
        lowerMic(timestamp);
        removeMic(MicConts.MIC_SEQUENCE.getMIC_SEQUENCE(slot), timestamp);
        ((MicBindStateListener) getListener(MicBindStateListener.class)).onMicBindStateChanged(slot, uid, timestamp);
        LogManager.errorTag(5, "AgoraHelper", "AudienceMicControl unbindSequenceUid  index =" + slot + ", streamKey=" + timestamp + ",uid=" + uid);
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
    public void onUserTimeout(long uid) {
        LogManager.infoTag(5, "AgoraHelper", "AudienceMicControl userTimeout uid:" + uid);
        // Scans a snapshot of the keys in the order FIRST, SECOND, ANCHOR, and unbinds only the
        // first bound slot holding this uid.
        MicConts.MIC_SEQUENCE[] sequences = micSlots.keySet().toArray(new MicConts.MIC_SEQUENCE[0]);
        for (MicConts.MIC_SEQUENCE micSequence : sequences) {
            if (micSequence == null) {
                continue;
            }
            MicSlot micSlot = micSlots.get(micSequence);
            // The anchorPositions check matters because unbinding does not clear the slot's item,
            // so an unbound slot would otherwise match again.
            if ((micSlot != null) && (micSlot.getItem() != null) && (anchorPositions.get(micSequence) != null)
                    && (micSlot.getItem().getMicId() == uid)) {
                // The slot still holds the item after unbinding, so the timeout listener gets the
                // removed item.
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
}
