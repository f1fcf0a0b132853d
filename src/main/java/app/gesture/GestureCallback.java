/*
 * Base set of gesture hooks that GestureDelegate forwards to. Tap-up and fling return false by
 * default, and show-press and long-press do nothing; a subclass must supply the scroll and down
 * handlers.
 */
package app.gesture;

import android.view.MotionEvent;

public class GestureCallback {

    // Subclasses are expected to override this
    protected boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // throw null raises a NullPointerException, so a scroll forwarded to a callback that does
        // not override this fails.
        throw null;
    }

    protected void handleShowPress(MotionEvent e) {
    }

    // Subclasses are expected to override this
    protected boolean handleDown(MotionEvent e) {
        throw null;
    }

    protected boolean handleSingleTapUp(MotionEvent e) {
        return false;
    }

    protected boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    protected void handleLongPress(MotionEvent e) {
    }
}
