/*
 * ViewGroup that arranges its children in a fixed-column grid of equal cells and keeps the child
 * count in step with a data list. setData inflates or removes item views so there is one child per
 * element, then requests layout. Measuring computes the row count and a natural size from the
 * children. Layout then reuses that row count to split the available area into equal cells.
 * Columns and spacings come from attributes or setters; the setters only store values, which apply
 * at the next measure and layout pass.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.dallevex.nimogameassist.base.ui.R;

import java.util.List;

public class CategoryGridView<T> extends ViewGroup {

    @LayoutRes
    private int itemLayoutId = -1;

    private List<T> data;

    private int numColumns;

    private int columnSpacing;

    private int lineSpacing;

    /**
     * Rows needed for the current children. measureGrid sets it and layoutChildren reads it, so
     * layout relies on a measure having run first.
     */
    private int rowCount;

    public CategoryGridView(Context context) {
        this(context, null);
    }

    public CategoryGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.br_CategoryGridView, defStyle, 0);
        itemLayoutId = styles.getResourceId(R.styleable.br_CategoryGridView_br_itemLayout, -1);
        // A column count of 5 applies when the attribute is missing.
        setNumColumns(styles.getFloat(R.styleable.br_CategoryGridView_br_numColumns, 5));
        columnSpacing = styles.getDimensionPixelSize(R.styleable.br_CategoryGridView_br_columnSpacing, 20);
        lineSpacing = styles.getDimensionPixelSize(R.styleable.br_CategoryGridView_br_lineSpacing, 20);
        styles.recycle();
    }

    /**
     * MarginLayoutParams are used everywhere because measure and layout cast every child's params
     * to that type.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            layoutChildren();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureGrid(widthMeasureSpec, heightMeasureSpec);
    }

    private void layoutChildren() {
        int width = getWidth();
        int height = getHeight();
        View child = getChildAt(0);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Every cell uses the first child's margins. Example: a width of 540 with no padding or
        // margins, spacing 20 and 5 columns gives (540 - 80) / 5 = 92 px per cell.
        int childWidth = (width - getPaddingLeft() - getPaddingRight() - this.columnSpacing * (this.numColumns - 1))
                / this.numColumns - lp.leftMargin - lp.rightMargin;
        // Rows share the height equally; rowCount is at least 1 here because layout runs only when
        // there are children.
        int childHeight = (height - getPaddingTop() - getPaddingBottom() - this.lineSpacing * (this.rowCount - 1))
                / this.rowCount - lp.topMargin - lp.bottomMargin;
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < numColumns; j++) {
                int index = i * this.numColumns + j;
                View chd = getChildAt(index);
                // Skipped children still occupy their cell, so later items keep their grid
                // positions.
                if (chd == null || chd.getVisibility() == View.GONE) {
                    continue;
                }
                // Continuing the example, column 2 starts at 2 * (20 + 92) = 224.
                int l = getPaddingLeft() + j * (this.columnSpacing + childWidth) + lp.leftMargin + j * (lp.leftMargin + lp.rightMargin);
                int t = getPaddingTop() + i * (this.lineSpacing + childHeight) + lp.topMargin + i * (lp.topMargin + lp.bottomMargin);
                chd.layout(l, t, l + childWidth, t + childHeight);
            }
        }
    }

    private void measureGrid(int widthMeasureSpec, int heightMeasureSpec) {
        int widthLimit = MeasureSpec.getSize(widthMeasureSpec);
        int heightLimit = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int paddingLR = getPaddingLeft() + getPaddingRight();
        int paddingTB = getPaddingTop() + getPaddingBottom();
        // Ceiling division: 7 children in 5 columns give 2 rows.
        this.rowCount = (getChildCount() % numColumns == 0 ? getChildCount() / numColumns : getChildCount() / numColumns + 1);
        int actualWidth = 0;
        int actualHeight = 0;
        for (int i = 0; i < rowCount; i++) {
            int lineWidth = 0, lineHeight = 0;
            for (int j = 0; j < numColumns; j++) {
                int index = i * numColumns + j;
                View child = getChildAt(index);
                if (child == null || child.getVisibility() == View.GONE) {
                    continue;
                } else {
                    // Children are first measured with the grid's own specs to find the natural
                    // row width and height.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    lineWidth += (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                    lineHeight = Math.max(child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin, lineHeight);
                }
            }
            actualWidth = Math.max(actualWidth, lineWidth);
            // The width is the widest row, and the height is the sum of each row's tallest child.
            actualHeight += lineHeight;
        }

        actualWidth += paddingLR + columnSpacing * (numColumns - 1);
        actualHeight += paddingTB + lineSpacing * (rowCount - 1);
        // When the summed row width exceeds the limit, children are re-measured at an exact width
        // of (limit - padding - column spacing) / numColumns minus the first child's horizontal margins.
        if (actualWidth > widthLimit) {
            actualWidth = widthLimit;
            int childWidth = (widthLimit - getPaddingLeft() - getPaddingRight() - columnSpacing * (numColumns - 1)) / numColumns;
            if (getChildCount() > 0) {
                MarginLayoutParams lp = (MarginLayoutParams) getChildAt(0).getLayoutParams();
                childWidth = childWidth - lp.leftMargin - lp.rightMargin;
            }
            int childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            measureChildren(childWidthSpec, heightMeasureSpec);
        }
        // An exact height wins. Otherwise the natural height is capped at the limit, unless the
        // limit is 0, which leaves it uncapped.
        if (heightMode == MeasureSpec.EXACTLY) {
            actualHeight = heightLimit;
        } else {
            if (actualHeight > heightLimit && heightLimit != 0) {
                actualHeight = heightLimit;
            }
        }
        if (widthMode == MeasureSpec.EXACTLY) {
            actualWidth = widthLimit;
        }

        setMeasuredDimension(actualWidth, actualHeight);
    }

    /**
     * A null or empty list is ignored, so the previous data and children stay. Only the number of
     * children follows the list; no item view is filled from the data here.
     */
    public void setData(List<T> data) {
        if (data != null && data.size() > 0) {
            this.data = data;
            updateChildCount(data);
            requestLayout();
        }
    }

    /**
     * Example: 3 children and 5 items inflate 2 more copies of itemLayoutId into this group, while
     * 5 children and 3 items remove indexes 4 and 3. The final check throws IllegalStateException
     * when the resulting count still differs from the list size.
     */
    protected void updateChildCount(List<T> data) {
        int currCounts = getChildCount();
        if (data.size() - currCounts > 0) {
            for (int i = 0; i < data.size() - currCounts; i++) {
                ViewGroup.inflate(getContext(), itemLayoutId, this);
            }
        } else {
            for (int i = currCounts - 1; i >= data.size(); i--) {
                removeViewAt(i);
            }
        }
        if (getChildCount() != data.size()) {
            throw new IllegalStateException("children count must be equals packages's size!");
        }
    }

    public void setItemLayoutId(@LayoutRes int id) {
        itemLayoutId = id;
    }

    /**
     * Rounds to the nearest whole count, so 2.6 becomes 3; zero or negative values are ignored.
     */
    public void setNumColumns(float numColumns) {
        if (numColumns > 0 && numColumns != this.numColumns) {
            this.numColumns = (int) (numColumns + 0.5f);
        }
    }

    /**
     * Negative values are ignored, here and in setLineSpacing.
     */
    public void setColumnSpacing(int columnSpacing) {
        if (columnSpacing >= 0 && columnSpacing != this.columnSpacing) {
            this.columnSpacing = columnSpacing;
        }
    }

    public void setLineSpacing(int lineSpacing) {
        if (lineSpacing >= 0 && lineSpacing != this.lineSpacing) {
            this.lineSpacing = lineSpacing;
        }
    }

    public List<T> getData() {
        return data;
    }

    public int getNumColumns() {
        return numColumns;
    }

    public int getColumnSpacing() {
        return columnSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }
}
