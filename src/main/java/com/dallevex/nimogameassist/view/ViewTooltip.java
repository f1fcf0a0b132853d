/*
 * Builds a pointer bubble through chained setters, each writing straight into one TooltipView, and
 * then shows it over a container. show() picks the container: the one given, else the content view
 * of an activity. On the target view's next message-loop turn it measures the view's rectangle
 * relative to that container, adds the bubble and hands the rectangle to place(). place() reserves
 * padding for the arrow, waits one more turn for the bubble's own size, then translates the bubble
 * into position, fires the display listener and starts the auto-hide timer. onDraw paints the
 * rounded body with its arrow behind the content, and closeNow() detaches the bubble and fires the
 * hide listener.
 */
package com.dallevex.nimogameassist.view;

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
 * A bubble with an arrow that points at a view, laid over a container (the activity's content
 * unless one is given), placed on the chosen side of the view and aligned to its start, center or
 * end. It is built first and shown later with show(); close() takes it away.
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

    public interface ListenerClick {
        void onClick(View view);
    }

    /**
     * The target view, whose on-screen rectangle the arrow points at.
     */
    private final View mView;
    /**
     * Null when built with on(View); show() then looks up the activity from the view's context.
     */
    private final Activity mActivity;
    /**
     * Overrides the activity's content view as the parent when set.
     */
    private ViewGroup mContainer;
    /**
     * Created at construction, so every setter can be called in any order before show().
     */
    private final TooltipView mTooltipView;

    private ViewTooltip(Activity activity, View view) {
        mView = view;
        mActivity = activity;
        mTooltipView = new TooltipView(view.getContext());
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(null, view);
    }

    /**
     * The bubble goes over the given activity's content (for views whose context is not the
     * activity itself).
     */
    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    /**
     * Unwraps the chain of ContextWrappers until an Activity turns up; an application context or
     * any other non-Activity context at the bottom of the chain gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The group the bubble is added to, for example a dialog window's decor view.
     */
    public ViewTooltip container(ViewGroup container) {
        mContainer = container;
        return this;
    }

    /**
     * Shows the given view in the bubble instead of the text.
     */
    public ViewTooltip customView(View customView) {
        mTooltipView.setCustomView(customView);
        return this;
    }

    public ViewTooltip color(int color) {
        // Read in onDraw as the paint colour of the body and the arrow, so it applies at the next
        // draw.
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

    public ViewTooltip textGravity(int gravity) {
        mTooltipView.mTextView.setGravity(gravity);
        return this;
    }

    public ViewTooltip text(CharSequence text) {
        mTooltipView.mTextView.setText(text);
        return this;
    }

    public ViewTooltip maxWidth(int maxWidth) {
        mTooltipView.mTextView.setMaxWidth(maxWidth);
        return this;
    }

    public ViewTooltip corner(int corner) {
        // Corner radius in pixels, used for both axes of the rounded body.
        mTooltipView.mCorner = corner;
        return this;
    }

    public ViewTooltip arrowWidth(int arrowWidth) {
        mTooltipView.mArrowWidth = arrowWidth;
        return this;
    }

    public ViewTooltip arrowHeight(int arrowHeight) {
        mTooltipView.mArrowHeight = arrowHeight;
        return this;
    }

    /**
     * Gap in pixels between the view's edge and the bubble's outer edge, arrow tip included.
     */
    public ViewTooltip distanceWithView(int distance) {
        mTooltipView.mDistance = distance;
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        mTooltipView.mTextView.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * The space kept between the bubble and the container's edges.
     */
    public ViewTooltip margin(int left, int top, int right, int bottom) {
        // Only the left and right values are used, and only to clamp TOP and BOTTOM bubbles
        // horizontally in place().
        mTooltipView.mMargin.set(left, top, right, bottom);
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

    public ViewTooltip autoHide(boolean autoHide) {
        mTooltipView.mAutoHide = autoHide;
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
        mTooltipView.mShadow = withShadow;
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
     * Called when the bubble itself is tapped (before clickToHide closes it).
     */
    public ViewTooltip onClick(ListenerClick listener) {
        mTooltipView.mListenerClick = listener;
        return this;
    }

    /**
     * Adds the bubble to the container once the view has been laid out.
     */
    public void show() {
        ViewGroup container = mContainer;
        if (container == null) {
            // With no activity, or no content view, show() returns quietly and nothing is
            // displayed.
            Activity activity = mActivity != null ? mActivity : findActivity(mView.getContext());
            if (activity == null) {
                return;
            }
            container = activity.findViewById(android.R.id.content);
            if (container == null) {
                return;
            }
        }
        final ViewGroup parent = container;
        // Posting on the target view delays the measurement until its pending layout has run, so
        // its size and screen location are current.
        mView.post(new Runnable() {
            @Override
            public void run() {
                // If show() ran twice before a close, the bubble is already attached and the
                // second run does nothing.
                if (mTooltipView.getParent() != null) {
                    return;
                }
                int[] parentLocation = new int[2];
                parent.getLocationOnScreen(parentLocation);
                int[] viewLocation = new int[2];
                mView.getLocationOnScreen(viewLocation);
                Rect viewRect = new Rect(0, 0, mView.getWidth(), mView.getHeight());
                // Converts to container coordinates: a view at screen (300, 500) inside a
                // container at (0, 80) gives a rectangle starting at (300, 420).
                viewRect.offsetTo(viewLocation[0] - parentLocation[0], viewLocation[1] - parentLocation[1]);
                parent.addView(mTooltipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // place() runs after addView, so its padding is set before the bubble is first
                // laid out.
                mTooltipView.place(viewRect, parent.getWidth());
            }
        });
    }

    /**
     * Removes the bubble at once; the hide listener is told if it was showing.
     */
    public void close() {
        mTooltipView.closeNow();
    }

    /**
     * The bubble: its text, the rounded body and the arrow drawn towards the view.
     */
    public static class TooltipView extends FrameLayout {
        private final TextView mTextView;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final Rect mMargin = new Rect();
        private int mArrowWidth;
        private int mArrowHeight;
        /**
         * Default body colour; color() replaces it.
         */
        private int mColor = Color.parseColor("#1F7C82");
        private int mCorner = 30;
        private int mDistance;
        private boolean mShadow = true;
        private Position mPosition = Position.BOTTOM;
        private ALIGN mAlign = ALIGN.CENTER;
        /**
         * Auto-hide is on by default, closing the bubble after mDuration milliseconds (4 seconds
         * unless changed).
         */
        private boolean mAutoHide = true;
        private long mDuration = 4000;
        private boolean mClickToHide = true;
        private ListenerDisplay mListenerDisplay;
        private ListenerHide mListenerHide;
        private ListenerClick mListenerClick;
        /**
         * Horizontal (TOP/BOTTOM) or vertical (LEFT/RIGHT) offset of the arrow tip inside the
         * bubble, set by place() before the bubble becomes visible.
         */
        private float mArrowCenter;

        public TooltipView(Context context) {
            super(context);
            // A ViewGroup skips onDraw by default; without this the body and arrow would never be
            // painted.
            setWillNotDraw(false);
            // 8dp in pixels, for example 22 px at density 2.75, used as the default arrow width
            // and height.
            int arrow = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            mArrowWidth = arrow;
            mArrowHeight = arrow;
            mTextView = new TextView(context);
            mTextView.setTextColor(Color.WHITE);
            mTextView.setGravity(Gravity.CENTER);
            // The text gets 8dp of padding left and right and 4dp top and bottom.
            mTextView.setPadding(arrow, arrow / 2, arrow, arrow / 2);
            addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The whole bubble is clickable, so a tap anywhere on it reaches this listener.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListenerClick != null) {
                        mListenerClick.onClick(TooltipView.this);
                    }
                    if (mClickToHide) {
                        closeNow();
                    }
                }
            });
        }

        /**
         * Replaces the default text view, so text, colour and size settings made afterwards go to
         * a view that is no longer shown. The custom view is detached from any previous parent
         * first, because addView rejects a child that already has one.
         */
        void setCustomView(View customView) {
            removeAllViews();
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            addView(customView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * The rectangle is in container coordinates, and parentWidth bounds the horizontal clamp.
         */
        void place(final Rect viewRect, final int parentWidth) {
            final boolean vertical = mPosition == Position.TOP || mPosition == Position.BOTTOM;
            // Padding only on the side facing the target leaves a strip of mArrowHeight for the
            // arrow; a BOTTOM bubble gets top padding, a LEFT bubble right padding.
            setPadding(mPosition == Position.RIGHT ? mArrowHeight : 0, mPosition == Position.BOTTOM ? mArrowHeight : 0,
                    mPosition == Position.LEFT ? mArrowHeight : 0, mPosition == Position.TOP ? mArrowHeight : 0);
            // A shadow radius of 0 clears the shadow layer.
            mPaint.setShadowLayer(mShadow ? mArrowHeight / 2f : 0, 0, 0, Color.argb(80, 0, 0, 0));
            // Kept invisible until it is translated, so it never flashes at the container's
            // corner.
            setVisibility(INVISIBLE);
            // Posted so that getWidth and getHeight reflect the layout with the new padding.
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
                        // Keeps the bubble inside the margins: with parentWidth 1080, a right
                        // margin of 16 and a width of 300, x is at most 764. A bubble wider than
                        // the room ends up at the left margin, because the max is applied last.
                        x = Math.max(mMargin.left, Math.min(x, parentWidth - mMargin.right - width));
                        // A TOP bubble sits its full height above the view, and a BOTTOM bubble
                        // starts just below it.
                        y = mPosition == Position.TOP ? viewRect.top - height - mDistance : viewRect.bottom + mDistance;
                        // Measured from the bubble's left edge, so the arrow still points at the
                        // view after clamping; a view centred at 1000 with x = 764 puts the arrow
                        // 236 px in.
                        mArrowCenter = viewRect.centerX() - x;
                    } else {
                        // Side bubbles are centred vertically on the view and not clamped, and
                        // their arrow stays at half the height.
                        x = mPosition == Position.LEFT ? viewRect.left - width - mDistance : viewRect.right + mDistance;
                        y = viewRect.centerY() - height / 2f;
                        mArrowCenter = height / 2f;
                    }
                    // x and y are container coordinates, applied as translations from the bubble's
                    // layout origin.
                    setTranslationX(x);
                    setTranslationY(y);
                    setVisibility(VISIBLE);
                    invalidate();
                    if (mListenerDisplay != null) {
                        mListenerDisplay.onDisplay(TooltipView.this);
                    }
                    if (mAutoHide) {
                        // The timer is posted on the bubble itself; if a tap has already closed
                        // it, closeNow finds no parent and does nothing.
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
            // The body is the area inside the padding, so the arrow lies in the padded strip.
            RectF body = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            mPath.reset();
            mPath.addRoundRect(body, mCorner, mCorner, Path.Direction.CW);
            float c = mArrowCenter;
            float half = mArrowWidth / 2f;
            // The arrow sticks out of the side facing the view: a TOP bubble sits above the view,
            // so its arrow points down from the bottom of the body.
            switch (mPosition) {
                case TOP:
                    mPath.moveTo(c - half, body.bottom);
                    mPath.lineTo(c, body.bottom + mArrowHeight);
                    mPath.lineTo(c + half, body.bottom);
                    break;
                case BOTTOM:
                    mPath.moveTo(c - half, body.top);
                    mPath.lineTo(c, body.top - mArrowHeight);
                    mPath.lineTo(c + half, body.top);
                    break;
                case LEFT:
                    mPath.moveTo(body.right, c - half);
                    mPath.lineTo(body.right + mArrowHeight, c);
                    mPath.lineTo(body.right, c + half);
                    break;
                // RIGHT: the bubble is right of the view, so the arrow points left from the body's
                // left edge.
                default:
                    mPath.moveTo(body.left, c - half);
                    mPath.lineTo(body.left - mArrowHeight, c);
                    mPath.lineTo(body.left, c + half);
                    break;
            }
            mPath.close();
            // The rounded rectangle and the triangle are filled together; children draw after
            // onDraw, so the text appears on top.
            canvas.drawPath(mPath, mPaint);
        }

        void closeNow() {
            // Removing before notifying, and only while attached, means a tap followed by the
            // timer, or repeated close() calls, reports the hide only once per showing.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
                if (mListenerHide != null) {
                    mListenerHide.onHide(this);
                }
            }
        }
    }
}
