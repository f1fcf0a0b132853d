/*
 * Renders one fan badge inside this LinearLayout. Each constructor inflates the layout once in
 * initView. initData then fills the badge: either a picture (from the bitmap cache or loaded in
 * the background) or the level-name text, a level-number drawable looked up by name, a background
 * chosen by status and level tier, and margins for the level number. setRedPointVisibility places
 * the red dot according to whether the picture is showing, so it should run after initData.
 * mCurrentPicUrl is the shared state that lets a late image load tell whether it is still wanted.
 */
package com.dallevex.nimo.mine.personal.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nightshift.NightShiftManager;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.mine.personal.R;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.CommonUtil;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

public class PersonalFansBadgeView extends LinearLayout {
    public static final String TAG = "FansBadgeView";
    private ImageView fan_red_point_new;
    private TextView txt_level_name_new;
    private ImageView iv_level_pic;
    private ImageView iv_level_num;
    private LinearLayout llt_badge;
    private ColorMatrixColorFilter mColorMatrixColorFilter;
    /**
     * Bottom margin of the red point as set in the layout, captured once in initView and restored
     * whenever the badge picture is hidden.
     */
    private int mRedPointBottomMargin;
    /**
     * URL of the most recent initData call; an asynchronous load only sets its bitmap if its URL
     * still matches this.
     */
    private String mCurrentPicUrl;

    private Context mContext;

    public PersonalFansBadgeView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public PersonalFansBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public PersonalFansBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public PersonalFansBadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initView() {
        // attachToRoot is true, so the layout's children are added to this view and viewHolder is
        // this view itself.
        View viewHolder = LayoutInflater.from(mContext).inflate(R.layout.personal_fans_badge_view, this, true);
        CommonUtil.setLayoutDirection(viewHolder,false);
        llt_badge = viewHolder.findViewById(R.id.llt_badge);
        txt_level_name_new = viewHolder.findViewById(R.id.txt_level_name_new);
        iv_level_num = viewHolder.findViewById(R.id.iv_level_num);
        iv_level_pic = viewHolder.findViewById(R.id.iv_level_pic);
        fan_red_point_new = viewHolder.findViewById(R.id.fan_red_point_new);
        // Read before setRedPointVisibility ever changes the margin, so it holds the layout's own
        // value.
        mRedPointBottomMargin = ((LayoutParams) fan_red_point_new.getLayoutParams()).bottomMargin;
    }

    public void initData(int level, String levelName, String picUrl, int status) {
        initData(level, levelName, picUrl, status, false);
    }

    /**
     * Passing isDayLightMode true skips the night-shift check and always uses the day drawables.
     */
    public void initData(int level, String levelName, String picUrl, int status, boolean isDayLightMode) {
        boolean isNight = false;
        if (!isDayLightMode) {
            isNight = NightShiftManager.getInstance().isCurrentNightModel();
        }
        // Recorded before any load starts, so a callback from an earlier call sees the newer URL.
        mCurrentPicUrl = picUrl;
        if (picUrl != null && !picUrl.isEmpty()) {
            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(picUrl);
            // A recycled bitmap cannot be drawn, so it is treated as a cache miss and the image is
            // loaded again.
            if (bitmap != null && !bitmap.isRecycled()) {
                iv_level_pic.setImageBitmap(bitmap);
            } else {
                ImageLoadManager.getInstance().with(ComponentFeatureManager.getApplicationContext())
                        .url(picUrl)
                        .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                            @Override
                            public void onSuccess(Bitmap resource) {
                                if (resource != null && !resource.isRecycled()) {
                                    BitmapPoolUtil.getInstance().addBitmapToCache(picUrl, resource);
                                    // If URL A is requested and then URL B, A's late result is
                                    // still cached but not shown over B.
                                    if (picUrl.equals(mCurrentPicUrl)) {
                                        iv_level_pic.setImageBitmap(resource);
                                    }
                                }
                            }

                            @Override
                            public void onFail(String msg, Drawable errorDrawable) {

                            }
                        });
            }
            iv_level_pic.setVisibility(View.VISIBLE);
            // Clears any grey filter left by an earlier status 0 call; it is applied again below
            // if status is still 0.
            iv_level_pic.setColorFilter(null);
            txt_level_name_new.setText("");
        } else {
            iv_level_pic.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Names shorter than four characters get 0.08 em spacing; for example "VIP" is
                // spaced and "LEGEND" is not, and a null name gets none.
                txt_level_name_new.setLetterSpacing(levelName != null && levelName.length() < 4 ? 0.08f : 0f);
            }
            txt_level_name_new.setText(levelName);
        }
        txt_level_name_new.setVisibility(View.VISIBLE);
        // Builds a drawable name from the level, e.g. level 5 at night gives
        // "ic_fan_badge_lv_5_night"; getIdentifier returns 0 when no such drawable exists, and
        // then the previous image is kept.
        int resourceId = getResources().getIdentifier(isNight ? "ic_fan_badge_lv_" + level + "_night" : "ic_fan_badge_lv_" + level,
                "drawable", getContext().getPackageName());
        if (resourceId > 0) {
            iv_level_num.setImageResource(resourceId);
        }
        iv_level_num.setVisibility(View.VISIBLE);
        // Status -1 and 0 override the level image and background with the "not_get" drawables; -1
        // also hides the picture and shows "FAN", while 0 keeps the picture but greys it out.
        if (status == -1 || status == 0) {
            llt_badge.setBackgroundResource(isNight ? R.drawable.ic_fan_badge_new_not_get_night : R.drawable.ic_fan_badge_new_not_get);
            iv_level_num.setImageResource(isNight ? R.drawable.ic_fan_badge_lv_not_get_night : R.drawable.ic_fan_badge_lv_not_get);
            if (status == -1) {
                iv_level_pic.setVisibility(View.GONE);
                txt_level_name_new.setText("FAN");
            } else {
                // grey out the badge picture
                if (mColorMatrixColorFilter == null) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    // Saturation 0 removes all colour, leaving a grayscale image.
                    colorMatrix.setSaturation(0);
                    mColorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                }
                iv_level_pic.setColorFilter(mColorMatrixColorFilter);
            }
        } else {
            // Levels fall into tiers of seven: 1–7, 8–14, 15–21, 22–28, 29–35, then 36 and above;
            // level 20 gets the _3 background, and zero or negative levels fall into the first
            // tier.
            if (level <= 7) {
                llt_badge.setBackgroundResource(isNight ? R.drawable.ic_fan_badge_new_1_night : R.drawable.ic_fan_badge_new_1);
            } else if (level <= 14) {
                llt_badge.setBackgroundResource(isNight ? R.drawable.ic_fan_badge_new_2_night : R.drawable.ic_fan_badge_new_2);
            } else if (level <= 21) {
                llt_badge.setBackgroundResource(isNight ? R.drawable.ic_fan_badge_new_3_night : R.drawable.ic_fan_badge_new_3);
            } else if (level <= 28) {
                llt_badge.setBackgroundResource(isNight ? R.drawable.ic_fan_badge_new_4_night : R.drawable.ic_fan_badge_new_4);
            } else if (level <= 35) {
                llt_badge.setBackgroundResource(isNight ? R.drawable.ic_fan_badge_new_5_night : R.drawable.ic_fan_badge_new_5);
            } else {
                llt_badge.setBackgroundResource(isNight ? R.drawable.ic_fan_badge_new_6_night : R.drawable.ic_fan_badge_new_6);
            }
        }
        LinearLayout.LayoutParams param = (LayoutParams) iv_level_num.getLayoutParams();
        int marginStart = 0;
        // Levels above 14 shift the number by dp2_half. The bottom margin is dp3 for levels 15–28
        // and dp2 otherwise, so level 30 gets start dp2_half and bottom dp2.
        if (level > 14) {
            marginStart = getResources().getDimensionPixelSize(R.dimen.dp2_half);
        }
        param.setMarginStart(marginStart);
        param.bottomMargin = getResources().getDimensionPixelSize(level > 14 && level <= 28 ? R.dimen.dp3 : R.dimen.dp2);
    }

    public void setRedPointVisibility(int visibility) {
        if (visibility == VISIBLE) {
            LayoutParams param = (LayoutParams) fan_red_point_new.getLayoutParams();
            // Depends on the picture visibility set by the last initData call.
            if (iv_level_pic.getVisibility() == View.VISIBLE) {
                param.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
            } else {
                param.bottomMargin = mRedPointBottomMargin;
            }
            fan_red_point_new.setLayoutParams(param);
            fan_red_point_new.setVisibility(VISIBLE);
        } else {
            fan_red_point_new.setVisibility(GONE);
        }
    }

}
