/*
 * Keeps the audience side's seat bindings in step with RTC callbacks and reports each seat change,
 * with its seat, to the OnMicPosistionChange listener. Unlike the anchor side, it stores each
 * binding under the seat derived from the given index, so FIRST_MIC, SECOND_MIC and ANCHOR_MIC can
 * be bound at once. Bind and remote-video-start may come in either order: the later one puts the
 * seat into SHOW_STATE, and a bind arriving first only marks it connecting. uidMicSequence is the
 * lookup source for every seat query. uidMicPositionParam parks early streams and also backs
 * streamKeyForUid.
 */
package com.dallevex.nimogameassist.agora.interaction.control;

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

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mic 位置相关状态
 */
public class AudienceMicControl extends BaseMicControl implements IRemoteVideoChanageListener {
    private static final String TAG = "AgoraHelper";
    private Map<MIC_SEQUENCE, MicPositionParam> uidMicSequence;   //连接后的麦位
    private Map<MIC_SEQUENCE, MicPositionEntity> micPositionMap;
    private Map<Long,MicPositionParam> uidMicPositionParam; // agora uid 与麦位的映射关系
    private Map<Long, MIC_SHOW_STATE> agoraUserSataMap; // agora 连接的用户 及 状态
    public AudienceMicControl(){
        init();
    }

    /**
     * Seats are inserted FIRST, SECOND, ANCHOR, which is the order userTimeout scans them in.
     * Creating one entity per seat up front means getMicPositionEntity returns non-null for these
     * three.
     */
    private void init(){
        uidMicSequence = new LinkedHashMap<>();
        micPositionMap = new LinkedHashMap<>();
        uidMicPositionParam = new LinkedHashMap<>();
        agoraUserSataMap = new HashMap<>();
        micPositionMap.put(MIC_SEQUENCE.FIRST_MIC,new MicPositionEntity(MIC_SEQUENCE.FIRST_MIC));
        micPositionMap.put(MIC_SEQUENCE.SECOND_MIC,new MicPositionEntity(MIC_SEQUENCE.SECOND_MIC));
        micPositionMap.put(MIC_SEQUENCE.ANCHOR_MIC,new MicPositionEntity(MIC_SEQUENCE.ANCHOR_MIC));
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
     * 往麦位上绑定连接的 agora uid
     * @param streamUserParam todo :m 从streamKey改 file stream
     */
    @Override
    public void bindSequenceUid(int seq,MicPositionParam streamUserParam){
        LogManager.e(5, TAG, "AudienceMicControl bindSequenceUid "
                + " index ="+seq+", streamKey="+streamUserParam.getStreamKey()+",uid="+streamUserParam.getUid());
        // The seat comes from seq through MIC_SEQUENCE.getMIC_SEQUENCE; rebinding the same seat
        // replaces the earlier param.
        uidMicSequence.put(MIC_SEQUENCE.getMIC_SEQUENCE(seq),streamUserParam);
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
     *  agora stream key 转换为 Uid
     * @param streamKey
     */
    @Override
    public long streamKeyForUid(long streamKey){
        // Returns -1 when the stream key has no entry. Entries exist only for parked placeholders
        // or for streams bound after their video started, so a stream bound before its video
        // started is not found here.
        long uid = -1;
        if(uidMicPositionParam != null){
            MicPositionParam streamUser = uidMicPositionParam.get(streamKey);
            if(streamUser != null){
                uid = streamUser.getUid();
            }
        }
        return uid;
    }

    /**
     agora 回调 有用户连接超
     */
    @Override
    public void userTimeout(long uid){
        LogManager.i(5, TAG, "AudienceMicControl userTimeout uid:"+uid);
        for(MIC_SEQUENCE sequence:micPositionMap.keySet()){
            if(sequence == null)
                continue;
            MicPositionEntity micPositionEntity = micPositionMap.get(sequence);
            // Requiring a live binding in uidMicSequence stops an entity's leftover param from an
            // earlier unbinding from matching.
            if(micPositionEntity == null||micPositionEntity.getMicPosistionParam() == null
                    ||uidMicSequence.get(sequence) == null){
                continue;
            }
            // Only the first matching bound seat is unbound and reported.
            if(micPositionEntity.getMicPosistionParam().getUid() == uid){
                // Unbinds before telling the timeout listener, so the seat is already closed and
                // removed when it is notified.
                unbindSequenceUid(sequence.getValue(),uid,micPositionEntity.getMicPosistionParam().getStreamKey());
                IUserConnectTimeOutListener timeOutListener = (IUserConnectTimeOutListener) getListenerEntity(IUserConnectTimeOutListener.class);
                timeOutListener.timeout(sequence,micPositionEntity.getMicPosistionParam());
                return;
            }
        }
    }

    @Override
    public void clear(){
        // Entities in micPositionMap keep their last param, and agoraUserSataMap is left
        // untouched.
        uidMicSequence.clear();
        uidMicPositionParam.clear();
    }

    @Override
    public void unbindSequenceUid(int seq,long uid,long streamKey){
        // lowerMic has to go first: it finds the seat through uidMicSequence, which the next call
        // empties for this seat.
        lowerMic(streamKey);
        // Removes the seat named by seq, not the one found for streamKey; the stream key entry
        // leaves uidMicPositionParam either way.
        unbindSequenceUid(MIC_SEQUENCE.getMIC_SEQUENCE(seq),streamKey);
        MicBindStateListener listener = (MicBindStateListener) getListenerEntity(MicBindStateListener.class);
        listener.unbindUidAndStreamKey(seq,uid,streamKey);
        LogManager.e(5, TAG, "AudienceMicControl unbindSequenceUid "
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
        // Nothing happens for an unbound stream key; the seat stays as it was.
        MIC_SEQUENCE sequence = findSequence(streamKey);
        if(sequence == null){
            LogManager.e(5, TAG, "AudienceMicControl conncetMic "
                    + " sequence= null streamKey="+streamKey);
            return;
        }

        MicPositionParam micPositionParam = uidMicSequence.get(sequence);
        if(micPositionParam == null){
            LogManager.e(5, TAG, "AudienceMicControl conncetMic "
                    + " micPositionParam= null streamKey="+streamKey);
            return;
        }
        micPositionParam.setStreamKey(streamKey);
        LogManager.e(5, TAG, "AudienceMicControl upperMic micPosistionParam StreamKey=="+ micPositionParam.getStreamKey());
        // Storing the param on the entity is what lets userTimeout find this seat by uid later.
        getMicPositionEntity(sequence).setMicPosistionParam(micPositionParam);
        changeMicState(MIC_SHOW_STATE.CONNECTING_STATE,sequence,micPositionParam);
    }

    /**
     * 上MIC
     * @param streamKey  todo :m 从streamKey改 file stream
     */
    @Override
    public void upperMic(long streamKey){
        upperMic(streamKey,null);
    }

    @Override
    public void upperMic(long streamKey,MIC_SHOW_STATE showState){
       // A stream whose video starts before it is bound is parked as a placeholder under its
       // stream key, to be picked up by bindSequenceUid.
       MIC_SEQUENCE sequence = findSequence(streamKey);
       if(sequence == null){
           uidMicPositionParam.put(streamKey,new MicPositionParam(streamKey));
           LogManager.e(5, TAG, "AudienceMicControl upperMic "
                   + " sequence= null streamKey="+streamKey);
           return;
       }

       MicPositionParam micPositionParam = uidMicSequence.get(sequence);
       if(micPositionParam == null){
           LogManager.e(5, TAG, "AudienceMicControl upperMic "
                   + " micPositionParam= null streamKey="+streamKey);
           return;
       }
        micPositionParam.setStreamKey(streamKey);
        LogManager.e(5, TAG, "AudienceMicControl upperMic micPosistionParam StreamKey=="+ micPositionParam.getStreamKey());

        getMicPositionEntity(sequence).setMicPosistionParam(micPositionParam);
        // null means the default SHOW_STATE.
        if(showState == null){
            changeMicState(MIC_SHOW_STATE.SHOW_STATE,sequence,micPositionParam);
        }else{
            changeMicState(showState,sequence,micPositionParam);
        }
    }

    /**
     * 下MIC
     */
    @Override
    public void lowerMic(long streamKey) {
        MIC_SEQUENCE sequence = findSequence(streamKey);
        if(sequence == null){
            LogManager.e(5, TAG, "AudienceMicControl lowerMic "
                    + " sequence= null streamKey="+streamKey);
            return;
        }
        // No link tracker report is sent on this side, and CLOSE_STATE is reported only if the
        // seat entity holds a param.
        MicPositionEntity micPositionEntity = getMicPositionEntity(sequence);
        if(micPositionEntity != null &&  micPositionEntity.getMicPosistionParam() != null){
            LogManager.e(5, TAG, "AudienceMicControl lowerMic "
                    + " micPosistionParam StreamKey=="+ micPositionEntity.getMicPosistionParam().getStreamKey());

            changeMicState(MIC_SHOW_STATE.CLOSE_STATE,sequence,micPositionEntity.getMicPosistionParam());
        }
    }

    /**
     * Returns the first seat, in uidMicSequence insertion order, whose param has this stream key,
     * or null.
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
     * 改变麦位状态
     * @param state
     * @param micPosistionParam
     */
    private void changeMicState(MIC_SHOW_STATE state,MIC_SEQUENCE micPosition,MicPositionParam micPosistionParam){
        // The listener receives the seat too, since several audience seats can be bound at once.
        IMicListener micListener = getListenerEntity(OnMicPosistionChange.class);
        if(micListener != null && micListener instanceof  OnMicPosistionChange){
            ((OnMicPosistionChange) micListener).onAudienceChange(state,micPosition,micPosistionParam);
        }
    }


    /**
     * 获取当前麦位上用户StreamKey
     * @param sequence
     */
    @Override
    public long getMicUserStreamKey(MIC_SEQUENCE sequence){
        MicPositionParam micPositionParam = uidMicSequence.get(sequence);
        if(micPositionParam != null){
            return micPositionParam.getStreamKey();
        }
        // 0 marks an empty seat.
        return 0;
    }

    @Override
    public int connectingMicNum(){
      return  uidMicSequence.size();
    }

    @Override
    public Map<MIC_SEQUENCE, MicPositionParam> getAllMicPositionParam() {
        // The live map is returned, so caller changes alter these bindings.
        return uidMicSequence;
    }

    /**
     * 获取当前麦位用户Uid
     * @param sequence
     * @return
     */
    @Override
    public long getMicUserUid(MIC_SEQUENCE sequence){
        MicPositionParam micPositionParam = uidMicSequence.get(sequence);
        if(micPositionParam != null){
            return micPositionParam.getUid();
        }
        return 0;
    }

    @Override
    public void onRemoteVideoStarted(long streamKey) {
        // Either shows the bound seat or parks a placeholder; the state entry is recorded in both
        // cases.
        upperMic(streamKey);
        agoraUserSataMap.put(streamKey,MIC_SHOW_STATE.SHOW_STATE);
    }

    // todo :m 麦位清理
    @Override
    public void onRemoteVideoStopped(long streamKey) {

    }


    @Override
    public MIC_SEQUENCE getMicUserSequence(long streamKey) {
        // Same lookup as findSequence, exposed through the interface.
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
}
