/*
 * Builds a bottom-anchored form for starting a poll: a theme, two required choices, a third choice
 * that becomes optional when the remote config value show_vote_new_feature is 1, and a horizontal
 * row of duration options. onCreate2 binds the views, reads that flag, styles the rule lines,
 * prefills the inputs from voteData or from the saved JSON preference, then wires the listeners
 * and computes the first submit state. Every text change re-runs validation. A valid submit builds
 * VoteDialogParams, opens a VoteSituationDialog through DialogManager, hands it to the listener
 * and dismisses this dialog. dismiss always passes the current inputs to the listener, writes them
 * to the preference that fillVoteData reads back later, and reports which field was left blank.
 * The dialog registers with EventBus in onCreate and unregisters in dismiss, and a
 * VoteContentChangeEvent replaces voteData and refills the form.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.prefs.PrefHelper;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.GsonUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.vote.dialog.VoteHistoryDialog;
import com.dallevex.nimogameassist.vote.event.VoteContentChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import vote.VoteDialogParams;
import vote.VoteInfo2;
import org.greenrobot.eventbus.Subscribe;

public class VoteDialog extends BaseDialog {
    /**
     * Colors the leading asterisk of each rule line and of the tip text.
     */
    private static final int redColor = Color.argb(0xFF, 0xEB, 0x35, 0x22);
    /**
     * Colors the quoted 1-based index inside each rule line.
     */
    private static final int purpleColor = Color.argb(0xFF, 0x62, 0x2D, 0xF7);
    /**
     * Passed on to the VoteSituationDialog created on submit.
     */
    private View anchorView;
    private Activity activity;
    private IVoteDialogListener listener;
    private VoteSituationDialog voteWindow;
    private EditText themeInput;
    private EditText choice1Input;
    private EditText choice2Input;
    private EditText choice3Input;
    private TextView noticeView;
    private TextView submitButton;
    private RecyclerView durationList;
    private DurationAdapter durationAdapter;
    private ImageView helpButton;
    private ImageView docOpenButton;
    private ImageView docCloseButton;
    private TextView rulesView;
    private LinearLayout durationPanel;
    private RelativeLayout docPanel;
    private TextView errorView;
    private TextView tipView;
    private TextView firstRuleView;
    private TextView secondRuleView;
    private TextView thirdRuleView;
    /**
     * Built in onCreate2 from the three rule views; setupRuleTexts writes one formatted line into
     * each entry in order.
     */
    private TextView[] ruleViews;
    /**
     * These four caches are refreshed from the inputs by updateSubmitEnabled, by the submit click
     * and by dismiss before each use.
     */
    private String themeText;
    private String choice1Text;
    private String choice2Text;
    private String choice3Text;
    /// 时长（单位：秒）
    private int selectedDuration = 30;
    /// 所支持的投票时长
    private int[] durationOptions = {30, 60, 120, 300, 600, 1200};
    private int typeChoice1 = 1;
    private int typeChoice2 = 2;
    private int typeChoice3 = 3;
    private int typeChoice4 = 4;
    private int typeChoice5 = 5;
    private int typeChoice6 = 6;
    private int typeChoice7 = 7;
    /**
     * Sent as the time type on submit; selectDuration updates it together with selectedDuration so
     * the pair stays matched.
     */
    private int durationType = typeChoice1;
    /// 各投票时长对应的类型
    private int[] durationTypes = {typeChoice1, typeChoice2, typeChoice4, typeChoice6, typeChoice7, typeChoice5};
    /// 表示投票数据是否被提交
    private boolean submitted = false;
    /**
     * Comes from the constructor, from a VoteContentChangeEvent, or from the saved preference when
     * it is null; when its isEnabled() is true, the submit and close handlers also report the
     * "again" events.
     */
    private VoteInfo2 voteData;
    /**
     * Read from remote config in onCreate2 before setupRuleTexts and fillVoteData use it; it
     * decides whether choice 3 is required and whether the last rule line gets a red asterisk.
     */
    private boolean newFeatureEnabled = false;

    /**
     * Only stores references; the views do not exist until onCreate2 runs.
     */
    public VoteDialog(@NonNull Context context,
                      DialogManager.DialogParams dialogParams,
                      View anchorView,
                      Activity activity,
                      IVoteDialogListener listener,
                      VoteInfo2 voteData) {
        super(context, R.style.br_commonDialog, dialogParams);
        this.anchorView = anchorView;
        this.activity = activity;
        this.listener = listener;
        this.voteData = voteData;
    }


    /**
     * Shared by all four inputs. Only onTextChanged does any work, re-checking the submit button
     * on every edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Checks the fields in order and disables the button at the first one that is blank after
     * trimming. For example, a theme of "  " disables it even when every choice is filled. The
     * cached text fields are refreshed as a side effect.
     */
    private void updateSubmitEnabled() {
        themeText = themeInput.getText().toString();
        choice1Text = choice1Input.getText().toString();
        choice2Text = choice2Input.getText().toString();
        choice3Text = choice3Input.getText().toString();
        /// 有一项为空的话，则提交按钮不可用
        if (themeText == null || choice1Text == null || choice2Text == null || choice3Text == null) {
            submitButton.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(themeText.trim())) {
            submitButton.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(choice1Text.trim())) {
            submitButton.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(choice2Text.trim())) {
            submitButton.setEnabled(false);
            return;
        }
        // With the flag on, a blank choice 3 still leaves the button enabled.
        if (!newFeatureEnabled) {//新逻辑Choice3可不填
            if (TextUtils.isEmpty(choice3Text.trim())) {
                submitButton.setEnabled(false);
                return;
            }
        }
        submitButton.setEnabled(true);
    }


    /**
     * Must run after onCreate2 has created the inputs and durationAdapter. When voteData is null
     * it parses the JSON that dismiss stored under prefs_vote_data/key_vote_data. An empty stored
     * string leaves voteData null, and the inputs keep their current text.
     */
    private void fillVoteData() {
        if (voteData == null) {
            String str = PrefHelper.readString("prefs_vote_data", "key_vote_data", "");
            if (!TextUtils.isEmpty(str)) {
                voteData = GsonUtil.fromJson(str, VoteInfo2.class);
            }
        }
        if (voteData != null) {
            // The inputs are filled from title, subtitle, imageUrl and url in that order, and a
            // null value becomes an empty string. Once bindListeners has run, each setText fires
            // textWatcher, which refreshes the submit state.
            themeInput.setText(voteData.getTitle() != null ? voteData.getTitle() : "");
            choice1Input.setText(voteData.getSubtitle() != null ? voteData.getSubtitle() : "");
            choice2Input.setText(voteData.getImageUrl() != null ? voteData.getImageUrl() : "");
            choice3Input.setText(voteData.getUrl() != null ? voteData.getUrl() : "");
            int count = voteData.getCount();
            // The count is matched against durationOptions. A count that is not one of the options
            // leaves the current selection unchanged, but the list is still redrawn.
            durationAdapter.selectDuration(count);
        }
        // For business type 2, all four hints are replaced with a different set of strings.
        if (GalneNexPrefs.businessType.get() == 2) {
            themeInput.setHint(App.get().getResources().getString(2131824280));
            choice1Input.setHint(App.get().getResources().getString(2131824278));
            choice2Input.setHint(App.get().getResources().getString(2131824276));
            choice3Input.setHint(App.get().getResources().getString(2131824277));
        }
        // Seven rule strings are joined with one blank line between each pair.
        String rulesStr = getContext().getResources().getString(2131822215)+"\n\n" +
                getContext().getResources().getString(2131822216)+"\n\n" +
                getContext().getResources().getString(2131822217)+"\n\n" +
                getContext().getResources().getString(2131822218)+"\n\n" +
                getContext().getResources().getString(2131822219)+"\n\n" +
                getContext().getResources().getString(2131822220)+"\n\n" +
                getContext().getResources().getString(2131822221);
        rulesView.setText(rulesStr);
    }

    /**
     * Opens the history dialog on top of this one without closing it, then reports the click with
     * the current room type as category_id. The user id falls back to 0 when there is no user
     * info.
     */
    private void openVoteHistory(View view) {
        // 进入历史投票
        DialogManager.create(activity)
                .setDialogClass(VoteHistoryDialog.class)
                .show();
        HashMap<String, String> map = new HashMap<>();
        map.put("category_id", GalneNexPrefs.roomType.get().toString());
        EventTracker.reportMapEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "click/vote_history_entrance", map);

    }

    /**
     * Runs after fillVoteData, so the initial prefill does not go through textWatcher; that is why
     * onCreate2 calls updateSubmitEnabled explicitly afterwards.
     */
    private void bindListeners() {
        themeInput.addTextChangedListener(textWatcher);
        choice1Input.addTextChangedListener(textWatcher);
        choice2Input.addTextChangedListener(textWatcher);
        choice3Input.addTextChangedListener(textWatcher);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the inputs instead of trusting the cached values.
                themeText = themeInput.getText().toString();
                choice1Text = choice1Input.getText().toString();
                choice2Text = choice2Input.getText().toString();
                choice3Text = choice3Input.getText().toString();
                // The start click is reported before validation on every tap. The "again" event
                // follows only when the current voteData is enabled.
                EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "votelaunch_start_click", "");
                if (voteData != null && voteData.isEnabled()) {
                    EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "revotelaunch_startagain_click", "");
                }
                // Validation follows the same order as updateSubmitEnabled. The first blank field
                // shows the error view and reports which field it was. A blank theme uses one
                // message resource, and blank choices use another.
                if (
                        (themeText == null || choice1Text == null || choice2Text == null || choice3Text == null)
                ) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(getContext().getResources().getString(2131823410));
                }else {
                    if (TextUtils.isEmpty(themeText.trim())) {
                        String fromTag = "votelaunch_start_fail";
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setText(getContext().getResources().getString(2131823410));
                        EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "theme");
                    } else if (TextUtils.isEmpty(choice1Text.trim())) {
                        String fromTag = "votelaunch_start_fail";
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setText(getContext().getResources().getString(2131823397));
                        EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "choise1");
                    } else if (TextUtils.isEmpty(choice2Text.trim())) {
                        String fromTag = "votelaunch_start_fail";
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setText(getContext().getResources().getString(2131823397));
                        EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "choise2");
                    } else {
                        if (!newFeatureEnabled) {//新逻辑Choice3可不填
                            if (TextUtils.isEmpty(choice3Text.trim())) {
                                String fromTag = "votelaunch_start_fail";
                                errorView.setVisibility(View.VISIBLE);
                                errorView.setText(getContext().getResources().getString(2131823397));
                                EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "choise3");
                                // This branch sits inside the else path, so the return is what
                                // stops a blank required choice 3 from going on to submission.
                                return;
                            }
                        }
                        // The mode is 1 when choice 3 has non-blank text and 0 otherwise. For
                        // example, with the flag on and choice 3 empty, the vote is sent with mode
                        // 0 and only two real options.
                        int voteMode = 0;
                        if (!TextUtils.isEmpty(choice3Text.trim())) {
                            voteMode = 1;
                        }
                        submitted = true;
                        errorView.setVisibility(View.INVISIBLE);
                        VoteDialogParams voteDialogParams = new VoteDialogParams();
                        // The total duration and the remaining time both start at
                        // selectedDuration, and the paired durationType goes in as the time type.
                        voteDialogParams
                                .setTitle(themeText)
                                .setOption1(choice1Text)
                                .setOption2(choice2Text)
                                .setOption3(choice3Text)
                                .setDurationSeconds(selectedDuration)
                                .setRemainingTime(selectedDuration)
                                .setTimeType(durationType)
                                .setVoteMode(voteMode);
                        // The cast relies on DialogManager returning an instance of the class it
                        // was given.
                        voteWindow = (VoteSituationDialog) DialogManager.create(activity)
                                .setDialogClass(VoteSituationDialog.class, anchorView, activity, voteDialogParams, false)
                                .show();
                        // The same listener is attached to the new dialog before onVoteStarted
                        // hands that dialog over; the listener may be null.
                        voteWindow.setDialogListener(listener);
                        if (listener != null) {
                            listener.onVoteStarted(voteWindow);
                        }
                        // dismiss also saves the submitted texts and runs the close-reason
                        // reporting.
                        dismiss();
                    }
                }
            }
        });
        helpButton.setOnClickListener(v -> openVoteHistory(v));
        docOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The document panel takes the place of the duration panel. The visibility guards
                // make repeated taps on either button do nothing.
                if (docPanel.getVisibility() == View.GONE) {
                    durationPanel.setVisibility(View.GONE);
                    docPanel.setVisibility(View.VISIBLE);
                }
                // Reported on every tap, even when the document panel is already open.
                EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "votelaunch_gamedoc_click", "");
            }
        });
        docCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (docPanel.getVisibility() == View.VISIBLE) {
                    durationPanel.setVisibility(View.VISIBLE);
                    docPanel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Formats one template per rule view with the quoted 1-based index, so i = 0 gives "\"1\"".
     * Each line gets a red "*" prefix, except the last line when the flag is on. The purple span
     * is placed at the position indexOf finds after the prefix, so for prefixed lines the offset
     * already includes the asterisk.
     */
    private void setupRuleTexts() {
        for (int i = 0; i < ruleViews.length; i++) {
            String item = App.getResources().getString(2131824288);
            String indexStr = "\"" + (i + 1) + "\"";
            String value = String.format(item, indexStr);
            if (newFeatureEnabled && i == ruleViews.length - 1) {
            } else {
                value = "*" + value;
            }
            int index = value.indexOf(indexStr);
            SpannableString spannableString = new SpannableString(value);
            if (newFeatureEnabled && i == ruleViews.length - 1) {
            } else {
                ForegroundColorSpan redColorSpan = new ForegroundColorSpan(redColor);
                spannableString.setSpan(redColorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            ForegroundColorSpan purpleColorSpan = new ForegroundColorSpan(purpleColor);
            spannableString.setSpan(purpleColorSpan, index, index + indexStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ruleViews[i].setText(spannableString);
        }
        // The tip line always gets a red leading asterisk.
        String ti =   "*" + App.getResources().getString(2131823409);
        SpannableString spannableString = new SpannableString(ti);
        ForegroundColorSpan redColorSpan = new ForegroundColorSpan(redColor);
        spannableString.setSpan(redColorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tipView.setText(spannableString);
    }

    /**
     * 上报关闭弹框时未填写的内容
     * @param theme 主题
     * @param choice1 选项1
     * @param choice2 选项2
     * @param choice3 选项3
     */
    private void reportCloseReason(String theme,String choice1,String choice2,String choice3){
        // The reporting uses TextUtils.isEmpty without trim, so a field holding only spaces counts
        // as filled here, unlike in validation.
        String reduplicateTag = "revotelaunch_startagain_close";
        if (voteData != null && voteData.isEnabled()) {
            EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, reduplicateTag, "");
        }
        String fromTag = "votelaunch_close_click";
        // When all four fields are empty, a single event with the value "all fill" is sent.
        // Otherwise only the first empty field in the order theme, choice 1, choice 2, choice 3 is
        // reported. For example, theme "a" with an empty choice 1 reports "choise1", and nothing
        // is sent when all four are filled.
        if (TextUtils.isEmpty(theme) && TextUtils.isEmpty(choice1) && TextUtils.isEmpty(choice2) && TextUtils.isEmpty(choice3)) {
            EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "all fill");
            return;
        } else if (TextUtils.isEmpty(theme)) {
            EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "theme");
        } else if (TextUtils.isEmpty(choice1)) {
            EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "choise1");
        } else if (TextUtils.isEmpty(choice2)) {
            EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "choise2");
        } else if (TextUtils.isEmpty(choice3)) {
            EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, fromTag, "", "unfil", "choise3");
        }
    }
    /**
     * Shows one RadioButton per entry of durationOptions. The selection lives in the outer fields
     * rather than in the buttons, and every change redraws the whole list.
     */
    class DurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The parameter shadows the outer field, which is why the assignment goes through
         * VoteDialog.this. A value that is not an option, such as 45, changes nothing apart from
         * the redraw.
         */
        public void selectDuration(int selectedDuration) {
            for (int i = 0; i < durationOptions.length; i++) {
                if (selectedDuration == durationOptions[i]) {
                    VoteDialog.this.selectedDuration = durationOptions[i];
                    durationType = durationTypes[i];
                    break;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return durationOptions.length;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RadioButton radioButton = (RadioButton) holder.itemView;
            // Values under 60 are shown in seconds and the rest in whole minutes by integer
            // division: 30 gives "30s" and 1200 gives "20min".
            if (durationOptions[position] < 60) {
                radioButton.setText(durationOptions[position] + "s");
            } else {
                radioButton.setText(durationOptions[position] / 60 + "min");
            }
            // The checked state and the text color are recomputed on every bind, so recycled
            // buttons do not keep the previous selection.
            radioButton.setChecked(selectedDuration == durationOptions[position]);
            radioButton.setTextColor(radioButton.getResources().getColor(selectedDuration == durationOptions[position] ? R.color.br_622DF7 : 2131099778));
            // The click handler is rebound on each bind and captures this position's option.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDuration(durationOptions[position]);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Buttons are built in code. Clearing the button drawable hides the radio circle, and
            // each button is 90 by 32 dp converted to pixels.
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(parent.getResources().getDrawable(2131233341));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextSize(14);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(parent.getContext(), 90), DensityUtil.dip2px(parent.getContext(), 32)));
            DurationViewHolder durationViewHolder = new DurationViewHolder(radioButton);
            return durationViewHolder;
        }
    }

    class DurationViewHolder extends RecyclerView.ViewHolder {

        public DurationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The order of steps matters. The flag is read before the hint and setupRuleTexts use it. The
     * adapter is created before fillVoteData calls selectDuration. Listeners are bound after the
     * prefill, and the submit state is computed last.
     */
    @Override
    protected void onCreate2() {
        setContentView(2131493653);

        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Targets 65 % of the full display height; for example, 2000 px gives 1300.
            lp.height = (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
            lp.gravity = Gravity.BOTTOM;
        }
        newFeatureEnabled = SreConfigManager.getInstance().getIntConfig("show_vote_new_feature", 0) == 1;
        durationPanel = findViewById(R.id.duration_chooser);
        themeInput = findViewById(R.id.input_theme);
        choice1Input = findViewById(R.id.input_choice1);
        choice2Input = findViewById(R.id.input_choice2);
        choice3Input = findViewById(R.id.input_choice3);
        noticeView = findViewById(R.id.tip_for_duration);
        submitButton = findViewById(R.id.submit_btn);
        durationList = findViewById(R.id.duration_list);
        helpButton = findViewById(R.id.help_btn);
        docOpenButton = findViewById(R.id.game_doc_btn);
        docPanel = findViewById(R.id.rulers_doc_page);
        docCloseButton = findViewById(R.id.game_doc_close);
        rulesView = findViewById(R.id.rulers_view);
        errorView = findViewById(R.id.error_view);
        errorView.setVisibility(View.INVISIBLE);
        tipView = findViewById(R.id.tip_for_others);
        firstRuleView = findViewById(R.id.first_item);
        secondRuleView = findViewById(R.id.second_item);
        thirdRuleView = findViewById(R.id.third_item);
        ruleViews = new TextView[]{firstRuleView, secondRuleView, thirdRuleView};
        // The choice 3 hint depends on whether that field is optional.
        choice3Input.setHint(newFeatureEnabled? App.get().getResources().getString(2131824274) : App.get().getResources().getString(2131824275));
        setupRuleTexts();
        durationList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        durationList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Leaves an 8 dp gap to the right of each duration button.
                outRect.right = DensityUtil.dip2px(App.get(), 8);
            }
        });
        durationAdapter = new DurationAdapter();
        durationList.setAdapter(durationAdapter);
        fillVoteData();
        bindListeners();
        updateSubmitEnabled(); //投票弹框，提交按钮置灰判断
        EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "votelaunch_show", "");
    }

    /**
     * Runs on both a plain close and a successful submit. It snapshots the inputs and the selected
     * duration, gives them to the listener, and writes the JSON that fillVoteData reads on the
     * next opening.
     */
    @Override
    public void dismiss() {
        themeText = themeInput.getText().toString();
        choice1Text = choice1Input.getText().toString();
        choice2Text = choice2Input.getText().toString();
        choice3Text = choice3Input.getText().toString();
        VoteInfo2 voteInfo = new VoteInfo2(themeText, choice1Text, choice2Text, choice3Text, selectedDuration, false);
        if (listener != null) {
            listener.onSave(voteInfo);
        }
        PrefHelper.writeString("prefs_vote_data", "key_vote_data", voteInfo.toJson());
        reportCloseReason(themeText,choice1Text,choice2Text,choice3Text);
        // Unregisters before the dialog goes away, so content-change events stop refilling views
        // that are no longer shown.
        EventBusUtil.unregisterIfPresent(this);
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in dismiss; registerIfAbsent avoids a second registration when
        // onCreate runs again on the same instance.
        super.onCreate(savedInstanceState);
        EventBusUtil.registerIfAbsent(this);
    }

    /**
     * Delivered on the main thread because the handler writes to views. A null event payload makes
     * fillVoteData fall back to the saved preference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoteContentChangeEvent event) {
        voteData = event.getData();
        fillVoteData();
    }

    /**
     * After super.show, this reapplies full width and bottom gravity and commits them with
     * setAttributes; the height is not changed here.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }
    /**
     * onVoteStarted receives the dialog opened on submit, and onSave receives every snapshot taken
     * in dismiss.
     */
    public interface IVoteDialogListener {
        void onVoteStarted(VoteSituationDialog voteSituationDialog);

        void onSave(VoteInfo2 voteInfo);

        void onCancel();
    }
}
