/*
 * Draws separators in a RecyclerView of area codes, using AreaCode.Data.isKey to tell letter
 * header rows from ordinary rows. getItemOffsets reserves space and onDraw paints into it using
 * the same tests. A header row after position 0 gets an mTop-tall band above it in common_bg_dark.
 * An ordinary row whose next row is also ordinary gets an mBottom-tall line below it. With no data
 * list, both methods fall back to the default behavior. Separators only appear once a list is
 * given through setDataList or the two-argument constructor, and that list must be indexed like
 * the adapter.
 */
package com.dallevex.nimo.account.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.core.util.area.AreaCode;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;

import java.util.List;

/**
 * 选择区号分割线
 */
public class AreaCodeItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;

    /**
     * Pixel sizes converted from 1, 16 and 12 dp with the application context, once, in initPaint.
     */
    private int mBottom;
    private int mLeft;
    private int mTop;

    /**
     * Must share the adapter's positions; null turns off every separator.
     */
    private List<AreaCode.Data> dataList;

    public AreaCodeItemDecoration(Context context) {
        initPaint(context);
    }

    public AreaCodeItemDecoration(Context context, List<AreaCode.Data> mData) {
        initPaint(context);
        this.dataList = mData;
    }

    public void setDataList(List<AreaCode.Data> dataList) {
        this.dataList = dataList;
    }

    private void initPaint(Context context) {
        mPaint = new Paint();
        mBottom = DensityUtil.dip2px(NiMoAppApi.getApplication(), 1);
        mLeft = DensityUtil.dip2px(NiMoAppApi.getApplication(), 16);
        mTop = DensityUtil.dip2px(NiMoAppApi.getApplication(), 12);

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (dataList == null) {
            super.onDraw(c, parent, state);
            return;
        }

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View view = parent.getChildAt(i);
            // getChildAdapterPosition can return NO_POSITION (-1) for a child being removed; both
            // pos > 0 and shouldDraw reject it before any list lookup.
            int pos = parent.getChildAdapterPosition(view);

            int left = view.getLeft();

            // Position 0 never gets the band even when it is a header, so the list starts without
            // a gap; the band fills the mTop strip that getItemOffsets reserved above the row.
            if (pos > 0 && dataList.get(pos).isKey) {//字母 分割线
                mPaint.setColor(parent.getContext().getResources().getColor(R.color.common_bg_dark));

                c.drawRect(left,  //Left
                        view.getTop() - mTop,  //Top
                        view.getRight(),   //Right
                        view.getTop(),       //Bottom
                        mPaint);

            } else if (shouldDraw(pos)) {//普通分割线
                drawDivider(c, parent, view);
            }
        }
    }

    /**
     * 判断是否绘制分割线
     *
     * @param position
     * @return
     */
    private boolean shouldDraw(int position) {

        boolean shouldDraw = false;

        // Example: for isKey values [true, false, false, true], position 1 returns true because
        // rows 1 and 2 are ordinary, position 2 returns false because row 3 is a header, and the
        // last position and position 0 always return false.
        if (position > 0 && (position + 1) < dataList.size()) {

            boolean Key1 = dataList.get(position).isKey;
            boolean Key2 = dataList.get(position + 1).isKey;

            if (!Key1 && !Key2)
                shouldDraw = true;
        }

        return shouldDraw;
    }

    /**
     * 绘制分割线
     */
    private void drawDivider(Canvas c, RecyclerView parent, View view) {
        int left = mLeft;
        int right = view.getRight();

        // In both directions the line spans the row minus an mLeft inset at the start edge. The
        // inset is painted first with common_bg, then the divider color covers the rest. In RTL,
        // with mLeft 48 and a right edge of 1080, common_bg covers 1032 to 1080 and the divider
        // covers 0 to 1032.
        if (CommonUtil.isLayoutRTL()) {
            left = 0;
            right = view.getRight() - mLeft;
            mPaint.setColor(
                    parent.getContext().getResources().getColor(R.color.common_bg));
            c.drawRect(right, //Left
                    view.getBottom(), //Top
                    view.getRight(), //Right
                    view.getBottom() + mBottom,//Bottom
                    mPaint);
        } else {
            mPaint.setColor(
                    parent.getContext().getResources().getColor(R.color.common_bg));
            c.drawRect(0, //Left
                    view.getBottom(), //Top
                    mLeft, //Right
                    view.getBottom() + mBottom,//Bottom
                    mPaint);
        }
        mPaint.setColor(
                parent.getContext().getResources().getColor(R.color.common_bg_divider));
        c.drawRect(left, //Left
                view.getBottom(), //Top
                right, //Right
                view.getBottom() + mBottom,//Bottom
                mPaint);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (dataList == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        // These tests must mirror onDraw's; otherwise the bands would paint over neighbouring rows
        // or leave reserved gaps empty.
        int pos = parent.getChildAdapterPosition(view);

        if (pos > 0 && dataList.get(pos).isKey) //字母，顶部分割线
            outRect.set(0, mTop, 0, 0);
        else if (shouldDraw(pos))//其他底部分割线,最后一个条目不用绘制
            outRect.set(0, 0, 0, mBottom);

    }

}
