/*
 * Shows a bottom-anchored form that creates a new two-option guessing topic or edits an existing
 * one. The form offers a choice between two currency tabs and an end-time picker. onCreate2 binds
 * the views, fills them from the edit data when there is any, wires the listeners and then asks
 * the server for the chip permission; the reply can hide the coin tab and switch the selection.
 * Pressing submit runs checkInput, builds a fresh GuessingAddData from the fields and passes it
 * through submit to either the update or the add request. The fields currencyType and timeType are
 * shared state: tab clicks, the permission reply and the time picker write them, and the requests
 * read them. Results reach the caller only through IGuessingAddCallback, and no code here
 * dismisses the dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.analytics.EventTracker;
import app.guessing.GuessingApi;
import app.log2.Logger2;
import app.prefs.PrefHelper;
import app.widget.ViewVisibilityKt;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.TimeDurationData;
import com.dallevex.nimogameassist.bean.guessing.GuessingAddData;
import com.dallevex.nimogameassist.bean.guessing.TimeType;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingAddTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingHasPermissionResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingUpdateTopicResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

public class GuessingAddDialog extends BaseDialog {
    private View coinTab;
    private TextView coinLabel;
    private View beanTab;
    private View beanNoPermissionTab;
    private TextView beanLabel;
    private TextView submitText;
    private EditText topicEdit;
    private IGuessingAddCallback callback;
    /**
     * Topic being edited, or null when creating. Its presence chooses update over add, prefills
     * the form and keeps its stored currency when the permission reply arrives.
     */
    private GuessingAddData editData;
    /**
     * End-time choice that is sent as the topic's time type. It starts at 5, onCreate2 overwrites
     * it with the edit data, and each pick in the time dialog replaces it.
     */
    private int timeType = 5;
    private ImageView closeImage;
    private EditText optionAEdit;
    private EditText optionBEdit;
    private TextView endTimeText;
    private TextView noPermissionTag;
    /**
     * Selected currency: 1 for the bean tab and 2 for the coin tab, as onClick sets them. It
     * starts at 2 and is read by both requests and by reportAddTheme.
     */
    private int currencyType = 2;

    /**
     * Receives each outcome. onClose comes only from the close icon, and onSuccess and onError
     * come only from the add or update replies.
     */
    public interface IGuessingAddCallback {
        void onClose(BaseDialog baseDialog);

        void onError(BaseDialog baseDialog, Throwable throwable);

        void onSuccess(BaseDialog baseDialog, GuessingAddData guessingAddData);
    }

    public GuessingAddDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, IGuessingAddCallback iGuessingAddCallback, GuessingAddData guessingAddData) {
        super(context, R.style.br_commonDialog, dialogParams);
        this.callback = iGuessingAddCallback;
        this.editData = guessingAddData;
        if (this.editData != null) {
            // A stored currency of 0 counts as unset and keeps the default 2; any other value,
            // such as 1, replaces it.
            this.currencyType = this.editData.getCurrencyType() == 0 ? this.currencyType : this.editData.getCurrencyType();
        }
    }

    // Updates the existing topic when editing, otherwise adds a new one.
    private void submit(GuessingAddData guessingAddData) {
        // Without logged-in user info no request is sent and no callback fires, so the form simply
        // stays open.
        if (guessingAddData == null || NLoginApi.getUserInfo2() == null) {
            return;
        }
        if (this.editData != null) {
            updateTopic(guessingAddData);
        } else {
            addTopic(guessingAddData);
        }
    }

    private void addTopic(final GuessingAddData guessingAddData) {
        // If either option is empty, the method returns here with no toast and no callback;
        // updateTopic has no such check.
        if (guessingAddData == null || TextUtils.isEmpty(guessingAddData.getGuessingA()) || TextUtils.isEmpty(guessingAddData.getGuessingB())) {
            return;
        }
        addDisposable(GuessingApi.addTopic(this.currencyType, guessingAddData, GalneNexPrefs.roomId.get().longValue(), NLoginApi.getUserUdbId(), NLoginApi.getUserInfo2()).subscribe(new Consumer<GuessingAddTopicResponse>() {
            @Override
            public void accept(GuessingAddTopicResponse guessingAddTopicResponse) throws Exception {
                ToastUtil2.showText(GuessingAddDialog.this.getContext().getResources().getString(2131821109), Toast.LENGTH_SHORT);
                // The server's guess id becomes the topic id only when every level of the response
                // is present; otherwise the caller gets the data with its topic id unchanged.
                if (guessingAddTopicResponse != null && guessingAddTopicResponse.getData() != null && guessingAddTopicResponse.getData().getResult() != null) {
                    guessingAddData.setTopicId(guessingAddTopicResponse.getData().getResult().getGuessId());
                }
                if (GuessingAddDialog.this.callback != null) {
                    GuessingAddDialog.this.callback.onSuccess(GuessingAddDialog.this, guessingAddData);
                }
                HashMap hashMap = new HashMap();
                hashMap.put("result", "success");
                // The time field is the raw time type plus a suffix, so a time type of 10 is
                // reported as "10min".
                hashMap.put("time", guessingAddData.getTimeType() + "min");
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "add_panel_submit_lick", hashMap);
                // The currency event is sent only after a successful add, never after an update.
                GuessingAddDialog.this.reportAddTheme();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed add shows a toast, passes the error to the callback and logs the same
                // event with result "fail".
                throwable.printStackTrace();
                ToastUtil2.showText(GuessingAddDialog.this.getContext().getResources().getString(2131821370), Toast.LENGTH_SHORT);
                if (GuessingAddDialog.this.callback != null) {
                    GuessingAddDialog.this.callback.onError(GuessingAddDialog.this, throwable);
                }
                HashMap hashMap = new HashMap();
                hashMap.put("result", "fail");
                hashMap.put("time", guessingAddData.getTimeType() + "min");
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "add_panel_submit_lick", hashMap);
            }
        }));
    }

    private void updateTopic(final GuessingAddData guessingAddData) {
        addDisposable(GuessingApi.updateTopic(this.currencyType, guessingAddData, GalneNexPrefs.roomId.get().longValue(), NLoginApi.getUserUdbId(), NLoginApi.getUserInfo2()).subscribe(new Consumer<GuessingUpdateTopicResponse>() {
            @Override
            public void accept(GuessingUpdateTopicResponse guessingUpdateTopicResponse) throws Exception {
                // A successful update shows a toast and passes the submitted data on, but sends no
                // tracking event.
                ToastUtil2.showText(GuessingAddDialog.this.getContext().getResources().getString(2131822511), Toast.LENGTH_SHORT);
                if (GuessingAddDialog.this.callback != null) {
                    GuessingAddDialog.this.callback.onSuccess(GuessingAddDialog.this, guessingAddData);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Both the toast and onError depend on a callback being set.
                if (GuessingAddDialog.this.callback != null) {
                    ToastUtil2.showText(GuessingAddDialog.this.getContext().getResources().getString(2131821370), Toast.LENGTH_SHORT);
                    GuessingAddDialog.this.callback.onError(GuessingAddDialog.this, throwable);
                }
            }
        }));
    }

    // Validates topic, both options and the end time; shows a toast on the first failure.
    private boolean checkInput() {
        boolean valid = true;
        try {
            // The topic must contain at least one non-blank character; a null or all-space topic
            // skips to the separate message shown below.
            if (this.topicEdit != null && this.topicEdit.getText() != null && !TextUtils.isEmpty(this.topicEdit.getText().toString()) && !TextUtils.isEmpty(this.topicEdit.getText().toString().trim())) {
                // Lengths are measured after trimming, which allows up to 15 characters for the
                // topic and 5 per option; "  abc  " counts as 3.
                if (this.topicEdit.getText().toString().trim().length() > 15) {
                    ToastUtil2.showText(getContext().getResources().getString(2131821370), Toast.LENGTH_SHORT);
                    valid = false;
                } else if (this.optionAEdit == null || this.optionAEdit.getText() == null || TextUtils.isEmpty(this.optionAEdit.getText().toString()) || TextUtils.isEmpty(this.optionAEdit.getText().toString().trim())) {
                    ToastUtil2.showText(getContext().getResources().getString(2131821370), Toast.LENGTH_SHORT);
                    valid = false;
                } else if (this.optionAEdit.getText().toString().trim().length() > 5) {
                    ToastUtil2.showText(getContext().getResources().getString(2131821370), Toast.LENGTH_SHORT);
                    valid = false;
                } else if (this.optionBEdit == null || this.optionBEdit.getText() == null || TextUtils.isEmpty(this.optionBEdit.getText().toString()) || TextUtils.isEmpty(this.optionBEdit.getText().toString().trim())) {
                    ToastUtil2.showText(getContext().getResources().getString(2131821370), Toast.LENGTH_SHORT);
                    valid = false;
                } else if (this.optionBEdit.getText().toString().trim().length() > 5) {
                    ToastUtil2.showText(getContext().getResources().getString(2131821370), Toast.LENGTH_SHORT);
                    valid = false;
                } else if (this.optionAEdit.getText() == null || this.optionBEdit.getText() == null || this.optionAEdit.getText().toString() == null || this.optionBEdit.getText().toString() == null || !this.optionAEdit.getText().toString().trim().equals(this.optionBEdit.getText().toString().trim())) {
                    valid = this.endTimeText != null && !TextUtils.isEmpty(this.endTimeText.getText().toString());
                } else {
                    ToastUtil2.showText(getContext().getResources().getString(2131821370), Toast.LENGTH_SHORT);
                    valid = false;
                }
                return valid;
            }
            ToastUtil2.showText(getContext().getResources().getString(2131821364), Toast.LENGTH_SHORT);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void requestChipGuessPermission() {
        // The check runs asynchronously after the views are built, so the tabs first appear as
        // laid out and may change when the reply arrives.
        addDisposable(GuessingApi.hasChipPermission(NLoginApi.getUserUdbId(), NLoginApi.getUserInfo2()).subscribe(response -> onPermissionResponse(response), error -> onPermissionError(error)));
    }

    private void onPermissionResponse(GuessingHasPermissionResponse guessingHasPermissionResponse) throws Exception {
        // A null reply or any code other than 200 leaves the tabs and currencyType untouched.
        if (guessingHasPermissionResponse == null || guessingHasPermissionResponse.getCode() != 200) {
            Logger2.log("request hasChipGuessPermission response failed");
            return;
        }
        Logger2.log("request hasChipGuessPermission success:" + guessingHasPermissionResponse);
        // When the result is false, the coin tab is hidden and the bean tab and its no-permission
        // companion are shown.
        if (!guessingHasPermissionResponse.getData().isResult()) {
            ViewVisibilityKt.setGone(this.coinTab);
            ViewVisibilityKt.setVisible(this.beanTab);
            ViewVisibilityKt.setVisible(this.beanNoPermissionTab);
            // A new topic takes the only currency left; an edited one keeps its stored currency.
            if (this.editData == null) {
                this.currencyType = 1;
            }
            updateCurrencyTabs();
            // With the coin tab hidden, the bean tab's start margin is set to 0; the allowed
            // branch below restores it to the 15dp dimension.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.beanTab.getLayoutParams();
            marginLayoutParams.setMarginStart(0);
            this.beanTab.setLayoutParams(marginLayoutParams);
            return;
        }
        ViewVisibilityKt.setVisible(this.coinTab);
        ViewVisibilityKt.setVisible(this.beanTab);
        ViewVisibilityKt.setGone(this.beanNoPermissionTab);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.beanTab.getLayoutParams();
        marginLayoutParams2.setMarginStart((int) ResourceUtil.getDimension(getContext(), R.dimen.br_dp15));
        this.beanTab.setLayoutParams(marginLayoutParams2);
    }

    /**
     * Errors are only logged; the tabs keep their current state and currencyType does not change.
     */
    private static void onPermissionError(Throwable throwable) throws Exception {
        Logger2.log("request hasChipGuessPermission failed error:" + throwable.getMessage());
    }

    private void reportAddTheme() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only 1 maps to "bean"; 2 or any other value is reported as "coin".
        hashMap.put("currency", this.currencyType == 1 ? "bean" : "coin");
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/add/theme/guess", hashMap);
    }

    private void updateCurrencyTabs() {
        // Colours the selected label purple and the other one grey, and swaps the two background
        // drawables between the tabs. A currencyType other than 1 or 2 leaves the tabs as they
        // are.
        if (this.currencyType == 1) {
            this.beanLabel.setTextColor(ResourceUtil.getColor(App.get(), R.color.br_common_normal_purple));
            this.beanTab.setBackgroundResource(2131232002);
            this.coinLabel.setTextColor(ResourceUtil.getColor(App.get(), R.color.br_b4b4b4));
            this.coinTab.setBackgroundResource(2131231991);
        } else if (this.currencyType == 2) {
            this.beanLabel.setTextColor(ResourceUtil.getColor(App.get(), R.color.br_b4b4b4));
            this.beanTab.setBackgroundResource(2131231991);
            this.coinLabel.setTextColor(ResourceUtil.getColor(App.get(), R.color.br_common_normal_purple));
            this.coinTab.setBackgroundResource(2131232002);
        }
    }

    private void initListeners() {
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing is left to the caller, so with no callback the icon does nothing.
                if (GuessingAddDialog.this.callback != null) {
                    GuessingAddDialog.this.callback.onClose(GuessingAddDialog.this);
                }
            }
        });
        this.endTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens with the current timeType, so it can mark the present choice,
                // and offers the six fixed durations.
                DialogManager.create(GuessingAddDialog.this.getContext()).setDialogClass(TimeDurationDialog.class, GuessingAddDialog.this.timeType, GuessingAddDialog.this.getTimeDurationList()).setData(new TimeDurationDialog.ITimeClick() {
                    @Override
                    public void onTimeSelected(TimeDurationData timeDurationData) {
                        if (timeDurationData != null) {
                            // The picked entry's id becomes the time type sent on submit, and its
                            // text is shown with a " min" suffix.
                            GuessingAddDialog.this.timeType = timeDurationData.getId();
                            new StringBuilder().append("zorvan GuessingAddDialog timeType : ").append(GuessingAddDialog.this.timeType);
                            GuessingAddDialog.this.endTimeText.setText(timeDurationData.getTimeText() + " min");
                        }
                    }
                }).show();
                // An event is reported on each tap that opens the picker, whether or not a time is
                // then picked.
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "add_panel_lose_lick", "");
            }
        });
        this.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is submitted when no callback is set, even if the input is valid.
                if (GuessingAddDialog.this.checkInput() && GuessingAddDialog.this.callback != null) {
                    GuessingAddData guessingAddData = new GuessingAddData();
                    // The untrimmed field text is sent; trimming happens only inside checkInput.
                    guessingAddData.setTopic(GuessingAddDialog.this.topicEdit.getText().toString());
                    guessingAddData.setGuessingA(GuessingAddDialog.this.optionAEdit.getText().toString());
                    guessingAddData.setGuessingB(GuessingAddDialog.this.optionBEdit.getText().toString());
                    guessingAddData.setTimeType(GuessingAddDialog.this.timeType);
                    if (GuessingAddDialog.this.editData != null) {
                        // Copying the edited topic's id lets the update target it. The currency is
                        // not stored in the data and is passed from currencyType instead.
                        guessingAddData.setTopicId(GuessingAddDialog.this.editData.getTopicId());
                    }
                    GuessingAddDialog.this.submit(guessingAddData);
                }
            }
        });
    }

    private List<TimeDurationData> getTimeDurationList() {
        // Six entries in fixed order from five to sixty minutes. Each passes the enum's time type
        // value as both the first and the last constructor argument.
        ArrayList arrayList = new ArrayList();
        TimeType timeType = TimeType.FIVE_MIN;
        arrayList.add(new TimeDurationData(timeType.getTimeType(), timeType.getTime(timeType.getTimeType()), "min", timeType.getTimeType()));
        TimeType timeType2 = TimeType.TEN_MIN;
        arrayList.add(new TimeDurationData(timeType2.getTimeType(), timeType2.getTime(timeType2.getTimeType()), "min", timeType2.getTimeType()));
        TimeType timeType3 = TimeType.TWENTY_MIN;
        arrayList.add(new TimeDurationData(timeType3.getTimeType(), timeType3.getTime(timeType3.getTimeType()), "min", timeType3.getTimeType()));
        TimeType timeType4 = TimeType.THIRTY_MIN;
        arrayList.add(new TimeDurationData(timeType4.getTimeType(), timeType4.getTime(timeType4.getTimeType()), "min", timeType4.getTimeType()));
        TimeType timeType5 = TimeType.FORTY_FIVE_MIN;
        arrayList.add(new TimeDurationData(timeType5.getTimeType(), timeType5.getTime(timeType5.getTimeType()), "min", timeType5.getTimeType()));
        TimeType timeType6 = TimeType.SIXTY_MIN;
        arrayList.add(new TimeDurationData(timeType6.getTimeType(), timeType6.getTime(timeType6.getTimeType()), "min", timeType6.getTimeType()));
        return arrayList;
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        if (getWindow() != null) {
            // requestFeature must run before setContentView, because Android throws if content has
            // already been set.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Anchors the dialog to the bottom edge at full screen width with no decor padding.
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        }
        setContentView(2131493256);
        this.coinLabel = (TextView) findViewById(R.id.coin_label_tv);
        this.beanLabel = (TextView) findViewById(R.id.bean_label_tv);
        this.coinTab = findViewById(R.id.ll_coin_tab);
        this.beanTab = findViewById(R.id.ll_bean_tab);
        this.beanNoPermissionTab = findViewById(R.id.ll_bean_noPermission_tab);
        this.coinTab.setOnClickListener(this);
        this.beanTab.setOnClickListener(this);
        this.noPermissionTag = (TextView) findViewById(R.id.noPermission_tag);
        this.closeImage = (ImageView) findViewById(R.id.iv_close);
        this.topicEdit = (EditText) findViewById(R.id.ev_topic);
        this.optionAEdit = (EditText) findViewById(R.id.ev_optionA);
        this.optionBEdit = (EditText) findViewById(R.id.ev_optionB);
        this.endTimeText = (TextView) findViewById(R.id.tv_endTime);
        this.submitText = (TextView) findViewById(R.id.tv_submit);
        // The tag is shown while the stored flag is true, which is also its value when nothing has
        // been stored.
        if (PrefHelper.readBoolean("GuessingAddDialog", "showNew", Boolean.TRUE)) {
            this.noPermissionTag.setVisibility(View.VISIBLE);
        } else {
            this.noPermissionTag.setVisibility(View.GONE);
        }
        if (this.editData != null) {
            this.topicEdit.setText(this.editData.getTopic());
            this.optionAEdit.setText(this.editData.getGuessingA());
            this.optionBEdit.setText(this.editData.getGuessingB());
            // Edit mode copies the stored time type into timeType, so resubmitting without opening
            // the picker keeps the old duration.
            this.timeType = this.editData.getTimeType();
            this.endTimeText.setText(TimeType.getTimeText(this.editData.getTimeType()) + " min");
            this.submitText.setText(App.get().getResources().getString(2131822509));
        } else {
            // A new topic shows the five-minute text while timeType keeps its initial value.
            this.endTimeText.setText(TimeType.getTimeText(TimeType.FIVE_MIN.getTimeType()) + " min");
        }
        initListeners();
        // The tabs are painted from the constructor's currency before the permission reply can
        // change them.
        updateCurrencyTabs();
        requestChipGuessPermission();
    }

    @Override
    public void onClick(View view) {
        // Only the two tab views are registered with this listener; the no-permission tab gets no
        // click handling here.
        if (view == this.coinTab) {
            this.currencyType = 2;
            updateCurrencyTabs();
        } else if (view == this.beanTab) {
            this.currencyType = 1;
            updateCurrencyTabs();
        }
    }
}
