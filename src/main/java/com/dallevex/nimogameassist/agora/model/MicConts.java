package com.dallevex.nimogameassist.agora.model;

/**
 * Constants of the mic (co-host) seats: which seat, what a seat shows and whether the link carries
 * video or audio only.
 */
public class MicConts {

    /**
     * The seats of a link. The value is the seat number the server and the mic controls pass
     * around; getMIC_SEQUENCE maps it back.
     */
    public enum MIC_SEQUENCE {
        ANCHOR_MIC(0),
        FIRST_MIC(1),
        SECOND_MIC(2),
        SINGLE_ANCHOR_MIC(3),
        ANCHOR_MY_MIC(4);

        private final int value;

        MIC_SEQUENCE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The seat with the given number, or null when no seat has it.
         */
        public static MIC_SEQUENCE getMIC_SEQUENCE(int value) {
            for (MIC_SEQUENCE sequence : values()) {
                if (sequence.value == value) {
                    return sequence;
                }
            }
            return null;
        }
    }

    /**
     * What a seat shows: nothing, a connecting state, or the linked user.
     */
    public enum MIC_SHOW_STATE {
        CLOSE_STATE,
        CONNECTING_STATE,
        SHOW_STATE
    }

    /**
     * Whether a link carries video or audio only.
     */
    public enum MIC_MODE {
        VIDEO_MODE,
        AUDIO_MODE
    }
}
