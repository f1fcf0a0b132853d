/*
 * Shows one tab title as a centered single-line text view with 10dp side padding, and reports
 * where the glyphs sit so that an indicator can fit itself to the text rather than to the whole
 * tab. A navigator drives it through onSelected and onDeselected, which switch between the two
 * stored colors. onLeave and onEnter do nothing, so the color changes in one step with no blend
 * while paging. The four content getters share textWidth and the paint's font metrics.
 */
package com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A text title: the selected color while selected, the normal color otherwise.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    /**
     * Both colors are 0, which is fully transparent, until the setters run.
     */
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // Converts 10dp to pixels, truncated toward zero; at density 3.0 this is 30 px on each
        // side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Width of the painted glyph bounds of the whole text. A null text is measured as an empty
     * string, which gives 0.
     */
    private int textWidth() {
        Rect bound = new Rect();
        String text = getText() == null ? "" : getText().toString();
        Paint paint = getPaint();
        paint.getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }

    @Override
    public int getContentLeft() {
        // Centers the text width on the view's horizontal middle in parent coordinates, using
        // integer division. For left 100, width 200 and text 80 this gives 100 + 100 - 40 = 160,
        // and getContentRight gives 240.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        // Measured from this view's own top edge, not from getTop(). Line height is font metrics
        // bottom minus top; height 120 with top -30 and bottom 8 gives 60 - 19 = 41, and
        // getContentBottom gives 79.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    /**
     * Only stores the color; a title already on screen keeps its old color until the next
     * onSelected or onDeselected.
     */
    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
