/*
 * Shows the end-of-event result summary built from a PickMeEndBroadcast: participant, follower,
 * fan and comment counts, the winner list, the award line and, for named awards, an agent section.
 * initView inflates the layout and binds the views, then setListener wires the clicks before
 * setData fills everything from the broadcast. hasAgent is shared by the layout switch and by both
 * statistics reports, so its rule decides both what is shown and what is logged. Clicking the
 * agent links opens an admin-selection dialog for the event; clicking the chat link opens the
 * message center.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.live.PickMeEndAdapter;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.calnorel.wup.nimobase.PMAwardInfo;
import com.calnorel.wup.nimobase.PickMeEndBroadcast;

import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener itself so the set-agent, has-agent and chat views share the single
 * dispatch in onClick, while the close icon uses its own anonymous listener.
 */
public class PickEndResultDialog extends BaseDialog implements View.OnClickListener {

    private ImageView closeImg;
    private ImageView diamondImg;
    private TextView diamondText;
    private TextView diamondNumText;
    private TextView pickNoDataText;
    private RecyclerView recyclerView;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener iDataStatusChangeListener;
    private PickMeEndAdapter pickMeEndAdapter;
    /**
     * Source for every value shown. It may be null, in which case setData fills nothing and the
     * event id sent from onClick falls back to 0.
     */
    private PickMeEndBroadcast pickMeEndBroadcast;
    private TextView pickmeParticipants;
    private TextView pickmeNewfollowers;
    private TextView pickmeNewfansNum;
    private TextView mTvComments;
    private View mNoAgentLayout;
    private TextView mTvHasAgentLayout;
    private TextView mTvChatWithWinner;
    private TextView mTvSetAgent;


    /**
     * Only stores the broadcast; setData reads this field when the views are filled in initView.
     */
    public PickEndResultDialog(Context context, DialogBuild.DialogInfo info, PickMeEndBroadcast pickMeEndBroadcast) {
        super(context, info);

        this.pickMeEndBroadcast = pickMeEndBroadcast;
    }

    /**
     * Binding has to finish before setListener and setData, because both dereference the view
     * fields assigned here.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_pick_end_result_dialog);
        closeImg = findViewById(R.id.close);
        diamondImg = findViewById(R.id.diamond_img);
        diamondText = findViewById(R.id.diamond_text);
        diamondNumText = findViewById(R.id.diamond_num);
        pickNoDataText = findViewById(R.id.pick_no_data_text);
        recyclerView = findViewById(R.id.recycle_view);
        pickmeParticipants = findViewById(R.id.br_pickme_participants_num);
        pickmeNewfollowers = findViewById(R.id.br_pickme_newfollowers_num);
        pickmeNewfansNum = findViewById(R.id.pickme_newfans_num);
        mTvComments = findViewById(R.id.br_pickme_comments);
        mNoAgentLayout = findViewById(R.id.ll_no_agent_layout);
        mTvHasAgentLayout = findViewById(R.id.tv_has_agent_layout);
        mTvChatWithWinner = findViewById(R.id.tv_chat_with_winner);
        mTvSetAgent = findViewById(R.id.tv_set_agent);
        pickMeEndAdapter = new PickMeEndAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pickMeEndAdapter);
        setListener();
        setData();
    }

    private void setListener() {
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both callbacks are empty, so the status manager on the pick_data view gets a listener
        // but nothing reacts to page changes or retry clicks.
        iDataStatusChangeListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int page) {

            }

            @Override
            public void onRetryClick(View v) {

            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.pick_data), iDataStatusChangeListener);
        mTvSetAgent.setOnClickListener(this);
        mTvHasAgentLayout.setOnClickListener(this);
        mTvChatWithWinner.setOnClickListener(this);
    }

    /**
     * Views are matched by reference against the bound fields, so both agent views open the same
     * dialog and send the same report.
     */
    @Override
    public void onClick(View v) {
        if (v == mTvChatWithWinner) {
            gotoMsgCenter();
        } else if (v == mTvHasAgentLayout || v == mTvSetAgent) {

            // The event id is passed as a string argument to the admin dialog, for example 0
            // becomes "0" when no broadcast is present.
            long evtId = pickMeEndBroadcast == null ? 0 : pickMeEndBroadcast.lEvtId;
            DialogBuild.from(getContext()).setDialogClazz(SelectPickMeAdminDialog.class, String.valueOf(evtId))
                    .buildAndShow();

            // The current hasAgent() result is reported with the user id, so the event records
            // whether an agent already existed when the button was pressed.
            StatisticsEvent.reportPickMeSetAdmin(NLoginApi.getUdbId(), hasAgent());
        }
    }

    private void gotoMsgCenter() {

        NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().jumpToMessageCenter(getContext());

        StatisticsEvent.reportPickMeContact(NLoginApi.getUdbId());
    }

    private void setData() {
        if (pickMeEndBroadcast != null) {
            // Each count is shown after a ": " prefix, for example 12 participants becomes ": 12".
            pickmeParticipants.setText(": " + pickMeEndBroadcast.getIParticNum());
            pickmeNewfollowers.setText(": " + pickMeEndBroadcast.getIFollowNumInc());
            pickmeNewfansNum.setText(": " + pickMeEndBroadcast.getIFanNumInc());
            mTvComments.setText(": " + pickMeEndBroadcast.getIComments());

            int winnerListSize = 0;
            List list = pickMeEndBroadcast.getVPMWinners();
            // When the list is null the adapter is left untouched and winnerListSize stays 0. An
            // empty list is passed to the adapter and also reveals the no-data text.
            if (list != null) {
                pickMeEndAdapter.setWinners(list);
                winnerListSize = list.size();
                if (list.size() <= 0) {
                    pickNoDataText.setVisibility(View.VISIBLE);
                }
            }
            PMAwardInfo awardInfo = pickMeEndBroadcast.tAwardInfo;
            if (awardInfo != null) {
                // Type 1 shows the diamond icon with the numeric amount, for example iAwardNum 50
                // with 3 winners shows "50" and " x3". Type 2 hides the icon, shows the award name
                // and switches the agent section. Any other type, or a null award, leaves these
                // views unchanged.
                if (awardInfo.iAwardType == 1) {
                    diamondImg.setVisibility(View.VISIBLE);
                    diamondText.setText(String.format(Locale.US, "%d", awardInfo.iAwardNum));
                    // With no winners the " xN" suffix is never set, so the count text keeps its
                    // layout default.
                    if (winnerListSize > 0) {
                        diamondNumText.setText(String.format(Locale.US, " x%d", winnerListSize));
                    }
                } else if (awardInfo.iAwardType == 2) {
                    diamondImg.setVisibility(View.GONE);
                    diamondText.setText(awardInfo.sAwardName);
                    if (winnerListSize > 0) {
                        diamondNumText.setText(String.format(Locale.US, " x%d", winnerListSize));
                    }

                    changeAgentLayout();
                }
            }

            boolean hasAgent = hasAgent();
            StatisticsEvent.reportPickMeShowEnd(NLoginApi.getUdbId(), hasAgent);
        }

    }

    /**
     * An agent counts only when the uid is non-zero and differs from the logged-in user's id, so
     * assigning yourself as agent counts as having no agent.
     */
    private boolean hasAgent() {
        return pickMeEndBroadcast != null && pickMeEndBroadcast.lAgentUid != 0
                && (pickMeEndBroadcast.lAgentUid != NLoginApi.getUdbId());
    }

    /**
     * Reached only from setData inside its non-null check, which is why pickMeEndBroadcast is
     * dereferenced here without a guard.
     */
    private void changeAgentLayout() {
        if (!hasAgent()) {
            mNoAgentLayout.setVisibility(View.VISIBLE);
            mTvHasAgentLayout.setVisibility(View.GONE);
        } else {
            mNoAgentLayout.setVisibility(View.GONE);
            mTvHasAgentLayout.setVisibility(View.VISIBLE);
            // A null nickname is replaced with "" so the format call and the span length below do
            // not fail on null.
            String agentNickName = (pickMeEndBroadcast.sAgentNickName == null ? ""
                    : pickMeEndBroadcast.sAgentNickName);
            String format = String.format(ResourceUtils.getString(App.get(), R.string.br_pickme_adminreminder), agentNickName);
            SpannableString spannableString = new SpannableString(format);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#884dff"));
            // The color span covers the first nickname-length characters of the formatted text,
            // while the underline covers the whole string.
            spannableString.setSpan(colorSpan, 0, agentNickName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, format.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvHasAgentLayout.setText(spannableString);
        }
        // The chat link is hidden when there are no winners, whether the list is null or empty.
        if (pickMeEndBroadcast.vPMWinners == null || pickMeEndBroadcast.vPMWinners.size() == 0) {
            mTvChatWithWinner.setVisibility(View.GONE);
        }
    }

}
