/*
 * Base class with empty connection callbacks, so subclasses override only the events they need.
 */
package tv.master.websocket;

public class StatusListener {
    public static final int ERROR_CODE_PARAMETER = 1;
    public static final int ERROR_CODE_INTERNAL = 2;

    public void onWebSocketConnected() {

    }

    public void onWebSocketDisConnected() {

    }

    public void onWebSocketFirstDisConnected() {

    }

    public void onWebSocketError(int code) {

    }
}
