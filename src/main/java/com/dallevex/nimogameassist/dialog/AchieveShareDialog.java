/*
 * Shows a card with the logged-in user's avatar, name and id and the first achievement in a
 * GetAnchorAchievementRsp, styled by achievement type and threshold, and lets the user save a
 * snapshot of the card to the gallery or share it. onCreate2 inflates the layout and finds the
 * views, then bindUserInfo fills the text and calls bindDate and bindAchievement. bindAchievement
 * sets shareTag, which shareLink later appends to the share URL. Save and share both use
 * createSaveObservable on captureView; share first needs a successful getLiveShare2 reply and then
 * opens ShareChoiseDialog with the saved image URI. Every subscription goes through addDisposable,
 * so BaseDialog.dismiss cancels pending work.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.ShareLinks;
import com.calnorel.wup.nimobase.AchieveType;
import com.calnorel.wup.nimobase.AnchorAchievement;
import com.calnorel.wup.nimobase.GetAnchorAchievementRsp;
import com.calnorel.wup.nimobase.LiveShareRsp;

import app.push2.OpenLiveApi;
import app.textstream.TextStreamViewUtil;
import app.widget.ViewUtilsKt;
import app.log2.Logger2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 成就弹窗
 */
public class AchieveShareDialog extends BaseDialog {
    /**
     * Root view that is snapshotted into the bitmap, so only what lies inside it ends up in the
     * saved or shared image.
     */
    private View captureView;
    private ImageView bgImage;
    private ImageView badgeFrame;
    private ImageView avatarImage;
    private TextView nameText;
    private TextView idText;
    private ImageView decorImage;
    private TextView nicknameText;
    private TextView titleText;
    private ImageView ribbonImage;
    private TextView dateText;
    private ImageView achievementIcon;
    private ImageView achievementBg;
    private TextView contentText;
    private TextView saveButton;
    private TextView shareButton;
    private ImageView closeButton;
    private Listener listener;
    /**
     * May be null, in which case the date and achievement views keep their layout defaults;
     * bindDate and bindAchievement may overwrite iStartTime and lCondition inside it.
     */
    private GetAnchorAchievementRsp rsp;
    private Activity activity;
    /**
     * Sent to getLiveShare2 and used as the second id in the share URL.
     */
    private long anchorId = 0;
    /**
     * Stays empty unless bindAchievement matches one of its four achievement types; it becomes the
     * achievement parameter of the share URL.
     */
    private String shareTag = "";


    /**
     * anchorId is unboxed here, so it must not be null, and config must be non-null because
     * BaseDialog.init dereferences it. init has already run inside super(), so changing autoShow
     * and fullScreen afterwards does not redo its cancel setup; setCancelable(false) is called
     * directly for that reason. The changed autoShow still makes isCancelableConfig return false
     * later.
     */
    public AchieveShareDialog(@NonNull Context context, DialogManager.DialogParams config, Activity activity, GetAnchorAchievementRsp rsp, Long anchorId) {
        super(context, config);
        this.rsp = rsp;
        this.activity = activity;
        this.anchorId = anchorId;
        this.config.autoShow = false;
        this.config.fullScreen = false;
        setCancelable(false);
    }

    /**
     * 获取分享链接
     */
    private void loadLiveShare() {
        // Only iCode is checked; the reply's other fields are not used. A null reply or a nonzero
        // code ends the flow silently with no toast, and errors are only logged. Capture still
        // happens on the main thread whatever thread this reply arrives on, because
        // createSaveObservable subscribes on the main thread.
        addDisposable(OpenLiveApi.getLiveShare2(NLoginApi.getUserUdbId(), anchorId, "")
                .subscribe(new Consumer<LiveShareRsp>() {
                    @Override
                    public void accept(LiveShareRsp liveShareRsp) throws Exception {
                        Logger2.info("AchieveShareDialogTag", "getLiveShare accept() called with: LiveShareRsp = [" + liveShareRsp + "]");
                        if (liveShareRsp == null || liveShareRsp.iCode != 0) {
                            return;
                        }
                        saveAndShare();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("AchieveShareDialogTag", "getLiveShare accept() called with: throwable = [" + throwable + "]");
                        throwable.printStackTrace();
                    }
                }));
    }

    private void bindUserInfo() {
        //头像用户昵称
        String avatarUrl = NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().avatarUrl : "";
        // getUserInfo2 is read twice; when it returns null the avatar loads from an empty URL.
        GlideImageUtils.loadCircleAvatar(avatarUrl, avatarImage, false);
        nameText.setText(NLoginApi.getNickName());
        idText.setText(StringFormatUtil.format(activity.getString(R.string.gs_str_user_live_id), String.valueOf(NLoginApi.getUserId())));
        nicknameText.setText(NLoginApi.getNickName());
        //成就content
        String content = activity.getString(R.string.gs_str_achieve_content);
        // The content string takes the nickname as its single format argument.
        contentText.setText(String.format(content, NLoginApi.getNickName()));
        // Without rsp the text fields above are filled, but date, title, icons and badge stay as
        // the layout left them and shareTag stays empty.
        if (rsp == null) return;
        bindDate();
        bindAchievement();
    }

    /**
     * 保存并分享
     */

    private void saveAndShare() {
        // A null URI from the gallery save and an error in the chain both end in the same failure
        // toast; only a non-null URI goes on to shareLink.
        addDisposable(createSaveObservable(captureView).subscribe(this::onImageSaved,
                AchieveShareDialog::onSaveError));
    }

    private void onImageSaved(Uri uri) throws Exception {
        if (uri != null) {
            this.shareLink(uri);
        } else {
            ToastUtil2.showToast(R.string.gs_str_save_share_fail);
        }
    }

    private static void onSaveError(Throwable throwable) throws Exception {
        ToastUtil2.showToast(R.string.gs_str_save_share_fail);
    }



    /**
     * Emits exactly one bitmap, or an error when the view is null or the capture returned null;
     * that error reaches the subscriber's error consumer and shows the failure toast.
     */
    private static void captureViewBitmap(View view, ObservableEmitter<Bitmap> emitter) throws Exception {
        Bitmap bitmap = null;
        if (view != null) {
            bitmap = TextStreamViewUtil.captureView(view);
        }
        if (bitmap != null) {
            emitter.onNext(bitmap);
        } else {
            emitter.onError(new Exception("saveImage failed"));
        }
    }

    /**
     * Writes a JPEG at quality 100 under the name "nimo" with a file name of the current millis
     * plus "_achieve_share.jpg", so repeated saves get distinct files unless they fall in the same
     * millisecond. A null return is handled by the callers as a failure.
     */
    private static Uri saveBitmapToFile(Bitmap bitmap) throws Exception {
        Context context = App.get();
        return ViewUtilsKt.saveBitmapToGallery(context, "nimo", System.currentTimeMillis() + "_achieve_share.jpg", bitmap, Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * Capture runs on the main thread and save on the IO scheduler. The result is delivered on the main
     * thread, where the toasts and the share dialog are created.
     */
    private Observable<Uri> createSaveObservable(View temp) {
        // Each call builds a new chain, so every click captures the card as it looks at that
        // moment.
        return Observable.<Bitmap>create(emitter -> captureViewBitmap(temp, emitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io()).map(bitmap -> saveBitmapToFile(bitmap))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 成就绑定
     */
    private void bindAchievement() {
        // Only the first achievement in the list is shown; a null or empty list returns before
        // shareTag or the badge are set.
        List<AnchorAchievement> list = rsp.vAchievement;
        if (list == null || list.size() == 0) return;
        AnchorAchievement anchorAchievement = list.get(0);
        //粉丝
        if (AchieveType.FOLLOW.getValue() == anchorAchievement.iAchieveType) {
            titleText.setText(R.string.gs_str_follower);
            // On the QA channel small test thresholds are mapped to real ones: 2 to 100, 4 to
            // 1000, 6 to 10000, 8 to 100000. The mapped value is written back into rsp, so the
            // switch below, shareTag and bindAchievementBadge all see it. Example: QA build,
            // FOLLOW with lCondition 4 becomes 1000, shows the follow_1000 images, sets shareTag
            // "follower_achieve_1000" and later gets the normal badge style.
            if (SystemUtil.isQaChannel()) {
                if (2 == anchorAchievement.lCondition) {
                    anchorAchievement.lCondition = 100;
                } else if (4 == anchorAchievement.lCondition) {
                    anchorAchievement.lCondition = 1000;
                } else if (6 == anchorAchievement.lCondition) {
                    anchorAchievement.lCondition = 10000;
                } else if (8 == anchorAchievement.lCondition) {
                    anchorAchievement.lCondition = 100000;
                }
            }
            // A threshold not listed here leaves the icon and background as they were, but
            // shareTag still includes the raw value.
            switch ((int) anchorAchievement.lCondition) {
                case 100:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_follow_100);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_follow_100);
                    break;
                case 1000:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_follow_1000);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_follow_1000);
                    break;
                case 10000:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_follow_10000);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_follow_10000);
                    break;
                case 100000:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_follow_100000);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_follow_100000);
                    break;
            }
            shareTag = "follower_achieve_" + anchorAchievement.lCondition;
            //人气
        } else if (AchieveType.ATTENDEE.getValue() == anchorAchievement.iAchieveType) {
            titleText.setText(R.string.gs_str_popularity);
            // Unlike the follower and fan branches, there is no QA remapping here, so only real
            // thresholds of 10000 or 100000 pick images.
            switch ((int) anchorAchievement.lCondition) {
                case 10000:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_attendee_10000);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_attendee_10000);
                    break;
                case 100000:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_attendee_100000);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_attendee_100000);
                    break;
            }
            shareTag = "popularity_achieve_" + anchorAchievement.lCondition;
            //主播天数
        } else if (AchieveType.FIRST_LIVE.getValue() == anchorAchievement.iAchieveType) {
            titleText.setText(R.string.gs_str_anchorday);
            // Set before the switch so an unmatched day count still shows the 100-day icon, though
            // achievementBg keeps its previous background.
            achievementIcon.setImageResource(R.drawable.ic_achieve_anchor_day_100);
            switch ((int) anchorAchievement.lCondition) {
                case 100:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_anchor_day_100);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_anchor_day_100);
                    break;
                case 365:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_anchor_day_365);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_anchor_day_365);
                    break;
            }
            shareTag = "anchorday_achieve_" + anchorAchievement.lCondition;
            //粉丝
        } else if (AchieveType.FANS.getValue() == anchorAchievement.iAchieveType) {
            titleText.setText(R.string.gs_str_fans);
            achievementIcon.setImageResource(R.drawable.ic_achieve_increment_fans_1000);
            // QA mapping for fans: 2 to 1000, 4 to 10000, 6 to 100000; the 1000 icon set just
            // above stays for any other value.
            if (SystemUtil.isQaChannel()) {
                if (2 == anchorAchievement.lCondition) {
                    anchorAchievement.lCondition = 1000;
                } else if (4 == anchorAchievement.lCondition) {
                    anchorAchievement.lCondition = 10000;
                } else if (6 == anchorAchievement.lCondition) {
                    anchorAchievement.lCondition = 100000;
                }
            }
            switch ((int) anchorAchievement.lCondition) {
                case 1000:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_fans_1000);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_fans_1000);
                    break;
                case 10000:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_fans_10000);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_fans_10000);
                    break;
                case 100000:
                    achievementIcon.setImageResource(R.drawable.ic_achieve_increment_fans_100000);
                    achievementBg.setBackgroundResource(R.drawable.ic_achieve_increment_fans_100000);
                    break;
            }
            shareTag = "fan_achieve_" + anchorAchievement.lCondition;
        }
        // Runs for every first achievement, including an unmatched type. The badge style depends
        // only on lCondition, so for example FOLLOW 10000 and ATTENDEE 10000 both get the rare
        // style.
        bindAchievementBadge(anchorAchievement);
    }

    /**
     * 绑定徽章
     */
    private void bindAchievementBadge(AnchorAchievement anchorAchievement) {
        // The frame is reset and the background image cleared first, so threshold values without
        // their own case, such as 100, do not keep an image left from an earlier binding.
        badgeFrame.setBackgroundResource(R.drawable.bg_badge_track);
        achievementBg.setImageBitmap(null);
        // Starts as the normal badge; 365 and 1000 keep it, 100 and unlisted values switch to the
        // track style, 10000 to rare and 100000 to epic.
        int badge = R.drawable.bg_achieve_normal;
        switch ((int) anchorAchievement.lCondition) {
            case 100:
                dateText.setBackgroundResource(R.drawable.bg_achieve_date_track);
                badgeFrame.setBackgroundResource(R.drawable.bg_badge_track);
                ribbonImage.setImageResource(R.drawable.ic_achieve_ribbon_track);
                badge = R.drawable.bg_achieve_track;
                break;
            case 365:
                dateText.setBackgroundResource(R.drawable.bg_achieve_date_normal);
                badgeFrame.setBackgroundResource(R.drawable.bg_badge_normal);
                ribbonImage.setImageResource(R.drawable.ic_achieve_ribbon_anchor_day);
                achievementBg.setImageResource(R.drawable.ic_achieve_bg_1000);
                break;
            case 1000:
                dateText.setBackgroundResource(R.drawable.bg_achieve_date_normal);
                badgeFrame.setBackgroundResource(R.drawable.bg_badge_normal);
                ribbonImage.setImageResource(R.drawable.ic_achieve_ribbon_normal);
                achievementBg.setImageResource(R.drawable.ic_achieve_bg_1000);
                break;
            case 10000:
                badge = R.drawable.bg_achieve_rare;
                dateText.setBackgroundResource(R.drawable.bg_achieve_date_rare);
                badgeFrame.setBackgroundResource(R.drawable.bg_badge_rare);
                ribbonImage.setImageResource(R.drawable.ic_achieve_ribbon_rare);
                achievementBg.setImageResource(R.drawable.ic_achieve_bg_10000);
                break;
            case 100000:
                badge = R.drawable.bg_achieve_epic;
                dateText.setBackgroundResource(R.drawable.bg_achieve_date_epic);
                badgeFrame.setBackgroundResource(R.drawable.bg_badge_epic);
                ribbonImage.setImageResource(R.drawable.ic_achieve_ribbon_epic);
                achievementBg.setImageResource(R.drawable.ic_achieve_bg_100000);
                break;
            default:
                // Unlisted values, for example 50, change only the badge; the date background and
                // ribbon keep their layout defaults.
                badge = R.drawable.bg_achieve_track;
                break;
        }
        // The corner radius is 8dp converted to pixels and then doubled; at density 2 that is
        // 16px, so 32 is passed to roundCorners. The resource bitmap is decoded on every call.
        int dipRadius = DisplayUtil.dpToPxInt(this.getContext(), 8);
        BitmapDrawable drawable = new BitmapDrawable(GlideImageUtils.roundCorners(BitmapFactory.decodeResource(App.getResources(), badge), dipRadius * 2));
        bgImage.setImageDrawable(drawable);
    }

    /**
     * 绑定日期
     */
    private void bindDate() {
        // With no time zone the date text keeps its layout default, even when iStartTime is set.
        if (TextUtils.isEmpty(rsp.sTimeZone)) return;
        // Java returns GMT for an ID it does not recognise, so a bad zone string still formats a
        // date.
        TimeZone timeZone = TimeZone.getTimeZone(rsp.sTimeZone);
        // The zone is applied only to the formatter below, so the process-wide default is untouched.
        // iStartTime is in seconds. A non-positive value is replaced with the current time and
        // written back into rsp.
        if (rsp.iStartTime <= 0) {
            rsp.iStartTime = (int) (System.currentTimeMillis() / 1000);
            Logger2.debug("AchieveShareDialogTag", "setDate() called iStartTime<0 reset:" + rsp.iStartTime);
        }
        // A fixed locale keeps the formatted date independent of the device's language settings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        format.setTimeZone(timeZone);
        // The 1000L literal makes the multiplication long; in int arithmetic a seconds value such
        // as 1,700,000,000 times 1000 would overflow.
        String date = format.format(new Date(rsp.iStartTime * 1000L));
        dateText.setText(date);
    }

    private void bindClickListeners() {
        // Save only writes the file and shows a toast; it does not share. Each click writes a new
        // file.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDisposable(createSaveObservable(captureView).subscribe(uri -> onSaveResult(uri),
                        throwable -> onSaveFailure(throwable)));
            }

            private static void onSaveResult(Uri uri) throws Exception {
                if (uri != null) {
                    ToastUtil2.showToast(R.string.gs_str_save_share_success);
                } else {
                    ToastUtil2.showToast(R.string.gs_str_save_share_fail);
                }
            }

            private static void onSaveFailure(Throwable throwable) throws Exception {
                ToastUtil2.showToast(R.string.gs_str_save_share_fail);
            }

        });

        // Share asks the server first, and only on success saves a fresh snapshot and opens the
        // share chooser.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLiveShare();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first disposes any save or share still running, then the owner's
                // listener is told.
                dismiss();
                if (listener != null) {
                    listener.close();
                }
            }
        });
    }

    private void shareLink(Uri uri) {
        try {
            // This local anchorId holds the logged-in user's id and shadows the field; the field,
            // this.anchorId, is passed as the second id. shareTag is empty here if no achievement
            // type matched.
            long anchorId = NLoginApi.getUserId();
            long udbId = NLoginApi.getUserUdbId();
            String url = ShareLinks.buildHighlightUrl(Long.toString(anchorId), Long.toString(this.anchorId), Long.toString(udbId));
            url = app.shareurl.ShareLinks.appendAchievementParams(url, shareTag);
            Logger2.debug("AchieveShareDialogTag", " linkUrl:" + url);
            DialogManager.create(activity).setDialogClass(ShareChoiseDialog.class, "", "", uri, activity, url, "achieve_share").show();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the URL or opening the chooser shows the same failure
            // toast as a failed save.
            ToastUtil2.showToast(R.string.gs_str_save_share_fail);
        }
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // The layout has to be set before the findViewById calls below, and every view has to be
        // found before bindUserInfo writes to them.
        setContentView(R.layout.dialog_live_achievement);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Dims the screen behind the dialog to 85 percent; FLAG_DIM_BEHIND is needed for
                // dimAmount to take effect.
                attributes.dimAmount = 0.85f;
                getWindow().setAttributes(attributes);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        captureView = findViewById(R.id.rl_capture);
        bgImage = findViewById(R.id.iv_bg);
        badgeFrame = findViewById(R.id.iv_badge_frame);
        avatarImage = findViewById(R.id.iv_avatar);
        nameText = findViewById(R.id.tv_name);
        idText = findViewById(R.id.tv_id);
        dateText = findViewById(R.id.tv_date);
        ribbonImage = findViewById(R.id.iv_ribbon);
        titleText = findViewById(R.id.tv_title);
        decorImage = findViewById(R.id.iv_decor);
        nicknameText = findViewById(R.id.tv_name2);
        achievementIcon = findViewById(R.id.iv_achievement);
        achievementBg = findViewById(R.id.iv_achieve_bg);
        // This id comes from another module's R class, unlike the rest.
        contentText = findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        shareButton = findViewById(R.id.tv_share);
        closeButton = findViewById(R.id.iv_close);
        bindUserInfo();
        bindClickListeners();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Holds one listener at a time; a later call replaces it, and null turns the close callback
     * off.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }



    /**
     * Callback fired when the close button is tapped, after the dialog has been dismissed.
     */
    public interface Listener {
        void close();
    }
}
