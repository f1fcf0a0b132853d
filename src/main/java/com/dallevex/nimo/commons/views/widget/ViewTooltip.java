/*
 * Builds a tooltip through chained setters that write straight into one TooltipView, then adds
 * that view to the activity's android.R.id.content frame. show posts its work to the target view,
 * converts the target's position into the content frame's coordinates and passes it to place.
 * place posts again to learn the bubble's own size before moving it by translation. The bubble
 * draws its body and arrow itself and removes itself through closeNow, on a timer, on a tap, or
 * when a caller calls it.
 */
package com.dallevex.nimo.commons.views.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bubble with an arrow that points at a view. It is laid over the activity's content, placed on
 * the chosen side of the view (aligned to the view's start, center or end), and can hide itself
 * after a delay or on a tap.
 */
public class ViewTooltip {

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    public enum ALIGN {
        START, CENTER, END
    }

    public interface ListenerDisplay {
        void onDisplay(View view);
    }

    public interface ListenerHide {
        void onHide(View view);
    }

    private final View mView;
    private final Activity mActivity;
    private final TooltipView mTooltipView;

    private ViewTooltip(Activity activity, View view) {
        mView = view;
        // Without an explicit activity, the target's context is unwrapped to find one; if none is
        // found, show does nothing.
        mActivity = activity != null ? activity : findActivity(view.getContext());
        mTooltipView = new TooltipView(view.getContext());
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(null, view);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    private static Activity findActivity(Context context) {
        // Walks getBaseContext() through the wrappers until an Activity appears; a chain that ends
        // without one gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public ViewTooltip color(int color) {
        mTooltipView.mColor = color;
        return this;
    }

    public ViewTooltip textColor(int color) {
        mTooltipView.mTextView.setTextColor(color);
        return this;
    }

    public ViewTooltip textSize(int unit, float size) {
        mTooltipView.mTextView.setTextSize(unit, size);
        return this;
    }

    public ViewTooltip text(CharSequence text) {
        mTooltipView.mTextView.setText(text);
        return this;
    }

    public ViewTooltip textMaxWidth(int maxWidth) {
        mTooltipView.mTextView.setMaxWidth(maxWidth);
        return this;
    }

    public ViewTooltip corner(int corner) {
        mTooltipView.mCorner = corner;
        return this;
    }

    public ViewTooltip distanceWithView(int distance) {
        mTooltipView.mDistance = distance;
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        mTooltipView.mTextView.setPadding(left, top, right, bottom);
        return this;
    }

    public ViewTooltip position(Position position) {
        mTooltipView.mPosition = position;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        mTooltipView.mAlign = align;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        mTooltipView.mAutoHide = autoHide;
        mTooltipView.mDuration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        mTooltipView.mClickToHide = clickToHide;
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        // The blur radius is half the arrow size; 0 clears the shadow.
        mTooltipView.mPaint.setShadowLayer(withShadow ? mTooltipView.mArrow / 2f : 0, 0, 0, Color.argb(80, 0, 0, 0));
        return this;
    }

    public ViewTooltip onDisplay(ListenerDisplay listener) {
        mTooltipView.mListenerDisplay = listener;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        mTooltipView.mListenerHide = listener;
        return this;
    }

    /**
     * Adds the bubble over the activity's content once the view has been laid out.
     */
    public TooltipView show() {
        if (mActivity == null) {
            // Without an activity or a content frame, the bubble is returned unattached and never
            // shown.
            return mTooltipView;
        }
        final ViewGroup decor = mActivity.findViewById(android.R.id.content);
        if (decor == null) {
            return mTooltipView;
        }
        // Posted so the target has been laid out and has a real position when it is measured.
        mView.post(new Runnable() {
            @Override
            public void run() {
                if (mActivity.isFinishing()) {
                    return;
                }
                Rect viewRect = new Rect();
                // The rect keeps the size of the target's visible part. offsetTo then moves it to
                // the target's screen position minus the frame's, so a target at screen y 400
                // under a frame at y 100 gets y 300.
                mView.getGlobalVisibleRect(viewRect);
                int[] decorLocation = new int[2];
                decor.getLocationOnScreen(decorLocation);
                int[] viewLocation = new int[2];
                mView.getLocationOnScreen(viewLocation);
                viewRect.offsetTo(viewLocation[0] - decorLocation[0], viewLocation[1] - decorLocation[1]);
                // Added at wrap-content size at the frame's top-left; place then moves it by
                // translation, not by layout.
                decor.addView(mTooltipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                mTooltipView.place(viewRect, decor.getWidth());
            }
        });
        return mTooltipView;
    }

    /**
     * The bubble: its text, the rounded body and the arrow drawn towards the view.
     */
    public static class TooltipView extends FrameLayout {
        private final TextView mTextView;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        /**
         * Arrow size, 8 dp in pixels; it is also the text's side padding and the room reserved for
         * the arrow on its side.
         */
        private final int mArrow;
        private int mColor = Color.parseColor("#1F7C82");
        private int mCorner = 30;
        private int mDistance;
        private Position mPosition = Position.BOTTOM;
        private ALIGN mAlign = ALIGN.CENTER;
        private boolean mAutoHide = true;
        /**
         * Milliseconds before auto hide, counted from placement, since the timer is only set once
         * the bubble is shown.
         */
        private long mDuration = 4000;
        private boolean mClickToHide;
        private ListenerDisplay mListenerDisplay;
        private ListenerHide mListenerHide;
        /**
         * Where the arrow's tip sits along the bubble: x from the bubble's left for top and bottom
         * positions, y from its top for left and right.
         */
        private float mArrowCenter;

        public TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            mArrow = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            mTextView = new TextView(context);
            mTextView.setTextColor(Color.WHITE);
            mTextView.setGravity(Gravity.CENTER);
            int padding = mArrow;
            mTextView.setPadding(padding, padding / 2, padding, padding / 2);
            addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The listener is always set, so taps on the bubble are consumed even when
            // mClickToHide is false.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickToHide) {
                        closeNow();
                    }
                }
            });
        }

        void place(final Rect viewRect, final int parentWidth) {
            boolean vertical = mPosition == Position.TOP || mPosition == Position.BOTTOM;
            // Padding on the side facing the target keeps that strip free for the arrow, which
            // onDraw draws outside the body rect.
            setPadding(mPosition == Position.RIGHT ? mArrow : 0, mPosition == Position.BOTTOM ? mArrow : 0,
                    mPosition == Position.LEFT ? mArrow : 0, mPosition == Position.TOP ? mArrow : 0);
            // Kept invisible until its size is known, so it never flashes at the frame's corner.
            setVisibility(INVISIBLE);
            // Posted because the bubble has just been added and has no width or height yet.
            post(new Runnable() {
                @Override
                public void run() {
                    int width = getWidth();
                    int height = getHeight();
                    float x;
                    float y;
                    if (vertical) {
                        if (mAlign == ALIGN.START) {
                            x = viewRect.left;
                        } else if (mAlign == ALIGN.END) {
                            x = viewRect.right - width;
                        } else {
                            x = viewRect.centerX() - width / 2f;
                        }
                        // Only top and bottom bubbles are held inside the parent's width. A 100 px
                        // bubble centred on x 330 in a 360 px frame starts at 280 and is moved
                        // back to 260, which puts the arrow tip at 70.
                        x = Math.max(0, Math.min(x, parentWidth - width));
                        y = mPosition == Position.TOP ? viewRect.top - height - mDistance : viewRect.bottom + mDistance;
                        // Measured from the clamped x, so the arrow still points at the target's
                        // centre after the bubble shifts.
                        mArrowCenter = viewRect.centerX() - x;
                    } else {
                        x = mPosition == Position.LEFT ? viewRect.left - width - mDistance : viewRect.right + mDistance;
                        y = viewRect.centerY() - height / 2f;
                        // Left and right bubbles are centred on the target, so the arrow sits at
                        // half the bubble's height.
                        mArrowCenter = height / 2f;
                    }
                    setTranslationX(x);
                    setTranslationY(y);
                    setVisibility(VISIBLE);
                    invalidate();
                    if (mListenerDisplay != null) {
                        mListenerDisplay.onDisplay(TooltipView.this);
                    }
                    if (mAutoHide) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeNow();
                            }
                        }, mDuration);
                    }
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            mPaint.setColor(mColor);
            // The body is the area inside the padding; the arrow triangle goes into the padding
            // strip on the side facing the target.
            RectF body = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            mPath.reset();
            mPath.addRoundRect(body, mCorner, mCorner, Path.Direction.CW);
            float c = mArrowCenter;
            // Each case adds a triangle with a base of 2 × mArrow and a depth of mArrow, centred
            // at mArrowCenter on the edge facing the target; RIGHT falls to default and uses the
            // left edge.
            switch (mPosition) {
                case TOP:
                    mPath.moveTo(c - mArrow, body.bottom);
                    mPath.lineTo(c, body.bottom + mArrow);
                    mPath.lineTo(c + mArrow, body.bottom);
                    break;
                case BOTTOM:
                    mPath.moveTo(c - mArrow, body.top);
                    mPath.lineTo(c, body.top - mArrow);
                    mPath.lineTo(c + mArrow, body.top);
                    break;
                case LEFT:
                    mPath.moveTo(body.right, c - mArrow);
                    mPath.lineTo(body.right + mArrow, c);
                    mPath.lineTo(body.right, c + mArrow);
                    break;
                default:
                    mPath.moveTo(body.left, c - mArrow);
                    mPath.lineTo(body.left - mArrow, c);
                    mPath.lineTo(body.left, c + mArrow);
                    break;
            }
            mPath.close();
            // Body and arrow form one path, filled in a single pass with the shared paint and its
            // shadow.
            canvas.drawPath(mPath, mPaint);
        }

        /**
         * Removes the bubble at once and tells the hide listener.
         */
        public void closeNow() {
            ViewGroup parent = (ViewGroup) getParent();
            // Only a bubble that is still attached is removed and reported, so a timer firing
            // after a tap has closed it does not call the hide listener a second time.
            if (parent != null) {
                parent.removeView(this);
                if (mListenerHide != null) {
                    mListenerHide.onHide(this);
                }
            }
        }
    }
}
