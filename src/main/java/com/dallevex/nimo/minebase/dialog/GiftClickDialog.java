/*
 * Shows the details of one gift light-up record: the medal icon and localized name, then either a
 * "not lit up" note over a grayed icon, or the lighter's avatar, nickname, count and date. When
 * the record's status is 0, it also shows an underlined tip that opens jumpUrl. The caller passes
 * the record and URL through initDataBeforeShow. initViewState then hides every optional view, and
 * dealLightState and dealExpireState show only the ones that apply. isFromPersonal decides whether
 * the root view also gets the common bottom margin.
 */
package com.dallevex.nimo.minebase.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.minebase.bean.GiftLightUpRecord;
import com.dallevex.nimo.common.utils.ImageUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.image.manager.ImageLoadManager;

public class GiftClickDialog extends BaseClickDialog {

    TextView tvLighter;
    TextView tvGetTime;
    TextView tvGiftCount;
    AvatarView avatar;
    TextView tvMedalName;
    TextView lighter;
    TextView sendGifts;
    TextView getTime;
    TextView tvDescribe;
    ImageView imgTip;
    ImageView imgMedal;
    TextView tvTip;
    TextView tvToRoom;
    LinearLayout llTip;
    Group groupLighted;
    ConstraintLayout rootLayout;
    private GiftLightUpRecord bean;
    private String jumpUrl;
    private long roomId;
    private long anchorId;
    private Fragment fragment;
    private boolean isFromPersonal = false;
    private boolean isPersonalResult = false;
    public GiftClickDialog(Context context) {
        super(context);
    }
    /**
     * This constructor also sets isFromPersonal, which a sixth argument to initDataBeforeShow can
     * later override.
     */
    public GiftClickDialog(Context context,boolean isFromPersonal,int themeResId) {
        super(context,themeResId);
        this.isFromPersonal = isFromPersonal;
    }
    @Override
    protected int setContentView() {
        return R.layout.br_dialog_user_gift_click;
    }

    @Override
    protected void findView() {
        tvDescribe = findViewById(R.id.tv_describe);
        tvTip = findViewById(R.id.tv_tip);
        lighter = findViewById(R.id.lighter);
        sendGifts = findViewById(R.id.send_gifts);
        getTime = findViewById(R.id.get_time);
        tvToRoom = findViewById(R.id.tv_to_room);
        tvMedalName = findViewById(R.id.tv_name);
        tvLighter = findViewById(R.id.tv_lighter_name);
        tvGetTime = findViewById(R.id.tv_get_time);
        tvGiftCount = findViewById(R.id.tv_gift_count);
        imgTip = findViewById(R.id.img_tip);
        imgMedal = findViewById(R.id.img_medal);
        llTip = findViewById(R.id.ll_tip);
        avatar = findViewById(R.id.avatar_gift);
        rootLayout = findViewById(R.id.ll_root);
        groupLighted = findViewById(R.id.group_lighted);
    }

    @Override
    protected void initViewAndEvent() {
        // Views are bound here first, because the rest of this method and the later setup steps
        // dereference them.
        findView();
        // Outside the personal page, setCommonPerf sets the bottom margin and tap-to-dismiss. From
        // the personal page, only tap-to-dismiss is added and the layout margin is kept.
        if (!isFromPersonal) {
            setCommonPerf(rootLayout);
        }else {
            rootLayout.setOnClickListener(view -> {
                dismiss();
            });
        }

        // The three labels are capped at 35% of the screen width and the lighter name at 18%; on a
        // 1080 px wide screen these are 378 px and 194 px.
        lighter.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext)*0.35f));
        sendGifts.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext)*0.35f));
        getTime.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext)*0.35f));
        tvLighter.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext)*0.18));
    }



    @Override
    protected void initViewState() {
        // Every optional view starts hidden, and only dealLightState and dealExpireState make the
        // needed ones visible again.
        tvToRoom.setVisibility(View.GONE);
        tvDescribe.setVisibility(View.GONE);
        llTip.setVisibility(View.GONE);
        groupLighted.setVisibility(View.GONE);
        lighter.setVisibility(View.GONE);
        sendGifts.setVisibility(View.GONE);
        getTime.setVisibility(View.GONE);
        tvLighter.setVisibility(View.GONE);
        avatar.setVisibility(View.GONE);
        tvGiftCount.setVisibility(View.GONE);
        tvGetTime.setVisibility(View.GONE);
    }

    @Override
    protected void setView() {
        // The icon URL goes through the shared URL-replace hook before it is loaded into the medal
        // view.
        ImageLoadManager.getInstance()
                .with(mContext)
                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                .url(bean.sIcon)
                .into(imgMedal);
        // The name is looked up by the app language id. If that entry is missing or empty, the
        // entry under key "1033" is used.
        String name = bean.mName.get(LanguageUtil.getAppLanguageId());
        name = TextUtils.isEmpty(name) ? bean.mName.get("1033") : name;
        tvMedalName.setText(name);
        dealLightState();
        dealExpireState();

    }

    private void dealExpireState() {//status 为0，展示Here
        // The tip text replaces the "%1$s" placeholder with the "here" string, and only that word
        // is underlined. On tap, the H5 jump opens jumpUrl only if the feature and its jumper are
        // available, but the dialog is dismissed in either case.
        if (bean.iStatus == 0) {
            llTip.setVisibility(View.VISIBLE);
            imgTip.setVisibility(View.VISIBLE);
            String text = ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.usercard_giftoff);
            String here = ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.usercard_here);
            String tip = text.replace("%1$s",here);

            tvTip.setText(TextHelper.getUnderlineText(tip, here));
            llTip.setOnClickListener(view -> {
                CommonFeatureApi serviceApi = (CommonFeatureApi) FeatureManager.getFeature(CommonFeatureApi.class);
                if (null != serviceApi && null != serviceApi.getJumpH5()) {
                    serviceApi.getJumpH5().jumpH5(
                            jumpUrl,
                            "");
                }
                dismiss();
            });
        }
    }

    private void dealLightState() {
        // A light-up time of 0 marks the medal as not lit: the description is shown and the icon
        // is grayed.
        if (bean.lLightUpTime == 0) {
            tvDescribe.setVisibility(View.VISIBLE);
            tvDescribe.setText(ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.usercard_notlightup));
            ImageUtil.setImgGray(imgMedal);
        } else {
            // Applies a fully transparent color filter in place of any earlier one, so the lit
            // medal is drawn without a tint.
            imgMedal.setColorFilter(0);
            groupLighted.setVisibility(View.VISIBLE);
            lighter.setVisibility(View.VISIBLE);
            sendGifts.setVisibility(View.VISIBLE);
            getTime.setVisibility(View.VISIBLE);
            tvLighter.setVisibility(View.VISIBLE);
            avatar.setVisibility(View.VISIBLE);
            tvGiftCount.setVisibility(View.VISIBLE);
            tvGetTime.setVisibility(View.VISIBLE);

            avatar.setAvatar(bean.sAvatarurl, "");
            tvLighter.setText(bean.sNick);
            // The count is turned into a string, because setText with an int would be taken as a
            // resource id.
            tvGiftCount.setText(bean.iLightUpCount + "");
            String time = TextHelper.getFormatTime(bean.lLightUpTime, "dd-MM-yyyy");
            tvGetTime.setText(time);
        }
    }

    @Override
    public BaseClickDialog initDataBeforeShow(Object... args) {
        // The expected argument order is record, jump URL, room id, anchor id, fragment, then an
        // optional personal flag. Fewer than five arguments or a wrong type throws, and the ids
        // must be boxed Long values to unbox. This must run before setView, which dereferences
        // bean.
        bean = (GiftLightUpRecord) args[0];
        jumpUrl = (String) args[1];
        roomId = (long) args[2];
        anchorId = (long) args[3];
        fragment = (Fragment) args[4];
        // The personal flag is read only when a sixth argument is present; otherwise the value
        // from the constructor stays.
        if(args.length>=6)
            isFromPersonal = (boolean) args[5];
        return this;
    }
}
