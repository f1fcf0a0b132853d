/*
 * Provides a tab title for the gift panel's pager indicator: a text label, a red-dot notice and a
 * sort-state icon, inflated from one layout by every constructor. The navigator calls onSelected
 * and onDeselected, which switch text colour and weight and record the selection. setSortType
 * records the sort mode. Both paths end in updateSortView, which picks the icon from the selected
 * flag and the sort type. Colours must be set before the first selection change, since both start
 * at 0.
 */
package com.dallevex.nimo.gift.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.SortType;

public class GiftTitleView extends ConstraintLayout implements IMeasurablePagerTitleView {
    private TextView titleView;
    private SortType sortType;
    // Sort state indicator icon
    private ImageView sortView;
    /**
     * Read only on the next selection change, so setting a colour does not recolour text that is
     * already shown.
     */
    protected int mSelectedColor;
    protected int mNormalColor;
    private View noticeView;
    /**
     * Mirrors the latest selection callback; it starts false, so a sorted tab shows the unselected
     * icon until it is selected.
     */
    private boolean selected;

    public GiftTitleView(Context context) {
        super(context);

        init(context);
    }

    public GiftTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public GiftTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.gift_tab_title_layout, this);

        titleView = findViewById(R.id.tv_title);
        noticeView = findViewById(R.id.red_point);
        sortView = findViewById(R.id.iv_sort);
    }

    /**
     * No sort type hides the icon, an unselected tab shows the neutral icon whatever its
     * direction, and only the selected tab shows the direction, e.g. PRICE_ASC while deselected
     * shows ic_gift_sort_unselected.
     */
    private void updateSortView() {
        if(this.sortView != null) {
            if(this.sortType == null) {
                this.sortView.setVisibility(GONE);
            }
            else if(!selected){
                this.sortView.setVisibility(VISIBLE);
                sortView.setImageResource(R.drawable.ic_gift_sort_unselected);
            }
            else if(this.sortType == SortType.NORMAL){
                this.sortView.setVisibility(VISIBLE);
                sortView.setImageResource(R.drawable.ic_gift_sort_default);
            }
            else if(this.sortType == SortType.PRICE_ASC) {
                this.sortView.setVisibility(VISIBLE);
                sortView.setImageResource(R.drawable.ic_gift_sort_asc);
            }
            else if(this.sortType == SortType.PRICE_DESC) {
                this.sortView.setVisibility(VISIBLE);
                sortView.setImageResource(R.drawable.ic_gift_sort_desc);
            }
        }
    }

    /**
     * All four content bounds report 0 whatever the text layout is.
     */
    @Override
    public int getContentLeft() {
        return 0;
    }

    @Override
    public int getContentTop() {
        return 0;
    }

    @Override
    public int getContentRight() {
        return 0;
    }

    @Override
    public int getContentBottom() {
        return 0;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    @Override
    public void onDeselected(int index, int total) {
        if(titleView != null) {
            titleView.setTextColor(mNormalColor);
            titleView.setTypeface(null, Typeface.NORMAL);
        }
        this.selected = false;
        updateSortView();
    }

    /**
     * Scroll progress is ignored; the title only changes on the discrete selection callbacks.
     */
    @Override
    public void onEnter(int index, int total, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int total, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int total) {
        titleView.setTextColor(mSelectedColor);
        titleView.setTypeface(null, Typeface.BOLD);
        this.selected = true;
        updateSortView();
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE for the red dot.
     */
    public void setNotice(int visibility) {
        if (noticeView != null) {
            noticeView.setVisibility(visibility);
        }
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
        updateSortView();
    }

    /**
     * A null title is ignored, keeping the previous text.
     */
    public void setText(CharSequence title) {
        if(title != null) {
            titleView.setText(title);
        }
    }

    /**
     * TextView.setTextSize(float) treats the value as scaled pixels (sp).
     */
    public void setTextSize(int size) {
        if(titleView != null) {
            titleView.setTextSize(size);
        }
    }
}
