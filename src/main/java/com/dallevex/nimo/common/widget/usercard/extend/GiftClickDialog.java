/*
 * Shows one gift's light-up record: its icon and localized name, who lit it, how many and when,
 * and then either an offline tip linking to a web page or a room button. initDataBeforeShow stores
 * the record, room and host fragment, gets a room-info view model from personalApi and attaches an
 * observer to it. The room button sets isRoomRequested and asks personalApi for room info. When
 * the observer next sees a result with that flag set, it clears the flag, detaches itself and
 * jumps into the room. This makes the jump an answer to a tap rather than to any room update.
 */
package com.dallevex.nimo.common.widget.usercard.extend;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.dallevex.nimo.common.utils.ImageUtil;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.personal_view.R;
import com.dallevex.nimo.repository.home.bean.RoomBean;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimo.view.IPersonal;
import com.calnorel.wup.giftlightup.GiftLightUpRecord;

import kotlin.jvm.functions.Function1;

import huya.com.image.manager.ImageLoadManager;

import kotlin.Unit;

public class GiftClickDialog extends BaseClickDialog {

    /**
     * Room-info view model from personalApi; while it is null, the room button only shows an
     * "Error" toast.
     */
    private ViewModel mNiMoLivingRoomInfoViewModel;

    TextView tvMedalName;
    TextView lighter;
    TextView sendGifts;
    TextView tvDescribe;
    TextView getTime;
    TextView tvLighter;
    TextView tvGiftCount;
    TextView tvGetTime;
    TextView tvToRoom;
    TextView tvTip;
    ImageView imgMedal;
    ImageView imgTip;
    LinearLayout llTip;
    ConstraintLayout rootLayout;
    Group groupLighted;
    AvatarView avatar;
    /**
     * Record shown by the dialog; written by initDataBeforeShow and read by setView and the
     * dealers below.
     */
    private GiftLightUpRecord bean;
    private String jumpUrl;
    private long roomId;
    private long anchorId;
    private Fragment fragment;
    /**
     * Chooses the root tap behaviour and the same-room button action; set by the second
     * constructor and overwritten only when a sixth argument is passed.
     */
    private boolean isFromPersonal = false;
    /**
     * Set by the room button when the dialog was opened from the personal page; the observer needs
     * it before it jumps in that case.
     */
    private boolean isPersonalResult = false;
    /**
     * Set when a button asks for room info and cleared by the observer on the next delivered
     * update, so only a result this dialog asked for leads to a jump.
     */
    private boolean isRoomRequested = false;

    private IPersonal personalApi;

    public GiftClickDialog(Context context) {
        super(context);
        personalApi = FeatureManager.getFeature(IPersonal.class);
    }

    @Override
    protected void findView() {

        tvDescribe = findViewById(R.id.tv_medal_describe);
        tvTip = findViewById(R.id.tv_tip);
        lighter = findViewById(R.id.lighter);
        sendGifts = findViewById(R.id.send_gifts);
        getTime = findViewById(R.id.get_time);
        tvToRoom = findViewById(R.id.tv_to_room);
        tvMedalName = findViewById(R.id.tv_name);
        tvLighter = findViewById(R.id.tv_lighter_name);
        tvGiftCount = findViewById(R.id.tv_gift_count);
        tvGetTime = findViewById(R.id.tv_get_time);
        imgTip = findViewById(R.id.img_tip);
        imgMedal = findViewById(R.id.img_medal);
        llTip = findViewById(R.id.ll_tip);
        avatar = findViewById(R.id.avatar2);
        rootLayout = findViewById(R.id.ll_root);
        groupLighted = findViewById(R.id.group_lighted);
    }

    /**
     * Expects args as record, jump URL, room id, anchor id and host fragment, plus an optional
     * boolean for isFromPersonal. Fewer than five entries throw an index error, and an entry of
     * another type throws on the cast.
     */
    @Override
    public BaseClickDialog initDataBeforeShow(Object... args) {

        this.bean = (GiftLightUpRecord) args[0];
        this.jumpUrl = (String) args[1];
        // The ids must be boxed Long values; an Integer here throws ClassCastException on
        // unboxing.
        this.roomId = (long) args[2];
        this.anchorId = (long) args[3];
        this.fragment = (Fragment) args[4];
        if (args.length >= 5 + 1) {
            this.isFromPersonal = (boolean) args[5];
        }
        // The view model is tied to the host fragment, so room updates are delivered within that
        // fragment's lifecycle.
        mNiMoLivingRoomInfoViewModel = personalApi.getViewModel(fragment, 1);
        if (mNiMoLivingRoomInfoViewModel != null) {

            // personalApi passes the room LiveData to this callback, which attaches the observer
            // once per initDataBeforeShow call.
            personalApi.getViewModelObserver(1, 1, mNiMoLivingRoomInfoViewModel, new Function1<MutableLiveData<RoomBean>, Unit>() {
                @Override
                public Unit invoke(MutableLiveData<RoomBean> roomBeanMutableLiveData) {
                    // The observer follows the fragment's lifecycle, so it stops after that
                    // fragment is destroyed, or once it has handled the requested room result.
                    roomBeanMutableLiveData.observe(fragment, new Observer<RoomBean>() {
                        @Override
                        public void onChanged(RoomBean mLivingRoomBean) {
                            // LiveData can hand its current value to a newly attached observer;
                            // without this check that value would cause a jump nobody asked for.
                            if (!isRoomRequested) {
                                return;
                            }
                            isRoomRequested = false;
                            // Detaching here means a later update for the same view model cannot
                            // cause a second jump.
                            roomBeanMutableLiveData.removeObserver(this);
                            // When opened from the personal page, a room update leads to a jump
                            // only after the room button here set isPersonalResult. In other cases
                            // the update requested by the room button leads to a jump.
                            if (!isFromPersonal || isPersonalResult) {
                                if (mLivingRoomBean != null) {
                                    personalApi.livingRoomJumper(mContext, "user_card_gift", mLivingRoomBean);
                                    // Closes the host as well when it is a DialogFragment still
                                    // added; dismissAllowingStateLoss avoids the exception a
                                    // normal dismiss raises after state has been saved.
                                    if (fragment instanceof DialogFragment && fragment.isAdded()) {
                                        ((DialogFragment) fragment).dismissAllowingStateLoss();
                                    }

                                } else {
                                    // A requested but null room result gives a toast instead of a
                                    // jump.
                                    ToastUtil.showShort("Error");
                                }
                            }
                        }
                    });
                    return null;
                }
            });

        }

        return this;
    }

    @Override
    protected void initViewAndEvent() {
        // Only outside the personal page does the root get the bottom margin from setCommonPerf;
        // both paths close the dialog on a root tap.
        if (!isFromPersonal) {
            setCommonPerf(rootLayout);
        } else {
            rootLayout.setOnClickListener(view -> dismiss());
        }

        // Caps each label at 35% of the screen width and the lighter's nick at 18%, e.g. 1080 px
        // gives 378 and 194.
        lighter.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext) * 0.35f));
        sendGifts.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext) * 0.35f));
        getTime.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext) * 0.35f));
        tvLighter.setMaxWidth((int) (DensityUtil.getScreenWidth(mContext) * 0.18));

    }

    @Override
    protected void initViewState() {
        // Every view that a later branch may reveal starts hidden, so a branch that never runs
        // leaves it gone.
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
    protected int setContentView() {
        return R.layout.dialog_user_gift_click;
    }

    @Override
    protected void setView() {
        ImageLoadManager.getInstance()
                .with(mContext)
                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                .url(bean.sIcon)
                .into(imgMedal);

        // Looks the name up by the app language id, and falls back to the entry under key 1033
        // when that is missing or empty.
        String nameStr = bean.mName.get(LanguageUtil.getAppLanguageId());
        if (TextUtils.isEmpty(nameStr)) {
            nameStr = bean.mName.get("1033");
        }
        tvMedalName.setText(nameStr);
        dealLightState();
        dealExpireState();
    }

    private void dealLightState() {

        // A zero light-up time is the only case treated as unlit; any other value shows the
        // lighter, the count and the date.
        if (bean.lLightUpTime == 0) {//未点亮
            tvDescribe.setVisibility(View.VISIBLE);
            tvDescribe.setText(ResourceUtils.getString(R.string.usercard_notlightup));
            ImageUtil.setImgGray(imgMedal);
        } else {//点亮
            // Clears the gray filter the unlit branch would apply, so the icon shows in colour.
            imgMedal.setColorFilter(Color.TRANSPARENT);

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
            // The count is concatenated with an empty string because setText with an int would be
            // read as a resource id.
            tvGiftCount.setText(bean.iLightUpCount + "");
            String time = TextHelper.getFormatTime(bean.lLightUpTime, "dd-MM-yyyy");
            tvGetTime.setText(time);
        }


    }

    private void dealExpireState() {
        // Status 0 gets the offline tip and nothing else; any other status may get the room
        // button.
        if (bean.iStatus == 0) {
            llTip.setVisibility(View.VISIBLE);
            imgTip.setVisibility(View.VISIBLE);
            String tip1 = ResourceUtils.getString(R.string.usercard_giftoff);
            String here = ResourceUtils.getString(R.string.usercard_here);

            // The tip text holds a %1$s placeholder that is replaced by the translated "here"
            // word, which is then underlined as the visible link.
            tip1 = tip1.replace("%1$s", here);

            tvTip.setText(TextHelper.getUnderlineText(tip1, here));

            llTip.setOnClickListener(v -> {
                personalApi.gotoWebActivity(mContext, jumpUrl, "");
                DataReportManager.getInstance().reportEvent("usr/click/here/gift", null);
                dismiss();
            });


        } else {

            // Streamers get no room button, so tvToRoom stays hidden from initViewState.
            if (!personalApi.isStreamer()) {

                tvToRoom.setVisibility(View.VISIBLE);
                RoomBean roomBean = personalApi.getRoomBean();
                // With no current room, or a different room id, the button leads to that room; in
                // the same room it offers to give the gift instead.
                if (roomBean == null || roomBean.id != roomId) {
                    tvToRoom.setText(ResourceUtils.getString(R.string.uercard_giftwall_tip3));
                    tvToRoom.setOnClickListener(view -> {

                        if (mNiMoLivingRoomInfoViewModel != null) {
                            if (isFromPersonal) {
                                isPersonalResult = true;
                            }
                            isRoomRequested = true;
                            personalApi.getOtherRoomInfo(mNiMoLivingRoomInfoViewModel, roomId, anchorId);
                        } else {
                            ToastUtil.showShort("Error");
                        }
                        // The dialog closes at once; the jump still happens later because the
                        // observer follows the fragment's lifecycle, not the dialog's.
                        dismiss();
                    });

                } else {
                    tvToRoom.setText(ResourceUtils.getString(R.string.give_gift));
                    tvToRoom.setOnClickListener(view -> {
                        if (!isFromPersonal) {
                            // Outside the personal page the gift is offered in the current room by
                            // posting two events, the second carrying the gift id, and then both
                            // this dialog and the host are closed.
                            EventBusManager.post(new EventCenter<>(14, Integer.valueOf(0)));

                            EventCenter<Integer> center = new EventCenter<>(5001, Integer.valueOf(bean.iGiftId));
                            EventBusManager.post(center);

                            dismiss();

                            if (fragment instanceof DialogFragment && fragment.isAdded())
                                ((DialogFragment) fragment).dismissAllowingStateLoss();
                        } else {


                            // On the personal page the same-room button takes the room-info
                            // request path, so the jump again waits for the observer.
                            if (mNiMoLivingRoomInfoViewModel != null) {

                                if (isFromPersonal) {
                                    isPersonalResult = true;
                                }
                                isRoomRequested = true;
                                personalApi.getOtherRoomInfo(mNiMoLivingRoomInfoViewModel, roomId, anchorId);

                            } else {
                                ToastUtil.showShort("Error");
                            }

                            dismiss();
                        }
                    });
                }

            }
        }
    }

    @Override
    protected int getAnimation() {
        return 3;
    }

    /**
     * Lets the caller fix isFromPersonal at construction; a sixth argument to initDataBeforeShow
     * still overrides it.
     */
    public GiftClickDialog(Context context, boolean isFromPersonal, int themeResId) {
        super(context, themeResId);
        this.isFromPersonal = isFromPersonal;
        personalApi = FeatureManager.getFeature(IPersonal.class);
    }
}
