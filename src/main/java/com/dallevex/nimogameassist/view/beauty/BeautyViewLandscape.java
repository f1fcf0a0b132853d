/*
 * Shows a vertical column of three tabs (smooth, retouch and enlarge) for picking a beauty type in
 * landscape. initView builds one TabView per entry of the parallel title, icon and type arrays,
 * tags each with its index and selects the first. onClick maps the tapped index to a type code and
 * updates selection so only that tab shows its background. It then reports the type and its
 * current value to the listener. Values come from the IBeautyControl, which must be set before a
 * tab is clicked or getBeautyParam is called with a known type.
 */
package com.dallevex.nimogameassist.view.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.IBeautyHelper;

public class BeautyViewLandscape extends LinearLayout implements View.OnClickListener {
    private IBeautyControl mBeautyControl;
    /**
     * The three arrays are parallel and indexed by the tab tag, so they must keep the same length
     * and order.
     */
    private int[] mTitleStringIds = {R.string.br_beauty_smooth,R.string.br_beauty_retouch,R.string.br_room_beauty_enlarge};
    private int[] mIconResIds = {R.drawable.br_smooth_land_bg,R.drawable.br_retouch_land_bg,R.drawable.br_bigeyeland_bg};
    /**
     * getBeautyParam maps these codes to beauty indices: 2200 to smooth, 1100 to retouch and 3300
     * to big eye.
     */
    private int[] mTypes = {2200, 1100, 3300};
    private int mType;
    private IListener mListener;

    public BeautyViewLandscape(Context context) {
        this(context, null);
    }

    public BeautyViewLandscape(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyViewLandscape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        initView();
    }

    public void setBeautyControl(IBeautyControl control) {
        mBeautyControl = control;
    }

    /**
     * Reads the current value for the selected type from the control. For example, with mType 1100
     * the RE_TOUCH value is returned.
     */
    public int getBeautyParam() {
        IBeautyHelper.BeautyIndex beautyIndex = null;
        switch (mType) {
            case 2200:
                beautyIndex = IBeautyHelper.BeautyIndex.SMOOTH;
                break;
            case 1100:
                beautyIndex = IBeautyHelper.BeautyIndex.RE_TOUCH;
                break;
            case 3300:
                beautyIndex = IBeautyHelper.BeautyIndex.BIG_EYE;
                break;
        }

        // unknown types have no beauty value
        if (null == beautyIndex) {
            return 0;
        }
        return mBeautyControl.getBeautyParam(beautyIndex).beautyValue;
    }

    private void initView() {
        // A height of 0 with weight 1 gives each tab an equal share of the column's height.
        LinearLayout.LayoutParams lpTabItemView = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lpTabItemView.weight = 1;
        for (int i = 0; i < mTitleStringIds.length; i++) {
            TabView tabItemView = new TabView(getContext());
            // The tag holds the array index, which onClick casts back to int to look up the type
            // code.
            tabItemView.setTag(i);
            tabItemView.tvTitle.setText(mTitleStringIds[i]);
            tabItemView.ivIcon.setImageResource(mIconResIds[i]);
            tabItemView.setOnClickListener(this);
            addView(tabItemView, lpTabItemView);
            // The first tab is selected during construction, so mType starts at 2200 without any
            // click.
            if (i == 0) {
                mType = mTypes[0];
                tabItemView.setSelected(true);
            }
        }
    }

    public int getType() {
        return mType;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof TabView) {
            int index = (int) view.getTag();
            mType = mTypes[index];
            int childCount = getChildCount();
            // Every TabView child is visited, so only the tapped one stays selected and the rest
            // hide their background.
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child instanceof TabView) {
                    ((TabView) child).setSelected(child == view);
                }
            }
            // The listener is optional; without one, the selection and mType still change.
            if (mListener != null) {
                mListener.onTypeChanged(mType, getBeautyParam());
            }
        }
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public interface IListener {
        void onTypeChanged(int type, int value);
    }
    /**
     * Inflates its layout into itself and keeps the icon, title and background views. Selection
     * shows the background view, and deselection removes it from layout with GONE.
     */
    private class TabView extends FrameLayout {
        public TextView tvTitle;
        public ImageView ivIcon;
        public ImageView ivBg;

        public TabView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.br_beauty_item_land_view, this, true);
            ivIcon = (ImageView) findViewById(R.id.iv_icon);
            // The title id comes from the base module's R class, not this module's.
            tvTitle = (TextView) findViewById(com.dallevex.nimo.base.R.id.tv_title);
            ivBg = (ImageView) findViewById(R.id.iv_bg);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            if (selected) {
                ivBg.setVisibility(VISIBLE);
            } else {
                ivBg.setVisibility(GONE);
            }
        }
    }

}
