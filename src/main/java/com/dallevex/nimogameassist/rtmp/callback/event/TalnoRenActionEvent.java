/*
 * Event with an integer action code and optional text. The constants supply the codes, while
 * getters and setters mirror the public fields.
 */
package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * 直播工具事件
 */
public class TalnoRenActionEvent extends Event {
    /**
     * Codes are distinct but not contiguous: 5 and 6 have no constant, and 0, 1 and -1 are
     * declared below.
     */
    public static final int STATE_ACTIVITY_BACK = 2;
    public static final int STATE_END_CONFIRM = 3;
    public static final int STATE_SERVICE_START = 4;
    public static final int STATE_LOCAL_AREA_ERROR = 7;
    public static final int STATE_AUDIO_RECORD_ERROR = 8;
    public static final int ACTION_TOOL_HALF_HIDE = 9;
    public static final int ACTION_VEDIO_POINT = 10;
    public static final int ACTION_NO_VIRTUAL_DISPLAY = 11;
    public static final int ACTION_CAMERA = 12;

    public static final int ACTION_FEEDBACK = 0;
    public static final int ACTION_SHARE = 1;
    public static final int ACTION_TEST = -1;
    public int mEventAction;
    public String mText;

    /**
     * Leaves mText null; callers that need text use the two-argument form or setText.
     */
    public TalnoRenActionEvent(int eventAction) {
        this(eventAction, null);
    }

    public TalnoRenActionEvent(int eventAction, String text) {
        this.mEventAction = eventAction;
        this.mText = text;
    }

    public int getEventAction() {
        return mEventAction;
    }

    public String getText() {
        return mText;
    }

    public void setEventAction(int mEventAction) {
        this.mEventAction = mEventAction;
    }

    public void setText(String text) {
        this.mText = text;
    }
}
