/*
 * Shows the IM settings menu with three rows: messages from strangers, special reminder and
 * notifications. Both the stranger switch and the special-reminder switch are set from a user
 * profile map. That map arrives either from the ViewModel's getUserProfileRsp, which is requested
 * on start only when logged in, or from the "im_setting_user_profile" message bus channel. Each
 * profile that arrives overwrites both switches and the right-hand labels of their rows. Tapping a
 * row opens its sub-page, and the stranger row also passes its current switch value.
 */
package com.dallevex.nimo.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.commons.views.widget.ItemCellView;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.viewmodel.ImSettingViewModel;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.GetUserProfileRsp;
import com.calnorel.wup.nimobase.SetUserProfileRsp;

import java.util.ArrayList;
import java.util.Map;

public class ImSettingMenuActivity extends BaseDisplayActivity implements View.OnClickListener {

    public static final int VERSION = 1;
    /**
     * This is used both as a key in the profile map and as the Bundle key that hands the switch to
     * ImSettingMessageActivity.
     */
    public static final String IM_SETTING_STRANGER_MSG = "AcceptStrangersMessages";//陌生人消息免打扰
    public static final String IM_SETTING_STRANGER_USER_LEVEL = "AcceptStrangerUserLevel";//陌生人级别
    public static final String IM_SETTING_STRANGER_SPECIAL = "StrangerSpecialNotice";//陌生人特别关注提醒

    ItemCellView itemNewsNoFollowed;//陌生人消息免打扰
    ItemCellView itemSpecialRemind;//特别关注提醒
    ItemCellView itemNotification;
    ImSettingViewModel imSettingViewModel;

    /**
     * The map from the latest profile, from whichever source sent it last. It is replaced whole
     * each time.
     */
    Map<String, String> settingMap;
    /**
     * This stays false, the field default, until a profile arrives. A tap on the row before then
     * passes false.
     */
    boolean stragnerSwitch;//消息免打扰 true:表示接受 false:表示不接受
    boolean specialRemindSwitch;//特别关注提醒 true:表示接受  false:表示不接受

    @Override
    protected void findView() {
        itemNewsNoFollowed = findViewById(R.id.item_nofollownews);
        itemSpecialRemind = findViewById(R.id.item_special_remind);
        itemNotification = findViewById(R.id.item_notification);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_im_setting_menu;
    }


    @Override
    protected void initViewsAndEvents() {
        imSettingViewModel = ViewModelProviders.of(this).get(ImSettingViewModel.class);
        initToolBar();
        // Observers are registered before the profile request below, so its response has a
        // listener in place.
        initListener();
        itemNewsNoFollowed.setOnItemClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("display_type", getDisplayType());
            bundle.putBoolean(IM_SETTING_STRANGER_MSG, stragnerSwitch);
            PageFly.flyTo(ImSettingMenuActivity.this, ImSettingMessageActivity.class.getName(), bundle);
        });

        // When not logged in, no request is sent, and the rows keep their layout text until a bus
        // message arrives.
        if (UserMgr.getInstance().isLogged()) {
            imSettingViewModel.getUserProfileRsp(new ArrayList<String>());
        }

        itemSpecialRemind.setOnItemClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("display_type", getDisplayType());
            PageFly.flyTo(ImSettingMenuActivity.this, ImSettingSpecialReminderActivity.class.getName(), bundle);
        });

        itemNotification.setOnItemClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("display_type", getDisplayType());
            PageFly.flyTo(ImSettingMenuActivity.this, ImSettingPushNotificationActivity.class.getName(), bundle);
            // The click is reported after the navigation call.
            DataReportManager.getInstance().reportEvent("usr/click/im_setting/notification_setting", null);
        });
    }

    private void initToolBar() {
        if (mToolbar != null) {
            TextView title = mToolbar.findViewById(R.id.title_text_view);
            title.setText(ResourceUtils.getString(this,R.string.app_message_setting));
            ImageView back = mToolbar.findViewById(R.id.back_btn);
            back.setOnClickListener(this);
        }
    }

    private void initListener() {
        // The profile pushed on this bus channel is parsed exactly as the ViewModel response
        // below. Both observers write the same fields, so whichever fires last sets the labels.
        NiMoMessageBus.get().with("im_setting_user_profile", SetUserProfileRsp.class).observe(this, new Observer<SetUserProfileRsp>() {
            @Override
            public void onChanged(@Nullable SetUserProfileRsp setUserProfileRsp) {
                if (setUserProfileRsp != null) {
                    settingMap = setUserProfileRsp.getMUserProfile();
                    if (settingMap != null && settingMap.containsKey(IM_SETTING_STRANGER_MSG)) {
                        // Only the string "1" counts as on; "0" or any other value counts as off.
                        // A missing key or a null map falls through to the default of on.
                        stragnerSwitch = "1".equals(settingMap.get(IM_SETTING_STRANGER_MSG));
                    } else {
                        stragnerSwitch = true;
                    }
                    itemNewsNoFollowed.setRightText(stragnerSwitch ? ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_setac) : ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_setnoac));

                    // The special reminder is read under the literal key "SpecialNoticeSwitch",
                    // with the same "1"-means-on rule and the same default of on.
                    if (settingMap != null && settingMap.containsKey("SpecialNoticeSwitch")) {
                        specialRemindSwitch = "1".equals(settingMap.get("SpecialNoticeSwitch"));
                    } else {
                        specialRemindSwitch = true;
                    }
                    itemSpecialRemind.setRightText(specialRemindSwitch ? ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.special_reminder_1) : ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.special_reminder_2));
                }
            }
        });

        imSettingViewModel.getUserProfileRsp.observe(this, new Observer<GetUserProfileRsp>() {
            @Override
            public void onChanged(@Nullable GetUserProfileRsp getUserProfileRsp) {
                // A null response leaves the earlier switches and labels untouched.
                if (getUserProfileRsp != null) {
                    LogUtil.d("BaseDisplayActivity", "getUserProfileRsp============");
                    settingMap = getUserProfileRsp.getMUserProfile();
                    if (settingMap != null && settingMap.containsKey(IM_SETTING_STRANGER_MSG)) {
                        stragnerSwitch = "1".equals(settingMap.get(IM_SETTING_STRANGER_MSG));
                    } else {
                        stragnerSwitch = true;
                    }
                    itemNewsNoFollowed.setRightText(stragnerSwitch ? ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_setac)
                            : ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_setnoac));

                    if (settingMap != null && settingMap.containsKey("SpecialNoticeSwitch")) {
                        specialRemindSwitch = "1".equals(settingMap.get("SpecialNoticeSwitch"));
                    } else {
                        specialRemindSwitch = true;
                    }
                    itemSpecialRemind.setRightText(specialRemindSwitch ? ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.special_reminder_1)
                            : ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.special_reminder_2));

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {//返回按钮
            finish();
        }
    }
}
