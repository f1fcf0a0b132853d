/*
 * Event pairing an integer action code with optional text. The STATE_ constants supply the codes,
 * though any int is stored unchecked. Getters and setters mirror the public fields.
 */
package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * 直播服务状态
 */
public class LiveServiceChangeEvent extends Event {
    public int mEventAction;
    public String mText;

    public static final int STATE_RESUME = 0;
    public static final int STATE_PAUSE = 1;
    public static final int STATE_CREATE = 2;
    public static final int STATE_DESTTROY = 3;

    /**
     * Delegates with null text, so getText() returns null unless setText is called later.
     */
    public LiveServiceChangeEvent(int mEventAction) {
        this(mEventAction, null);
    }

    public LiveServiceChangeEvent(int eventAction, String text) {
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
