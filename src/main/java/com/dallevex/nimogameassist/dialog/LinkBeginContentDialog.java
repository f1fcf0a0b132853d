/*
 * Bottom dialog for starting a link PK. It covers picking a duration, writing or fetching a random
 * punishment text, an optional lucky clover mode, the win count and a rules page. With mode 1 it
 * opens on the main page; with mode 2 it opens straight on the rules page, and back closes it.
 * onCreate2 sizes the window, reads the clover config, preselects 15 minutes, wires the listeners
 * and loads the PK record. Send goes through sendPk, which classifies the punishment, picks a
 * PKMode, calls pkModel.askPK and dismisses immediately. On success, the events read
 * durationSeconds and punishmentType, which the listeners and loadRandomContent update along the
 * way.
 */
package com.dallevex.nimogameassist.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.EventTracker;
import app.push2.OpenLiveApi;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKRsp;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.PresenterInfo;
import com.calnorel.wup.pkbase.PKMode;
import com.calnorel.wup.pkbase.PKPrefabPunishmentRsp;
import com.calnorel.wup.pkbase.PKRecordRsp;

import dimens.DensityUtil2;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 发起PK，发送描述消息
 */
public class LinkBeginContentDialog extends BaseDialog {

    private RelativeLayout cloverLayout;
    private RelativeLayout mainLayout;
    private RelativeLayout rulesLayout;
    private RadioButton radio5Min;
    private RadioButton radio10Min;
    private RadioButton radio15Min;
    private RadioButton radio20Min;
    private EditText contentEdit;
    private TextView sendButton;
    private TextView winsText;
    private TextView randomButton;
    private ImageView rulesButton;
    private ImageView backButton;
    private CheckBox luckyCloverCheckBox;

    // 1-发起连线PK 2-查看连线规则
    private int mode = 0;

    /**
     * Set only by the roomId constructor. The PresenterInfo constructor leaves it at 0, and this
     * value is what askPK receives.
     */
    private long pkRoomId;

    /**
     * In seconds. onCreate2 sets the default to 900 (15 minutes), and the radio buttons overwrite
     * it.
     */
    private int durationSeconds = 0;
    // 记录启用随机惩罚时被使用的情况：0-没有被使用过，n（n>=1）已被使用的次数
    private int randomCount = 0;
    /**
     * Fetched from LiveRoomModelMgr at construction; sendPk and loadPkRecord both use it.
     */
    private IPKModel pkModel;
    private PresenterInfo presenterInfo;
    // 未惩罚(without)、自定义惩罚(own)、随机惩罚(random)
    private String punishmentType = "";
    // 随机惩罚时的随机内容
    private String randomContent = "";

    public LinkBeginContentDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, long roomId,
                                  int mode) {
        super(context, R.style.br_commonDialog, dialogParams);
        pkModel = LiveRoomModelMgr.getInstance().getModel(IPKModel.class);
        pkRoomId = roomId;
        this.mode = mode;
    }

    public LinkBeginContentDialog(@NonNull Context context, DialogManager.DialogParams dialogParams,
                                  PresenterInfo presenterInfo, int mode) {
        super(context, R.style.br_commonDialog, dialogParams);
        pkModel = LiveRoomModelMgr.getInstance().getModel(IPKModel.class);
        this.presenterInfo = presenterInfo;
        this.mode = mode;
    }

    @SuppressLint("CheckResult")
    private void sendPk(String content, int inputTime) {
        // Without user info the click does nothing and the dialog stays open.
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }

        // Runs before askPK so that reportPkSuccess, which runs later in the response callback,
        // reads the final punishment type.
        updatePunishmentType(content);
        // A checked clover box selects COIN and reports an extra immediate event; otherwise
        // DIAMOND is used. The mode's numeric value is what gets sent.
        PKMode modes = luckyCloverCheckBox.isChecked() ? PKMode.COIN : PKMode.DIAMOND;
        if (modes == PKMode.COIN) {
            EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(),
                    "usr/click/battlemode/luckyclover","");
        }

        pkModel.askPK("only_link", modes.getValue(),
                inputTime, pkRoomId, content, rsp -> onAskPkResponse(content, rsp),
                error -> onAskPkError(error));

        // The dialog closes without waiting for the response, so the response handler runs after
        // dismissal.
        dismiss();
    }

    /**
     * randomCount is sent with each request and grows after every non-empty reply, so successive
     * taps send 0, 1, 2 and so on. Only the first returned text is used. It fills the edit box and
     * is remembered as randomContent, which marks the punishment as "random". A null or empty
     * reply changes nothing.
     */
    private void loadRandomContent() {
        int streamLcId = 0;
        try {
            // The room lcid is cast to int. If reading it throws NumberFormatException, no request
            // is made.
            streamLcId = (int) LiveConfigProperties.getRoomLcidData().lcid;
            new StringBuilder().append("jdoe getRandomText streamLcid : ").append(streamLcId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        addDisposable(OpenLiveApi.getPkPrefabPunishment(randomCount, streamLcId)
                .subscribe(new Consumer<PKPrefabPunishmentRsp>() {
                    @Override
                    public void accept(PKPrefabPunishmentRsp pkPrefabPunishmentRsp) throws Exception {
                        if (pkPrefabPunishmentRsp == null || pkPrefabPunishmentRsp.getVContents() == null) {
                            return;
                        }

                        if (pkPrefabPunishmentRsp.getVContents().size() > 0) {
                            punishmentType = "random";
                            randomContent = pkPrefabPunishmentRsp.getVContents().get(0);
                            contentEdit.setText(pkPrefabPunishmentRsp.getVContents().get(0));
                            randomCount++;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * The wins count comes from iWon, or from iRankConsecutiveWins when rank PK is open, and is
     * formatted into the br_number_of_wins string.
     */
    private void loadPkRecord() {
        addDisposable(OpenLiveApi.getPkRecord()
                .subscribe(new Consumer<PKRecordRsp>() {
                        @Override
                        public void accept(PKRecordRsp pkRecordRsp) throws Exception {
                            if (pkRecordRsp == null || pkRecordRsp.getRecord() == null) {
                                return;
                            }
                            int wonNum = pkRecordRsp.getRecord().getIWon();
                            if (pkModel.isRankPKOpened()) {
                                wonNum = pkRecordRsp.getRecord().getIRankConsecutiveWins();
                            }
                            String temp = SystemUtil.formatString(getContext().getResources().getString(R.string.br_number_of_wins),
                                    "" + wonNum);
                            if (temp != null) {
                                // The purple span runs from the first occurrence of the number's
                                // digits to the end of the text. For example, in a text like "Won
                                // 12", "12" is colored. If the digits are not found, start is -1
                                // and plain text is shown.
                                int start = temp.indexOf("" + wonNum);
                                int end = temp.length();
                                SpannableString msp = new SpannableString(temp);
                                if (start >= 0 && start < end) {
                                    msp.setSpan(new ForegroundColorSpan(getContext().getResources().
                                            getColor(R.color.br_color_default_purple)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    winsText.setText(msp);
                                } else {
                                    winsText.setText(temp);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }
                ));
    }

    private void onAskPkResponse(String reason, AskPKRsp rsp) throws Exception {
        reportPkSuccess(reason);
    }

    private static void onAskPkError(Throwable error) throws Exception {
    }

    /**
     * reason is the punishment text that was sent. durationSeconds and punishmentType are read at
     * response time.
     */
    private void reportPkSuccess(String reason) {
        /**
         *数据上报:主播发起PK数据上报
         *
         */
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "pk_send_successs",
                "", "way", "conneting");

        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("time", durationSeconds+"");
        eventData.put("punish", punishmentType);
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "pk_details_comfilm", eventData);

        /**
         *数据上报:主播发起PK数据上报
         *
         */
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "pk_punishment_worte",
                "", "contact", reason);


    }

    // 自定义惩罚内容时，输入的内容为空提示为“未惩罚”，否则为“自定义惩罚”
    private void updatePunishmentType(String content) {
        // Empty text always counts as "without", even if a random punishment was fetched earlier.
        if (TextUtils.isEmpty(content)) {
            punishmentType = "without";
        } else {
            // 使用了随机惩罚的时候，如果没有修改一下随机内容，仍然提示随机惩罚，否则为自定义惩罚
            if ("random".equals(punishmentType)) {
                // For example, after fetching "dance" as random content, sending "dance" keeps
                // "random", while sending "dance!" becomes "own".
                if (!content.equals(randomContent)) {
                    punishmentType = "own";
                }
            } else {
                punishmentType = "own";
            }
        }
    }

    private void bindClickListeners() {
        // Durations are stored in seconds, so 5 minutes is 300.
        radio5Min.setOnClickListener(v -> {
            durationSeconds = 5 * 60;
        });
        radio10Min.setOnClickListener(v -> {
            // On a QA channel the 10-minute choice is stored as 120 seconds instead of 600.
            durationSeconds = SystemUtil.isQaChannel() ? 2 * 60 : 10 * 60;
        });
        radio15Min.setOnClickListener(v -> {
            durationSeconds = 15 * 60;
        });
        radio20Min.setOnClickListener(v -> {
            durationSeconds = 20 * 60;
        });
        sendButton.setOnClickListener(v -> {
            // Send only acts in mode 1; in any other mode the click is ignored.
            if (mode == 1) {
                String content = contentEdit.getText().toString();
                sendPk(content, durationSeconds);
            }
        });
        // Each tap requests another random punishment, passing the current randomCount.
        randomButton.setOnClickListener(v -> {
            loadRandomContent();
        });
        rulesButton.setOnClickListener(v -> {
            mainLayout.setVisibility(View.GONE);
            rulesLayout.setVisibility(View.VISIBLE);
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "pk_details_rules", "");
        });
        // In mode 2 the dialog was opened for rules only, so back closes it. In mode 1 back
        // returns to the main page, and other modes do nothing.
        backButton.setOnClickListener(v -> {
            if (mode == 2) {
                dismiss();
            } else if (mode == 1) {
                mainLayout.setVisibility(View.VISIBLE);
                rulesLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        if (getWindow() != null) {
            // requestFeature must run before setContentView, or Android throws; that is why this
            // block comes before the layout is set.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }

        setContentView(R.layout.br_layout_send_links_pk_message);

        cloverLayout = findViewById(R.id.four_leafed_clover_mode_layout);
        luckyCloverCheckBox = findViewById(R.id.lucky_clover_check);
        TextView titleTV = findViewById(R.id.four_leafed_clover_title_tv);
        TextView contentTV = findViewById(R.id.content_tv_beyone_link);

        // Joins the default audio text and the third item description, with "3." placed in front
        // of the latter.
        contentTV.setText(ResourceUtil.getString(getContext(), R.string.link_begin_audio_default)
                + "\n" + "3." + ResourceUtil.getString(getContext(), R.string.pk_item_description_third));

        View mainRootView = findViewById(com.dallevex.nimo.gift.R.id.ll_root);

        // 490dp is the height with the clover section visible; it drops to 350dp when that section
        // is hidden.
        int rootHeight = DensityUtil2.dip2px(getContext(), 490);

        // Any non-zero value of PK_FOUR_LEAFED_CLOVER_MODE enables clover mode, and the default of
        // 0 hides it.
        boolean isCloverOpenLive = SreConfigManager.getInstance().getIntConfig("PK_FOUR_LEAFED_CLOVER_MODE", 0) != 0;
        if (isCloverOpenLive) {
            titleTV.setText(R.string.br_four_leafed_clover);
        } else {
            NLog.info("LinkBeginContentDialog", "Four leafed clover mode is closed");
            cloverLayout.setVisibility(View.GONE);
            rootHeight = DensityUtil2.dip2px(getContext(), 350);
            titleTV.setText(R.string.frequency_content);
        }

        // The chosen height is applied to the root view only after the clover decision has been
        // made.
        ViewGroup.LayoutParams rootParam = mainRootView.getLayoutParams();
        rootParam.height = rootHeight;
        mainRootView.setLayoutParams(rootParam);

        mainLayout = findViewById(R.id.layout_connect_pk);
        rulesLayout = findViewById(R.id.layout_link_pk_rules);

        radio5Min = (RadioButton) findViewById(R.id.radio_5_minutes);
        // The 5-minute label is built from the button's layout text by replacing every "10" with
        // "5".
        String data = radio5Min.getText().toString();
        data = data.replace("10", "5");
        radio5Min.setText(data);
        radio10Min = (RadioButton) findViewById(R.id.radio_10_minutes);
        radio15Min = (RadioButton) findViewById(R.id.radio_15_minutes);
        radio20Min = (RadioButton) findViewById(R.id.radio_20_minutes);
        contentEdit = (EditText) findViewById(R.id.edit_content);
        sendButton = (TextView) findViewById(R.id.send_links_pk_btn);
        winsText = (TextView) findViewById(R.id.tv_win_times);
        randomButton = (TextView) findViewById(R.id.random_punishment);
        backButton = (ImageView) findViewById(R.id.image_view_back);
        rulesButton = (ImageView) findViewById(R.id.image_view_words);

        // 15 minutes is checked and durationSeconds is set to match, so sending without touching
        // the radios uses 900 seconds.
        radio15Min.setChecked(true);
        durationSeconds = 15 * 60;
        // In mode 2 the dialog starts on the rules page; mode 1 keeps the main page visible.
        if (mode == 2) {
            mainLayout.setVisibility(View.GONE);
            rulesLayout.setVisibility(View.VISIBLE);
        }

        bindClickListeners();
        // Called last because its callback writes into winsText, which must already have been
        // found.
        loadPkRecord();
    }

    public interface ILinkInvitePkListener {

    }

}
