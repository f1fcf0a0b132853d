/*
 * Shows one badge: its icon, name and either the light-up date or a not-lit text, followed by a
 * link chosen by how the badge is obtained. initDataBeforeShow stores the badge, the link URL and
 * two optional values, and setView reads them to fill the views that initViewState hid. Each link
 * opens the stored URL through personalApi, reports a click event and closes the dialog.
 * userCardUdbUserId is only used as a report parameter.
 */
package com.dallevex.nimo.common.widget.usercard.extend;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.personal_view.R;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.view.IPersonal;
import com.calnorel.wup.badgewallservant.BadgeInfoEntry;

import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;

public class MedalClickDialog extends BaseClickDialog {

    TextView tvMedalName;
    TextView tvDescribe;
    TextView tvTip;
    TextView tvClick;
    TextView getTime;
    TextView tvGetTime;
    ImageView imgTip;
    ImageView imgMedal;
    LinearLayout llTip;
    FrameLayout flGetTime;
    LinearLayout rootLayout;
    private BadgeInfoEntry bean;
    private String jumpUrl;
    private boolean isFromPersonal = false;
    private long userCardUdbUserId = 0;
    private IPersonal personalApi = null;

    public MedalClickDialog(Context context) {
        super(context);
        personalApi = FeatureManager.getFeature(IPersonal.class);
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

    @Override
    public BaseClickDialog initDataBeforeShow(Object... args) {
        // Expects args as badge and jump URL, then optionally isFromPersonal and the card owner's
        // id. The id is read only when the boolean is also present, and fewer than two entries
        // throw an index error.
        this.bean = (BadgeInfoEntry) args[0];
        this.jumpUrl = (String) args[1];

        if (args.length >= 3) {
            this.isFromPersonal = (boolean) args[2];
            if (args.length >= 4) {
                // Must be a boxed Long; an Integer throws on unboxing. When missing it stays 0 and
                // is reported as "0".
                this.userCardUdbUserId = (long) args[3];
            }
        }
        return this;
    }

    @Override
    protected void initViewAndEvent() {
        if (!isFromPersonal) {
            setCommonPerf(rootLayout);
        } else {
            rootLayout.setOnClickListener(view -> dismiss());
        }

        getTime.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext) * 0.35f));
    }

    @Override
    protected void initViewState() {
        llTip.setVisibility(View.GONE);
        tvClick.setVisibility(View.GONE);
        tvDescribe.setVisibility(View.GONE);
        flGetTime.setVisibility(View.GONE);
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_user_medal_click;
    }

    @Override
    protected void setView() {
        // Prefers the dynamic icon and falls back to the static one only when the dynamic URL is
        // null or empty.
        String iconUrl = bean.sIcon;
        String url = iconUrl;
        if (!TextUtils.isEmpty(bean.sDynamicIcon)) {
            url = bean.sDynamicIcon;
        }
        ImageLoadManager.getInstance().with(mContext).url(url).into(imgMedal);
        tvMedalName.setText(bean.sName);

        // A zero light-up time shows the not-lit text; any other value shows the formatted date
        // and clears any colour filter on the icon.
        if(bean.lLightUpTime == 0){//未点亮
            tvDescribe.setVisibility(View.VISIBLE);
            tvDescribe.setText(mContext.getResources().getString(R.string.medall_wall_not_lit));
        }else{//点亮
            flGetTime.setVisibility(View.VISIBLE);
            imgMedal.setColorFilter(Color.TRANSPARENT);
            String time =  TextHelper.getFormatTime(bean.lLightUpTime,"dd-MM-yyyy");
            tvGetTime.setText(time);
        }

        dealExpireState();
    }

    private void dealExpireState() {
        // Get methods 1, 2 and 3 each show a link; any other value leaves every link view hidden.
        if (bean.iGetMethod == 1) {
            // An ended event shows the tip link and reports with the owner's id; a running one
            // shows the separate click view and reports with no parameters.
            if (bean.iIsEnd == 1) {
                llTip.setVisibility(View.VISIBLE);
                imgTip.setVisibility(View.VISIBLE);
                String tip1 = ResourceUtils.getString(R.string.usercard_eventend);
                String here = ResourceUtils.getString(R.string.usercard_here);

                // Replaces the %1$s placeholder with the translated "here" word, which is then
                // underlined as the link.
                tip1 = tip1.replace("%1$s", here);

                tvTip.setText(TextHelper.getUnderlineText(tip1, here));
                llTip.setOnClickListener(view -> {
                    personalApi.gotoWebActivity(mContext, jumpUrl, "");
                    dismiss();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("udbid", String.valueOf(userCardUdbUserId));
                    DataReportManager.getInstance().reportEvent("usr/click/here/medal", params);
                });
            } else {
                tvClick.setVisibility(View.VISIBLE);
                tvClick.setOnClickListener(view -> {
                    personalApi.gotoWebActivity(mContext, jumpUrl, "");
                    DataReportManager.getInstance().reportEvent("usr/click/checkevent/medal", null);
                    dismiss();
                });
            }
        } else if (bean.iGetMethod == 2 || bean.iGetMethod == 3) {
            // Because tip1 and here are the same string, the whole tip text is the underlined
            // part.
            llTip.setVisibility(View.VISIBLE);
            tvClick.setVisibility(View.GONE);
            String tip1 = getContext().getResources().getString(R.string.medall_wall_go);
            String here = getContext().getResources().getString(R.string.medall_wall_go);
            tvTip.setText(TextHelper.getUnderlineText(tip1, here));

            llTip.setOnClickListener(view -> {
                personalApi.gotoWebActivity(mContext, jumpUrl, "");
                dismiss();

                HashMap<String, String> params = new HashMap<>();
                params.put("udbid", String.valueOf(userCardUdbUserId));
                DataReportManager.getInstance().reportEvent("usr/click/here/medal", params);
            });
        }
    }

    @Override
    protected int getAnimation() {
        return 3;
    }

    /**
     * Lets the caller set isFromPersonal at construction; a third argument to initDataBeforeShow
     * overrides it.
     */
    public MedalClickDialog(Context context, boolean isFromPersonal, int themeResId) {
        super(context, themeResId);
        personalApi = FeatureManager.getFeature(IPersonal.class);
        this.isFromPersonal = isFromPersonal;
    }
}
