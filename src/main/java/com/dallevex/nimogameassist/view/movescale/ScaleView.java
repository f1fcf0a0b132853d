package com.dallevex.nimogameassist.view.movescale;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The resize handle of a MoveScaleView. A drag on it is passed to the parent in screen
 * coordinates (onTouchDown, onScale from the down point, onTouchEnd), which grows or shrinks the
 * icon by the direction of the drag.
 */
public class ScaleView extends ImageView {
    private MoveScaleView scaleParentView;
    private MotionEvent downEvent;

    public ScaleView(Context context) {
        super(context);
    }

    public void setScaleParentView(MoveScaleView scaleParentView) {
        this.scaleParentView = scaleParentView;
    }

    /**
     * The handle moves while the icon is scaled, so the drag is measured on the screen.
     */
    private static MotionEvent onScreen(MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setLocation(event.getRawX(), event.getRawY());
        return copy;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleParentView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downEvent = onScreen(event);
                scaleParentView.onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                MotionEvent current = onScreen(event);
                scaleParentView.onScale(downEvent, current);
                current.recycle();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scaleParentView.onTouchEnd(event);
                if (downEvent != null) {
                    downEvent.recycle();
                    downEvent = null;
                }
                break;
            default:
                break;
        }
        return true;
    }
}
