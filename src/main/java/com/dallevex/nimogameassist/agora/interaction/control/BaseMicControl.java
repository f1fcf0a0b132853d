package com.dallevex.nimogameassist.agora.interaction.control;

import com.dallevex.nimogameassist.agora.listener.IMicListener;
import com.dallevex.nimogameassist.agora.listener.IUserConnectTimeOutListener;
import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.listener.OnMicPosistionChange;
import com.dallevex.nimogameassist.agora.listenerEntity.ListenerEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.MicBindStateEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.OnMicPosistionChangeEntity;
import com.dallevex.nimogameassist.agora.listenerEntity.UserConnectTimeOutListenerEntity;
import com.dallevex.nimogameassist.agora.model.MicConts.MIC_SEQUENCE;
import com.dallevex.nimogameassist.agora.model.MicConts.MIC_SHOW_STATE;
import com.dallevex.nimogameassist.agora.model.MicPositionEntity;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shared part of the mic seat controls (anchor, audience, voice room). A listener is filed
 * under every listener interface it implements: seat changes (OnMicPosistionChange), binding of a
 * uid and stream key to a seat (MicBindStateListener) and connect timeouts
 * (IUserConnectTimeOutListener). getListenerEntity hands back the entity of one interface, which
 * itself implements that interface and passes each call on to all its listeners, so the
 * subclasses can call it without checking for registered listeners.
 *
 * The seat methods below are the no-seat defaults; the subclasses override the ones they keep
 * state for.
 */
public abstract class BaseMicControl {

    protected HYInteractiveLiveProxy mRtcEngine;

    protected boolean isJoinSuccess;

    private final Map<Class<? extends IMicListener>, ListenerEntity> listenerEntities =
            new LinkedHashMap<>();

    public BaseMicControl() {
        listenerEntities.put(OnMicPosistionChange.class, new OnMicPosistionChangeEntity());
        listenerEntities.put(MicBindStateListener.class, new MicBindStateEntity());
        listenerEntities.put(IUserConnectTimeOutListener.class, new UserConnectTimeOutListenerEntity());
    }

    public void setRtcEngine(HYInteractiveLiveProxy rtcEngine) {
        mRtcEngine = rtcEngine;
    }

    /**
     * Files the listener under each listener interface it implements; null and listeners of no
     * known interface are ignored. A listener is kept once per interface.
     */
    @SuppressWarnings("unchecked")
    public void addListener(IMicListener listener) {
        for (Map.Entry<Class<? extends IMicListener>, ListenerEntity> entry : listenerEntities.entrySet()) {
            if (entry.getKey().isInstance(listener)) {
                entry.getValue().addListener(listener);
            }
        }
    }

    public void addListenerList(List<IMicListener> listeners) {
        if (listeners == null) {
            return;
        }
        for (IMicListener listener : listeners) {
            addListener(listener);
        }
    }

    public void addListeners(List<IMicListener> listeners) {
        addListenerList(listeners);
    }

    @SuppressWarnings("unchecked")
    public void removeListener(IMicListener listener) {
        for (Map.Entry<Class<? extends IMicListener>, ListenerEntity> entry : listenerEntities.entrySet()) {
            if (entry.getKey().isInstance(listener)) {
                entry.getValue().removeListener(listener);
            }
        }
    }

    /**
     * Drops every listener; the entities stay, so listeners can be added again.
     */
    public void removeAllListener() {
        for (ListenerEntity entity : listenerEntities.values()) {
            entity.clearAll();
        }
    }

    public void stopAll() {
        removeAllListener();
    }

    /**
     * The entity registered for the interface (itself an instance of it), or null for any other
     * class.
     */
    public IMicListener getListenerEntity(Class<? extends IMicListener> typeClass) {
        return (IMicListener) listenerEntities.get(typeClass);
    }

    public void clear() {
    }

    public int connectingMicNum() {
        return 0;
    }

    /**
     * The default has no seats: a new empty map on every call.
     */
    public Map<MIC_SEQUENCE, MicPositionParam> getAllMicPositionParam() {
        return new HashMap<>();
    }

    public MicPositionEntity getMicPositionEntity(MIC_SEQUENCE sequence) {
        return null;
    }

    public void bindSequenceUid(int seq, MicPositionParam streamUserParam) {
    }

    public void unbindSequenceUid(int seq, long uid, long streamKey) {
    }

    public void userTimeout(long uid) {
    }

    /**
     * The seat of the stream, or null when it holds none.
     */
    public MIC_SEQUENCE getMicUserSequence(long streamKey) {
        return null;
    }

    public long getMicUserStreamKey(MIC_SEQUENCE sequence) {
        return 0;
    }

    public long getMicUserUid(MIC_SEQUENCE sequence) {
        return 0;
    }

    /**
     * -1 when the stream key is unknown.
     */
    public long streamKeyForUid(long streamKey) {
        return -1;
    }

    public void conncetMic(long streamKey) {
    }

    public void upperMic(long streamKey) {
    }

    public void upperMic(long streamKey, MIC_SHOW_STATE showState) {
    }

    public void lowerMic(long streamKey) {
    }
}
