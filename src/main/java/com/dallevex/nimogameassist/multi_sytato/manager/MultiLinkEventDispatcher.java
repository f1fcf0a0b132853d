/*
 * Fans multi-link events out to registered listeners on the main thread. Each post method can be
 * called from any thread and queues a lambda on a Handler bound to the main looper. The lambda
 * runs the matching private dispatch loop over the listener list, so listeners get events in the
 * order they were posted. destroy empties the list, sets it to null and drops pending posts, after
 * which the instance cannot be used.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiLinkEventDispatcher {

    /**
     * Copy-on-write, so a dispatch loop walks a snapshot. A listener that adds or removes
     * listeners inside its callback does not disturb the current event.
     */
    private List<IMultiLinkEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Created at construction and bound to the main looper, so every callback runs on the main
     * thread whatever thread posted it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A listener already in the list is not added again, and null is not filtered.
     */
    public final void addListener(IMultiLinkEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(IMultiLinkEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * removeCallbacksAndMessages(null) removes every queued post of this handler, so events not
     * yet delivered are dropped. Because listeners is set to null, the instance must not be used
     * after this.
     */
    public void destroy() {
        listeners.clear();
        listeners = null;
        handler.removeCallbacksAndMessages(null);

    }

    public void postSeatInfoUpdated(SeatInfo seat) {
        handler.post(() -> dispatchSeatInfoUpdated(seat));
    }

    public void postInviteChanged(boolean open) {
        handler.post(() -> dispatchInviteChanged(open));
    }

    public void postAudioChanged(boolean isPrivateMode) {
        handler.post(() -> dispatchAudioChanged(isPrivateMode));
    }

    public void postUserChanged(MultiLinkUserInfo user) {
        handler.post(() -> dispatchUserChanged(user));
    }

    public void postError(MultiLinkCode code) {
        handler.post(() -> dispatchError(code));
    }

    public void postSeatChanged(SeatInfo seat) {
        handler.post(() -> dispatchSeatChanged(seat));
    }

    public void postTimer(boolean isOwner, boolean isStart, long interval) {
        handler.post(() -> dispatchTimer(isOwner, isStart, interval));
    }

    public void postMessage(String content) {
        handler.post(() -> dispatchMessage(content));
    }

    public void postMuteChanged(boolean mute) {
        handler.post(() -> dispatchMuteChanged(mute));
    }

    /**
     * Listeners run in registration order. An exception thrown by one ends the loop, so later
     * listeners miss that event, and the same holds for every dispatch method below.
     */
    private void dispatchInviteChanged(boolean open) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onInviteChanged(open);
        }
    }

    private void dispatchError(MultiLinkCode code) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onError(code);
        }
    }

    private void dispatchSeatChanged(SeatInfo seat) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onSeatChanged(seat);
        }
    }

    private void dispatchTimer(boolean isOwner, boolean isStart, long interval) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onTimer(isOwner, isStart, interval);
        }
    }

    private void dispatchMessage(String content) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onMessage(content);
        }
    }

    private void dispatchMuteChanged(boolean mute) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onMuteChanged(mute);
        }
    }

    private void dispatchSeatInfoUpdated(SeatInfo seat) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onSeatInfoUpdated(seat);
        }
    }

    private void dispatchAudioChanged(boolean isPrivateMode) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onAudioChanged(isPrivateMode);
        }
    }

    private void dispatchUserChanged(MultiLinkUserInfo user) {
        for (IMultiLinkEventListener listener : listeners) {
            listener.onUserChanged(user);
        }
    }

}
