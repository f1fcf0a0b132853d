/*
 * Runs a dialog fragment that lets the user start, change or end a seat activity tied to a pay
 * count through RalnoRelManager. initData reads tally slot 4 from the manager, and its start flag
 * picks one of two layouts: a blank form whose submit starts the activity, or a details view
 * showing the set count and first listed user, where submit asks to end it and the tip text
 * toggles count editing. A text watcher clamps typed counts, submitSeatCount parses them and
 * routes to start or restart, and the manager callbacks either close the dialog or reload data.
 * findViews must run before initData, since it binds every view field those methods write.
 */
package com.dallevex.nimogameassist.openlive.ralnorel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimo.imnimoimpl.R;
import app.analytics.EventTracker;
import app.ralnorel.RalnoRelManager;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.openlive.wish.ItemTallyInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.wealthseatservant.RalnoRelDetailInfo;
import com.calnorel.wup.wealthseatservant.RalnoRelSetting;
import com.calnorel.wup.wealthseatservant.WealthUserInfo;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public class RalnoRelSettingFragment extends CommonDialogFragment {

    /**
     * Set only while a started seat's count is open for editing through the tip text; findViews
     * clears it, and so does a valid update submit.
     */
    private boolean editing;
    /**
     * Bounds the text watcher clamps typed counts to; the upper bound fits in an int, so
     * Integer.valueOf in submitSeatCount can parse any clamped value.
     */
    private int minValue = 1;
    private int maxValue = 999999999;
    private TextView submitButton;
    private TextView tipText;
    private EditText numberInput;
    private ConstraintLayout panelLayout;

    private View infoLayout;
    private TextView countLabel;
    private ImageView avatarView;
    private TextView nickView;
    private TextView payView;

    /**
     * Read from RalnoRelManager in initData and read again after a restart succeeds; null counts
     * as not started.
     */
    private ItemTallyInfo tallyInfo;

    /**
     * Reuses a fragment already registered under the dialog tag, else makes a new one. The info
     * argument is not stored; initData reads the tally from RalnoRelManager.
     */
    public static RalnoRelSettingFragment getInstance(FragmentManager manager, ItemTallyInfo info) {
        // Same string getDialogTag returns, so the lookup finds an instance already added under
        // that tag.
        String tag = "RalnoRelSettingFragment";
        RalnoRelSettingFragment fragment = (RalnoRelSettingFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new RalnoRelSettingFragment();
        }
        return fragment;
    }

    /**
     * Builds the end confirmation: the positive button, labelled with the cancel string, only
     * closes the confirm dialog, while the negative button ends the activity.
     */
    private void showEndConfirmDialog() {
        DialogManager.create(getActivity())
                .setDialogClass(ConfirmDialog.class)
                .setMessage(App.getResources().getString(R.string.wealth_seat_del_hint))
                .setSubtitle(App.getResources().getString(R.string.wealth_seat_del_sub_hint))
                .setTitle(App.getResources().getString(R.string.wealth_seat_del_title))
                .setPositiveText(App.getResources().getString(R.string.cancel))
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog baseDialog, View view) {
                        // Passing true closes this fragment once the end call reports back, on
                        // success or error; the confirm dialog is closed separately here and the
                        // end click is reported at once.
                        stopSuperSeat(true);
                        baseDialog.dismiss();
                        EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "usr/click/superseat_end", "");
                    }
                })
                .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog baseDialog, View view) {
                        baseDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Ends the activity through RalnoRelManager; with dismiss set, both the success and the error
     * callback close this fragment, so it closes either way.
     */
    private void stopSuperSeat(boolean dismiss) {
        RalnoRelManager.getInstance().endRalnoRelActivity(new Consumer<Void>() {
            @Override
            public void accept(Void result) throws Exception {
                if (dismiss) {
                    dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dismiss) {
                    dismiss();
                }
            }
        });
    }

    // true:submit success,false:wrong number
    private boolean submitSeatCount(boolean isUpdate) {
        // Returns true once a positive count is handed to the manager, which does not mean the
        // manager call succeeded.
        boolean flag = false;
        String countStr = numberInput.getText().toString();
        if (TextUtils.isEmpty(countStr)) {
            ToastUtil2.showLongText(App.getResources().getString(R.string.wealth_seat_set_seat_number_notice));
            return flag;
        }
        int count = 0;
        try {
            // Integer.valueOf throws on text that is not a whole number or lies outside int range;
            // count then stays 0, so the check below rejects it too and the same notice shows
            // again.
            count = Integer.valueOf(countStr);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil2.showLongText(App.getResources().getString(R.string.wealth_seat_set_seat_number_notice));
        }
        // Example: input "25" parses to 25; a first submit calls startSuperSeat(25, true) and
        // closes the dialog on reply, while an update calls setSeatCount(25, false) and keeps it
        // open.
        if (count > 0) {
            flag = true;
            if (!isUpdate) {
                startSuperSeat(count, true);
            } else {
                setSeatCount(count, false);
            }
        } else {
            ToastUtil2.showLongText(App.getResources().getString(R.string.wealth_seat_set_seat_number_notice));
            return flag;
        }
        return flag;
    }

    /**
     * Starts the activity with the given pay count; the start click is reported right after the
     * request is made, whichever callback runs.
     */
    private void startSuperSeat(long payNum, boolean dismiss) {
        RalnoRelManager.getInstance().startRalnoRelActivity(payNum, new Consumer<String>() {
            @Override
            public void accept(String info) throws Exception {
                if (dismiss) {
                    dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dismiss) {
                    dismiss();
                }
            }
        });

        EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "usr/click/superseat_start", "");
    }

    /**
     * Changes the count of a running activity through restartRalnoRel; on success initData rereads
     * the tally and redraws, while on error nothing is refreshed and the input keeps the number
     * the user typed.
     */
    private void setSeatCount(long payNum, boolean dismiss) {
        RalnoRelManager.getInstance().restartRalnoRel(payNum, new Consumer<String>() {
            @Override
            public void accept(String rsp) throws Exception {
                initData();
                if (dismiss) {
                    dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dismiss) {
                    dismiss();
                }
            }
        });
    }

    private boolean isSeatStarted() {
        return tallyInfo != null && tallyInfo.isStart;
    }

    private void bindSeatInfo() {
        // The else branch runs when any part of this check fails, so a started seat whose info is
        // missing or not a RalnoRelDetailInfo is shown as empty too.
        if (isSeatStarted() && tallyInfo != null && tallyInfo.info != null &&
                tallyInfo.info instanceof RalnoRelDetailInfo) {
            RalnoRelDetailInfo ralnoRelDetailInfo = (RalnoRelDetailInfo) tallyInfo.info;
            RalnoRelSetting setting = ralnoRelDetailInfo.getTSettingInfo();
            if (setting != null && setting.tConditionInfo != null) {
                // Setting the text fires the watcher, so a stored count below 1 would show as 1 in
                // the field.
                numberInput.setText(Long.toString(setting.tConditionInfo.lPayNum));
            }
            ArrayList<WealthUserInfo> vWealthUserList = ralnoRelDetailInfo.vWealthUserList;
            // Only the first user in the list is shown; an empty list leaves the nick, pay and
            // avatar views as they were.
            if (vWealthUserList != null && vWealthUserList.size() > 0) {
                WealthUserInfo info = vWealthUserList.get(0);
                nickView.setText(info.getSNick());
                // The pay view is only made visible here, never hidden, so a pay of 0 keeps
                // whatever visibility it had.
                if (info.tPayInfo != null && info.tPayInfo.getLPayNum() > 0) {
                    payView.setText(Long.toString(info.tPayInfo.getLPayNum()));
                    payView.setVisibility(View.VISIBLE);
                }

                // Removes the placeholder background set by the else branch before the avatar is
                // loaded into the view.
                avatarView.setBackground(null);
                GlideImageUtils.loadMsgCircleAvatar(info.sAvatarUrl, avatarView);
            }
        } else {
            payView.setVisibility(View.GONE);
            avatarView.setBackgroundResource(R.drawable.liveroom_icon_superseat);
            nickView.setText(null);
            // Empty text returns early in the watcher, so clearing the field is not clamped to 1.
            numberInput.setText("");
        }
    }

    @Override
    protected void initData() {
        // Key 4 must match the value RalnoRelWidget sends with its click event.
        tallyInfo = RalnoRelManager.getInstance().getTallyInfo(4);
        // Both branches write view fields, so findViews must have run. In the started branch the
        // input is enabled and then disabled, so it ends disabled until the tip text's edit toggle
        // in onClick enables it.
        if (isSeatStarted()) {
            numberInput.setEnabled(true);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(R.string.wealth_seat_change_change_num_notice);
            numberInput.setEnabled(false);

            infoLayout.setVisibility(View.VISIBLE);
            countLabel.setVisibility(View.VISIBLE);
            panelLayout.setVisibility(View.VISIBLE);
            submitButton.setText(R.string.wealth_seat_del_seat);
            submitButton.setBackgroundResource(R.drawable.bg_gradient_40);
            submitButton.setTextColor(getResources().getColor(R.color.br_622DF7));
        } else {
            // Not started: a blank, editable form whose submit starts the activity, with the
            // details views hidden.
            numberInput.setEnabled(true);
            tipText.setVisibility(View.GONE);

            infoLayout.setVisibility(View.GONE);
            countLabel.setVisibility(View.GONE);
            panelLayout.setVisibility(View.GONE);
            submitButton.setText(R.string.submit);
            submitButton.setBackgroundResource(R.drawable.bg_gradient_18dp);
            submitButton.setTextColor(Color.WHITE);
        }
        bindSeatInfo();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.fragment_wealth_seat_settting;
    }

    @Override
    protected void onBackKeyPressed() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void findViews() {
        // Resets edit mode each time views are bound.
        editing = false;

        numberInput = (EditText) findViewById(R.id.ralnorel_number_input);
        tipText = (TextView) findViewById(R.id.ralnorel_tip_text);

        infoLayout = findViewById(R.id.ralnorel_info);
        countLabel = (TextView) findViewById(R.id.ralnorel_count_text);

        panelLayout = (ConstraintLayout) findViewById(R.id.ralnorel_setting_panel);
        avatarView = (ImageView) findViewById(R.id.ralnorel_avatar);
        nickView = (TextView) findViewById(R.id.ralnorel_nick);
        payView = (TextView) findViewById(R.id.ralnorel_pay);
        submitButton = (TextView) findViewById(R.id.ralnorel_submit);

        // Both clicks go to this fragment's onClick, which tells them apart by view id.
        tipText.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    return ;
                }
                long validNum;
                try {
                    // Text that is not numeric or lies beyond long range is not clamped and is
                    // left for submitSeatCount to reject; a sign such as "-5" parses and is
                    // clamped.
                    validNum = Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    return ;
                }
                // Setting the text from inside onTextChanged fires the watcher again; the new
                // value is in range, so the second pass changes nothing and the loop ends.
                // Example: typing 1234567890 becomes 999999999, and 0 becomes 1.
                if (validNum < minValue) {
                    numberInput.setText(String.valueOf(minValue));
                } else if (validNum > maxValue) {
                    numberInput.setText(String.valueOf(maxValue));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Submit starts the activity or, once started, asks to end it; the tip text either saves
        // an edited count or enters edit mode.
        int id = view.getId();
        if (id == R.id.ralnorel_submit) {
            if (isSeatStarted()) {
                showEndConfirmDialog();
            } else {
                submitSeatCount(false);
            }
        } else if (id == R.id.ralnorel_tip_text) {
            // Example: with a started seat, a first tap sets editing and unlocks the input; after
            // typing 50, a second tap calls submitSeatCount(true), which passes 50 to
            // setSeatCount, then locks the input again.
            if (!isSeatStarted() || editing) {
                boolean isOk = submitSeatCount(true);
                // Invalid input returns false, so edit mode stays on and the user can correct the
                // number.
                if (isOk) {
                    editing = false;
                    tipText.setText(R.string.wealth_seat_change_change_num_notice);
                    numberInput.setEnabled(false);
                }
            } else {
                editing = true;
                numberInput.setEnabled(true);
                // Shows a different prompt while editing; initData or a saved edit puts the
                // change-number notice back.
                tipText.setText(2131822235);
            }
        }
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return 0;
    }

    @Override
    protected String getDialogTag() {
        // Must equal the tag getInstance looks up.
        return "RalnoRelSettingFragment";
    }

    @Override
    protected int getPortraitHeight() {
        return 0;
    }

    @Override
    protected int getLandscapeWidth() {
        // Half the real screen width, so 1080 px gives 540.
        return (int) (DisplayUtil.getRealWidth(App.get()) * 0.5);
    }
}
