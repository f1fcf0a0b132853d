/*
 * Integer codes for statistics: StatisticsType numbers four pipeline stages from 1 to 4, and
 * StatisticsEventType numbers decoder and render events from 1 to 7.
 */
package com.hy.androidcodec;

public class HYCDefine {
    public static class StatisticsType {
        public static final int STAT_DEMUXER  = 1;
        public static final int STAT_DECODER  = 2;
        public static final int STAT_RENDER   = 3;
        public static final int STAT_ENCODER  = 4;
    }

    /**
     * Codes 1 to 4 name decoder events and 5 to 7 name render events.
     */
    public static class StatisticsEventType {
        public static final int STAT_EVENT_DEC_CREATE =  1;
        public static final int STAT_EVENT_DEC_DELAY  =  2;
        public static final int STAT_EVENT_DEC_IN     =  3;
        public static final int STAT_EVENT_DEC_OUT    =  4;
        public static final int STAT_EVENT_RENDE_IN   =  5;
        public static final int STAT_EVENT_RENDE_LOSS =  6;
        public static final int STAT_EVENT_RENDE_OUT  =  7;
    }
}
