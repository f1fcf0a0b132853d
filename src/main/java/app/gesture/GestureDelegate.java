/*
 * Adapts the platform GestureDetector listener to a GestureCallback. Each of the six listener
 * methods copies the callback field into a local and, when it is non-null, passes its arguments on
 * unchanged and returns the callback's result. With a null callback the boolean hooks return false
 * and the void hooks do nothing, so the detector sees every gesture as unhandled.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDelegate implements GestureDetector.OnGestureListener {
    /**
     * Set only by the constructor and may be null; every listener method checks it before use.
     */
    private GestureCallback callback;

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        GestureCallback callback = this.callback;
        if (callback != null) {
            return callback.handleScroll(e1, e2, distanceX, distanceY);
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        GestureCallback callback = this.callback;
        if (callback != null) {
            callback.handleShowPress(e);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The value returned here becomes GestureDetector's result for the down event. A view that
        // passes a false result back from onTouchEvent receives no further events of that gesture.
        GestureCallback callback = this.callback;
        if (callback != null) {
            return callback.handleDown(e);
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        GestureCallback callback = this.callback;
        if (callback != null) {
            return callback.handleSingleTapUp(e);
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        GestureCallback callback = this.callback;
        if (callback != null) {
            return callback.handleFling(e1, e2, velocityX, velocityY);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        GestureCallback callback = this.callback;
        if (callback != null) {
            callback.handleLongPress(e);
        }
    }

    public GestureDelegate(GestureCallback callback) {
        this.callback = callback;
    }
}
