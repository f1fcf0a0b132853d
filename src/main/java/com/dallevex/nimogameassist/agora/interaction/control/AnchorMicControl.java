/*
 * Tracks which stream is bound to the anchor seat and turns RTC callbacks into seat display
 * changes. Binding and the remote-video-start callback can arrive in either order. Whichever comes
 * second moves the seat to SHOW_STATE, and a bind that comes first only marks it CONNECTING_STATE.
 * uidMicSequence holds the current binding per seat, and every lookup goes through it.
 * micPositionMap holds one entity per seat, whose param is overwritten on connect or show.
 * uidMicPositionParam parks streams seen before their bind, and each state change goes to the
 * OnMicPosistionChange listener as an anchor change.
 */
package com.dallevex.nimogameassist.agora.interaction.control;

import android.util.Log;

import com.dallevex.nimogameassist.agora.listener.IChannelListener;
import com.dallevex.nimogameassist.agora.listener.IMicListener;
import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;
import com.dallevex.nimogameassist.agora.listener.IUserConnectTimeOutListener;
import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.listener.OnMicPosistionChange;
import com.dallevex.nimogameassist.agora.model.MicConts.MIC_SEQUENCE;
import com.dallevex.nimogameassist.agora.model.MicConts.MIC_SHOW_STATE;
import com.dallevex.nimogameassist.agora.model.MicPositionEntity;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AnchorMicControl extends BaseMicControl implements IRemoteVideoChanageListener,IChannelListener {
    private static final String TAG = "AgoraHelper";
    private HYInteractiveLiveProxy mRtcEngine;
    /**
     * findSequence, the counts and the getters read only this map, so a seat absent here is
     * treated as empty even if its entity still holds a param.
     */
    private Map<MIC_SEQUENCE, MicPositionParam> uidMicSequence = new LinkedHashMap<>();   //连接后的麦位
    private Map<MIC_SEQUENCE, MicPositionEntity> micPositionMap = new LinkedHashMap<>(); //麦位信息 
    /**
     * Keyed by stream key, not uid: it holds a placeholder param when a stream's video starts
     * before it is bound, which bindSequenceUid then replaces with the real param.
     */
    private Map<Long,MicPositionParam> uidMicPositionParam = new LinkedHashMap<>(); // agora uid 与麦位的映射关系
    private Map<Long, MIC_SHOW_STATE> agoraUserSataMap = new HashMap<>(); // agora 连接的用户 及 状态

    /**
     * Creates one entity per seat up front, so getMicPositionEntity returns non-null for these
     * three seats, and insertion order fixes the scan order in userTimeout.
     */
    public AnchorMicControl(){
        micPositionMap.put(MIC_SEQUENCE.ANCHOR_MIC,new MicPositionEntity(MIC_SEQUENCE.ANCHOR_MIC));
        micPositionMap.put(MIC_SEQUENCE.FIRST_MIC,new MicPositionEntity(MIC_SEQUENCE.FIRST_MIC));
        micPositionMap.put(MIC_SEQUENCE.SECOND_MIC,new MicPositionEntity(MIC_SEQUENCE.SECOND_MIC));
    }

    @Override
    public void setRtcEngine(HYInteractiveLiveProxy rtcEngine){
        this.mRtcEngine = rtcEngine;
    }

    /**
     * 往麦位上绑定连接的 agora uid
     * @param streamUserParam
     */
    @Override
    public void bindSequenceUid(int seq,MicPositionParam streamUserParam){
        LogManager.e(5, TAG, "AnchorMicControl bindSequenceUid "
                + " index ="+seq+", streamKey="+streamUserParam.getStreamKey()+",uid="+streamUserParam.getUid());
        // The binding goes to ANCHOR_MIC whatever seq is passed, so a second bind replaces the
        // first in uidMicSequence.
        uidMicSequence.put(MIC_SEQUENCE.ANCHOR_MIC,streamUserParam);
        // todo :m 单人连麦 支持多方连麦应改为seq
        MicBindStateListener listener = (MicBindStateListener) getListenerEntity(MicBindStateListener.class);
        listener.bindUidAndStreamKey(streamUserParam);

        //        Agora 主播已经开始上麦,但是麦位信息等 还有请求没有回来，绑定之后立即显示Agora主播上麦

        if(uidMicPositionParam.get(streamUserParam.getStreamKey()) != null){
            uidMicPositionParam.put(streamUserParam.getStreamKey(),streamUserParam);
            upperMic(streamUserParam.getStreamKey());
        }else{  //等到 onRemoteVideoStart 再 上麦
            conncetMic(streamUserParam.getStreamKey());
        }

    }

    /**
     agora 回调 有用户连接超
     */
    @Override
    public void userTimeout(long uid){
        LogManager.i(5, TAG, "AnchorMicControl userTimeout uid:"+uid);
        // Seats are checked in ANCHOR, FIRST, SECOND order, and only the first bound seat whose uid
        // matches is unbound and reported.
        for(MIC_SEQUENCE sequence:micPositionMap.keySet()){
            if(sequence == null)
                continue;
            MicPositionEntity micPositionEntity = micPositionMap.get(sequence);
            // Requiring a live binding in uidMicSequence keeps an entity's leftover param from an
            // earlier unbinding from matching.
            if(micPositionEntity == null||micPositionEntity.getMicPosistionParam() == null
                    ||uidMicSequence.get(sequence) == null){
                continue;
            }
            if(micPositionEntity.getMicPosistionParam().getUid() == uid){
                // Unbinding before notifying means the timeout listener sees the seat already
                // closed and removed.
                unbindSequenceUid(sequence.getValue(),uid,micPositionEntity.getMicPosistionParam().getStreamKey());
                IUserConnectTimeOutListener timeOutListener = (IUserConnectTimeOutListener) getListenerEntity(IUserConnectTimeOutListener.class);
                timeOutListener.timeout(sequence,micPositionEntity.getMicPosistionParam());
                return;
            }
        }
    }

    /**
     * 清除数据
     */
    @Override
    public void clear(){
        // Only bindings and parked placeholders are dropped; seat entities keep their last param
        // and agoraUserSataMap keeps its entries.
        uidMicSequence.clear();
        uidMicPositionParam.clear();
    }

    @Override
    public void unbindSequenceUid(int seq,long uid,long streamKey){
        // lowerMic must run before the maps are cleared, since it finds the seat through
        // uidMicSequence; in the other order no CLOSE_STATE would be sent.
        lowerMic(streamKey);
        // Clears ANCHOR_MIC whatever seq says, matching where bindSequenceUid stores the binding.
        unbindSequenceUid(MIC_SEQUENCE.ANCHOR_MIC,streamKey);
        MicBindStateListener listener = (MicBindStateListener) getListenerEntity(MicBindStateListener.class);
        listener.unbindUidAndStreamKey(seq,uid,streamKey);
        LogManager.e(5, TAG, "AnchorMicControl unbindSequenceUid "
                + " index ="+seq+", streamKey="+streamKey+",uid="+uid);
    }

    /**
     * mic 位置
     */
    private void unbindSequenceUid(MIC_SEQUENCE sequence,long streamKey){
        if(uidMicSequence.containsKey(sequence)){
            uidMicSequence.remove(sequence);
        }
        if(uidMicPositionParam.containsKey(streamKey)){
            uidMicPositionParam.remove(streamKey);
        }

    }
    @Override
    public void conncetMic(long streamKey){
        // An unbound stream key returns here with no state change.
        MIC_SEQUENCE sequence = findSequence(streamKey);
        if(sequence == null){
            LogManager.e(5, TAG, "AnchorMicControl conncetMic "
                    + " sequence= null streamKey="+streamKey);
            return;
        }

        MicPositionParam micPositionParam = uidMicSequence.get(sequence);
        if(micPositionParam == null){
            LogManager.e(5, TAG, "AnchorMicControl conncetMic "
                    + " micPositionParam= null streamKey="+streamKey);
            return;
        }
        micPositionParam.setStreamKey(streamKey);
        LogManager.e(5, TAG, "AnchorMicControl conncetMic micPosistionParam StreamKey=="+ micPositionParam.getStreamKey());
        // Storing the param on the entity is what lets userTimeout later match this seat by uid.
        getMicPositionEntity(sequence).setMicPosistionParam(micPositionParam);
        changeMicState(MIC_SHOW_STATE.CONNECTING_STATE,micPositionParam);
    }

    /**
     * Linear scan of the bound seats: the first seat whose param carries the stream key wins, and
     * it returns null when none does.
     */
    private MIC_SEQUENCE findSequence(long streamKey){
        for (MIC_SEQUENCE sequence : uidMicSequence.keySet()){
            MicPositionParam positionParam = uidMicSequence.get(sequence);
            if(positionParam != null && positionParam.getStreamKey() == streamKey){
                return sequence;
            }
        }
        return null;
    }
    /**
     *
     * @param sequence
     */
    @Override
    public MicPositionEntity getMicPositionEntity(MIC_SEQUENCE sequence){
        return micPositionMap.get(sequence);
    }


    /**
     * 上MIC
     * @param streamKey   todo :m 从streamKey改 file stream
     */
    @Override
    public void upperMic(long streamKey){
        upperMic(streamKey,null);
    }

    @Override
    public void upperMic(long streamKey,MIC_SHOW_STATE showState){
        // An unbound stream is parked as a placeholder under its stream key so a later
        // bindSequenceUid can show it straight away.
        MIC_SEQUENCE sequence = findSequence(streamKey);
        if(sequence == null){
            uidMicPositionParam.put(streamKey,new MicPositionParam(streamKey));
            LogManager.e(5, TAG, "AnchorMicControl upperMic "
                    + " sequence= null streamKey="+streamKey);
            return;
        }

        MicPositionParam micPositionParam = uidMicSequence.get(sequence);
        if(micPositionParam == null){
            LogManager.e(5, TAG, "AnchorMicControl upperMic "
                    + " micPositionParam= null streamKey="+streamKey);
            return;
        }
        micPositionParam.setStreamKey(streamKey);
        LogManager.e(5, TAG, "AnchorMicControl upperMic micPosistionParam StreamKey=="+ micPositionParam.getStreamKey());

        getMicPositionEntity(sequence).setMicPosistionParam(micPositionParam);
        // A null showState means a plain show; callers pass another state to display the seat
        // differently.
        if(showState == null){
            changeMicState(MIC_SHOW_STATE.SHOW_STATE,micPositionParam);
        }else{
            changeMicState(showState,micPositionParam);
        }
    }

    /**
     * 下MIC
     */
    @Override
    public void lowerMic(long streamKey) {

        MIC_SEQUENCE sequence = findSequence(streamKey);
        if(sequence == null){
            LogManager.e(5, TAG, "AnchorMicControl lowerMic "
                    + " sequence= null streamKey="+streamKey);
            return;
        }
        // The tracker report goes out whenever the stream is bound, even if the seat entity has no
        // param and so no CLOSE_STATE follows.
        SeldaZo.getInstance().reportResult(AnchorLinkTracker.class,AnchorLinkState.ERR_USER_OTHER_SIZE_LOWER_MIC);

        MicPositionEntity micPositionEntity = getMicPositionEntity(sequence);
        if(micPositionEntity != null &&  micPositionEntity.getMicPosistionParam() != null){
            LogManager.e(5, TAG, "AnchorMicControl lowerMic "
                    + " micPosistionParam StreamKey=="+ micPositionEntity.getMicPosistionParam().getStreamKey());
            changeMicState(MIC_SHOW_STATE.CLOSE_STATE,micPositionEntity.getMicPosistionParam());
        }

    }

    /**
     * 改变麦位状态
     * @param state
     * @param micPosistionParam
     */
    private void changeMicState(final MIC_SHOW_STATE state, final MicPositionParam micPosistionParam){
        // Only an OnMicPosistionChange listener is told, and without a seat, since bindings here
        // are stored under ANCHOR_MIC.
        IMicListener micListener = getListenerEntity(OnMicPosistionChange.class);
        if(micListener != null && micListener instanceof  OnMicPosistionChange){
            ((OnMicPosistionChange) micListener).onAnchorMicChange(state,micPosistionParam);
        }

        LogManager.e(5, TAG, "AnchorMicControl changeMicState，state：" + state);
    }


    @Override
    public int connectingMicNum(){
        return  uidMicSequence.size();
    }

    @Override
    public Map<MIC_SEQUENCE, MicPositionParam> getAllMicPositionParam() {
        // Returns the live map, not a copy, so changes made by the caller alter this control's
        // bindings.
        return uidMicSequence;
    }

    /**
     * 获取当前麦位上用户StreamKey
     * @param sequence
     */
    @Override
    public long getMicUserStreamKey(MIC_SEQUENCE sequence){
        MicPositionParam param = uidMicSequence.get(sequence);
        if(param != null){
            return param.getStreamKey();
        }
        // 0 stands for an empty seat, so a real stream key of 0 cannot be told apart from it.
        return 0;
    }

    /**
     * 获取 当前 连接用户的 麦位
     * @param streamKey
     * @return
     */
    @Override
    public MIC_SEQUENCE getMicUserSequence(long streamKey){
        // Gives the same seat findSequence would for the stream key, or null if it is not bound.
        for(MIC_SEQUENCE sequence:uidMicSequence.keySet()){
            MicPositionParam positionParam = uidMicSequence.get(sequence);
            if(positionParam == null)
                continue;
            if(positionParam.getStreamKey() == streamKey){
                return sequence;
            }
        }
        return null;
    }

    /**
     * 获取当前麦位上用户Uid
     * @param sequence
     * @return
     */
    @Override
    public long getMicUserUid(MIC_SEQUENCE sequence){
        MicPositionParam param = uidMicSequence.get(sequence);
        if(param != null){
            return param.getUid();
        }
        return 0;
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
        Log.e(TAG, "AnchorMicControl onJoinChannelSuccess  channel="+channel);
        // Sets the join flag held in BaseMicControl; nothing in this class resets it.
        isJoinSuccess = true;
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
        Log.e(TAG, "onUserJoined uid="+uid);
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        Log.e(TAG, "onUserOffline uid="+uid);
    }

    @Override
    public void onRemoteVideoStarted(long streamKey) {
        // upperMic either shows the bound seat or parks a placeholder for a bind that has not
        // arrived yet.
        upperMic(streamKey);
        // Recorded whether or not a seat was found.
        agoraUserSataMap.put(streamKey,MIC_SHOW_STATE.SHOW_STATE);
    }

    // todo :m 麦位清理
    @Override
    public void onRemoteVideoStopped(long streamKey) {

    }

    @Override
    public void onLeaveChannel() {

    }
}
