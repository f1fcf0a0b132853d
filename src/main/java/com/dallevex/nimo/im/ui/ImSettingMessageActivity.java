/*
 * Shows the chat message settings screen: a switch for accepting messages from strangers, the
 * minimum user level a stranger needs to message, and actions that mark all stranger sessions read
 * or clear them. The switch flag and level start from intent extras, and a level of -1 makes the
 * screen fetch the user profile through ImSettingViewModel, whose observer overwrites both fields
 * and redraws. Each user change sends a one-key map to setUserProfileRsp. A response with iCode 0
 * is re-posted on NiMoMessageBus under "im_setting_user_profile" so other screens can refresh.
 */
package com.dallevex.nimo.im.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.common.widget.CommonBottomDialog;
import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.commons.views.widget.ItemCellView;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.bean.StrangerLevelBean;
import com.dallevex.nimo.im.bean.StrangerLevelBeanKt;
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager;
import com.dallevex.nimo.im.reporter.SessionReporter;
import com.dallevex.nimo.im.viewmodel.ImSettingViewModel;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.GetUserProfileRsp;
import com.calnorel.wup.nimobase.SetUserProfileRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImSettingMessageActivity extends BaseDisplayActivity implements View.OnClickListener{

    /**
     * Level shown when strangerLevel is negative, and stored when a fetched profile has no
     * AcceptStrangerUserLevel entry.
     */
    private static final int DEFAULT_LEVEL = 20;
    ItemCellView itemUserLevel;
    ItemCellView itemStranger;
    TextView txt_mark_stranger_msg;
    TextView txt_clear_stranger_msg;

    ImSettingViewModel imSettingViewModel;
    /**
     * -1 means not known yet; 0 means no limit; a positive value is the minimum level.
     */
    int strangerLevel = -1;
    boolean stragerMsg;

    /**
     * Only the stranger flag goes into the extras, so a screen opened this way keeps strangerLevel
     * at -1 and fetches the profile.
     */
    public static void launch(Context context, boolean accept_strangers_messages) {
        Intent intent = new Intent(context, ImSettingMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("AcceptStrangersMessages", accept_strangers_messages);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras != null) {
            stragerMsg = extras.getBoolean("AcceptStrangersMessages");
            // A missing level extra falls back to -1, which initViewsAndEvents treats as a request
            // to fetch the profile.
            strangerLevel = extras.getInt("AcceptStrangerUserLevel",-1);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_im_setting_message;
    }

    /**
     * initView runs before initListener, so the first switch state from the extras is applied
     * before the checked listener is attached.
     */
    @Override
    protected void initViewsAndEvents() {
        imSettingViewModel = ViewModelProviders.of(this).get(ImSettingViewModel.class);
        itemStranger.setOnClickListener(this);
        txt_clear_stranger_msg.setOnClickListener(this);
        txt_mark_stranger_msg.setOnClickListener(this);
        initView();
        initListener();
        if(strangerLevel == -1) {
            //动态获取userProfile
            imSettingViewModel.getUserProfileRsp(new ArrayList<String>());
        }
    }


    private void initListener() {
        itemStranger.setRightSwitchOnCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // Reporting comes before the field update so the report gets both the old and the
                // new value.
                SessionReporter.clickSettingStrangerButton(stragerMsg, b);
                stragerMsg = b;
                Map<String,String> param = new HashMap<>();
                // The profile stores the flag as the string "1" or "0", the same format the fetch
                // observer reads back.
                param.put("AcceptStrangersMessages", b? "1" : "0");
                imSettingViewModel.setUserProfileRsp(param);
            }
        });

        imSettingViewModel.getUserProfileRsp.observe(this, new Observer<GetUserProfileRsp>() {
            @Override
            public void onChanged(final GetUserProfileRsp getUserProfileRsp) {
                if(getUserProfileRsp != null) {
                    Map<String,String> map = getUserProfileRsp.mUserProfile;
                    if(map != null) {
                        // A missing key keeps the value from the extras, but a missing level key
                        // resets the level to DEFAULT_LEVEL rather than keeping -1.
                        if(map.containsKey("AcceptStrangersMessages")) {
                            stragerMsg = "1".equals(map.get("AcceptStrangersMessages"));
                        }
                        if(map.containsKey("AcceptStrangerUserLevel")) {
                            strangerLevel = Integer.valueOf(map.get("AcceptStrangerUserLevel"));
                        }else {
                            strangerLevel = DEFAULT_LEVEL;
                        }
                        // Redraws the switch and level cell with the fetched values; initData is
                        // also where the level cell's click listener is set.
                        initData();
                    }
                }
            }
        });

        imSettingViewModel.setUserProfileRsp.observe(this, new Observer<SetUserProfileRsp>() {
            @Override
            public void onChanged(@Nullable SetUserProfileRsp setUserProfileRsp) {
                if(setUserProfileRsp != null){
                    LogUtil.d("BaseDisplayActivity", "getUserProfileRsp============");
                    // Only a zero iCode is forwarded on the bus; other codes leave the local
                    // fields as the user set them.
                    if(setUserProfileRsp.iCode == 0) {
                        //通知刷新
                        NiMoMessageBus.get().with("im_setting_user_profile", SetUserProfileRsp.class).postValue(setUserProfileRsp);
                    }
                }
            }
        });
    }

    private void initData() {
        itemStranger.setRightSwitchState(stragerMsg);
        initItemUserLevel();
    }

    /**
     * Registers the level picker click handler on every call, so each later initData call replaces
     * the listener rather than adding one.
     */
    private void initItemUserLevel() {
        setItemUserLevelValue();
        itemUserLevel.setOnItemClickListener(new ItemCellView.OnItemClickListener() {
            @Override
            public void onItemClick() {
                showLevelChoice();
            }
        });
    }

    private void initView() {
        // The toolbar is null-checked, and without it the screen still works but has no title or
        // back button.
        if (mToolbar != null) {
            TextView tvTitle = mToolbar.findViewById(R.id.title_text_view);
            tvTitle.setText(ResourceUtils.getString(this, R.string.app_message_chatsetting));
            ImageView back_btn = mToolbar.findViewById(R.id.back_btn);
            back_btn.setOnClickListener(this);
        }
        initData();
    }

    @Override
    protected void findView() {
        itemUserLevel = findViewById(R.id.item_user_level);
        itemStranger = findViewById(R.id.item_stranger_msg);
        txt_clear_stranger_msg = findViewById(R.id.txt_clear_stranger_msg);
        txt_mark_stranger_msg = findViewById(R.id.txt_mark_stranger_msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back_btn) {
            finish();
        }else if(id == R.id.txt_mark_stranger_msg) {
            MsgCenterNotifyManager.getInstance().markAllStrangerSession();
            SessionReporter.clickMarkAllRead();
        }else if(id == R.id.txt_clear_stranger_msg) {
            MsgCenterNotifyManager.getInstance().removeAllStrangerSession();
            SessionReporter.clickClearStrangerMessage();
        }

    }

    /**
     * Builds the picker rows: row 0 is a header with the current setting, and rows 1 to 6 are the
     * choices 0, 20, 30, 60, 100 and 180. For example, strangerLevel 30 makes the header the
     * imlevel_status text followed by the level text formatted with "30", and -1 formats it with
     * DEFAULT_LEVEL instead.
     */
    @NonNull
    private List<StrangerLevelBean> getStrangerLevelList() {
        String noLimitText = getResources().getString(R.string.im_user_level_nolimit);
        List<StrangerLevelBean> list = new ArrayList<>();
        //初始判断赋值
        String selectText = "";
        if(strangerLevel == 0) {
            selectText = noLimitText;
        }else if(strangerLevel > 0) {
            selectText = String.format(getResources().getString(R.string.im_message_setting_5), String.valueOf(strangerLevel));
        }else{
            selectText = String.format(getResources().getString(R.string.im_message_setting_5), String.valueOf(DEFAULT_LEVEL));
        }

        String topText = getResources().getString(R.string.imlevel_status);
        // The header row carries strangerLevel itself, which can be -1, but onItemClick never
        // reads the level at position 0.
        list.add(new StrangerLevelBean(strangerLevel, topText + selectText));
        list.add(new StrangerLevelBean(0, noLimitText));
        list.add(new StrangerLevelBean(DEFAULT_LEVEL, getLevelText(DEFAULT_LEVEL)));
        list.add(new StrangerLevelBean(30, getLevelText(30)));
        list.add(new StrangerLevelBean(60, getLevelText(60)));
        list.add(new StrangerLevelBean(100,getLevelText(100)));
        list.add(new StrangerLevelBean(180, getLevelText(180)));
        return list;
    }


    private String getLevelText(int level) {
        return String.format(getResources().getString(R.string.im_message_setting_5), level +"");
    }

    private void showLevelChoice() {
        final List<StrangerLevelBean> strangerLevelList = getStrangerLevelList();

        final CommonBottomDialog bottomDialog = new CommonBottomDialog(this);

        bottomDialog.setTitle(getResources().getString(R.string.im_message_setting_2))
                .setItemList(StrangerLevelBeanKt.convertToTextList(strangerLevelList))
                .setHasCancelItem(false)
                .setCurrentChoosePosition(0)
                .setListener(new CommonBottomDialog.BottomDialogClickListener(){
                    @Override
                    public void onItemClick(int position) {
                        // Tapping the header closes the dialog without sending anything.
                        if(position == 0) {
                            bottomDialog.dismiss();
                            return;
                        }
                        // Positions line up with getStrangerLevelList, so position 1 gives 0 (no
                        // limit) and position 3 gives 30.
                        int result = strangerLevelList.get(position).getLevel();
                        SessionReporter.clickSettingUserLevel(strangerLevel, result);
                        strangerLevel = result;
                        Map<String,String> param = new HashMap<>();
                        param.put("AcceptStrangerUserLevel", String.valueOf(strangerLevel));
                        imSettingViewModel.setUserProfileRsp(param);
                        //同时更新页面显示
                        setItemUserLevelValue();
                        bottomDialog.dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .setDialogBackground(R.drawable.bg_white_top16);
        bottomDialog.show();
    }

    /**
     * Uses the same mapping as the picker header: a positive level is formatted, 0 shows the
     * no-limit text, and a negative level shows DEFAULT_LEVEL.
     */
    private void setItemUserLevelValue() {
        String levelText = "";
        if(strangerLevel > 0) {
            levelText = String.format(getResources().getString(R.string.im_message_setting_5), String.valueOf(strangerLevel));
        }else if(strangerLevel == 0) {
            levelText = getResources().getString(R.string.im_user_level_nolimit);
        }else {
            levelText = String.format(getResources().getString(R.string.im_message_setting_5), String.valueOf(DEFAULT_LEVEL));
        }
        itemUserLevel.setRightText(levelText);
    }
}
