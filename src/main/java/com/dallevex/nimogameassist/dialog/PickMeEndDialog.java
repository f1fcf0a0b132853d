/*
 * Shows the end-of-event summary for a PickMe event from a PickMeEndBroadcast. The summary holds
 * the participant count, a second count that depends on the event type, followers gained, the
 * award and a list of winners. onCreate2 finds the views, attaches a PickMeEndAdapter to the list
 * and sets the listeners, and only then does bindData fill everything and send a show event. The
 * message-center and detail buttons both route to this dialog's onClick. There, the detail button
 * opens PickMeDialog2 for the event id through DialogManager.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;

import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.adapter.live.PickMeEndAdapter;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.TextDrawableUtils;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.calnorel.wup.pickmestruct.PMAwardInfo;
import com.calnorel.wup.pickmestruct.PMTaskInfo;
import com.calnorel.wup.pickmestruct.PickMeEndBroadcast;
import com.calnorel.wup.pickmestruct.PickMeWinner;

import java.util.ArrayList;
import java.util.List;

public class PickMeEndDialog extends BaseDialog {

    private PickMeEndAdapter adapter;

    private ImageView closeButton;
    /**
     * Built over the root view with a listener whose callbacks do nothing, so status changes and
     * retry taps have no effect here.
     */
    private DataStatusManager statusManager;

    private DataStatusManager.IDataStatusChangeListener statusListener;
    private TextView leftView;
    private TextView rightView;
    private TextView followNumView;
    private TextView awardView;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private LinearLayout infoLayout;
    private View winnerLayout;
    private TextView bottomButton;
    private TextView detailButton;

    private View noWinnerView;

    /**
     * Set once in the constructor. bindData and onClick tolerate null, but the helpers it calls
     * read it directly.
     */
    private PickMeEndBroadcast broadcast;

    public PickMeEndDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, PickMeEndBroadcast broadcast) {
        super(context, dialogParams);
        this.broadcast = broadcast;
    }

    /**
     * Checks whether the two counts fit side by side. Both text widths and the br_dp230 dimension
     * are in pixels. If their sum is larger, the layout turns vertical and start-aligned and both
     * views wrap their content. For example, widths of 150 and 120 px against a 230 px target give
     * 270, so the texts stack.
     */
    private void adjustInfoLayout() {
        float leftWidth = TextDrawableUtils.getTextWidth(leftView);
        float rightWidth = TextDrawableUtils.getTextWidth(rightView);
        float totalWidth = leftWidth + rightWidth;
        float targetWidth = ResourceUtil.getDimension(getContext(), R.dimen.br_dp230);
        if (totalWidth > targetWidth) {
            infoLayout.setGravity(Gravity.START);
            infoLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftView.getLayoutParams();
            leftParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            leftView.setLayoutParams(leftParams);
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightView.getLayoutParams();
            rightParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            rightView.setLayoutParams(rightParams);
        }
    }

    /**
     * Shows the winner section only when there is at least one winner. The detail link gets the
     * underline flag OR-ed into its existing paint flags.
     */
    private void updateWinnerLayout() {
        ArrayList<PickMeWinner> winners = broadcast.vPMWinners;
        if (winners == null || winners.size() == 0) {
            winnerLayout.setVisibility(View.GONE);
            return;
        }
        winnerLayout.setVisibility(View.VISIBLE);
        detailButton.setPaintFlags(detailButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * The view is hidden when the winner list is null or empty, and shown when the list has
     * entries.
     */
    private void updateNoWinnerLayout() {
        ArrayList<PickMeWinner> winners =broadcast.vPMWinners;
        if (winners == null || winners.size() == 0) {
            noWinnerView.setVisibility(View.GONE);
            return;
        }
        noWinnerView.setVisibility(View.VISIBLE);
    }

    private void jumpToMessageCenter() {
        NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().jumpToMessageCenter(getContext());
        EventTracker.reportPickmeResult(NLoginApi.getUserUdbId());
    }

    /**
     * True only when an agent uid is set, meaning non-zero, and it is not the logged-in user's own
     * uid.
     */
    private boolean hasAgent() {
        long agent = broadcast.lAgentUid;
        if (agent != 0L && agent != NLoginApi.getUserUdbId()) {
            return true;
        }

        return false;
    }

    /**
     * A null broadcast leaves every view as inflated and sends no show event. Negative counts are
     * clamped to 0 by Math.max. Event types 2 and 3 show likes and 4 and 5 show coins, both from
     * the task's iCurrentNum. Every other type shows the correct-comment count. Whichever value is
     * chosen is also the one sent with the show event at the end.
     */
    private void bindData() {
        if (broadcast == null) {
            return;
        }
        PMTaskInfo taskInfo = broadcast.tTaskInfo;
        String left = ResourceUtil.getString(getContext(), R.string.br_pickme_participants) + ": " + Math.max(broadcast.iParticNum, 0);
        String right;
        int eventType = broadcast.iEventType;
        int value = 0;
        if (eventType == 2 || eventType == 3) {
            value = Math.max(taskInfo != null ? taskInfo.iCurrentNum : 0, 0);
            right = ResourceUtils.getString(R.string.br_pickme_likes) + ": " + value;
        } else if (eventType == 4 || eventType == 5) {
            value = Math.max(taskInfo != null ? taskInfo.iCurrentNum : 0, 0);
            right = ResourceUtils.getString(R.string.br_pickme_coin_number) + ": " + value;
        } else {
            value = Math.max(broadcast.iComments, 0);
            right = ResourceUtils.getString(R.string.br_pickme_comment_correct) + ": " + value;
        }
        leftView.setText(left);
        rightView.setText(right);
        // The increase is formatted into the follow template and its first occurrence is colored.
        // For an increase of 12, the first "12" in the formatted text gets the span. If it is not
        // found, indexOf gives -1 and the text stays uncolored.
        if (broadcast.iFollowNumInc > 0) {
            String followNumString = "" + broadcast.iFollowNumInc;
            String followString = String.format(ResourceUtil.getString(getContext(), R.string.br_pickme_follow), followNumString);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(followString);
            int targetIndex = followString.indexOf(followNumString);
            if (targetIndex >= 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(getContext(), R.color.br_color_622df7)), targetIndex, targetIndex + followNumString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            followNumView.setText(spannableStringBuilder);
            followNumView.setVisibility(View.VISIBLE);
        } else {
            followNumView.setVisibility(View.GONE);
        }
        adjustInfoLayout();
        // A null list leaves the adapter untouched and carries on. An empty list shows the empty
        // view and returns early, so no award text and no show event are produced.
        List<PickMeWinner> winners = broadcast.vPMWinners;
        if (winners != null) {
            adapter.setWinners(winners);
            if (winners.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
        }
        awardView.setVisibility(View.VISIBLE);
        PMAwardInfo info = broadcast.tAwardInfo;
        if (info != null) {
            int awardType = info.iAwardType;
            // Award type 1 puts a "####" placeholder after the label and covers its four
            // characters with a coin icon scaled to 13dp. With a label "Awards", the placeholder
            // starts at index 8, so the span covers 8 to 12. The label before it keeps the index
            // above 0.
            if (awardType == 1) {
                String awardString = ResourceUtil.getString(getContext(), R.string.br_pickme_awards) + ": #### " + info.sAwardName;
                SpannableStringBuilder builder = new SpannableStringBuilder(awardString);
                int index = awardString.indexOf("####");
                if (index > 0) {
                    Bitmap coin = BitmapUtils.drawableToBitmap(ResourceUtil.getDrawable(getContext(), R.drawable.br_app_coin_icon));
                    coin = BitmapUtils.scale(coin, DensityUtil.dip2px(getContext(), 13));
                    VerticalImageSpan imageSpan = new VerticalImageSpan(getContext(), coin, true);
                    builder.setSpan(imageSpan, index, index + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                awardView.setText(builder);
            } else if (awardType == 7) {
                awardView.setText(ResourceUtil.getString(getContext(), R.string.br_pickme_awards) + ": " + info.sAwardName);
                updateNoWinnerLayout();
            } else if (awardType == 2) {
                awardView.setText(ResourceUtil.getString(getContext(), R.string.br_pickme_awards) + ": " + info.sAwardName);
                updateWinnerLayout();
            }
        }

        // Reached only when the winner list is null or non-empty.
        EventTracker.reportShowPickmeResult(NLoginApi.getUserUdbId(), hasAgent(), broadcast.iFollowNumInc, value);
    }

    private void initListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View view) {
            }
        };
        statusManager = new DataStatusManager(findViewById(R.id.pickme_end_root), statusListener);

        detailButton.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    /**
     * The order matters. initListeners needs the buttons and the root view to be found already,
     * and bindData needs the adapter to exist.
     */
    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(R.layout.layout_pickme_end_view);
        closeButton = (ImageView) findViewById(R.id.pickme_end_close);
        awardView = (TextView) findViewById(R.id.pickme_end_award);
        emptyView = (TextView) findViewById(R.id.pickme_end_empty);
        recyclerView = (RecyclerView) findViewById(R.id.pickme_end_list);

        infoLayout = (LinearLayout) findViewById(R.id.pickme_end_number_layout);

        leftView = (TextView) findViewById(R.id.pickme_end_number_left);
        followNumView = (TextView) findViewById(R.id.pickme_follow_number);
        rightView = (TextView) findViewById(R.id.pickme_end_number_right);
        winnerLayout = findViewById(R.id.pickme_end_winner_layout);
        bottomButton = (TextView) findViewById(R.id.pickme_end_go_center);
        detailButton = findViewById(R.id.pickme_end_detail);
        noWinnerView = findViewById(R.id.pickme_end_no_winner);
        adapter = new PickMeEndAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        initListeners();
        bindData();
    }

    @Override
    public void onClick(View v) {
        if (v == bottomButton) {
            jumpToMessageCenter();
        } else if (v == detailButton) {
            // With no broadcast, the detail dialog is opened with event id 0.
            long lEvtId = broadcast == null ? 0 : broadcast.lEvtId;
            DialogManager
                    .create(getContext())
                    .setDialogClass(PickMeDialog2.class, String.valueOf(lEvtId))
                    .show();

            EventTracker.reportAgentSettingResult(NLoginApi.getUserUdbId(), hasAgent());
        }
    }
}
