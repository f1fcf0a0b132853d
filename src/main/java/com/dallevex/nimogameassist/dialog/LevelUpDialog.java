/*
 * Shows the anchor level-up popup for the response passed in at construction. onCreate2 sets the
 * layout, dims the window and finds the views, then bindData runs. bindData scans the level-up
 * messages for the highest level reached and any new privileges, and falls back to the
 * next-privilege message when none are found. It fills a privilege grid through the adapter, draws
 * the level as digit images plus a badge chosen by level band, and marks the messages read.
 * Tapping the title opens the level screen, and the close button only dismisses.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.level.GridSpacingItemDecoration;
import com.dallevex.nimogameassist.adapter.level.LevelUpdateAdapter;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.level.LevelActivity;
import com.calnorel.wup.nimobase.AnchorLevelUpMsg;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReadRsp;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfig;

import app.analytics.EventTracker;
import app.level.LevelApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

public class LevelUpDialog extends BaseDialog {
    private TextView titleView;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private ImageView tensDigitView;
    private ImageView onesDigitView;
    private ImageView badgeView;
    private ImageView badgeGlowView;

    // digit images 0-9 used to render the level number
    private static final int[] LEVEL_ICON_IDS = {
            2131232490, 2131232491, 2131232492, 2131232493, 2131232494,
            2131232495, 2131232496, 2131232497, 2131232498, 2131232499
    };
    private LevelUpdateAdapter adapter;
    private AnchorLevelUpMsgRsp rsp;
    private AnchorLevelUpMsg currentMsg;
    /**
     * Privileges gathered by bindData, cleared at the start of each run and handed to the adapter.
     */
    private List<AnchorPrivilegeConfig> privileges = new ArrayList<>();

    /**
     * Ids of every non-null message in rsp.vMsg, whether or not it carries a privilege; they are
     * sent to markRead.
     */
    private ArrayList<Long> msgIds = new ArrayList<>();

    /**
     * Running maximum of iToLevel over the messages. It is not reset in bindData and starts at 0,
     * so an all-null message list leaves it at 0.
     */
    private int maxLevel = 0;
    /**
     * Becomes true only when a message in vMsg has bNewPrivilege and at least one non-null
     * privilege. The fallback path never sets it.
     */
    private boolean hasNewPrivilege;
    /**
     * Stays 0 unless the fallback nextPrivilegeMsg is used, so nextLevel > 0 marks privileges that
     * came from the fallback.
     */
    private int nextLevel = 0;

    public LevelUpDialog(@NonNull Context context, DialogManager.DialogParams config, AnchorLevelUpMsgRsp rsp) {
        super(context, config);
        this.rsp = rsp;
    }

    private void bindData() {
        // Without a response or message list nothing is bound: the views keep their layout
        // defaults and markRead is not called.
        if (rsp == null || rsp.vMsg == null) {
            return;
        }
        privileges.clear();
        msgIds.clear();
        if (rsp.vMsg.size() > 0) {
            // Walks the messages from last to first, so privileges reach the adapter in reverse
            // message order. Example: levels [3, 4, 5] are visited 5, 4, 3, and maxLevel ends at
            // 5.
            for (int i = rsp.vMsg.size() - 1; i >= 0; i--) {
                currentMsg = rsp.vMsg.get(i);
                if (currentMsg == null) {
                    continue;
                }
                maxLevel = maxLevel > currentMsg.iToLevel ? maxLevel : currentMsg.iToLevel;
                if (currentMsg.bNewPrivilege) {
                    if (currentMsg.vPrivilege != null && currentMsg.vPrivilege.size() > 0) {
                        for (int j = 0; j < currentMsg.vPrivilege.size(); j++) {
                            if (currentMsg.vPrivilege.get(j) != null) {
                                privileges.add(currentMsg.vPrivilege.get(j));
                                // Inside this branch bNewPrivilege is already true, so this only
                                // sets the flag to true.
                                hasNewPrivilege |= currentMsg.bNewPrivilege;
                            }
                        }
                    }
                }
                msgIds.add(currentMsg.lMsgID);
            }
        }

        // The fallback runs only when no message in vMsg supplied a privilege.
        if (privileges.size() == 0) {
            if (rsp.nextPrivilegeMsg != null) {
                currentMsg = rsp.nextPrivilegeMsg;
                new StringBuilder().append("devtag LevelUpdateDialog iToLevel : ").append(currentMsg.iToLevel);
                nextLevel = nextLevel > currentMsg.iToLevel ? nextLevel : currentMsg.iToLevel;
                if (currentMsg.bNewPrivilege) {
                    if (currentMsg.vPrivilege != null && currentMsg.vPrivilege.size() > 0) {
                        for (int j = 0; j < currentMsg.vPrivilege.size(); j++) {
                            if (currentMsg.vPrivilege.get(j) != null) {
                                privileges.add(currentMsg.vPrivilege.get(j));

                                new StringBuilder().append("devtag LevelUpdateDialog bNewPrivilege : ").append(true)
                                        .append("    level : ").append(currentMsg.iToLevel)
                                        .append("   privilege name : ").append(currentMsg.vPrivilege.get(j).sDesc);

                            }

                        }
                    }
                }
            }
        }

        // The second title resource is used only when privileges came from vMsg. The fallback case
        // and the no-privilege case both use the first.
        if (privileges.size() > 0) {
            if (nextLevel > 0) {
                titleView.setText(2131822038);
            } else {
                titleView.setText(2131822037);
            }
        } else {
            titleView.setText(2131822038);
        }

        // One column for zero or one privilege, two otherwise. Example: three privileges give two
        // columns.
        int spanCount = privileges.size() < 2 ? 1 : 2;
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        int offset = (int) getContext().getResources().getDimension(R.dimen.br_dp100);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, spanCount, offset, false));

        adapter.setData(maxLevel, privileges, 1, rsp, nextLevel);

        // The digit array has ten entries, so this relies on maxLevel being 0–99. Example: level
        // 27 shows images 2 and 7, while level 8 hides the tens view and shows 8.
        if (maxLevel / 10 == 0) {
            tensDigitView.setVisibility(View.GONE);
        } else {
            tensDigitView.setImageResource(LEVEL_ICON_IDS[maxLevel / 10]);
        }
        onesDigitView.setImageResource(LEVEL_ICON_IDS[maxLevel % 10]);
        // badge and glow images by level range
        if (maxLevel <= 5) {
            // Bands are 0–5, 6–15, 16–30, 31–45, 46–60 and above 60. Example: level 20 takes the
            // third pair of images.
            badgeView.setImageResource(2131232485);
            badgeGlowView.setImageResource(2131232506);
        } else if (maxLevel <= 15) {
            badgeView.setImageResource(2131232489);
            badgeGlowView.setImageResource(2131232510);
        } else if (maxLevel <= 30) {
            badgeView.setImageResource(2131232484);
            badgeGlowView.setImageResource(2131232505);
        } else if (maxLevel <= 45) {
            badgeView.setImageResource(2131232486);
            badgeGlowView.setImageResource(2131232507);
        } else if (maxLevel <= 60) {
            badgeView.setImageResource(2131232487);
            badgeGlowView.setImageResource(2131232508);
        } else {
            badgeView.setImageResource(2131232488);
            badgeGlowView.setImageResource(2131232509);
        }

        // The field is initialised and never set to null, so this always runs, even with an empty
        // id list.
        if (msgIds != null) {
            markRead(msgIds);
        }
    }

    /**
     * Fire-and-forget: a successful reply is ignored and a failure is only printed. The show event
     * is reported at once, regardless of the read request's outcome, with type 1 when
     * hasNewPrivilege is set and 0 otherwise.
     */
    private void markRead(ArrayList<Long> msgIds) {
        LevelApi.markLevelUpMsgRead(msgIds).subscribe(new Consumer<AnchorLevelUpMsgReadRsp>() {
            @Override
            public void accept(AnchorLevelUpMsgReadRsp val) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                error.printStackTrace();
            }
        });
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("type", String.valueOf(hasNewPrivilege ? 1 : 0));
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "sys/pageshow/levelup_notification", eventMap);
    }

    private void bindListeners() {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the level screen from the dialog's context. It then reports the detail
                // click and the button click before dismissing.
                Intent intent = new Intent(getContext(), LevelActivity.class);
                getContext().startActivity(intent);
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "levelup_pop_details_click", "");

                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("type", String.valueOf(hasNewPrivilege ? 1 : 0));
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "usr/click/button/levelup_notification", eventMap);

                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        // 设置弹窗的布局
        this.setContentView(2131493305);
        // Dims the content behind the dialog to 85%. This is skipped when no window or attributes
        // are available.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (lp != null) {
                lp.dimAmount = 0.85F;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        // The lookups must come before bindData, which writes into these views and the adapter.
        titleView = findViewById(2131298447);
        closeButton = findViewById(2131298444);
        recyclerView = findViewById(2131298452);
        tensDigitView = findViewById(2131298056);
        onesDigitView = findViewById(2131298055);
        badgeView = findViewById(2131298053);
        badgeGlowView = findViewById(2131298063);
        adapter = new LevelUpdateAdapter(getContext());

        bindData();
        bindListeners();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
