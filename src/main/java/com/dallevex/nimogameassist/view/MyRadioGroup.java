/*
 * Lays out its children in wrapping rows instead of RadioGroup's single line. onMeasure measures
 * every child, then sums widths row by row, starting a new row when the next child plus horizontal
 * padding would exceed the available width. onLayout repeats the same wrap test to place each
 * child. Both methods cast child params to MarginLayoutParams, which holds for RadioGroup's own
 * LayoutParams type.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context) {
        this(context,null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: inner width r - l = 300, no padding or margins, and three children 120 wide and 40
     * tall. The first goes at x 0 and the second at x 120. The third would end at 360 > 300, so
     * cLeft resets and cTop grows by 40, placing it at (0, 40).
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //获得容器的子view的个数
        int cCount = getChildCount();

        int cTop = getPaddingTop();
        int cLeft = getPaddingLeft();

        int lineHeight = 0;
        //遍历所有的子view
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child
                    .getLayoutParams();
            //判断是否需要换行
            if (cLeft + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight() > r - l) {
                //换行
                cLeft = getPaddingLeft();
                // lineHeight holds the tallest child, with vertical margins, of the row just
                // finished. It then restarts from the child that opens the new row.
                cTop += lineHeight;
                lineHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin
                        + lp.bottomMargin;
            } else
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight()
                        + lp.topMargin + lp.bottomMargin);
            //设置布局参数
            child.layout(cLeft + lp.leftMargin, cTop + lp.topMargin,
                    cLeft + lp.leftMargin + child.getMeasuredWidth(), cTop
                            + child.getMeasuredHeight() + lp.topMargin);
            //为下一次循环准备变量
            cLeft += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }

    }

    /**
     * Returns the parent's size in EXACTLY mode. Otherwise it returns the widest row and the
     * summed row heights, plus padding. For the example in onLayout with AT_MOST 300, the result
     * is width 240 and height 80. With no children, the size is just the padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获得它的父容器为它设置的测量模式和大小
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //如果是wrap_content
        int width = 0;
        int height = 0;

        //记录每一行的高度和宽度
        int lineHeight = 0;
        int lineWidth = 0;

        int cCount = getChildCount();
        //测量子view
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //遍历子view
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child
                    .getLayoutParams();

            //子view所占的宽和高
            int cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The test compares against the size the parent gave. If that size is 0, every child,
            // including the first, starts its own row.
            if(lineWidth + cWidth + getPaddingLeft() + getPaddingRight() > sizeWidth){
                //下一行
                width = Math.max(lineWidth, width);
                lineWidth = cWidth;

                height += lineHeight;
                lineHeight = cHeight;
            }else{
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }
            // The last row is never closed by a wrap, so its height and width are added here.
            if(i == cCount - 1){
                height += lineHeight;
                width = Math.max(lineWidth, width);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }
}
