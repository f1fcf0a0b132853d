/*
 * Shows a chooser where the user settles the final outcome of a guessing topic: one of the two
 * items in the result bean, or a third option whose label comes from a string resource. onCreate2
 * finds the views and fills in the option labels, and bindClickListeners then wires the clicks.
 * Each option click stores 1, 2 or 3 in selectedOption, and updateOptionSelection repaints the
 * rows and reports an event. Submit opens GuessingResultReDialog with the option name and topic
 * title. Only that dialog's confirm path calls submitResult, which sends the result through
 * GuessingApi and, on success, hands this dialog to IGuessingResultEndCallback. Submitting never
 * dismisses this chooser itself, so the callback decides what happens to it.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.EventTracker;
import app.guessing.GuessingApi;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.guessing.GuessingManagerData;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingSubmitResultResponse;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.functions.Consumer;

public class GuessingResultChooseDialog extends BaseDialog {

    //选择（0,未选择 1,第一项  2,第二项  3,第三项）
    private int selectedOption = 0;

    /**
     * May be null. Every read checks both this and getResultBean(), so missing data leaves the
     * option labels as the layout defines them and turns submitResult into a no-op.
     */
    private GuessingManagerData guessingData;

    private TextView titleText;
    private TextView option1Button;
    private TextView option2Button;
    private TextView option3Button;
    private TextView cancelButton;
    private TextView submitButton;
    private TextView vsText;

    private ImageView option1Check;
    private ImageView option2Check;
    private ImageView option3Check;
    /**
     * May be null. It is invoked only from the success branch of submitResult.
     */
    private IGuessingResultEndCallback resultCallback;

    public GuessingResultChooseDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, GuessingManagerData data, IGuessingResultEndCallback resultEndCallback) {
        super(context, dialogParams);
        this.guessingData = data;
        resultCallback = resultEndCallback;
    }

    /**
     * Nothing is sent unless the data, the result bean and the logged-in user info are all
     * present. For option 3, getOptionName returns "", so an empty option name is what gets
     * submitted.
     */
    private void submitResult() {
        if(guessingData != null && guessingData.getResultBean() != null && NLoginApi.getUserInfo2() != null){
            addDisposable(GuessingApi.submitResult(getOptionName(selectedOption), NLoginApi.getUserUdbId(), guessingData.getTopicId(), NLoginApi.getUserUdbId(), NLoginApi.getUserInfo2())
            .subscribe(new Consumer<GuessingSubmitResultResponse>() {
                @Override
                public void accept(GuessingSubmitResultResponse guessingSubmitResultResponse) throws Exception {
                    // On failure the error is only printed and the callback is not called, so this
                    // chooser stays open with its selection intact.
                    if(resultCallback != null){
                        resultCallback.onEnd(GuessingResultChooseDialog.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            }));
        }
    }

    /**
     * Maps 1 to item1 and 2 to item2. Any other value, including 0 and 3, or missing data, yields
     * "". For example, selectedOption 3 gives "", which GuessingResultReDialog then replaces with
     * the guessing_option3 string as its title.
     */
    private String getOptionName(int selectedOption) {
        if(guessingData != null && guessingData.getResultBean() != null){
            if(selectedOption == 1){
                return guessingData.getResultBean().getItem1();
            }else if(selectedOption == 2){
                return guessingData.getResultBean().getItem2();
            }
        }
        return "";
    }

    private void bindClickListeners() {
        // The option clicks only record the index and repaint the rows; nothing is sent to the
        // server until the confirm step.
        option1Button.setOnClickListener(v -> {
            selectedOption = 1;
            updateOptionSelection(selectedOption);
        });
        option2Button.setOnClickListener(v -> {
            selectedOption = 2;
            updateOptionSelection(selectedOption);
        });
        option3Button.setOnClickListener(v -> {
            selectedOption = 3;
            updateOptionSelection(selectedOption);
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "end_popup_cancel_click", "");
        });

        submitButton.setOnClickListener(v -> {
            // The name is computed before the 0 check. A tap with nothing selected returns early,
            // so no confirm dialog appears and no event is reported.
            String optionName = getOptionName(selectedOption);
            if(selectedOption == 0){
                return;
            }
            // Falls back to "" so that GuessingResultReDialog keeps the content text from its
            // layout.
            String topicTitle = guessingData != null && guessingData.getResultBean() != null ? guessingData.getResultBean().getTitle() : "";
            //确认
            DialogManager.create(getContext())
                    .setDialogClass(GuessingResultReDialog.class, optionName, topicTitle, new GuessingResultReDialog.IGuessReResultCallback() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Only the confirm dialog is dismissed here; this chooser stays open
                            // until resultCallback deals with it after a successful submit.
                            if(dialog != null){
                                dialog.dismiss();
                            }
                            //提交
                            submitResult();
                            // Option 3 is reported as "cancel" and options 1 and 2 as "normal",
                            // the same mapping used by updateOptionSelection.
                            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "confirm_popup_submit_click", "","result",selectedOption == 3?"cancel":"normal");
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            if(dialog != null){
                                dialog.dismiss();
                            }
                            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "confirm_popup_back_click", "");
                        }
                    }).show();
            // These two events fire as soon as the confirm dialog is shown, whether or not the
            // user later confirms.
            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "category_close_click", "","result",selectedOption == 3?"cancel":"normal");
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "end_popup_submit_click", "");
        });
    }

    /**
     * Each case gives the chosen row the selected background and a visible check mark, and resets
     * the other two rows to the common background with their marks gone. A value outside 1–3
     * changes nothing.
     */
    private void updateOptionSelection(int selectedOption) {
        switch (selectedOption) {
            case 1:
                option1Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_selected));
                option2Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_common));
                option3Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_common));
                option1Check.setVisibility(View.VISIBLE);
                option2Check.setVisibility(View.GONE);
                option3Check.setVisibility(View.GONE);
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "end_popup_result_click", "","result","normal");
                break;
            case 2:
                option1Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_common));
                option2Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_selected));
                option3Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_common));
                option1Check.setVisibility(View.GONE);
                option2Check.setVisibility(View.VISIBLE);
                option3Check.setVisibility(View.GONE);
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "end_popup_result_click", "","result","normal");
                break;
            case 3:
                option1Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_common));
                option2Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_common));
                option3Button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guessing_item_selected));
                option1Check.setVisibility(View.GONE);
                option2Check.setVisibility(View.GONE);
                option3Check.setVisibility(View.VISIBLE);
                // Picking the third option is tracked as "cancel", while the two items are tracked
                // as "normal".
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "end_popup_result_click", "","result","cancel");
                break;
        }
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // The layout must be set before findViewById, and bindClickListeners runs last because its
        // listeners dereference these views.
        setContentView(R.layout.dialog_guessing_end_result_choose);

        titleText = (TextView) findViewById(R.id.tv_guessing_title);
        option1Button = (TextView) findViewById(R.id.btn_guessing_option1);
        option2Button = (TextView) findViewById(R.id.btn_guessing_option2);
        option3Button = (TextView) findViewById(R.id.btn_guessing_option3);
        cancelButton = (TextView) findViewById(R.id.tv_guessing_cancel);
        submitButton = (TextView) findViewById(R.id.tv_guessing_submit);
        vsText = (TextView) findViewById(R.id.tv_guessing_vs);
        option1Check = (ImageView) findViewById(R.id.iv_guessing_option1_select);
        option2Check = (ImageView) findViewById(R.id.iv_guessing_option2_select);
        option3Check = (ImageView) findViewById(R.id.iv_guessing_option3_select);

        if(guessingData != null && guessingData.getResultBean() != null){
            option1Button.setText(guessingData.getResultBean().getItem1());
            option2Button.setText(guessingData.getResultBean().getItem2());
            // For example, items "A" and "B" show as "A vs B".
            vsText.setText(guessingData.getResultBean().getItem1() + " vs " + guessingData.getResultBean().getItem2());
        }
        // The third option always shows its string resource, even when the result data is missing.
        option3Button.setText(getContext().getResources().getString(R.string.guessing_option3));

        bindClickListeners();
    }

    /**
     * onEnd receives this chooser after the server accepts the submitted result.
     */
    public interface IGuessingResultEndCallback {
        void onEnd(BaseDialog dialog);
    }
}
