/*
 * Shows a level-up popup for an anchor, built from a server response of level-up messages.
 * initView inflates the layout, dims the screen behind it and binds the views. It then runs
 * initData and setListener in that order, so the views exist before data is bound. initData
 * reduces the messages to the highest level reached, a list of new privileges and a list of
 * message IDs, and falls back to the next privilege level when nothing new was earned. It then
 * fills the grid adapter, draws the level badge and reports the messages as read; the button opens
 * the level page and the close icon only dismisses.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.level.GridSpacingItemDecoration;
import com.dallevex.nimogameassist.adapter.level.LevelUpdateAdapter;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.level.LevelApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.level.LevelActivity;
import com.calnorel.wup.nimobase.AnchorLevelUpMsg;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReadRsp;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfig;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LevelUpdateDialog extends BaseDialog {
    private RecyclerView privilegeRecycler;
    private ImageView levelDigit10;
    private ImageView levelDigit1;
    private ImageView levelHeadBg;
    private ImageView headStartBg;
    private TextView knowText;
    private ImageView closeImg;
    private LevelUpdateAdapter levelUpdateAdapter;
    /**
     * Privileges shown in the grid, cleared and rebuilt by initData; they come from the current
     * messages, or else from the next-privilege message.
     */
    private List<AnchorPrivilegeConfig> configList = new ArrayList<>();
    /**
     * IDs of the non-null messages, which setLevelMsg sends to the server to mark them read.
     */
    private ArrayList<Long> msgIdList = new ArrayList<>();
    /**
     * Highest iToLevel among the messages; it stays 0 when there are none, which draws a single 0
     * digit and the lowest badge tier.
     */
    private int maxLevel = 0;
    /**
     * Holds the message initData is reading; the last one assigned stays here after it returns.
     */
    private AnchorLevelUpMsg anchorLevelUpMsg;
    private AnchorLevelUpMsgRsp anchorLevelUpMsgRsp;
    /**
     * Digit images indexed by digit value 0 to 9; the badge shows the level as a tens image and a
     * ones image.
     */
    private static final int digitResIds[] = new int[]{
            R.drawable.br_level_digit_0,
            R.drawable.br_level_digit_1,
            R.drawable.br_level_digit_2,
            R.drawable.br_level_digit_3,
            R.drawable.br_level_digit_4,
            R.drawable.br_level_digit_5,
            R.drawable.br_level_digit_6,
            R.drawable.br_level_digit_7,
            R.drawable.br_level_digit_8,
            R.drawable.br_level_digit_9
    };
    /**
     * Set only in the loop over current messages, so privileges from the next-level fallback leave
     * it false; both statistics events send it as type 1 or 0.
     */
    private boolean hasNewPrivilege;//是否有新的权益
    /**
     * Stays 0 unless the fallback message is used, so a value above 0 means the grid previews
     * upcoming privileges and the button gets the how-to-level-up text.
     */
    private int nextLevel = 0;//下一个有新权益的等级

    public LevelUpdateDialog(Context context, DialogBuild.DialogInfo dialogInfo, AnchorLevelUpMsgRsp anchorLevelUpMsgRsp) {
        super(context, dialogInfo);
        // Kept for initData, which reads it when initView runs.
        this.anchorLevelUpMsgRsp = anchorLevelUpMsgRsp;
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_level_update_dialog_v2);
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            if (layoutParams != null) {
                // With FLAG_DIM_BEHIND, the content behind the dialog is darkened by this amount;
                // the block is skipped when there is no window or attributes.
                layoutParams.dimAmount = 0.85f;
                getWindow().setAttributes(layoutParams);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        knowText = findViewById(R.id.level_update_know);
        closeImg = findViewById(R.id.level_update_close);
        privilegeRecycler = findViewById(R.id.level_update_recyclerview);
        levelDigit10 = findViewById(R.id.iv_level_head_digit_10);
        levelDigit1 = findViewById(R.id.iv_level_head_digit_1);
        levelHeadBg = findViewById(R.id.iv_level_head_bg);
        headStartBg = findViewById(R.id.iv_level_title_head_star_bg);
        levelUpdateAdapter = new LevelUpdateAdapter(this.getContext());
        initData();
        setListener();
    }

    private void initData() {
        // Without a response or message list nothing is bound: no adapter, no badge and no read
        // report.
        if (anchorLevelUpMsgRsp == null || anchorLevelUpMsgRsp.vMsg == null) {
            return;
        }
        configList.clear();
        msgIdList.clear();
        if (anchorLevelUpMsgRsp.vMsg.size() > 0) {
            // Walks from the last message to the first, so privileges and IDs of later messages
            // come first; e.g. levels [4, 5] give maxLevel 5, with level 5's privileges listed
            // before level 4's.
            for (int j = anchorLevelUpMsgRsp.vMsg.size() - 1; j >= 0; j--) {
                anchorLevelUpMsg = anchorLevelUpMsgRsp.vMsg.get(j);
                if (anchorLevelUpMsg != null) {
                    maxLevel = maxLevel > anchorLevelUpMsg.iToLevel ? maxLevel : anchorLevelUpMsg.iToLevel;
                    if (anchorLevelUpMsg.bNewPrivilege && anchorLevelUpMsg.vPrivilege != null && anchorLevelUpMsg.vPrivilege.size() > 0) {
                        for (int i = 0; i < anchorLevelUpMsg.vPrivilege.size(); i++) {
                            if (anchorLevelUpMsg.vPrivilege.get(i) != null) {
                                configList.add(anchorLevelUpMsg.vPrivilege.get(i));
                                //当权益为true时，将hasNewPrivilege传给上报事件
                                hasNewPrivilege |= anchorLevelUpMsg.bNewPrivilege;
                            }
                        }
                    }
                    msgIdList.add(anchorLevelUpMsg.lMsgID);
                }
            }

        }
        // The next-privilege message fills the grid and sets nextLevel only when no current
        // message brought privileges, so the popup can preview what the next level unlocks.
        if (configList.size() == 0 && anchorLevelUpMsgRsp.nextPrivilegeMsg != null) {
            anchorLevelUpMsg = anchorLevelUpMsgRsp.nextPrivilegeMsg;
            LogUtils.d("jdoe LevelUpdateDialog iToLevel : " + anchorLevelUpMsg.iToLevel);
            nextLevel = nextLevel > anchorLevelUpMsg.iToLevel ? nextLevel : anchorLevelUpMsg.iToLevel;
            if (anchorLevelUpMsg.bNewPrivilege && anchorLevelUpMsg.vPrivilege != null && anchorLevelUpMsg.vPrivilege.size() > 0) {
                for (int i = 0; i < anchorLevelUpMsg.vPrivilege.size(); i++) {
                    if (anchorLevelUpMsg.vPrivilege.get(i) != null) {
                        configList.add(anchorLevelUpMsg.vPrivilege.get(i));
                        LogUtils.d("jdoe LevelUpdateDialog bNewPrivilege : true    level : " + anchorLevelUpMsg.iToLevel + "   privilege name : " + anchorLevelUpMsg.vPrivilege.get(i).sDesc);
                    }
                }
            }
        }
        // Earned privileges get the check-it-out text; previewed privileges or an empty grid get
        // the how-to-level-up text.
        if (configList.size() > 0) {
            if (nextLevel > 0) {
                knowText.setText(R.string.br_level_content_how_to_level_up);
            } else {
                knowText.setText(R.string.br_level_content_check_it_out);
            }
        } else {
            knowText.setText(R.string.br_level_content_how_to_level_up);
        }
        // Two columns for two or more privileges, otherwise one; e.g. 3 items give 2 columns, and
        // 1 or 0 items give 1.
        int spanCount = configList.size() >= 2 ? 2 : 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        privilegeRecycler.setLayoutManager(gridLayoutManager);
        privilegeRecycler.setAdapter(levelUpdateAdapter);
        int spacingValue = (int) this.getContext().getResources().getDimension(R.dimen.br_dp100);
        privilegeRecycler.addItemDecoration(new GridSpacingItemDecoration(1, spanCount, spacingValue, false));
        //iType 1是弹框形式
        levelUpdateAdapter.setData(maxLevel, configList, 1, anchorLevelUpMsgRsp, nextLevel);
        //set 头的level头像
        if (maxLevel / 10 == 0) {
            // A level below 10 hides the tens image; e.g. 7 shows only the ones digit 7, while 23
            // shows tens image 2 and ones image 3.
            levelDigit10.setVisibility(View.GONE);
        } else {
            levelDigit10.setImageResource(digitResIds[maxLevel / 10]);
        }
        levelDigit1.setImageResource(digitResIds[maxLevel % 10]);
        // Background and star tier by level: up to 5, 6 to 15, 16 to 30, 31 to 45, 46 to 60, then
        // above 60; e.g. 23 takes the 16 to 30 images.
        if (maxLevel <= 5) {
            levelHeadBg.setImageResource(R.drawable.br_level_bg_lv_1_5);
            headStartBg.setImageResource(R.drawable.br_level_star_lv_1_5);

        } else if (maxLevel <= 15) {
            levelHeadBg.setImageResource(R.drawable.br_level_bg_lv_6_15);
            headStartBg.setImageResource(R.drawable.br_level_star_lv_6_15);
        } else if (maxLevel <= 30) {
            levelHeadBg.setImageResource(R.drawable.br_level_bg_lv_16_30);
            headStartBg.setImageResource(R.drawable.br_level_star_lv_16_30);
        } else if (maxLevel <= 45) {
            levelHeadBg.setImageResource(R.drawable.br_level_bg_lv_31_45);
            headStartBg.setImageResource(R.drawable.br_level_star_lv_31_45);
        } else if (maxLevel <= 60) {
            levelHeadBg.setImageResource(R.drawable.br_level_bg_lv_46_60);
            headStartBg.setImageResource(R.drawable.br_level_star_lv_46_60);
        } else {
            levelHeadBg.setImageResource(R.drawable.br_level_bg_lv_60_large);
            headStartBg.setImageResource(R.drawable.br_level_star_lv_60_large);
        }
        if (msgIdList != null) {
            setLevelMsg(msgIdList);
        }
    }

    private void setListener() {
        knowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the level page, reports the click with the privilege flag, then closes the
                // popup.
                Intent intent = new Intent(getContext(), LevelActivity.class);
                getContext().startActivity(intent);
                StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "levelup_pop_details_click", "");

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("type", String.valueOf(hasNewPrivilege ? 1 : 0));
                StatisticsEvent.reportPropEventNew(NLoginApi.getUdbId(), "usr/click/button/levelup_notification", map);
                dismiss();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    /**
     * Asks LevelApi to mark the given message IDs as read; success is only logged and failure only
     * printed, so the popup does not depend on the result.
     */
    private void setLevelMsg(ArrayList<Long> arrayList) {

        LevelApi.setAnchorLevelUpMsgRead(arrayList).subscribe(new Consumer<AnchorLevelUpMsgReadRsp>() {
            @Override
            public void accept(AnchorLevelUpMsgReadRsp anchorLevelUpMsgReadRsp) throws Exception {
                LogUtils.d("jdoe setLevelMsg");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        // The page-show event is sent right after subscribing, without waiting for the read call
        // to finish.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", String.valueOf(hasNewPrivilege ? 1 : 0));
        StatisticsEvent.reportPropEventNew(NLoginApi.getUdbId(), "sys/pageshow/levelup_notification", map);
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }


}
