/*
 * A draggable text label inside a RelativeLayout that reports its touches and button taps to an
 * ITextStreamHandleSubView and exposes its text, color, size, geometry and a snapshot for saving.
 * The owner calls bind to attach the handler, ids and background data, and may call setContent;
 * both should come before the first layout, because a one-shot layout listener reads selectData
 * and the initial position then. On touch down the view shows the pressed background and asks the
 * handler to reset the others. A drag moves the view by translation, clamped to the screen, while
 * taps on the text or delete icon go to onEdit and onDelete.
 */
package com.dallevex.nimogameassist.view.textStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.textstream.TextStreamSelectData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;

import app.rx.RxUtils;

public class TextStreamView extends RelativeLayout implements IOnTextStream {

    private RelativeLayout textContainer;
    private TextView textView;
    private ImageView deleteButton;

    private Context context;

    /**
     * Overwritten on every move event, so it holds the previous raw position for the per-event
     * delta in dispatchTouchEvent.
     */
    private PointF downPoint = new PointF();
    /**
     * Previous raw position, used both for interception and as the origin of each drag step in
     * onTouchEvent.
     */
    private PointF lastPoint = new PointF();
    /**
     * Guards the layout listener so initial placement runs once, after width, left and top are
     * known.
     */
    private boolean firstLayout = true;

    private ITextStreamHandleSubView subViewHandler;
    private TextStreamSelectData selectData;

    /**
     * The manager's in-memory id for this item, passed back in every handler call.
     */
    private long viewId;
    /**
     * Database row id; zero means the item has not been saved yet, which the manager uses to
     * choose insert versus update.
     */
    private long localModelId;

    private float moveDeltaX;

    private boolean moved;
    /**
     * Screen bounds used to clamp dragging; the width adds SystemUtil.getVirtualBarWidth to the
     * display width.
     */
    private int screenWidth;
    private int screenHeight;
    private WindowManager windowManager;

    private int touchSlop;

    /**
     * Screen position given by setContent, applied on first layout only when keepPosition is true.
     */
    private float initialX;
    private float initialY;

    /**
     * When true, first layout restores initialX/initialY; otherwise the view is centred
     * horizontally near the top.
     */
    private boolean keepPosition = false;

    public TextStreamView(Context context, boolean keepPosition) {

        super(context);
        // Children are laid out left to right even in an RTL locale; first-layout placement and
        // snapToEdge flip the translation sign when RTL is detected.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.init(context, keepPosition);
    }

    private void init(Context context, boolean keepPosition) {

        this.context = context;
        this.keepPosition = keepPosition;
        // Minimum finger travel in pixels before movement counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initViews();
        initExtras();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels + SystemUtil.getVirtualBarWidth(context);
    }

    private void initViews() {

        View.inflate(context, R.layout.view_add_textstream_item, this);
        textContainer = findViewById(R.id.rl_textstream_container);
        deleteButton = findViewById(R.id.iv_delete);
        textView = findViewById(R.id.tv_textstream_content);
        // Starts with the selected background; touch down switches to the pressed one and
        // resetBackground switches back.
        textContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_textstream_add_item_selected));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (subViewHandler != null) {
                    subViewHandler.onEdit(TextStreamView.this, viewId);
                }
            }
        });
        textView.setText(context.getResources().getString(R.string.add_textstream_default_msg_receiver_hint));
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (subViewHandler != null) {
                    subViewHandler.onDelete(TextStreamView.this, viewId);
                }
            }
        });

        // Runs after layout so getWidth, getLeft and getTop hold real values for placement.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (firstLayout) {
                    firstLayout = false;
                    if (keepPosition) {
                        // Translation is target minus laid-out position: initialX 300 with getLeft
                        // 0 gives translationX 300, or -300 when RTL is detected.
                        setTranslationX(CommonUtil2.isRtlConfig(App.get()) ? -(initialX - getLeft()) : initialX - getLeft());
                        setTranslationY(initialY - getTop());
                    } else {
                        if (CommonUtil2.isRtlConfig(App.get())) {
                            setTranslationX(-(screenWidth / 2 - getWidth() / 2));
                        } else {
                            // Centres horizontally with integer math: screen 1080 and width 200
                            // give 540 - 100 = 440.
                            setTranslationX(screenWidth / 2 - getWidth() / 2);
                        }
                        // Places the view 100 pixels below its laid-out top.
                        setTranslationY(100);
                    }

                    // The bound background is copied and mutated before use, so this view can
                    // change it without affecting other holders of the same drawable; the bound
                    // text replaces any text set earlier.
                    if (null != selectData && getTextView() != null) {
                        getTextView().setBackground(selectData.getBg().getConstantState().newDrawable().mutate());
                        getTextView().setText(selectData.getText());
                    }
                    // Removed so later layouts, such as after a text change, do not move the view
                    // back.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initExtras() {
    }

    /**
     * Should run before the first layout for selectData to be applied; calling it again replaces
     * the handler and ids, as the manager does after the first save.
     */
    public void bind(ITextStreamHandleSubView subViewHandler, long id, long locId, TextStreamSelectData selectData) {


        this.subViewHandler = subViewHandler;
        this.viewId = id;
        this.localModelId = locId;
        this.selectData = selectData;

    }

    @Override
    public void resetBackground(long id, IOnTextStream instance) {
        // Ignores both arguments and restores the selected background on the container.
        textContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_textstream_add_item_selected));
    }

    @Override
    public TextStreamView getTextStreamView() {
        return this;
    }

    @Override
    public void requestRemove() {
        if (null != subViewHandler) {
            subViewHandler.removeView(this, viewId);
        }
    }

    public void notifyMove(float x, float y) {

        if (null != subViewHandler) {
            subViewHandler.onMove(this, viewId, x, y);
        }
    }

    public void notifyUp(float x, float y) {

        if (null != subViewHandler) {

            subViewHandler.onUp(this, viewId, x, y);
        }

    }

    public void notifyDown(float x, float y) {

        if (null != subViewHandler) {
            subViewHandler.onDown(this, viewId, x, y);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Sees every event before the children, so the pressed look and selection sync happen even
        // when the text or delete child takes the touch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(ev.getRawX(), ev.getRawY());
                lastPoint.set(ev.getRawX(), ev.getRawY());
                textContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_textstream_add_item_pressed));
                // The handler resets every other item's background, leaving only this one pressed.
                if (null != subViewHandler) {
                    //首要处理同步选中态
                    subViewHandler.onOthersSelected(viewId, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta is measured from the previous event because downPoint is overwritten just
                // below, so moved is set only when a single event travels more than touchSlop.
                moveDeltaX = downPoint.x - ev.getRawX();
                if (Math.abs(moveDeltaX) > touchSlop) {
                    moved = true;
                }
                downPoint.set(ev.getRawX(), ev.getRawY());
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // While a child handles the gesture, onTouchEvent here does not run and lastPoint keeps
        // the touch-down position, so this compares horizontal travel since down; once it passes
        // touchSlop the gesture moves to onTouchEvent for dragging, and vertical travel alone
        // never intercepts.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float deltaX = ev.getRawX() - lastPoint.x;
            if (Math.abs(deltaX) > touchSlop) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returns true for every action so the rest of the gesture stays with this view.
        int action = event.getAction();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                notifyDown(getX(), getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are relative to lastPoint, which is refreshed at the end of each call.
                int offsetX = (int) (rawX - lastPoint.x);
                int offsetY = (int) (rawY - lastPoint.y);
                int newTranX = (int) (getTranslationX() + offsetX);
                int newTranY = (int) (getTranslationY() + offsetY);
                // Clamps so the view stays on screen: with getLeft 0, width 200 and screenWidth
                // 1080, moving right to 950 is set to 880, and moving left to -30 is set to 0.
                if (offsetX <= 0 && getLeft() + newTranX <= 0) {
                    setTranslationX(-getLeft());
                } else if (offsetX >= 0 && (getLeft() + newTranX >= screenWidth - getWidth())) {
                    setTranslationX(screenWidth - getWidth() - getLeft());
                } else {
                    setTranslationX(newTranX);
                }

                // Same clamp vertically against screenHeight and the view's height.
                if (offsetY <= 0 && getTop() + newTranY <= 0) {
                    setTranslationY(-getTop());
                } else if (offsetY >= 0 && (getTop() + newTranY >= screenHeight - getHeight())) {
                    setTranslationY(screenHeight - getHeight() - getTop());
                } else {
                    setTranslationY(newTranY);
                }
                // Reports the clamped position; getX and getY include the translation.
                notifyMove(getX(), getY());
                break;
            case MotionEvent.ACTION_UP:
                notifyUp(getX(), getY());
                break;
            // A cancelled gesture is reported as an up, so the handler gets an end event on both
            // paths.
            case MotionEvent.ACTION_CANCEL:
                notifyUp(getX(), getY());
                break;
            default:
                break;
        }
        // Stored for every action, including down, so the first move measures from the touch-down
        // point.
        lastPoint.set(rawX, rawY);
        return true;
    }

    /**
     * Pins the view flush to the right edge if it is at or past it, with the RTL sign flip, or
     * flush to the left edge if at or past zero; between the edges nothing changes. Each change is
     * wrapped in RxUtils.runOnMainThread.
     */
    public void snapToEdge() {

        if (getX() >= screenWidth - getWidth()) {
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    if (CommonUtil2.isRtlConfig(App.get())) {
                        setTranslationX(-(screenWidth - getWidth() - getLeft()));
                    } else {
                        setTranslationX(screenWidth - getWidth() - getLeft());
                    }
                }
            });
        } else if (getX() <= 0) {
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    setTranslationX(-getLeft());
                }
            });
        }
    }

    @Override
    public String getViewText() {

        // Empty string when there is no text view.
        String result = "";
        if (null != textView) {
            result = textView.getText().toString();
        }
        return result;
    }

    public int getViewTextColor() {

        // White is returned when there is no text view.
        int res = Color.WHITE;
        if (null != textView) {
            res = textView.getCurrentTextColor();
        }
        return res;
    }

    /**
     * Returns this layout's own background, not the container's or the text view's.
     */
    public Drawable getBackGroundColor() {

        return getBackground();
    }

    public TextStreamSelectData getTextStreamSelectData() {
        return selectData;
    }

    public long getLocalModelId() {

        return localModelId;
    }

    public float getViewTextSize() {

        float res = 0;
        if (null != textView) {
            res = textView.getTextSize();
        }
        return res;
    }

    public int getViewHeight() {

        return getHeight();
    }

    public int getViewWidth() {

        return getWidth();
    }

    public int getTextViewHeight() {
        if (null != getTextView()) {
            return getTextView().getHeight();
        }
        return 0;
    }

    public int getTextViewWidth() {
        if (null != getTextView()) {
            return getTextView().getWidth();
        }
        return 0;
    }

    /**
     * Parent-relative position (left plus translation), not screen coordinates.
     */
    public float getViewRawX() {
        return getX();
    }

    public float getViewRawY() {
        return getY();
    }

    /**
     * Screen coordinates of the text view via getLocationOnScreen; falls back to the
     * parent-relative getX when there is no text view or the lookup throws.
     */
    public int getTextRawX() {
        if (null != textView) {
            int left = 0;
            try {
                int[] location = new int[2];
                textView.getLocationOnScreen(location);
                left = location[0];
            } catch (Exception e) {
                e.printStackTrace();
                left = (int) getX();
            }
            return left;
        }
        return (int) getX();
    }

    /**
     * Vertical counterpart of getTextRawX, using the second entry of the location array.
     */
    public int getTextRawY() {
        if (null != textView) {
            int top = 0;
            try {
                int[] location = new int[2];
                textView.getLocationOnScreen(location);
                top = location[1];
            } catch (Exception e) {
                e.printStackTrace();
                top = (int) getY();
            }
            return top;
        }
        return (int) getY();
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Text and color apply at once, but the first layout replaces the text if selectData is bound;
     * the position is read only by that first layout, and only when keepPosition is true.
     */
    public void setContent(float screenX, float screenY, String text, int textColor) {

        textView.setTextColor(textColor);
        textView.setText(text);
        initialX = screenX;
        initialY = screenY;
    }

    /**
     * Copies the text view's drawing cache into a new bitmap, then frees the cache; returns null
     * if tv is null or the copy throws.
     */
    public Bitmap captureBitmap(TextView tv) {
        Bitmap bitmap = null;
        try {
            if (tv != null) {
                tv.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(tv.getDrawingCache());
                tv.destroyDrawingCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
