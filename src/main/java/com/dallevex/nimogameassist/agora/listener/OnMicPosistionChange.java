package com.dallevex.nimogameassist.agora.listener;

import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;

/**
 * A mic listener outside AgoraEventDispatcher's routing; position changes also carry the mic
 * sequence.
 */
public interface OnMicPosistionChange extends IMicListener {

    void onMicShowStateChanged(MicConts.MIC_SHOW_STATE micId, MicItem user);

    void onMicPositionChanged(MicConts.MIC_SHOW_STATE state, MicConts.MIC_SEQUENCE pos, MicItem user);

    /**
     * The mic controls' form: an audience seat changed its show state.
     */
    default void onAudienceChange(MicConts.MIC_SHOW_STATE state, MicConts.MIC_SEQUENCE seq, MicPositionParam param) {
    }

    /**
     * The mic controls' form: the linked anchor's seat changed its show state.
     */
    default void onAnchorMicChange(MicConts.MIC_SHOW_STATE state, MicPositionParam param) {
    }

}
