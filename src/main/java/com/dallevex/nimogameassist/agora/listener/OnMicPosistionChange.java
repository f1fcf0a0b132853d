package com.dallevex.nimogameassist.agora.listener;

import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;

/**
 * A mic listener outside AgoraEventDispatcher's routing; position changes also carry the mic
 * sequence.
 */
public interface OnMicPosistionChange extends IMicListener {

    void onMicShowStateChanged(MicConts.MIC_SHOW_STATE micId, MicItem user);

    void onMicPositionChanged(MicConts.MIC_SHOW_STATE state, MicConts.MIC_SEQUENCE pos, MicItem user);

}
