/*
 * Shows one entrance banner for a user joining a room. An info strip with avatar, optional badge,
 * name and text slides in from the right edge, pauses, nudges right and exits left, while a Lottie
 * background and an optional MP4 effect play behind it. The constructor inflates the layout into
 * the given container and builds the animator set once; startAnimation then fills the views from
 * each event and starts that set. MP4 playback waits until the player reports it is prepared, with
 * isWaiting, isPrepare and currentMp4Url shared between setInfoContent and the pre-start callback.
 * Start and finish are reported to an optional IEnterRoom listener.
 */
package com.dallevex.nimogameassist.view.gift.enterRoom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.commons.base.viewcache.ViewContextKt;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.bean.LottieResourceBean;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.openlive.animation.AnimationSetting;
import com.dallevex.nimogameassist.openlive.animation.IAnimationListener;
import com.dallevex.nimogameassist.openlive.animation.NiMoAwesomeAnimationView;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.utils.ViewUtils;
import com.dallevex.nimogameassist.view.gift.EnterRoomMessageEvent;
import com.dallevex.nimogameassist.view.gift.PathLottieView;
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper;
import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice;

import java.util.ArrayList;
import java.util.Map;

class VipItemView {
    public static final String TAG = "VipItemView";
    private PathLottieView lottieView;
    private ViewGroup infoRoot;
    private AnimatorSet finalAnimatorSet;
    private ViewGroup rootView;
    private ImageView avatar;
    private ImageView ivBadge;
    private TextView tvNameInfo;
    private TextView tvContent;
    private Context mContext;
    private int screenWithSize;
    /**
     * Pixel distance the strip drifts right during the stay step; dp194 is how far left of its
     * resting place the exit step moves it.
     */
    private final int dp30;
    private final int dp194;
    private NiMoAwesomeAnimationView enterAwsAnimView;
    IEnterRoom iEnterRoom;
    // mp4 路径已设置，等待播放器准备好后再播放
    boolean isWaiting;
    /**
     * Set true by the pre-start callback and never reset here, so once the player has prepared,
     * later MP4s start at once instead of waiting.
     */
    private boolean isPrepare;
    /**
     * Local MP4 path for the current notice, or empty when it could not be resolved; the pre-start
     * callback reads it to start a pending MP4.
     */
    private String currentMp4Url;

    VipItemView(ViewGroup container, NoRankUserEnterRoomNotice vipEnterRoomNotice) {
        this.mContext = container.getContext();
        // Inflated with no parent and then added by hand, so the item is appended to the container
        // as a new child.
        rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.br_enter_room_rank_item, null, false);
        container.addView(rootView);
        CommonUtil.setLayoutDirection(rootView, false);
        lottieView = rootView.findViewById(R.id.vip_enter_room_lottie_view);
        infoRoot = rootView.findViewById(R.id.vip_enter_room_root);
        avatar = rootView.findViewById(R.id.vip_iv_avatar);
        ivBadge = rootView.findViewById(R.id.vip_iv_badge);
        tvNameInfo = rootView.findViewById(R.id.vip_tv_name_info);
        tvContent = rootView.findViewById(R.id.vip_tv_content);
        enterAwsAnimView = rootView.findViewById(R.id.vip_aws_anim_view);
        ivBadge.setVisibility(View.GONE);
        // Screen width in pixels, used as the start offset so the strip enters from just off the
        // right edge.
        screenWithSize = CommonUtil.getScreenWidth(mContext);
        dp30 = ViewUtil.dip2px(App.get(), 30);
        dp194 = (int) rootView.getResources().getDimension(R.dimen.br_dp194);
        // Must run after infoRoot and the three pixel sizes are set, because the animators capture
        // them. The show time of this constructor's notice fixes the stay delay of the set that
        // startAnimation reuses.
        initAnimation(vipEnterRoomNotice.iEffectShowTime);
        lottieView.setFillAfter(true);
        enterAwsAnimView.setAnimationListener(new IAnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationRepeat() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationCancel() {

            }

            @Override
            public void onAnimationError() {

            }

            @Override
            public void onAnimationPreStart() {
                // Marks the player ready. If setInfoContent stored a path while the player was not
                // ready, that pending MP4 starts now.
                isPrepare = true;
                if (isWaiting && enterAwsAnimView != null && !TextUtils.isEmpty(currentMp4Url)) {
                    isWaiting = false;
                    enterAwsAnimView.setMp4FilePath(currentMp4Url);
                    enterAwsAnimView.start();
                }
            }
        });
    }

    public void startAnimation(EnterRoomMessageEvent event) {
        // Returns before touching any view if the hosting activity is already destroyed.
        if (SystemUtil.isActivityDestroyed(ViewContextKt.getActivity(mContext))){
            return;
        }
        // The cast throws ClassCastException if the event carries any other content type.
        setInfoContent((NoRankUserEnterRoomNotice) event.getContent());
        finalAnimatorSet.start();
    }

    /**
     * Example: with showTime 3, the strip moves from screen width to 0 in 500 ms, waits 3000 ms,
     * drifts to dp30 in 250 ms, then leaves to -dp194 in 125 ms, for 3875 ms in total.
     */
    public void initAnimation(int showTime) {
        ValueAnimator inAnimator = ObjectAnimator.ofFloat(infoRoot, "translationX", screenWithSize, 0).setDuration(500);
        ValueAnimator stayAnimator = ObjectAnimator.ofFloat(infoRoot, "translationX", 0, dp30).setDuration(250);
        stayAnimator.setStartDelay(showTime * 1000);
        ValueAnimator exitAnimator = ObjectAnimator.ofFloat(infoRoot, "translationX", dp30, -dp194).setDuration(125);
        finalAnimatorSet = new AnimatorSet();
        finalAnimatorSet.playSequentially(inAnimator, stayAnimator, exitAnimator);
        finalAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible again here because the end and cancel handlers hide it.
                infoRoot.setVisibility(View.VISIBLE);
                if (iEnterRoom != null){
                    iEnterRoom.onEffectStarted();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.cancelAnimation();
                enterAwsAnimView.stop();
                infoRoot.setVisibility(View.GONE);
                // Drops any pending MP4 so a late pre-start callback cannot start a video after
                // the banner has gone.
                isWaiting = false;
                if (iEnterRoom != null){
                    iEnterRoom.onEffectFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Same cleanup as a normal end; the AnimatorSet then calls onAnimationEnd, which
                // reports the finish once.
                infoRoot.setVisibility(View.GONE);
                lottieView.cancelAnimation();
                enterAwsAnimView.stop();
                isWaiting = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void setInfoContent(NoRankUserEnterRoomNotice vipEnterRoomNotice) {
        String url = vipEnterRoomNotice.getSAvatarUrl();
        String name = vipEnterRoomNotice.getSNick();
        // The nickname is only the default; a localized entry in mText can overwrite it further
        // down.
        tvNameInfo.setText(name);
        // Level type 1 makes the MP4 view a 282 dp square with a 93 dp left margin. Nothing here
        // restores the old size, so later notices shown by this view keep it.
        if (vipEnterRoomNotice.iLevelType == 1) {
            int videoWidth = ViewUtil.dip2px(App.get(), 282);
            int videoLeftMargin = ViewUtil.dip2px(App.get(), 93);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) enterAwsAnimView.getLayoutParams();
            if (layoutParams != null){
                layoutParams.height = videoWidth;
                layoutParams.width = videoWidth;
                layoutParams.setMargins(videoLeftMargin, 0, 0, 0);
                enterAwsAnimView.setMp4Size(videoWidth, videoWidth);
            }
        }
        if (AnimationSetting.getInstance().validateMP4()){
            // Maps the remote MP4 URL to a local resource path through the streamer proxy.
            String mp4Path = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(vipEnterRoomNotice.getSAdrMP4Url());
            if (!TextUtils.isEmpty(mp4Path)){
                currentMp4Url = mp4Path;
                // Starts at once when the player is ready; otherwise it flags the path so
                // onAnimationPreStart can start it.
                if (isPrepare){
                    isWaiting = false;
                    enterAwsAnimView.setMp4FilePath(mp4Path);
                    enterAwsAnimView.start();
                } else {
                    isWaiting = true;
                }
                // mp4 资源文件不存在时上报
                if (!FileUtil.isFileExists(mp4Path)){
                    LogUtil.e(TAG, "vip mp4 resource not exist:" + mp4Path);
                    GiftFeedbackHelper.INSTANCE.enterEffectNotFound(vipEnterRoomNotice.iEffectType, vipEnterRoomNotice.getSAdrMP4Url(), vipEnterRoomNotice.lRoomId);
                }
            } else {
                // Clearing the path keeps the pre-start callback from starting the previous
                // notice's MP4.
                currentMp4Url = "";
            }
        }

        // With an empty avatar URL nothing is loaded, and the view keeps whatever it showed
        // before.
        if (!CommonUtil.isEmpty(url)) {
            PicassoUtils.loadImage(url, avatar, false);
        }
        // Only the first decoration URL is used as the badge; a missing or empty one hides the
        // badge.
        if (vipEnterRoomNotice.vDecorationUrl != null && vipEnterRoomNotice.vDecorationUrl.size() > 0 && !CommonUtil.isEmpty(vipEnterRoomNotice.vDecorationUrl.get(0))) {
            PicassoUtils.loadNormalImage(vipEnterRoomNotice.vDecorationUrl.get(0), ivBadge);
            ivBadge.setVisibility(View.VISIBLE);
        } else {
            ivBadge.setVisibility(View.GONE);
        }

        // Cleared first so a notice with no text for the current language shows no content line.
        tvContent.setText("");
        Map<String, ArrayList<String>> text = vipEnterRoomNotice.mText;
        if (!text.isEmpty()) {
            for (Map.Entry<String, ArrayList<String>> entry : text.entrySet()) {
                // Keys are matched case-insensitively against the language sent to the server, and
                // the loop stops at the first match.
                if (entry.getKey().equalsIgnoreCase(com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage())) {
                    ArrayList<String> replaceTexts = entry.getValue();
                    if (replaceTexts != null) {
                        // In a matching list of two entries, the first replaces the name and the
                        // second sets the content. A one-entry list changes only the name, and any
                        // entries after the second are ignored.
                        for (int i = 0; i < replaceTexts.size(); i++) {
                            if (i == 0) {
                                tvNameInfo.setText(replaceTexts.get(i));
                            }
                            if (i == 1) {
                                tvContent.setText(replaceTexts.get(i));
                            }
                        }
                    }
                    break;
                }
            }
        }

        String lottieUrl = vipEnterRoomNotice.sVerticalUrlApp;
        if (!CommonUtil.isEmpty(lottieUrl)){
            // Resolves the vertical effect URL to a local JSON file and images folder for the
            // Lottie view.
            com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath lottieResourceBeanPath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(lottieUrl);
            LottieResourceBean lottieResourceBean = new LottieResourceBean(lottieResourceBeanPath.json, lottieResourceBeanPath.imagesFolder);
            if (lottieResourceBean.isFileExist()) {
                // Clears the fallback background before playing the real animation.
                lottieView.setBackgroundResource(0);
                lottieView.setFilePath(lottieResourceBean.mJson, lottieResourceBean.mImagesFolder);
            } else {
                LogUtil.e(TAG, "is lottieView File Exist=false, set default bg, sourceUrl:" + lottieUrl);
                // Files are missing, so the default background is shown and the missing effect is
                // reported.
                lottieView.setBackgroundResource(ViewUtils.getDrawableResId("vip_default_bg"));
                GiftFeedbackHelper.INSTANCE.enterEffectNotFound(vipEnterRoomNotice.iEffectType, lottieUrl, vipEnterRoomNotice.lRoomId);
            }
        } else {
            // With no Lottie URL, only the default background is shown and nothing is reported.
            lottieView.setBackgroundResource(ViewUtils.getDrawableResId("vip_default_bg"));
        }
    }

    public void cancel(){
        // Cancels only a running set; cancelling runs the cancel cleanup and then the end handler,
        // so the listener still gets onEffectFinished.
        if (finalAnimatorSet != null && finalAnimatorSet.isRunning()) {
            finalAnimatorSet.cancel();
        }
    }

    public void setEnterRoom(IEnterRoom iEnterRoom){
        // May be null; both callbacks check for null before use.
        this.iEnterRoom = iEnterRoom;
    }

}
