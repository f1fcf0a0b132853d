/*
 * Draws the grouped look of the personal info list by reading each child view's ItemDataBean tag.
 * getItemOffsets reserves gaps above or below enabled rows according to their content key, and
 * onDraw paints into those same gaps: a dark band above header rows, a two-colour divider under
 * some rows, and a labelled band above the phone row. Views without an ItemDataBean tag, or whose
 * bean is disabled, get neither an offset nor any drawing. The colour of the shared divider paint
 * is set just before each draw.
 */
package com.dallevex.nimo.mine.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.personal_view.R;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;

/**
 * 个人信息页的装饰类.
 */

public class PersonalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Text size in pixels. onDraw also uses it to place the label baseline one text size above the
     * phone row's top.
     */
    private int textSize = DensityUtil.dip2px(NiMoAppApi.application, 12);
    private Paint mPaintDivider = new Paint();
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG
            | Paint.LINEAR_TEXT_FLAG);

    private int mTop;//上方
    private int mBottom;//下方
    /**
     * Height of the gap above the phone row (40dp), used both by getItemOffsets and by the band
     * that drawText fills.
     */
    private int textTop;//上方文字
    private int mLeft;

    /**
     * Instantiates a new Personal item decoration.
     *
     * @param context the context
     */
    public PersonalItemDecoration(Context context) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        //初始化数据
        mTop = DensityUtil.dip2px(NiMoAppApi.application, 12);
        mBottom = DensityUtil.dip2px(NiMoAppApi.application, 1);
        textTop = DensityUtil.dip2px(NiMoAppApi.application, 40);
        mLeft = DensityUtil.dip2px(NiMoAppApi.application, 14);
    }

    /**
     * 工具方法：绘制分割线
     *
     * @param c      the canvas
     * @param parent the parent
     * @param child  the child
     */
    private void drawDivider(Canvas c, RecyclerView parent, View child) {
        // Draws a bottom line mBottom tall in two colours: an mLeft-wide segment in common_bg at
        // the start edge and the rest in common_bg_dark. In LTR the light part spans 0..mLeft and
        // the dark part mLeft..right. In RTL, right is moved mLeft inward, so the light part sits
        // at the right end and the dark part runs 0..right.
        int right = child.getRight();
        if (CommonUtil.isLayoutRTL()){
            right = child.getRight() - mLeft;
            mPaintDivider.setColor(parent.getContext().getResources().getColor(R.color.common_bg));
            c.drawRect(right, child.getBottom(), child.getRight(),
                    child.getBottom() + mBottom, mPaintDivider);
        }else{
            mPaintDivider.setColor(parent.getContext().getResources().getColor(R.color.common_bg));
            c.drawRect(0, child.getBottom(), mLeft,
                    child.getBottom() + mBottom, mPaintDivider);
        }
        mPaintDivider.setColor(parent.getContext().getResources().getColor(R.color.common_bg_dark));
        c.drawRect(CommonUtil.isLayoutRTL() ? 0 : mLeft, child.getBottom(), right,
                child.getBottom() + mBottom, mPaintDivider);
    }

    /**
     * 工具方法：绘制文字
     *
     * @param c        the canvas
     * @param parent   the parent
     * @param child    the child
     * @param position the position
     * @param tag      the tag
     */
    private void drawText(Canvas c, RecyclerView parent, View child, float position, String tag) {
        //解决Tag为空的时候，Java空指针异常
        if (tag == null) {
            tag = "";
        }
        int right = child.getRight();
        mPaintDivider.setColor(parent.getContext().getResources().getColor(R.color.common_bg_dark));
        textPaint.setColor(parent.getContext().getResources().getColor(R.color.common_text_color_light_grey));
        // Fills the textTop-tall gap reserved above the row, then draws the tag at x = mLeft on
        // the given baseline.
        c.drawRect(0, child.getTop() - textTop, right,
                child.getTop(), mPaintDivider);
        c.drawText(tag,  mLeft, position, textPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof ItemDataBean)) {
            return;
        }
        ItemDataBean itemDataBean = (ItemDataBean) tag;
        if (!itemDataBean.isEnable()) {
            return;
        }
        //位置
        switch (itemDataBean.getContent()) {
            // Header rows get an mTop gap above, which onDraw fills with a dark band, plus an
            // mBottom gap below.
            case "avatar":
            case "nickname":
            case "streamer_desc":
                outRect.set(0, mTop, 0, mBottom);
                break;
            case "sex":
            case "ID":
            case "social_link":
            case "birthday":
                outRect.set(0, 0, 0, mBottom);
                break;
            // Phone reserves textTop above for the section label. Content values not listed get no
            // offset from this switch.
            case "phone":
                outRect.set(0, textTop, 0, mBottom);
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            Object tag = child.getTag();
            if (tag == null || !(tag instanceof ItemDataBean)) {
                continue;
            }
            ItemDataBean itemDataBean = (ItemDataBean) tag;
            if (!itemDataBean.isEnable()) {
                continue;
            }
            // ID rows get a bottom offset in getItemOffsets but have no case here, so this
            // decoration draws nothing for them.
            switch (itemDataBean.getContent()) {
                case "avatar":
                case "nickname":
                case "streamer_desc":
                    mPaintDivider.setColor(parent.getResources().getColor(R.color.common_bg_dark));
                    c.drawRect(0, child.getTop() - mTop, child.getRight(),
                            child.getTop(), mPaintDivider);
                    break;
                case "sex":
                case "social_link":
                case "birthday":
                    //绘制分割线
                    drawDivider(c, parent, child);
                    break;
                case "phone":
                    //绘制Tag
                    drawText(c, parent, child, child.getTop() - textSize, "Personal Information");
                    break;
            }

        }
    }

}
