/*
 * Shows a dialog for one badge. initDataBeforeShow stores the badge entry, a jump URL, and an
 * optional personal-page flag and user id. initViewAndEvent binds the views and chooses what a tap
 * on the background does. setView fills in the icon and name, then either a not-lit notice or the
 * light-up date, and dealExpireState adds at most one tappable link depending on the badge's get
 * method. setView and dealExpireState read bean directly, so initDataBeforeShow must have run
 * before them.
 */
package com.dallevex.nimo.minebase.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.minebase.bean.badgewallservant.BadgeInfoEntry;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;

public class MedalClickDialog extends BaseClickDialog {


    TextView tvMedalName;
    TextView tvDescribe;
    TextView tvTip;
    TextView tvClick;
    ImageView imgTip;
    ImageView imgMedal;
    LinearLayout llTip;
    LinearLayout rootLayout;
    TextView getTime;
    TextView tvGetTime;
    FrameLayout flGetTime;
    private BadgeInfoEntry bean;
    private boolean isFromPersonal = false;//是否在个人页点击
    private long userCardUdbUserId = 0L;//个人页id
    /**
     * Page opened when the tip row is tapped; the click button opens the badge's own sLink
     * instead.
     */
    private String jumpUrl;

    public MedalClickDialog(Context context) {
        super(context);
    }

    /**
     * The style goes to the base dialog; the flag set here is replaced if initDataBeforeShow
     * receives a third argument.
     */
    public MedalClickDialog(Context context, boolean isFromPersonal, int style) {
        super(context, style);
        this.isFromPersonal = isFromPersonal;
    }

    @Override
    protected int setContentView() {
        return R.layout.br_dialog_user_medal_click;
    }

    @Override
    protected void findView() {
        tvDescribe = findViewById(R.id.tv_medal_describe);
        tvTip = findViewById(R.id.tv_tip);
        tvClick = findViewById(R.id.tv_click);
        tvMedalName = findViewById(R.id.tv_medal_name);
        imgTip = findViewById(R.id.img_tip);
        imgMedal = findViewById(R.id.img_medal);
        llTip = findViewById(R.id.ll_tip);
        rootLayout = findViewById(R.id.ll_root);
        getTime = findViewById(R.id.get_time);
        tvGetTime = findViewById(R.id.tv_get_time);
        flGetTime = findViewById(R.id.fl_get_time);
    }

    /**
     * Hides every optional part, so that setView and dealExpireState only reveal the parts that
     * apply to this badge.
     */
    @Override
    protected void initViewState() {
        llTip.setVisibility(View.GONE);
        tvClick.setVisibility(View.GONE);
        tvDescribe.setVisibility(View.GONE);
        flGetTime.setVisibility(View.GONE);
    }

    @Override
    protected void setView() {
        String imgUrl;
        // Uses the dynamic icon when present and falls back to the static sIcon; TextUtils.isEmpty
        // treats both null and "" as absent.
        if (!TextUtils.isEmpty(bean.sDynamicIcon)) {
            imgUrl = bean.sDynamicIcon;
        } else {
            imgUrl = bean.sIcon;
        }
        ImageLoadManager.getInstance().with(mContext).url(imgUrl).into(imgMedal);
        tvMedalName.setText(bean.sName);
        // A light-up time of zero means the badge is not lit, so the not-lit text is shown and the
        // date frame stays hidden; any other value shows the date frame instead.
        if (bean.lLightUpTime == 0) {
            tvDescribe.setVisibility(View.VISIBLE);
            tvDescribe.setText(ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.medall_wall_not_lit));
        } else {
            flGetTime.setVisibility(View.VISIBLE);
            // A colour of 0 is a fully transparent tint, so the icon keeps its own colours.
            imgMedal.setColorFilter(0);
            // Formats the light-up time as day, month and four-digit year separated by dashes.
            String time = TextHelper.getFormatTime(bean.lLightUpTime, "dd-MM-yyyy");
            tvGetTime.setText(time);
        }
        dealExpireState();
    }

    private void dealExpireState() {
        // Get method 1 splits on whether the event has ended, and methods 2 and 3 show the go
        // link; any other value reveals neither the tip row nor the click button.
        if (bean.iGetMethod == 1) {
            if (bean.iIsEnd == 1) {
                llTip.setVisibility(View.VISIBLE);
                imgTip.setVisibility(View.VISIBLE);
                String all = ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.usercard_eventend);
                String partStr = ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.usercard_here);
                // Puts the "here" text into the literal %1$s slot, then underlines that same
                // substring so the tappable word stands out.
                all = all.replace("%1$s", partStr);
                tvTip.setText(TextHelper.getUnderlineText(all, partStr));
                // Opens jumpUrl only if the common feature and its H5 jumper both exist; the
                // dialog is dismissed either way.
                llTip.setOnClickListener(v -> {
                    CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
                    if (commonFeatureApi != null && commonFeatureApi.getJumpH5() != null) {
                        commonFeatureApi.getJumpH5().jumpH5(jumpUrl, "");
                    }
                    dismiss();
                    HashMap<String, String> data = new HashMap<>();
                    data.put("udbid", String.valueOf(userCardUdbUserId));
                });
            } else {
                // While the event is still running, a click button opens the badge's sLink instead
                // of the tip row.
                tvClick.setVisibility(View.VISIBLE);
                tvClick.setOnClickListener(v -> {
                    CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
                    if (commonFeatureApi != null && commonFeatureApi.getJumpH5() != null) {
                        commonFeatureApi.getJumpH5().jumpH5(bean.sLink, "");
                    }
                    dismiss();
                });
            }

        } else if (bean.iGetMethod == 2 || bean.iGetMethod == 3) {
            // all and partStr come from the same string resource, so the whole tip text is
            // underlined.
            llTip.setVisibility(View.VISIBLE);
            tvClick.setVisibility(View.GONE);
            String all = getContext().getResources().getString(R.string.medall_wall_go);
            String partStr = getContext().getResources().getString(R.string.medall_wall_go);
            tvTip.setText(TextHelper.getUnderlineText(all, partStr));
            llTip.setOnClickListener(v -> {
                CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
                if (commonFeatureApi != null && commonFeatureApi.getJumpH5() != null) {
                    commonFeatureApi.getJumpH5().jumpH5(jumpUrl, "");
                }
                dismiss();
                HashMap<String, String> data = new HashMap<>();
                data.put("udbid", String.valueOf(userCardUdbUserId));
            });
        }
    }

    @Override
    public BaseClickDialog initDataBeforeShow(Object... objects) {
        // Expects a BadgeInfoEntry at index 0 and a String at index 1; a boolean at index 2 and a
        // long at index 3 are optional, and index 3 is read only when index 2 is present. Fewer
        // than two arguments throws ArrayIndexOutOfBoundsException, and a wrong type throws
        // ClassCastException at the cast. Returns this so the call can be chained.
        bean = (BadgeInfoEntry) objects[0];
        jumpUrl = (String) objects[1];
        if (objects.length >= 3) {
            isFromPersonal = (boolean) objects[2];
            if (objects.length >= 4) userCardUdbUserId = (long) objects[3];
        }
        return this;
    }

    @Override
    protected void initViewAndEvent() {
        findView();
        // Outside the personal page the root goes through setCommonPerf; on the personal page any
        // tap on the root closes the dialog.
        if (!isFromPersonal)
            setCommonPerf(rootLayout);
        else
            rootLayout.setOnClickListener(v -> dismiss());
        // Caps the get-time label at 35% of the screen width: on a 1080 px wide screen, 1080 ×
        // 0.35 = 378 px.
        getTime.setMaxWidth((int) ((float) (DensityUtil.getScreenWidth(mContext)) * 0.35f));
    }
}
