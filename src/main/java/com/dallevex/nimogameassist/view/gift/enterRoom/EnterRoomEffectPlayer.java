/*
 * Plays one entry-room effect inside a parent view group. The layout holds a Lottie background, an
 * MP4 view and a sliding panel with avatar, decoration, nickname and subtitle. The constructor
 * inflates and attaches that layout once and builds the slide animation. Each play call binds a
 * notice into the views, then starts that animation. MP4 playback waits, through pendingMp4Path
 * and pendingPlay, until the MP4 view fires onAnimationPreStart and sets animationReady; the slide
 * animator's listener stops the media, hides the panel and reports start and finish to an
 * IEnterRoom listener.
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
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.gifteffect.IAnimationListener;
import com.dallevex.nimo.gifteffect.NiMoAwesomeAnimationView;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.ViewUtils;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.gift.PathLottieView;
import com.dallevex.nimogameassist.view.gift.TimedNotice;
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper;
import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice;

import java.util.ArrayList;
import java.util.Map;

import app.device2.DeviceCompat;
import app.device2.GiftEffectAdapter;

class EnterRoomEffectPlayer {

    /**
     * Root of the inflated layout, added to the constructor's parent; nothing here removes it, so
     * one player keeps one set of views for all notices it plays.
     */
    private ViewGroup effectRoot;

    private PathLottieView lottieView;
    private NiMoAwesomeAnimationView mp4View;

    private ViewGroup slideContainer;
    private ImageView avatarView;
    private ImageView decorationView;
    private TextView nickView;
    private TextView subtitleView;

    /**
     * Pixel width of the rightward bounce (30dp) before the panel exits to the left.
     */
    private final int bounceOffset;
    /**
     * How far left of its rest position the panel ends up when it slides out.
     */
    private final int slideDistance;

    /**
     * Used as the panel's starting translationX, so it enters from just past the right edge.
     */
    private int screenWidth;
    /**
     * Built once in the constructor from the first notice's show time; play restarts this same
     * set, so later notices reuse that hold time.
     */
    private AnimatorSet slideAnimator;
    /**
     * Receives start and finish callbacks; may be null, and every use checks it.
     */
    IEnterRoom listener;

    private Context context;

    /**
     * Local MP4 path of the last bound notice; empty when the URL resolved to nothing.
     */
    private String pendingMp4Path;
    /**
     * Set once the MP4 view fires onAnimationPreStart; nothing here resets it.
     */
    private boolean animationReady;
    /**
     * True while a bound path waits for the MP4 view to become ready; cleared when that path
     * starts or when the slide ends or is cancelled.
     */
    boolean pendingPlay;

    EnterRoomEffectPlayer(ViewGroup parent, NoRankUserEnterRoomNotice data) {
        context = parent.getContext();
        // With a null root the root element's XML layout attributes are not turned into params;
        // addView then gives it the parent's default layout params.
        effectRoot = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.br_check_room_vip_entering_view,
                null,
                false);
        parent.addView(effectRoot);
        CommonUtil2.setRtlDirection(effectRoot, false);

        lottieView = (PathLottieView) effectRoot.findViewById(R.id.lacrv_bg_view);
        slideContainer = (ViewGroup) effectRoot.findViewById(R.id.mchris_slide_container);
        avatarView = (ImageView) effectRoot.findViewById(R.id.mcriv_avatar);
        decorationView = (ImageView) effectRoot.findViewById(R.id.mcriv_decoration);
        nickView = (TextView) effectRoot.findViewById(R.id.mcrtv_user_name);
        subtitleView = (TextView) effectRoot.findViewById(R.id.mcriv_title);
        mp4View = effectRoot.findViewById(R.id.mp4_view);

        // Hidden until a bound notice carries a usable first decoration URL.
        decorationView.setVisibility(View.GONE);

        screenWidth = CommonUtil2.getScreenWidth(context);

        bounceOffset = DisplayUtil.dpToPx(App.get(), 30);
        slideDistance = (int) effectRoot.getResources().getDimension(R.dimen.br_dp194);

        // iEffectShowTime is taken as seconds; building here keeps slideAnimator non-null before
        // play or cancelAnimation runs.
        startSlideAnimation(data.iEffectShowTime);
        lottieView.setFillAfter(true);

        mp4View.setAdapter(new GiftEffectAdapter());
        mp4View.setAnimationListener(new IAnimationListener() {
            @Override
            public void onAnimationCancel() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationError() {

            }

            // If bindNotice stored a path while the view was not ready, it starts here; clearing
            // pendingPlay first keeps that path from starting twice.
            @Override
            public void onAnimationPreStart() {
                animationReady = true;
                if (pendingPlay && mp4View != null && !TextUtils.isEmpty(pendingMp4Path)) {
                    pendingPlay = false;
                    mp4View.setMp4FilePath(pendingMp4Path);
                    mp4View.start();
                }
            }

            @Override
            public void onAnimationRepeat() {

            }

            @Override
            public void onAnimationStart() {

            }
        });
    }

    /**
     * Fills every view from one notice; values from an earlier notice are overwritten or reset, so
     * the player can be reused.
     */
    private void bindNotice(NoRankUserEnterRoomNotice data) {
        String headUrl = data.getSAvatarUrl();
        String nick = data.getSNick();

        nickView.setText(nick);

        // Level type 1 enlarges the MP4 view to a 282dp square (47 × 6) with a 93dp left margin
        // (15.5 × 6); the size is only applied when params already exist.
        if (data.iLevelType == 1) {
            int size = DisplayUtil.dpToPx(App.get(), 47 * 6);
            int margin = DisplayUtil.dpToPx(App.get(), 15.5f * 6);
            FrameLayout.LayoutParams mp4LayoutParams = (FrameLayout.LayoutParams) mp4View.getLayoutParams();
            if (mp4LayoutParams != null) {
                mp4LayoutParams.height = size;
                mp4LayoutParams.width = size;
                mp4LayoutParams.setMargins(margin, 0, 0, 0);
                mp4View.setMp4Size(size, size);
            }
        }

        // The MP4 step runs only when the device check passes; otherwise pendingMp4Path and
        // pendingPlay are left as they were.
        if (DeviceCompat.getInstance().isSupported()) {
            String path = NIMOBaseApi
                    .getNimoStreamerApi()
                    .getStreamerProxy()
                    .getResourcePath(data.getSAdrMP4Url());
            // An empty resolved path clears pendingMp4Path, so a later onAnimationPreStart finds
            // nothing to start.
            if (!TextUtils.isEmpty(path)) {
                pendingMp4Path = path;

                // Ready now means play at once; otherwise playback is deferred to
                // onAnimationPreStart.
                if (animationReady) {
                    pendingPlay = false;
                    mp4View.setMp4FilePath(path);
                    mp4View.start();
                } else pendingPlay = true;

                // Playback is still requested for a missing file; the gap is only logged and
                // reported with effect type, URL and room id.
                if (!FileUtil2.isExistingFile(path)) {
                    LogUtil.e("VipItemView", "vip mp4 resource not exist:" + path);
                    GiftFeedbackHelper.INSTANCE.enterEffectNotFound(data.iEffectType, data.getSAdrMP4Url(), data.lRoomId);
                }
            } else {
                pendingMp4Path = "";
            }
        }

        if (!CommonUtil2.isNullOrEmpty(headUrl)) {
            GlideImageUtils.loadCircleAvatar(headUrl, avatarView, false);
        }

        ArrayList<String> decoUrls = data.vDecorationUrl;
        // Only the first decoration URL is used, and only when it is non-empty.
        if (decoUrls != null && decoUrls.size() > 0 && !CommonUtil2.isNullOrEmpty(data.vDecorationUrl.get(0))) {
            GlideImageUtils.loadDefaultAvatar(data.vDecorationUrl.get(0), decorationView);
            decorationView.setVisibility(View.VISIBLE);
        } else {
            decorationView.setVisibility(View.GONE);
        }

        // Cleared first so a subtitle from the previous notice does not remain when the new one
        // has none.
        subtitleView.setText("");
        // Keys are compared with the app language, ignoring case, and the first match wins. In the
        // matched list, index 0 replaces the nickname and index 1 fills the subtitle; later
        // entries are ignored. For example, ["Title", "Sub"] sets both views.
        Map<String, ArrayList<String>> infoTitle = data.mText;
        if (!infoTitle.isEmpty()) {
            for (Map.Entry<String, ArrayList<String>> entry : infoTitle.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(AppInfoUtils.getLanguage())) {
                    ArrayList<String> titles = entry.getValue();
                    if (titles != null) {
                        for (int i = 0; i < titles.size(); i++) {
                            if (i == 0) {
                                nickView.setText(titles.get(i));
                            }
                            if (i == 1) {
                                subtitleView.setText(titles.get(i));
                            }
                        }
                    }
                    break;
                }
            }
        }

        // A found Lottie effect clears the background resource and plays from its json and images
        // folder. A missing effect, or no URL at all, falls back to the vip_default_bg drawable.
        // Only the missing-file case is logged and reported.
        String validBgUrl = data.sVerticalUrlApp;
        if (!CommonUtil2.isNullOrEmpty(validBgUrl)) {
            GiftAnimationEffectPath gaep = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(validBgUrl);
            if (gaep.isFileExist()) {
                lottieView.setBackgroundResource(0);
                lottieView.setFilePath(gaep.json, gaep.imagesFolder);
            } else {
                LogUtil.e("VipItemView", "is lottieView File Exist=false, set default bg, sourceUrl:" + validBgUrl);
                lottieView.setBackgroundResource(ViewUtils.getDrawableResId("vip_default_bg"));
                GiftFeedbackHelper.INSTANCE.enterEffectNotFound(data.iEffectType, validBgUrl, data.lRoomId);
            }
        } else {
            lottieView.setBackgroundResource(ViewUtils.getDrawableResId("vip_default_bg"));
        }
    }

    /**
     * Does nothing when the set is not running, so no finish callback is sent in that case.
     */
    public void cancelAnimation() {
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.cancel();
        }
    }

    /**
     * Plays three steps in order: slide in over 500 ms, hold for duration seconds (the bounce's
     * start delay), bounce right in 250 ms, then exit left in 125 ms. For example, duration 3
     * gives 500 + 3000 + 250 + 125 = 3875 ms.
     */
    public void startSlideAnimation(int duration) {
        ValueAnimator slideLeft = ObjectAnimator.ofFloat(slideContainer, "translationX", screenWidth, 0);
        slideLeft.setDuration(500);

        ValueAnimator slideBouncing = ObjectAnimator.ofFloat(slideContainer, "translationX", 0, bounceOffset);
        slideBouncing.setStartDelay(duration * 1000);
        slideBouncing.setDuration(250);

        ValueAnimator slideRight = ObjectAnimator.ofFloat(slideContainer, "translationX", bounceOffset, -slideDistance);
        slideRight.setDuration(125);

        slideAnimator = new AnimatorSet();
        slideAnimator.playSequentially(slideLeft, slideBouncing, slideRight);
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shown at each start because onAnimationEnd and onAnimationCancel hide it.
                slideContainer.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onEffectStarted();
                }
            }

            // End and cancel both stop the media. A cancel is followed by onAnimationEnd, which
            // reports the finish once, so the owner's queue advances either way.
            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.cancelAnimation();
                mp4View.stop();
                slideContainer.setVisibility(View.GONE);
                // Cleared so a path that never became ready is not started by a later
                // onAnimationPreStart after this effect is over.
                pendingPlay = false;
                if (listener != null) {
                    listener.onEffectFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                slideContainer.setVisibility(View.GONE);
                lottieView.cancelAnimation();
                mp4View.stop();
                pendingPlay = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void setListener(IEnterRoom listener) {
        this.listener = listener;
    }

    /**
     * If the hosting activity is destroyed, nothing is bound or started and the listener gets no
     * callback.
     */
    public void play(TimedNotice timedNotice) {
        if (SystemUtil.isActivityDestroyed(ViewContextKt.getActivity(context))) {
            return;
        }

        // The notice data must be a NoRankUserEnterRoomNotice, or the cast throws.
        NoRankUserEnterRoomNotice data = (NoRankUserEnterRoomNotice) timedNotice.getData();
        bindNotice(data);

        slideAnimator.start();
    }
}
