/*
 * Shows the result popup for a wish record carried by the notify passed in at construction.
 * Further notifies can be queued with enqueueNotify. onCreate2 picks one of two layouts, dims the
 * window, finds the views and fills them through initData. Modes 1, 5 and 6 show the notify's own
 * background, title and content; other modes build a rich-text subtitle in the background, along
 * with avatars for an ended record or a fixed icon and title otherwise. Closing, or a successful
 * "again" submit, moves to the next queued notify through showNext, and "renew" dismisses and asks
 * for the wish settings dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.RichTextMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.RichTextMessageWithIndex;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.RichTextParser;
import com.dallevex.nimogameassist.utils.CornerHelper;
import com.dallevex.mtp.utils.FP;
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.itemtallybase.ItemTallyRecord;
import com.calnorel.wup.itemtallybase.ItemTallyRsp;
import com.calnorel.wup.itemtallybase.ItemTallyUserInfo;
import com.calnorel.wup.nimobase.RichText;

import app.analytics.EventTracker;
import io.reactivex.schedulers.Schedulers;
import app.core.ItemTallyManager;
import io.reactivex.android.schedulers.AndroidSchedulers;

import huya.com.image.manager.ImageLoadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import io.reactivex.functions.Consumer;
import language.LanguageUtils;

public class WishResultDialog extends BaseDialog {

    private ConstraintLayout bgLayout;
    private TextView labelView;
    private ImageView iconView;
    private TextView titleView;
    private TextView contentView2;
    private TextView againButton;
    private TextView renewButton;
    private ImageView closeButton;

    /**
     * FIFO queue: enqueueNotify appends at the tail and pollNotify takes from the head.
     */
    private LinkedList<ItemTallyInfoNotify> pendingNotifies = new LinkedList<>();

    public WishResultDialog(@NonNull Context context, DialogManager.DialogParams config, ItemTallyInfoNotify info) {
        super(context, config);
        this.notifyInfo = info;
    }

    /**
     * Replaced by showNext for each queued notify. It is set to null only just before the final
     * dismiss.
     */
    private ItemTallyInfoNotify notifyInfo;

    /**
     * Guards submitAgain against overlapping submits. It is cleared in both the success and the
     * failure callback.
     */
    private boolean requesting = false;

    /**
     * Maps mode 1 to "follow", 6 to "comment" and 5 to "like". Any other mode, or a missing notify
     * or record, gives "other".
     */
    private String getInteractionType() {
        String interactionType = "other";
        if (notifyInfo != null && notifyInfo.getTRecord() != null) {
            if (notifyInfo.getTRecord().getIMode() == 1) {
                interactionType = "follow";
            }
            if (notifyInfo.getTRecord().getIMode() == 6) {
                interactionType = "comment";
            }
            if (notifyInfo.getTRecord().getIMode() == 5) {
                interactionType = "like";
            }
        }
        return interactionType;
    }

    private void initData() {
        if (notifyInfo == null) {
            return;
        }
        new StringBuilder().append("initData() info:").append(notifyInfo.tAnchorSystemMessage);
        // The record is used without a null check, so notifyInfo.tRecord must be set whenever
        // initData runs.
        final ItemTallyRecord record = notifyInfo.tRecord;
        new StringBuilder().append("initData() record:").append(record);

        // "Ended" needs both iIsEnd == 1 and a positive finish timestamp. Example: iIsEnd 1 with
        // timestamp 0 takes the not-ended branch.
        if (record.iIsEnd == 1 && record.lFinishTimestamp > 0) {
            // record finished
            if (isAchieveMode(record)) {
                // achieve mode
                bindNotify(notifyInfo);
            } else {
                // not achieve mode
                if (titleView != null) {
                    Map<String, String> mTitle = notifyInfo.mTitle;
                    if (mTitle != null) {
                        // Looks up the title for the app language and falls back to the "1033"
                        // entry when that title is missing or empty. A null map leaves the title
                        // untouched.
                        String language = LanguageUtils.getAppLanguageId(getContext());
                        String title = mTitle.get(language);
                        if (TextUtils.isEmpty(title)) {
                            title = mTitle.get("1033");
                        }
                        titleView.setText(title);
                    }
                }
                // The subtitle arrives later on the main thread, after loadSubtitle has parsed it
                // in the background.
                loadSubtitle();
                AvatarView avatarView = findViewById(2131296479);
                if (avatarView != null) {
                    // The first avatar shows the current user, or an empty URL when no user info
                    // is available.
                    String avatarUrl = NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().avatarUrl : "";
                    avatarView.setAvatar(avatarUrl,
                            null);
                    // The second avatar shows only the first contributor, and only when that
                    // contributor's avatar URL is not empty.
                    ArrayList<ItemTallyUserInfo> vContributerInfo = record.vContributerInfo;
                    if (vContributerInfo != null && !vContributerInfo.isEmpty()) {
                        ItemTallyUserInfo itemTallyUserInfo = vContributerInfo.get(0);
                        if (itemTallyUserInfo != null && !CommonUtil.isEmpty(itemTallyUserInfo.sAvatarUrl)) {
                            AvatarView avatarHelper = findViewById(2131296480);
                            if (avatarHelper != null) {
                                avatarHelper.setAvatar(itemTallyUserInfo.sAvatarUrl, null);
                            }
                        }
                    }
                }
                if (notifyInfo != null && !TextUtils.isEmpty(notifyInfo.sBackground)) {
                    ImageLoadManager.getInstance().with(getContext()).url(notifyInfo.sBackground)
                            .into(iconView);
                }
            }
        } else {
            if (isAchieveMode(record)) {
                // achieve mode
                bindNotify(notifyInfo);
            } else {
                // not achieve mode
                showIcon(2131233373);
                // The not-ended, non-achieve case uses a fixed icon and title from resources and
                // only takes its subtitle from the notify.
                titleView.setText(2131824394);
                loadSubtitle();
            }
        }
    }

    /**
     * Modes 1, 6 and 5 count as achieve modes; these are the same modes getInteractionType names.
     * A null record is never an achieve mode.
     */
    private boolean isAchieveMode(ItemTallyRecord record) {
        if (record == null) {
            return false;
        }
        return record.iMode == 1 || record.iMode == 6 || record.iMode == 5;
    }
    /**
     * Uses the same ended test as initData combined with a non-achieve mode. It reads
     * notifyInfo.tRecord unchecked, so both must be non-null when onCreate2 runs.
     */
    private boolean isEndedNotAchieved() {
        ItemTallyRecord record = notifyInfo.tRecord;
        return record.iIsEnd == 1 && record.lFinishTimestamp > 0 && !isAchieveMode(record);
    }

    /**
     * Sets plain text from the localized maps with the "1033" fallback, unlike loadSubtitle, which
     * builds rich text. A missing map leaves its view as it was.
     */
    private void bindNotify(ItemTallyInfoNotify info) {
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.sBackground)) {
            ImageLoadManager.getInstance().with(getContext()).url(info.sBackground)
                    .into(iconView);
        }
        if (titleView != null) {
            Map<String, String> mTitle = info.mTitle;
            if (mTitle != null) {
                String language = LanguageUtils.getAppLanguageId(getContext());
                String title = mTitle.get(language);
                if (TextUtils.isEmpty(title)) {
                    title = mTitle.get("1033");
                }
                titleView.setText(title);
            }
        }
        if (contentView2 != null) {
            RichText richText = info.tAnchorSystemMessage;
            if (richText != null) {
                Map<String, String> mContent = richText.mContent;
                if (mContent != null) {
                    String language = LanguageUtils.getAppLanguageId(getContext());
                    String content = mContent.get(language);
                    if (TextUtils.isEmpty(content)) {
                        content = mContent.get("1033");
                    }
                    contentView2.setText(content);
                }
            }
        }
    }

    /**
     * On success, showNext shows the next queued notify, or dismisses when none is left. On
     * failure the dialog is only dismissed.
     */
    private void submitAgain() {
        // A second tap while a submit is pending is ignored.
        if (requesting) return;
        requesting = true;
        ItemTallyManager.getInstance().submitRecord(notifyInfo.tRecord,
                new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp val) throws Exception {
                        requesting = false;
                        showNext();
                    }
                },
                new Consumer<Void>() {
                    @Override
                    public void accept(Void data) throws Exception {
                        requesting = false;
                        dismiss();
                    }
                });
    }

    /**
     * Parses the localized rich text on the io scheduler and sets it on the main thread. The
     * language is read through getAppLcid here, not getAppLanguageId. When the content map is
     * empty nothing is emitted, so contentView2 keeps its current text.
     */
    private void loadSubtitle() {
        addDisposable(Observable.create(new ObservableOnSubscribe<SpannableStringBuilder>() {
            @Override
            public void subscribe(ObservableEmitter<SpannableStringBuilder> emitter) throws Exception {
                RichText config = notifyInfo.tAnchorSystemMessage;
                SpannableStringBuilder spannable = null;
                if (config != null && !FP.empty(config.mContent)) {
                    String formatStr = config.mContent.get(LanguageUtils.getAppLcid());
                    if (TextUtils.isEmpty(formatStr)) {
                        formatStr = config.mContent.get("1033");
                    }
                    // The message is built from the labels, font colours and jump data, but only
                    // its labels and fontColors feed the parser.
                    RichTextMessage message = new RichTextMessageWithIndex(formatStr, config.mRichLabel, config.mFontColor, notifyInfo.iAnchorSysMessageJump);

                    spannable = RichTextParser.parseRichText(formatStr, message.labels, message.fontColors);
                }
                if (spannable != null) {
                    emitter.onNext(spannable);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SpannableStringBuilder>() {
                    @Override
                    public void accept(SpannableStringBuilder spannable) throws Exception {
                        contentView2.setText(spannable);

                    }
                }));

    }

    private void showIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }


    private void bindClickListeners() {
        againButton.setOnClickListener(this);
        renewButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        // 设置弹窗的布局
        int layoutId = isEndedNotAchieved() ? 2131493667 : 2131493668;
        // showNext calls onCreate2 again, so the layout, view lookups, listeners and show event
        // are redone for each notify. The layout can switch between the two variants from one
        // notify to the next.
        this.setContentView(layoutId);
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (lp != null) {
                lp.dimAmount = 0.85F;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        // This layout is clipped to rounded corners further down, using the radius from a
        // dimension resource.
        bgLayout = findViewById(R.id.iv_bg);
        labelView = findViewById(2131300695);
        iconView = findViewById(2131298015);
        titleView = findViewById(R.id.tv_title);
        contentView2 = findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_content);
        againButton = findViewById(2131300804);
        renewButton = findViewById(2131300805);
        closeButton = findViewById(com.dallevex.nimo.im.R.id.iv_close);

        // Must follow the view lookups, because initData writes into those fields.
        initData();
        bindClickListeners();

        CornerHelper.clipCornerView(bgLayout,
                getContext().getResources().getDimensionPixelSize(com.dallevex.nimo.imnimoimpl.R.dimen.br_dp16));

        HashMap<String, String> properties = new HashMap<>();
        properties.put("interaction_type", getInteractionType());
        // "1" whenever iIsEnd == 1, whatever the mode or finish timestamp. This is looser than the
        // ended test in initData.
        properties.put("is_achieve", notifyInfo != null && notifyInfo.tRecord != null && notifyInfo.tRecord.iIsEnd == 1 ? "1" : "0");

        // Reported on every onCreate2 call, so each queued notify shown through showNext counts as
        // another show.
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "show/anchor_live_wish_achieve_popup", properties);
    }

    /**
     * Returns null when the queue is empty instead of throwing.
     */
    public ItemTallyInfoNotify pollNotify() {
        if (pendingNotifies.isEmpty()) {
            return null;
        }
        return pendingNotifies.removeFirst();
    }

    public void enqueueNotify(ItemTallyInfoNotify info) {
        pendingNotifies.addLast(info);
    }

    public void showNext() {
        ItemTallyInfoNotify info = pollNotify();
        // The field is updated before the null check, so it holds null once the queue runs dry.
        notifyInfo = info;
        if (info == null) {
            dismiss();
        } else {
            // Rebuilds the whole dialog in place for the next notify rather than opening a new
            // dialog.
            onCreate2();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Closing moves to the next queued notify and dismisses only when the queue is empty.
        if (v.getId() == com.dallevex.nimo.im.R.id.iv_close) {
            showNext();
        } else if (v.getId() == 2131300805) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("interaction_type", getInteractionType());
            properties.put("is_achieve", notifyInfo != null && notifyInfo.tRecord != null && notifyInfo.tRecord.iIsEnd == 1 ? "1" : "0");
            properties.put("button_name", "renew");

            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "click/anchor_live_wish_achieve_popup", properties);

            // Dismisses first, then posts the event that asks for the wish settings dialog.
            dismiss();
            EventBusUtil.post(new EBMessage.ShowWishSettingDialog());
        } else if (v.getId() == 2131300804) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("interaction_type", getInteractionType());
            properties.put("is_achieve", notifyInfo != null && notifyInfo.tRecord != null && notifyInfo.tRecord.iIsEnd == 1 ? "1" : "0");
            properties.put("button_name", "again");

            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "click/anchor_live_wish_achieve_popup", properties);
            // The click event is reported before the submit, whatever the submit's outcome turns
            // out to be.
            submitAgain();
        }
    }


    public interface Listener {
    }

}
