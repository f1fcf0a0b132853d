/*
 * Routes the image view's scale type, click listener and image changes to a PictureViewerAttacher,
 * which draws the picture through the image matrix. Scale types and click listeners that arrive
 * before the attacher exists, as during the super constructor while XML attributes are applied,
 * are parked in the pending fields and handed over once the attacher is built. Each new image and
 * each real frame change makes the attacher fit the picture again.
 */
package com.dallevex.nimo.common.widget.picviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture can be zoomed by pinch or double tap and moved when zoomed; the
 * gestures are handled by its PictureViewerAttacher.
 */
public class PictureViewer extends AppCompatImageView {

    private PictureViewerAttacher attacher;
    /**
     * These two hold values only while attacher is null; having no initializers, a value stored
     * during the super constructor is not reset when this class's fields are initialized.
     */
    private ScaleType pendingScaleType;
    private OnClickListener pendingClickListener;

    public PictureViewer(Context context) {
        this(context, null);
    }

    public PictureViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureViewer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PictureViewerAttacher(this);
        // The view itself must draw with its image matrix; the requested scale type lives in the
        // attacher, which never accepts MATRIX.
        super.setScaleType(ScaleType.MATRIX);
        if (pendingScaleType != null) {
            setScaleType(pendingScaleType);
            pendingScaleType = null;
        }
        if (pendingClickListener != null) {
            attacher.setOnClickListener(pendingClickListener);
            pendingClickListener = null;
        }
    }

    public PictureViewerAttacher getAttacher() {
        return attacher;
    }

    @Override
    public ScaleType getScaleType() {
        // During the super constructor attacher is still null, so the framework's own value is
        // reported.
        return attacher == null ? super.getScaleType() : attacher.getScaleType();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (attacher == null) {
            pendingScaleType = scaleType;
        } else {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Refitting only on a real size or position change keeps layouts that leave the frame
        // alone from dropping the user's zoom.
        if (changed && attacher != null) {
            attacher.update();
        }
        return changed;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (attacher == null) {
            pendingClickListener = l;
            return;
        }
        attacher.setOnClickListener(l);
    }

    public float getMinScale() {
        return attacher.getMinScale();
    }

    public float getMaxScale() {
        return attacher.getMaxScale();
    }

    public float getScale() {
        return attacher.getScale();
    }

    public void setScale(float scale) {
        // Zooms around the view's centre; the attacher clamps the value to its min and max.
        attacher.setScale(scale, getWidth() / 2f, getHeight() / 2f);
    }
}
