/*
 * Draws a row of rounded boxes over an EditText, one per expected figure, and paints each typed
 * character centred in its own box in place of the normal text layout. onMeasure splits the width
 * into equal box lengths after the gaps, and onDraw reads that length to place boxes and
 * characters, left to right or mirrored for right-to-left layouts. The view is its own
 * TextWatcher, so every edit redraws, reports onVerCodeChanged, trims input beyond the figure
 * count and reports onInputCompleted once when the count is reached. The error flag switches only
 * the outline colour, and is cleared when the text falls short of the count.
 */
package com.dallevex.nimo.account.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.utils.CommonUtil;

public class VerificationInputView extends AppCompatEditText implements TextWatcher {
    /**
     * the count of figures
     */
    private int mNumberCount;

    /**
     * the margin between the text
     */
    private int mVerCodeMargin;

    /**
     * Outline colours for the normal and error states; initPaint and setIsError copy one of them
     * into mBoundPaint.
     */
    private int mNormalBoundColor;
    private int mErrorBoundColor;
    private int mItemBackgroundColor;
    /**
     * Stroke width in pixels from the strokeWidth attribute, 1dp by default.
     */
    private int mStrokeWidth;
    /**
     * Width given to the outline paint in initPaint; onMeasure adds it to the height and onDraw
     * insets each box by it so the stroke is not clipped.
     */
    private int mStrokePxWidth;

    private Paint mBackgroundPaint;
    private Paint mBoundPaint;

    /**
     * Picks the outline colour; afterTextChanged clears it whenever the text gets shorter than the
     * figure count.
     */
    private boolean mIsError = false;
    /**
     * Set when the text reaches the figure count so onInputCompleted fires once per fill; reset
     * when the text drops below the count.
     */
    private boolean mIsComplete = false;

    private int mCurrentPosition = 0;
    /**
     * Length of one box including padding, computed in onMeasure and read by onDraw, so drawing
     * depends on a prior measure pass.
     */
    private int mEachRectLength = 0;

    /**
     * One rectangle per figure, refilled on every draw instead of allocating inside onDraw.
     */
    private RectF[] mRectSet;


    private OnVerificationCodeChangedListener onCodeChangedListener;
    /**
     * From the shouldRTL attribute; boxes mirror only when this and CommonUtil.isLayoutRTL() are
     * both true.
     */
    private boolean mShouldRTL;

    public VerificationInputView(Context context) {
        this(context, null);
    }

    public VerificationInputView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VerificationInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before initPaint, which takes its colours and stroke width from
        // them.
        initAttrs(attrs);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaint();
        setCursorVisible(false);
        setFocusableInTouchMode(true);
        // The view watches its own text, so redraws, listener callbacks and length trimming all
        // run from the three TextWatcher methods below.
        super.addTextChangedListener(this);
    }




    /**
     * convert dp to px
     */
    private int dp2px(int dp) {
        // applyDimension scales by display density and the cast truncates, so 1dp at density 2.75
        // gives 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * get the color use the compat method
     */
    private int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * get the screen width
     */
    static int getScreenWidth(Context context) {
        // Fallback width used by onMeasure when the parent does not give an exact width.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * retrieve the styled attributes
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray tintedAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.VerCodeEditText);
        // Defaults apply when the layout omits an attribute: four figures, no margin, no mirroring
        // and a 1dp stroke.
        mNumberCount = tintedAttrs.getInteger(R.styleable.VerCodeEditText_figures, 4);
        mShouldRTL = tintedAttrs.getBoolean(R.styleable.VerCodeEditText_shouldRTL, false);
        mVerCodeMargin = (int)tintedAttrs.getDimension(R.styleable.VerCodeEditText_verCodeMargin, 0);
        mNormalBoundColor = tintedAttrs.getColor(R.styleable.VerCodeEditText_normalBoundColor, getColor(R.color.color_f0f0f0));
        mErrorBoundColor = tintedAttrs.getColor(R.styleable.VerCodeEditText_errorBoundColor, getColor(R.color.color_ff0000));
        mItemBackgroundColor = tintedAttrs.getColor(R.styleable.VerCodeEditText_itemBackgroundColor, getColor(R.color.color_fafafa));
        mStrokeWidth = tintedAttrs.getDimensionPixelSize(R.styleable.VerCodeEditText_strokeWidth, dp2px(1));
        // The TypedArray must not be used after recycle, so every value is read first.
        tintedAttrs.recycle();
        mRectSet = new RectF[mNumberCount];
        for (int i = 0; i < mNumberCount; i++) {
            mRectSet[i] = new RectF();
        }
    }


    /**
     * init the paint brush
     */
    private void initPaint() {
        mBackgroundPaint = new Paint();
        mBoundPaint = new Paint();

        mBackgroundPaint.setColor(mItemBackgroundColor);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setAntiAlias(true);

        mBoundPaint.setStyle(Paint.Style.STROKE);
        mBoundPaint.setAntiAlias(true);

        mStrokePxWidth = mStrokeWidth;
        mBoundPaint.setStrokeWidth(mStrokePxWidth);

        // mIsError is still false during construction, so the normal colour is chosen at first.
        if (mIsError) {
            mBoundPaint.setColor(mErrorBoundColor);
        } else {
            mBoundPaint.setColor(mNormalBoundColor);
        }
    }


    @Override public void afterTextChanged(Editable s) {
        mCurrentPosition = getText().length();
        postInvalidate();
        // Exactly at the count: completion is reported only on the transition into the full state.
        if (getText().length() == mNumberCount) {
            if (!mIsComplete) {
                mIsComplete = true;
                if (onCodeChangedListener != null) {
                    onCodeChangedListener.onInputCompleted(getText());
                }
            }
        } else if (getText().length() > mNumberCount) {
            // The flag is set before deleting, so the nested afterTextChanged caused by the delete
            // sees the trimmed text with the flag already set and does not call onInputCompleted;
            // with 4 figures and 6 characters, characters 4 and 5 are removed.
            mIsComplete = true;
            getText().delete(mNumberCount, getText().length());
        } else if (getText().length() < mNumberCount) {
            // Below the count: re-arm completion and drop any error outline as soon as the user
            // edits.
            mIsComplete = false;
            setIsError(false);
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mCurrentPosition = getText().length();
        postInvalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        mCurrentPosition = getText().length();
        int eachRectLength;
        // Box length without horizontal padding: start and end padding when the check passes, left
        // and right otherwise.
        if (CommonUtil.isAboveAndroid_JELLY_BEAN()) {
            eachRectLength = mEachRectLength - getPaddingStart() - getPaddingEnd();
        } else {
            eachRectLength = mEachRectLength - getPaddingLeft() - getPaddingRight();
        }
        int height = getHeight();

        for (int i = 0; i < mNumberCount; i++) {
            canvas.save();
            int startX;
            int endX;
            // Top inset is half the stroke and bottom inset the whole stroke.
            int startY = (0) + mStrokePxWidth / 2;
            int endY = (height - 0) - mStrokePxWidth;
            if (mShouldRTL && CommonUtil.isLayoutRTL()) {
                // Mirrored boxes count from the right edge: box i ends at the width minus i boxes
                // and i margins.
                startX = getWidth() - (i) * eachRectLength - mVerCodeMargin * i - eachRectLength + mStrokePxWidth / 2;
                endX = getWidth() - (i) * eachRectLength - mVerCodeMargin * i - mStrokePxWidth / 2;
            } else {
                // With eachRectLength 235, margin 20 and stroke 2, box 2 spans 470 + 40 + 1 = 511
                // to 470 + 40 + 235 - 1 = 744.
                startX = (i) * eachRectLength + mVerCodeMargin * i + mStrokePxWidth / 2;
                endX = (i) * eachRectLength + mVerCodeMargin * i + eachRectLength   - mStrokePxWidth / 2;
            }

            // Scroll offsets are added so the boxes stay in place when the EditText scrolls its
            // content.
            mRectSet[i].set(startX + getScrollX(), startY  + getScrollY(), endX + getScrollX(), endY + getScrollY());
            // Fill first, then outline on the same rectangle so the stroke lies on top; corners
            // use a 4dp radius.
            canvas.drawRoundRect(mRectSet[i], dp2px(4), dp2px(4), mBackgroundPaint);
            canvas.drawRoundRect(mRectSet[i], dp2px(4), dp2px(4), mBoundPaint);
            canvas.restore();
        }

        String verCodeText = getText().toString();
        // Only typed characters are drawn, one per box, at the box's horizontal centre.
        for (int i = 0; i < verCodeText.length(); i++) {
            canvas.save();
            float x;
            if (mShouldRTL && CommonUtil.isLayoutRTL()) {
                x = getWidth() - (i ) * eachRectLength - mVerCodeMargin * i - eachRectLength / 2;
            } else {
                x = (i) * eachRectLength + mVerCodeMargin * i + eachRectLength / 2;
            }
            TextPaint paint = getPaint();
            paint.setTextAlign(Paint.Align.CENTER);
            // super.onDraw is never called, so the TextView's own paint is reused here to draw
            // text in its current colour.
            paint.setColor(getCurrentTextColor());
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Centres the glyph box vertically: with height 100, top -30 and bottom 8, (100 - 8 -
            // 30) / 2 + 30 gives baseline 61, so glyphs span 31 to 69 around the middle at 50.
            float textY = 0 + (height - 0 - fontMetrics.bottom + fontMetrics.top)
                    / (2F) - fontMetrics.top;
            String positionText = String.valueOf(verCodeText.charAt(i));
            canvas.drawText(positionText, x + getScrollX(), textY, paint);
            canvas.restore();
        }
    }


    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An exact width is kept; any other mode takes the full screen width regardless of the
        // offered size.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = getScreenWidth(getContext());
        }

        // Equal share after removing gaps: width 1000, margin 20 and 4 figures give (1000 - 60) /
        // 4 = 235 px per box, and integer division drops any remainder.
        mEachRectLength = (width - mVerCodeMargin * (mNumberCount - 1)) / mNumberCount;
        int height;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An exact height gets the stroke added; otherwise the height follows the box length, so
        // boxes come out about square.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize + mStrokePxWidth;
        } else {
            height = mEachRectLength + mStrokePxWidth;
        }
        setMeasuredDimension(width, height);
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        mCurrentPosition = getText().length();
        postInvalidate();
        // Fires on every edit, including the deletion afterTextChanged makes when trimming excess
        // input.
        if (onCodeChangedListener != null) {
            onCodeChangedListener.onVerCodeChanged(getText(), start, before, count);
        }
    }

    /**
     * the cursor is never shown
     */
    @Override public final void setCursorVisible(boolean visible) {
        super.setCursorVisible(false);
    }

    public void setErrorBoundColor(int errorBoundColor) {
        mErrorBoundColor = errorBoundColor;
        postInvalidate();
    }

    public void setFigures(int figures) {
        // A smaller count keeps the larger array; onDraw only fills the first mNumberCount
        // entries.
        mNumberCount = figures;
        // onDraw fills one rect per figure, so the array has to hold them all
        if (figures > mRectSet.length) {
            mRectSet = new RectF[figures];
            for (int i = 0; i < figures; i++) {
                mRectSet[i] = new RectF();
            }
        }
        postInvalidate();
    }

    /**
     * Changes the outline paint directly, since initPaint runs only at construction.
     */
    public void setIsError(boolean isError) {
        mIsError = isError;
        if (mIsError) {
            mBoundPaint.setColor(mErrorBoundColor);
        } else {
            mBoundPaint.setColor(mNormalBoundColor);
        }
        postInvalidate();
    }

    public void setItemBackgroundColor(int itemBackgroundColor) {
        mItemBackgroundColor = itemBackgroundColor;
        postInvalidate();
    }

    public void setNormalBoundColor(int normalBoundColor) {
        mNormalBoundColor = normalBoundColor;
        postInvalidate();
    }

    public void setOnVerificationCodeChangedListener(
            OnVerificationCodeChangedListener onCodeChangedListener) {
        this.onCodeChangedListener = onCodeChangedListener;
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        postInvalidate();
    }

    public void setVerCodeMargin(int verCodeMargin) {
        mVerCodeMargin = verCodeMargin;
        postInvalidate();
    }

    /**
     * Callbacks from the view's own TextWatcher methods; both receive the Editable returned by
     * getText().
     */
    public interface OnVerificationCodeChangedListener {
        /**
         * invoke while {@link VerificationInputView} text changed
         */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /**
         * invoke while {@link VerificationInputView}'s content size is same to text count,
         * triggered by {@link VerificationInputView#afterTextChanged(Editable)}
         */
        void onInputCompleted(CharSequence s);
    }
}
