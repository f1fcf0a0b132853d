/*
 * Builds a tappable overlay holding a white panel of up to six entrance buttons, docked to the
 * bottom edge in portrait or the end edge in landscape according to the orientation attribute.
 * Entrances are created once in a fixed order and shown or hidden through the setShow methods.
 * They are positioned by layoutContent, which the panel's onLayout calls in place of FrameLayout's
 * own placement. In portrait, each show or hide also resizes the panel from the count of visible
 * entrances. Taps on an entrance go to onClick, which forwards them to the Listener unless
 * only-face mode blocks beauty, effect and material.
 */
package com.dallevex.live.beauty.provider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.beauty.provider.R;

public class BeautifyMenuLayout extends FrameLayout implements View.OnClickListener {

    private static String TAG = "BeautifyMenuLayout";

    private static final int PORT = 0;
    private static final int LAND = 1;

    private static final float PORT_HEIGHT = 173;
    private static final float PORT_TWO_HEIGHT = 242;
    private static final float LAND_WIDTH = 204.5f;

    /**
     * Red dot ids given to each entrance when it is shown; hiding an entrance sets its id to 0.
     */
    private static final int BEAUTY_ID = 11;
    private static final int GESTURE_ID = 12;
    private static final int EFFECT_ID = 13;
    private static final int VIRTUAL_ID = 14;
    private static final int GAME_TMP_ID = 15;
    private static final int STICKER_ID = 16;
    private static final int SMART_ASSIST_ID = 17;//智能助手


    private EntranceView mBeautyEntrance;//美颜
    private EntranceView mEffectEntrance;//特效
    private EntranceView mMaterialEntrance; //贴纸素材
    private EntranceView mGestureMagicEntrance; //动作魔法
    private EntranceView mSmartAssistEntrance; //智能助手
    private EntranceView mVirtualEntrance;//虚拟

    private final Context mContext;

    public boolean isOnlyFaceEnable;
    private Listener mListener;
    private boolean isLandscape;

    private FrameLayout mContentLayout;

    /**
     * Callbacks for entrance taps; of these, only the click methods are invoked from this class,
     * each from onClick.
     */
    public interface Listener {
        void onClickBeauty();

        void onClickEffect();

        void onClickMaterial();

        void onClickGestureMagic();

        void onClickVirtual();

        void onClickSmartAssist();//智能助手

        void onDismiss(boolean isClickBlank);
    }

    public BeautifyMenuLayout(@NonNull Context context) {
        this(context, null);
    }

    public BeautifyMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HyzsBeautifyMenuLayout);
        // Attribute value 1 means landscape; any other value, including a missing attribute, gives
        // portrait.
        isLandscape = typedArray.getInt(R.styleable.HyzsBeautifyMenuLayout_orientation, PORT) == LAND;
        typedArray.recycle();
        initViews();
    }

    private EntranceView buildEntranceView(int res, int title){
        EntranceView view = new EntranceView(mContext);
        view.setOnClickListener(this);
        view.image.setImageResource(res);
        view.text.setText(title);
        // Wrap-content only sets the measured size; the position comes from layoutContent, which
        // calls layout() directly and so ignores gravity and margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContentLayout.addView(view, layoutParams);
        return view;
    }

    private void initViews() {
        // Taps on the overlay outside the panel reach onClick with this view, which matches no
        // entrance branch; the clickable panel consumes taps that land on it but miss an entrance.
        setOnClickListener(this);
        // The override skips FrameLayout's own placement, so children are positioned only by
        // layoutContent, and children that are not EntranceViews are not placed.
        mContentLayout = new FrameLayout(mContext) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                layoutContent(right - left);
            }
        };
        Drawable bg = getResources().getDrawable(isLandscape ? R.drawable.hyzs_common_land_dialog_white_bg : R.drawable.hyzs_common_port_dialog_white_bg);
        mContentLayout.setBackground(bg);
        mContentLayout.setClickable(true);
        mContentLayout.setClipChildren(false);
        mContentLayout.setClipToPadding(false);
        // Landscape gives a 204.5dp column spanning the full height at the end edge; portrait
        // gives full width, 173dp tall at the bottom, a height that updateLayoutHeight later
        // changes.
        FrameLayout.LayoutParams layoutParams = isLandscape ? new FrameLayout.LayoutParams(DensityUtil2.dp2px(LAND_WIDTH), ViewGroup.LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(PORT_HEIGHT));
        layoutParams.gravity = isLandscape ? Gravity.END : Gravity.BOTTOM;
        addView(mContentLayout, layoutParams);

        // The order of these calls is the child order that layoutContent fills row by row: beauty,
        // effect, gesture, virtual, material, smart assist.
        mBeautyEntrance = buildEntranceView(R.drawable.hyzs_beautify_menu_beauty, R.string.hyzs_beautify_pop_menu_beauty);
        mEffectEntrance = buildEntranceView(R.drawable.hyzs_beautify_menu_effect, R.string.hyzs_beautify_pop_menu_effect);
        mGestureMagicEntrance = buildEntranceView(R.drawable.hyzs_icon_gesture_magic, R.string.hyzs_beautify_pop_menu_gesture);
        mVirtualEntrance = buildEntranceView(R.drawable.hyzs_beautify_menu_virtual, R.string.hyzs_beautify_pop_menu_virtual);
        // Starts at the dimmed alpha that setVirtualEntranceDisable(true) also sets.
        mVirtualEntrance.setAlpha(0.5f);
        mMaterialEntrance = buildEntranceView(R.drawable.hyzs_beautify_menu_material, R.string.hyzs_beautify_pop_menu_material);
        mSmartAssistEntrance = buildEntranceView(R.drawable.hyzs_beautify_smart_assist, R.string.hyzs_beautify_pop_smart_assist );

        if (isOnlyFaceEnable) {
            updateEntranceState(true);
        }

        if (!isLandscape) {
            updateLayoutHeight();
        }
    }

    /**
     * Uses the width and height of the last visible entrance for every cell, so all entrances are
     * expected to measure the same; with none visible, nothing is laid out.
     */
    private void layoutContent(int width) {
        int count = 0, w = 0, h = 0;
        for (int i = 0; i < mContentLayout.getChildCount(); i++) {
            View child = mContentLayout.getChildAt(i);
            if (child instanceof EntranceView && child.getVisibility() == View.VISIBLE) {
                w = child.getMeasuredWidth();
                h = child.getMeasuredHeight();
                count++;
            }
        }
        int left, top;
        // Two columns centred at a quarter and three quarters of the width, with a step of
        // (width/4 - w/2)*2 + w, about width/2; with width 600 and w 100 the lefts are 100 and
        // 400, and every third entrance starts a new row 33dp + h lower.
        if (isLandscape) {
            left = width / 4 - w / 2;
            top = DensityUtil2.dp2px(33);
            int j = 0;
            for (int i = 0; i < mContentLayout.getChildCount(); i++) {
                View child = mContentLayout.getChildAt(i);
                if (child instanceof EntranceView && child.getVisibility() == View.VISIBLE) {
                    if (j != 0 && j % 2 == 0) {
                        top += DensityUtil2.dp2px(33) + h;
                        left = width / 4 - w / 2;
                    }
                    child.layout(left, top, left + w, top + h);
                    left = left + (width / 4 - w / 2) * 2 + w;
                    j++;
                }
            }
        } else {
            // Slots per row are the visible count clamped to 3..4, each with a side gap of (width
            // - w*max)/max/2. With width 1080, w 150 and 5 entrances, max is 4 and the gap is 60,
            // giving lefts 60, 330, 600 and 870, and the fifth wraps to left 60 on a row 24dp + h
            // lower. With 2 entrances, max is 3 and the third slot stays empty.
            int max = Math.max(3, Math.min(count, 4));
            left = (width - w * max) / max / 2;
            // With more than four entrances the first row starts at 48dp instead of 32dp, inside
            // the taller 242dp panel that updateLayoutHeight sets for the same count.
            top = DensityUtil2.dp2px(count <= 4 ? 32 : 48);
            int j = 0;
            for (int i = 0; i < mContentLayout.getChildCount(); i++) {
                View child = mContentLayout.getChildAt(i);
                if (child instanceof EntranceView && child.getVisibility() == View.VISIBLE) {
                    if (j != 0 && j % 4 == 0) {
                        top += DensityUtil2.dp2px(24) + h;
                        left = (width - w * max) / max / 2;
                    }
                    child.layout(left, top, left + w, top + h);
                    left = left + (width - w * max) / max / 2 * 2 + w;
                    j++;
                }
            }
        }
    }

    /**
     * Hidden entrances use GONE, so layoutContent and updateLayoutHeight skip them; hiding an
     * entrance that is already GONE changes nothing except the height update.
     */
    private void showEntrance(EntranceView entrance, int id, boolean show) {
        if (show) {
            if (entrance.getVisibility() == View.GONE) {
                entrance.setVisibility(VISIBLE);
                // Coming back from GONE needs a new layout pass so the panel repositions its
                // entrances.
                entrance.requestLayout();
            } else {
                entrance.setVisibility(VISIBLE);
            }
            // The red dot id is set on every show call, even when the entrance is already visible.
            entrance.setRedDotId(id);
        } else {
            if (entrance.getVisibility() != View.GONE) {
                entrance.setVisibility(View.GONE);
                entrance.setRedDotId(0);
                mContentLayout.requestLayout();
            }
        }
        if (!isLandscape) {
            updateLayoutHeight();
        }

    }

    /**
     * Only beauty, effect and material get the gray icon and 0xFF999999 text, the same three
     * entrances that onClick blocks in this mode; the other three keep their look.
     */
    private void updateEntranceState(boolean isOnlyFaceEnable) {
        if (isOnlyFaceEnable) {
            mBeautyEntrance.image.setImageResource(R.drawable.hyzs_beautify_menu_beauty_gray);
            mBeautyEntrance.text.setTextColor(0xFF999999);

            mEffectEntrance.image.setImageResource(R.drawable.hyzs_beautify_menu_effect_gray);
            mEffectEntrance.text.setTextColor(0xFF999999);

            mMaterialEntrance.image.setImageResource(R.drawable.hyzs_beautify_menu_material_gray);
            mMaterialEntrance.text.setTextColor(0xFF999999);
        } else {
            mBeautyEntrance.image.setImageResource(R.drawable.hyzs_beautify_menu_beauty);
            mBeautyEntrance.text.setTextColor(0xFF666666);

            mEffectEntrance.image.setImageResource(R.drawable.hyzs_beautify_menu_effect);
            mEffectEntrance.text.setTextColor(0xFF666666);

            mMaterialEntrance.image.setImageResource(R.drawable.hyzs_beautify_menu_material);
            mMaterialEntrance.text.setTextColor(0xFF666666);
        }
    }

    private void updateLayoutHeight() {//展示入口数量的总和
        int count = 0;
        for (int i = 0; i < mContentLayout.getChildCount(); i++) {
            View child = mContentLayout.getChildAt(i);
            if (child instanceof EntranceView && child.getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentLayout.getLayoutParams();
        // More than four visible entrances need a second portrait row, so the panel grows from
        // 173dp to 242dp; e.g. five visible gives 242dp, four gives 173dp.
        int dp = count > 4 ? (int) PORT_TWO_HEIGHT : (int) PORT_HEIGHT;
        params.height = DensityUtil2.dp2px(dp);
        mContentLayout.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap neither forwards anything nor consumes the red dot.
        if (null == mListener) {
            return;
        }
        if (v == mBeautyEntrance) {
            // In only-face mode the tap is ignored and the red dot stays.
            if (!isOnlyFaceEnable) {
                mListener.onClickBeauty();
                mBeautyEntrance.consumeRedDot();
            }
        } else if (v == mEffectEntrance) {
            if (!isOnlyFaceEnable) {
                mListener.onClickEffect();
                mEffectEntrance.consumeRedDot();
            }
        } else if (v == mMaterialEntrance) {
            if (!isOnlyFaceEnable) {
                mListener.onClickMaterial();
                mMaterialEntrance.consumeRedDot();
            }
        } else if (v == mGestureMagicEntrance) {
            // These three entrances hide their point view before forwarding, and none of them is
            // blocked by only-face mode.
            mGestureMagicEntrance.point.setVisibility(View.INVISIBLE);
            mListener.onClickGestureMagic();
            mGestureMagicEntrance.consumeRedDot();
        } else if (v == mVirtualEntrance) {
            mVirtualEntrance.point.setVisibility(View.INVISIBLE);
            mListener.onClickVirtual();
            mVirtualEntrance.consumeRedDot();
        } else if (v == mSmartAssistEntrance) {
            mSmartAssistEntrance.point.setVisibility(View.INVISIBLE);
            mListener.onClickSmartAssist();
            mSmartAssistEntrance.consumeRedDot();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Restyles only when the value changes, so repeated calls with the same value do nothing;
     * writing the public field directly skips the restyle.
     */
    public void setOnlyFaceEnable(boolean onlyFaceEnable) {
        if (isOnlyFaceEnable != onlyFaceEnable) {
            isOnlyFaceEnable = onlyFaceEnable;
            updateEntranceState(onlyFaceEnable);
        }
    }

    public void setShowBeautyEntrance(boolean show) {
        showEntrance(mBeautyEntrance, BEAUTY_ID, show);
    }

    public void setShowEffectEntrance(boolean show) {
        showEntrance(mEffectEntrance, EFFECT_ID, show);
    }

    public void setShowGestureMagic(boolean show) {
        showEntrance(mGestureMagicEntrance, GESTURE_ID, show);
    }

    public void setShowMaterialEntrance(boolean show) {
        showEntrance(mMaterialEntrance, STICKER_ID, show);
    }

    public void setShowSmartAssistEntrance(boolean show) {
        showEntrance(mSmartAssistEntrance, SMART_ASSIST_ID, show);
    }
    public void setShowVirtualEntrance(boolean show) {
        showEntrance(mVirtualEntrance, VIRTUAL_ID, show);
    }

    public void setVirtualEntranceDisable(boolean disable) {
        // Only the alpha changes; a dimmed virtual entrance still calls onClickVirtual.
        mVirtualEntrance.setAlpha(disable ? 0.5f : 1);
    }
}
