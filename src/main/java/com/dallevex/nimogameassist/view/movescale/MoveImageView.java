package com.dallevex.nimogameassist.view.movescale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

/**
 * The icon of a MoveScaleView. A drag on it is passed to the parent (onTouchDown, onMove from the
 * down event, onTouchUp), which reports the clamped position to its listener. updateScale resizes
 * the icon from the size it had before the first scale; the edit state draws a frame around it.
 */
public class MoveImageView extends FrameLayout {
    private final ImageView iconView;
    private MoveScaleView scaleParentView;
    private MotionEvent downEvent;
    private int baseWidth;
    private int baseHeight;

    public MoveImageView(Context context) {
        super(context);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setScaleParentView(MoveScaleView scaleParentView) {
        this.scaleParentView = scaleParentView;
    }

    public void showEditState() {
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke(DisplayUtil.dpToPx(App.get(), 1), Color.WHITE);
        setBackground(frame);
    }

    public void hideEditState() {
        setBackground(null);
    }

    /**
     * Sizes the icon to its unscaled size times the scale. At the end of a gesture the parent
     * pulls the icon back inside its bounds.
     */
    public void updateScale(MoveScaleView.ScaleFactor scale, boolean end) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null || scale == null) {
            return;
        }
        if (baseWidth <= 0 || baseHeight <= 0) {
            baseWidth = params.width > 0 ? params.width : getWidth();
            baseHeight = params.height > 0 ? params.height : getHeight();
        }
        params.width = (int) (baseWidth * scale.getScaleX());
        params.height = (int) (baseHeight * scale.getScaleY());
        setLayoutParams(params);
        if (end && scaleParentView != null) {
            scaleParentView.keepInBounds(this, params.width, params.height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleParentView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downEvent = MotionEvent.obtain(event);
                scaleParentView.onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                scaleParentView.onMove(downEvent, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scaleParentView.onTouchUp(event);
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
