package com.dallevex.wrapper.constant;

/**
 * The kind of media session a room joins.
 */
public enum EMediaType {
    EMedia_Normal,
    EMedia_LowLatency,
    EMedia_NotLowLatency,
    EMedia_MultiVoice,
    EMedia_OVOVoice;

    /**
     * The number the stream manager and the reports take for this kind.
     */
    public int getValue() {
        return ordinal();
    }
}
