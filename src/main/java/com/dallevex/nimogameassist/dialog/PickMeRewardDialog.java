/*
 * Lists the winners of a finished pick-me round. The constructor converts the end broadcast into a
 * PickMeAwardInfo once, and onCreate2 inflates the layout, finds the views and then fills the
 * list. bindWinners has to follow the view lookups because it uses winnersList and emptyView.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.adapter.dialog.PickMeRewardAdapter;
import com.calnorel.wup.pickmestruct.PMAwardInfo;
import com.calnorel.wup.pickmestruct.PMEncourageAward;
import com.calnorel.wup.pickmestruct.PickMeAwardInfo;
import com.calnorel.wup.pickmestruct.PickMeEndBroadcast;

import java.util.List;

public class PickMeRewardDialog extends BaseDialog {
    public View closeButton;
    public View emptyView;
    public RecyclerView winnersList;

    public PickMeRewardAdapter rewardAdapter;
    private PickMeAwardInfo awardInfo;


    public PickMeRewardDialog(@NonNull Context context, DialogManager.DialogParams params, PickMeEndBroadcast broadcast) {
        super(context, params);

        // Converted here so the award data is ready before onCreate2 binds it; broadcast must not
        // be null.
        awardInfo = toAwardInfo(broadcast);
    }

    /**
     * Copies the award name, type and count plus winners, agent id and nickname, encouragement
     * award and task info. When the broadcast has no award info it returns an empty object, so no
     * winners are copied and the list stays unbound.
     */
    private PickMeAwardInfo toAwardInfo(PickMeEndBroadcast broadcast){
        PMAwardInfo awardInfo = broadcast.tAwardInfo;

        PickMeAwardInfo pickMeAwardInfo = new PickMeAwardInfo();

        if (null != awardInfo) {
            pickMeAwardInfo.setSAwardName(awardInfo.sAwardName);
            pickMeAwardInfo.setIAwardType(awardInfo.iAwardType);
            pickMeAwardInfo.setIAwardNum(awardInfo.iAwardNum);
            pickMeAwardInfo.setVWinners(broadcast.vPMWinners);
            pickMeAwardInfo.setLAgentUid(broadcast.lAgentUid);
            pickMeAwardInfo.setSAgentNickName(broadcast.sAgentNickName);
            pickMeAwardInfo.tEncourageAward = broadcast.tEncourageAward;
            pickMeAwardInfo.tTaskInfo = broadcast.tTaskInfo;
        }

        return pickMeAwardInfo;
    }

    private void bindWinners() {
        // Returning here leaves the list without an adapter and the empty view untouched.
        if (awardInfo == null || awardInfo.vWinners == null) {
            return;
        }

        rewardAdapter = new PickMeRewardAdapter();
        winnersList.setLayoutManager(new LinearLayoutManager(getContext()));
        winnersList.setAdapter(rewardAdapter);
        List list = awardInfo.vWinners;
        PMEncourageAward encourageAward = awardInfo.tEncourageAward;
        // The adapter receives the winners together with the encouragement award, which may be
        // null if the broadcast carried none.
        rewardAdapter.updateData(list, encourageAward);

        // list is non-null past the early return, so only a zero-size winner list counts as empty
        // and shows the empty view.
        boolean isEmpty = list == null || list.size() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dlg_pickme_reward);

        closeButton = findViewById(R.id.ivClose);
        emptyView = findViewById(R.id.empty_view);
        winnersList = findViewById(R.id.rlv_winners);

        closeButton.setOnClickListener(this::onCloseClick);
        bindWinners();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
