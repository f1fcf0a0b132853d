/*
 * Shows the winners of an ended pick-me round in a list dialog. The constructor copies fields from
 * a PickMeEndBroadcast into a PickMeAwardInfo record: the award name, type and count, the winners,
 * the agent uid and nickname, the encouragement award and the task info. initView inflates the
 * layout and wires the close button. It then calls initData, which gives that record's winners and
 * encouragement award to a PickMeRewardAdapter and shows or hides the no-content view.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.dialog.PickMeRewardAdapter;
import com.calnorel.wup.pickmestruct.PMAwardInfo;
import com.calnorel.wup.pickmestruct.PMEncourageAward;
import com.calnorel.wup.pickmestruct.PickMeAwardInfo;
import com.calnorel.wup.pickmestruct.PickMeEndBroadcast;

import java.util.List;

public class PickMeTaskFailedDialog extends BaseDialog {
    public RecyclerView recyclerView;
    public View closeImg;
    public View wrapNoContent;
    public PickMeRewardAdapter pickMeRewardAdapter;
    private PickMeAwardInfo mPickMeAwardInfo;

    public PickMeTaskFailedDialog(Context context, DialogBuild.DialogInfo dialogInfo, PickMeEndBroadcast pickMeEndBroadcast) {
        super(context, dialogInfo);
        mPickMeAwardInfo = convet(pickMeEndBroadcast);
    }

    /**
     * The broadcast must not be null, because its tAwardInfo is read at once. Without tAwardInfo
     * the method returns a blank PickMeAwardInfo rather than null, and the winners and agent
     * fields stay unset as well, so initData then returns before it builds the list.
     */
    private PickMeAwardInfo convet(PickMeEndBroadcast pickMeEndBroadcast) {
        PMAwardInfo tAwardInfo = pickMeEndBroadcast.tAwardInfo;
        PickMeAwardInfo item = new PickMeAwardInfo();
        if (tAwardInfo == null) {
            return item;
        }
        item.setSAwardName(tAwardInfo.sAwardName);
        item.setIAwardType(tAwardInfo.iAwardType);
        item.setIAwardNum(tAwardInfo.iAwardNum);
        item.setVWinners(pickMeEndBroadcast.vPMWinners);
        item.setLAgentUid(pickMeEndBroadcast.lAgentUid);
        item.setSAgentNickName(pickMeEndBroadcast.sAgentNickName);
        item.tEncourageAward = pickMeEndBroadcast.tEncourageAward;
        item.tTaskInfo = pickMeEndBroadcast.tTaskInfo;
        return item;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_nm_room_pick_me_task_failed_dialog);
        closeImg = findViewById(R.id.iv_pm_failed_close);
        wrapNoContent = findViewById(R.id.tv_no_content);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);

        closeImg.setOnClickListener(v -> dismiss());
        initData();
    }

    private void initData() {
        // Without a winners list nothing is bound: no adapter is created and the no-content view
        // keeps its visibility from the layout.
        if (mPickMeAwardInfo == null || mPickMeAwardInfo.getVWinners() == null) {
            return;
        }

        List vWinners = mPickMeAwardInfo.getVWinners();
        pickMeRewardAdapter = new PickMeRewardAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pickMeRewardAdapter);
        PMEncourageAward encourageAward = mPickMeAwardInfo.tEncourageAward;
        pickMeRewardAdapter.updateData(vWinners, encourageAward);

        // Example: an empty winners list leaves the adapter with no rows and makes the no-content
        // view visible, while a list of three winners hides it.
        boolean hasNoData = vWinners == null || vWinners.size() == 0;
        if (wrapNoContent != null)
            wrapNoContent.setVisibility(hasNoData ? View.VISIBLE : View.GONE);
    }
}
