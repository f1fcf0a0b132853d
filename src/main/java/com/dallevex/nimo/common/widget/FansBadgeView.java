/*
 * Draws a fan badge: an optional left icon, a level picture or a level name, a level number image
 * and a background chosen by level tier, plus a red point. initData applies all the data in one
 * pass, reading the left icon stored earlier by setLeftIcon, so that setter must come first.
 * Images are taken from BitmapPoolUtil when cached; otherwise a fetch fills the cache and, on the
 * main thread only, the image is loaded straight into the view. Night-mode drawables are used
 * unless the caller opts out, and the same view can be rebound, so each call resets filters and
 * visibility it may have changed before.
 */
package com.dallevex.nimo.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.BitmapPoolUtil;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import nightshift.NightShiftViewInflater;

public class FansBadgeView extends LinearLayout {
    public static final String TAG = "FansBadgeView";
    private Context mContext;
    private ImageView iv_badge;
    private FrameLayout flt_iv_level_num;
    private TextView txt_level_name_new;
    private ImageView iv_level_num;
    private ImageView iv_level_pic;
    private ImageView fan_red_point_new;
    private ImageView iv_level_pic_left;
    private ColorMatrixColorFilter mColorMatrixColorFilter;
    private String leftIcon;
    private int mRedPointBottomMargin;

    /**
     * All constructors call initView, so the child views exist before any setter runs.
     */
    public FansBadgeView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public FansBadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }


    public FansBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FansBadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView();
    }

    /**
     * Fetches through the application context and caches the bitmap under its URL; failures are
     * ignored, so a later initData tries again.
     */
    private void addBadgeIconCache(String url) {
        ImageLoadManager.getInstance().with(NiMoAppApi.getApplication()).url(url).asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                BitmapPoolUtil.getInstance().addBitmapToCache(url, bitmap);
            }

            @Override
            public void onFail(String errorMsg, Drawable errorDrawable) {
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fans_badge_view_main, this, true);
        iv_badge = view.findViewById(R.id.iv_badge);
        flt_iv_level_num = view.findViewById(R.id.flt_level_num);
        txt_level_name_new = view.findViewById(R.id.txt_level_name_new);
        iv_level_num = view.findViewById(R.id.iv_level_num);
        iv_level_pic = view.findViewById(R.id.iv_level_pic);
        fan_red_point_new = view.findViewById(R.id.fan_red_point_new);
        // Saves the layout's own bottom margin so setRedPointVisibility can restore it after using
        // dp13.
        mRedPointBottomMargin = ((LinearLayout.LayoutParams) fan_red_point_new.getLayoutParams()).bottomMargin;
        iv_level_pic_left = view.findViewById(R.id.iv_level_pic_left);
    }

    public void initData(int fanLevel, String sName, String sUrl, int iIsOpen) {
        initData(fanLevel, sName, sUrl, iIsOpen, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Only stored; it shows up the next time initData runs.
     */
    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setRedPointVisibility(int visibility) {
        // Any value other than VISIBLE, INVISIBLE included, makes the point GONE.
        if (visibility == View.VISIBLE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fan_red_point_new.getLayoutParams();
            // A visible level picture lifts the red point to a dp13 bottom margin; otherwise the
            // saved margin from the layout is restored.
            if (iv_level_pic.getVisibility() == View.VISIBLE) {
                layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
            } else {
                layoutParams.bottomMargin = mRedPointBottomMargin;
            }
            fan_red_point_new.setLayoutParams(layoutParams);
            fan_red_point_new.setVisibility(View.VISIBLE);
        } else {
            fan_red_point_new.setVisibility(View.GONE);
        }
    }

    public void initData(int fanLevel, String sName, String sUrl, int iIsOpen, boolean ignoreNightMode) {
        // Night mode is used only when not ignored and NightShiftViewInflater reports it on.
        final boolean nightMode = !ignoreNightMode && NightShiftViewInflater.getInstance().isNightModeOn();
        if (!TextUtils.isEmpty(leftIcon)) {
            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(leftIcon);
            if (bitmap == null || bitmap.isRecycled()) {
                addBadgeIconCache(leftIcon);
                // Off the main thread the view is not touched and keeps its previous image until a
                // later call finds the bitmap in the cache.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    ImageLoadManager.getInstance().with(mContext).url(leftIcon).into(iv_level_pic_left);
                }
            } else {
                iv_level_pic_left.setImageBitmap(bitmap);
            }
            iv_level_pic_left.setVisibility(VISIBLE);
        } else {
            iv_level_pic_left.setVisibility(GONE);
        }

        // With a picture URL the picture replaces the name text, and its color filter is cleared
        // so a grey filter from an earlier unlit binding does not remain.
        if (sUrl != null && !sUrl.isEmpty()) {
            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(sUrl);
            if (bitmap == null || bitmap.isRecycled()) {
                addBadgeIconCache(sUrl);
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    ImageLoadManager.getInstance().with(mContext).url(sUrl).into(iv_level_pic);
                }
            } else {
                iv_level_pic.setImageBitmap(bitmap);
            }
            iv_level_pic.setVisibility(VISIBLE);
            iv_level_pic.setColorFilter(null);
            txt_level_name_new.setText("");
        } else {
            iv_level_pic.setVisibility(GONE);

            // Short names get extra spacing: "ABC" gets 0.08, while "ABCD" or a null name gets 0.
            txt_level_name_new.setLetterSpacing(sName != null && sName.length() < 4 ? 0.08f : 0f);
            txt_level_name_new.setText(sName);
        }
        // A null or empty name always ends as "FAN", even after the picture branch emptied the
        // text.
        if (sName == null || sName.isEmpty()) {
            txt_level_name_new.setText("FAN");
        }
        txt_level_name_new.setVisibility(VISIBLE);

        // Looks up a drawable by name, for example level 12 gives ic_fan_badge_lv_12;
        // getIdentifier returns 0 when none exists, and level 60's image is used instead.
        int resId = getResources().getIdentifier("ic_fan_badge_lv_" + fanLevel, "drawable", getContext().getPackageName());

        if (resId > 0) {
            iv_level_num.setImageResource(resId);
        } else {
            iv_level_num.setImageResource(R.drawable.ic_fan_badge_lv_60);
        }

        // Not-obtained state: iIsOpen of -1 or 0, or a level of 0 or less, replaces the tier
        // background and the number image picked above.
        if (iIsOpen == -1 || iIsOpen == 0 || fanLevel <= 0) {
            iv_badge.setBackgroundResource(nightMode ? R.drawable.ic_fan_badge_new_not_get_night : R.drawable.ic_fan_badge_new_not_get);
            iv_level_num.setImageResource(nightMode ? R.drawable.ic_fan_badge_lv_not_get_night : R.drawable.ic_fan_badge_lv_not_get);

            // -1 hides the picture and shows "FAN"; 0 keeps the picture but greys it with a
            // zero-saturation filter that is built once and reused.
            if (iIsOpen == -1) {
                //未粉丝
                iv_level_pic.setVisibility(View.GONE);
                txt_level_name_new.setText("FAN");
            } else {
                //未点亮
                if (mColorMatrixColorFilter == null) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0F);
                    mColorMatrixColorFilter = new ColorMatrixColorFilter(matrix);
                }
                iv_level_pic.setColorFilter(mColorMatrixColorFilter);
            }
        } else {
            // Tiers by level: 1–7, 8–14, 15–21, 22–28, 29–35, 36–45, 46–55, 56–65, 66–75 and
            // above, so level 30 gets tier 5; tiers from 56 up have no night variant.
            if (fanLevel <= 7) {
                iv_badge.setBackgroundResource(nightMode ? R.drawable.ic_fan_badge_new_1_night : R.drawable.ic_fan_badge_new_1);
            } else if (fanLevel <= 14) {
                iv_badge.setBackgroundResource(nightMode ? R.drawable.ic_fan_badge_new_2_night : R.drawable.ic_fan_badge_new_2);
            } else if (fanLevel <= 21) {
                iv_badge.setBackgroundResource(nightMode ? R.drawable.ic_fan_badge_new_3_night : R.drawable.ic_fan_badge_new_3);
            } else if (fanLevel <= 28) {
                iv_badge.setBackgroundResource(nightMode ? R.drawable.ic_fan_badge_new_4_night : R.drawable.ic_fan_badge_new_4);
            } else if (fanLevel <= 35) {
                iv_badge.setBackgroundResource(nightMode ? R.drawable.ic_fan_badge_new_5_night : R.drawable.ic_fan_badge_new_5);
            } else if (fanLevel <= 45) {
                iv_badge.setBackgroundResource(nightMode ? R.drawable.ic_fan_badge_new_6_night : R.drawable.ic_fan_badge_new_6);
            } else if (fanLevel <= 55) {
                iv_badge.setBackgroundResource(nightMode ? R.drawable.ic_fan_badge_new_7_night : R.drawable.ic_fan_badge_new_7);
            } else if (fanLevel <= 65) {
                iv_badge.setBackgroundResource(R.drawable.ic_fan_badge_new_8);
            } else if (fanLevel <= 75) {
                iv_badge.setBackgroundResource(R.drawable.ic_fan_badge_new_9);
            } else {
                iv_badge.setBackgroundResource(R.drawable.ic_fan_badge_new_10);
            }
        }

        // Width of the number frame: dp11 up to level 14, which also covers levels of 0 or less,
        // dp16 for levels 15 to 28, and dp18 above that, so level 20 gets dp16.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) flt_iv_level_num.getLayoutParams();
        if (fanLevel <= 14) {
            marginLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp11);
            flt_iv_level_num.setLayoutParams(marginLayoutParams);
        } else if (fanLevel <= 28) {
            marginLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp16);
        } else {
            marginLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp18);
        }
        flt_iv_level_num.setLayoutParams(marginLayoutParams);
    }
}
