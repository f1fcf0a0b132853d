package com.dallevex.nimogameassist.bean.guessing;

/**
 * Guess durations in minutes, each with display text; lookups by minutes fall back to "5" when
 * nothing matches.
 */
public enum  TimeType {
    FIVE_MIN("5", 5),
    TEN_MIN("10", 10),
    TWENTY_MIN("20", 20),
    THIRTY_MIN("30", 30),
    FORTY_FIVE_MIN("45", 45),
    SIXTY_MIN("60", 60);

    private String time;
    private int timeType;

    TimeType(String time, int timeType) {
        this.time = time;
        this.timeType = timeType;
    }

    /**
     * @param type  time type value in minutes
     * @return  time text, "5" if none matches
     */
    public static String getTimeText(int type) {
        if (TimeType.values() == null){
            return "5";
        }
        for (TimeType timeType : TimeType.values()) {
            if (timeType != null && type == timeType.timeType) {
                return timeType.time;
            }
        }
        return "5";
    }

    /**
     * @param type time type value in minutes
     * @return time text, "5" if none matches
     */
    public String getTime(int type){
        for (TimeType timeType : TimeType.values()) {
            if (timeType != null && type == timeType.timeType) {
                return timeType.time;
            }
        }
        return "5";
    }

    /**
     * @return time num
     */
    public int getTimeType() {
        return timeType;
    }

    /**
     * Changes apply to the single shared constant, so every later lookup sees them.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
