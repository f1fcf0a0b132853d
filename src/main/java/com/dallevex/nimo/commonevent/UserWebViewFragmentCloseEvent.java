package com.dallevex.nimo.commonevent;

/**
 * Posted when the web page asks its UserWebViewFragment host to close.
 */
public final class UserWebViewFragmentCloseEvent {
    private final int type;

    public UserWebViewFragmentCloseEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
