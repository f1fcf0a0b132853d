/*
 * Builds the tools panel of the live-settings popup: it inflates a fixed layout, shows or hides
 * entries from config values, permissions and a room mode value, and forwards taps to an
 * IToolsListener. Each tap stream passes only its first click per second, and these streams are
 * kept with the permission and room-type observers in one CompositeDisposable. Construction
 * subscribes once. Detaching disposes and clears that set, and the next attach subscribes again
 * only when the set is null or disposed, so subscriptions are not doubled. While attached, the
 * view is registered with the event bus, which refreshes the recommendation image and the share
 * icon.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.drabetia.DrabeTiaMgr;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.log2.Logger2;

import org.greenrobot.eventbus.ThreadMode;

import app.rx.RxUtils;
import app.rx.ViewClicks;

/**
 * @Description: 直播设置弹窗工具箱view
 */

public class GalneNexToolsView extends FrameLayout {

    /**
     * Receiver of the tap callbacks. It may stay null, and every tap handler checks it before
     * calling.
     */
    private IToolsListener listener;
    private RelativeLayout layoutVoice;
    private ImageView imageRecommend;
    private RelativeLayout layoutResolution;
    private RelativeLayout layoutSetting;
    private RelativeLayout layoutShare;
    private RelativeLayout layoutQrScan;
    private RelativeLayout layoutOther;
    private RelativeLayout layoutGrown;
    private TextView speedText;
    private TextView growTipText;
    private ImageView shareIcon;
    private View qrScanTips;
    /**
     * Room mode read by the visibility rules. Value 0 allows the QR scan entry (together with
     * config). Value 1 allows the voice entry and the locked share icon, and hides the speed label
     * in voice rooms.
     */
    private int roomMode = 0;

    /**
     * One callback per tappable entry. Because of throttleFirst, each entry delivers at most one
     * call per second.
     */
    public interface IToolsListener {

        void onVoiceClick();

        void onResolutionClick(int resolution);

        void onSettingClick();

        void onShareClick();

        void onQrScanClick();

        void onOtherClick();

        void onGrownClick();
    }

    /**
     * Subscribes the seven entry taps and the three state observers, adding each Disposable to the
     * shared set so onDetachedFromWindow can release them together. throttleFirst(1000 ms) passes
     * the first tap and drops any others in the following second. For example, taps at 0, 400 and
     * 1100 ms deliver the ones at 0 and 1100.
     */
    private void bindClicks() {
        //语音
        addDisposable(ViewClicks.clicks(layoutVoice)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (listener != null) {
                            listener.onVoiceClick();
                        }
                    }
                }));
        //分辨率
        addDisposable(ViewClicks.clicks(layoutResolution)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (listener != null) {
                            // This entry always passes the fixed value 1 as the resolution
                            // argument.
                            listener.onResolutionClick(1);
                        }
                    }
                }));
        //设置
        addDisposable(ViewClicks.clicks(layoutSetting)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (listener != null) {
                            listener.onSettingClick();
                        }
                    }
                }));
        //分享
        addDisposable(ViewClicks.clicks(layoutShare)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (listener != null) {
                            listener.onShareClick();
                        }
                    }
                }));
        //扫码
        addDisposable(ViewClicks.clicks(layoutQrScan)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The QR tips are marked as seen before any listener check. This way
                        // updateVisibility keeps the tip hidden from now on, even when no listener
                        // is set.
                        LiveConfigProperties.setHasShowQRScanTips(true);
                        if (qrScanTips != null) {
                            qrScanTips.setVisibility(GONE);
                        }
                        if (listener != null) {
                            listener.onQrScanClick();
                        }
                    }
                }));
        //更多设置
        addDisposable(ViewClicks.clicks(layoutOther)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (listener != null) {
                            listener.onOtherClick();
                        }
                    }
                }));
        //成长系统入口
        addDisposable(ViewClicks.clicks(layoutGrown)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (listener != null) {
                            listener.onGrownClick();
                            // The growth tip is hidden only when a listener received the tap.
                            // INVISIBLE keeps its space in the layout.
                            if (growTipText.getVisibility() == VISIBLE) {
                                growTipText.setVisibility(INVISIBLE);
                            }
                        }
                    }
                }));
        // Every multi-link permission emission reruns updateVisibility. The emitted value itself
        // is ignored, and errors are only logged.
        addDisposable(ActivityConfigManager.getInstance().observeMultiLinkPermission()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        updateVisibility();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.D(this.getClass().getSimpleName(), throwable.getMessage());
                    }
                }));
        // On a gift permission emission, the voice entry is recomputed from hasGiftPermission()
        // rather than from the emitted value.
        addDisposable(ActivityConfigManager.getInstance().observeGiftPermission()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        updateVoiceLayout();
                    }
                }));
        addDisposable(RoomModeManager.getInstance().observeTypeMode()
                .subscribe(new Consumer<RoomModeConst.RoomTypeMode>() {
                    @Override
                    public void accept(RoomModeConst.RoomTypeMode roomTypeMode) throws Exception {
                        // Hides the speed label only when roomMode is 1 and the new type is a
                        // voice room, the same rule updateVisibility applies.
                        if (roomMode == 1 && roomTypeMode == RoomModeConst.RoomTypeMode.VOICE_ROOM) {
                            speedText.setVisibility(GONE);
                        } else {
                            speedText.setVisibility(VISIBLE);
                        }
                    }
                }));
    }


    public GalneNexToolsView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates the layout into this view, looks up the children, applies the growth entry config
     * and the initial visibility, then subscribes. Only qrScanTips is null-checked later, so the
     * layout must contain the other ids.
     */
    private void initView() {
        View.inflate(getContext(), R.layout.live_setting_tools, this);
        layoutVoice = findViewById(R.id.layout_voice);
        imageRecommend = findViewById(R.id.image_recommend);
        layoutResolution = findViewById(R.id.layout_resolution);
        layoutSetting = findViewById(R.id.layout_setting);
        shareIcon = findViewById(R.id.share_icon);
        layoutShare = findViewById(R.id.layout_share);
        speedText = findViewById(R.id.speed_text);
        layoutQrScan = findViewById(R.id.layout_qr_scan);
        qrScanTips = findViewById(R.id.qrScan_tips);
        layoutOther = findViewById(R.id.layout_other);
        layoutGrown = findViewById(R.id.layout_grown);
        growTipText = findViewById(R.id.grow_tip);
        // NimoAppUtil.isNimoApp() selects which key to read, GROWN_ENTRANCE or
        // NIMO_GROWN_ENTRANCE. The growth entry is hidden only when that key is 0. A missing key
        // defaults to 1 and leaves the entry visible.
        if ((!NimoAppUtil.getInstance().isNimoApp() && SreConfigManager.getInstance().getIntConfig("GROWN_ENTRANCE", 1) == 0) ||
                (NimoAppUtil.getInstance().isNimoApp() && SreConfigManager.getInstance().getIntConfig("NIMO_GROWN_ENTRANCE", 1) == 0)) {
            layoutGrown.setVisibility(INVISIBLE);
        } else {
            layoutGrown.setVisibility(VISIBLE);
        }
        updateVisibility();
        bindClicks();
    }

    /**
     * The voice entry shows only when gift permission is granted and roomMode is 1. Otherwise GONE
     * removes its space.
     */
    private void updateVoiceLayout() {
        boolean show = ActivityConfigManager.getInstance().hasGiftPermission();
        layoutVoice.setVisibility(show && roomMode == 1 ? VISIBLE : GONE);
    }

    /**
     * With roomMode 1 and a live config present, the alternate background is used when DrabeTiaMgr
     * reports that config's game id as locked or pay-locked. Every other case uses the default
     * background.
     */
    private void updateShareIcon() {
        if (roomMode == 1) {
            LiveConfigProperties.LabelData data = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig();
            if (data != null) {
                boolean isShare = DrabeTiaMgr.Companion.getInstance().isLocked(data.getGameId()) || DrabeTiaMgr.Companion.getInstance().isPayLocked(data.getGameId());
                shareIcon.setBackgroundResource(isShare ? 2131232582 : 2131232581);
            } else {
                shareIcon.setBackgroundResource(2131232581);
            }
        } else {
            shareIcon.setBackgroundResource(2131232581);
        }
    }

    /**
     * Recomputes the QR scan entry, the speed label and the share icon. It runs from initView and
     * on each multi-link permission emission.
     */
    private void updateVisibility() {
        // The QR scan entry needs roomMode 0 and stream_game_pc_open equal to 1 (a missing key
        // counts as 1). Its tip shows until LiveConfigProperties records that the entry was
        // tapped.
        if (roomMode == 0 && SreConfigManager.getInstance().getIntConfig("stream_game_pc_open", 1) == 1) {
            if (qrScanTips != null) {
                if (!LiveConfigProperties.hasShowQRScanTips()) {
                    qrScanTips.setVisibility(VISIBLE);
                } else {
                    qrScanTips.setVisibility(GONE);
                }
            }
            layoutQrScan.setVisibility(VISIBLE);
        } else {
            layoutQrScan.setVisibility(GONE);
        }
        if (roomMode == 1 && RoomModeManager.getInstance().getTypeMode() == RoomModeConst.RoomTypeMode.VOICE_ROOM) {
            speedText.setVisibility(GONE);
        } else {
            speedText.setVisibility(VISIBLE);
        }
        updateShareIcon();
    }

    /**
     * Callers set the label's text through this reference; setSpeedText only changes its
     * background.
     */
    public TextView getSpeedText() {
        return speedText;
    }

    /**
     * Holds every subscription made by bindClicks. It is null after detach and is recreated lazily
     * by addDisposable.
     */
    private CompositeDisposable disposables;

    /**
     * Creates a fresh set when the current one is null or disposed, since a disposed
     * CompositeDisposable would dispose new additions at once. Null disposables are skipped.
     */
    public void addDisposable(Disposable disposable) {
        if (RxUtils.isNullOrDisposed(disposables)) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtil.registerIfAbsent(this);
        // On the first attach after construction, the set already holds initView's subscriptions,
        // so nothing is bound twice. After a detach the set is null, and everything is subscribed
        // again.
        if (RxUtils.isNullOrDisposed(disposables)) {
            bindClicks();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The clicks and observers are released here and resubscribed in onAttachedToWindow.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            // Setting the field to null is what makes the null-or-disposed check in
            // onAttachedToWindow resubscribe.
            disposables = null;
        }
        EventBusUtil.unregisterIfPresent(this);
    }

    /**
     * Loads the event's label image into imageRecommend on the main thread, with a placeholder
     * drawable, and only while attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateGameRecommend(EBMessage.UpdateGameRecommendEvent event) {
        GlideImageUtils.loadWithPlaceholder(event.settingData.getLabel(), imageRecommend, 2131232291);
    }

    /**
     * Reruns the same lock check that updateVisibility applies to the share icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateShareState(EBMessage.UpdateShareBtnEvent event) {
        updateShareIcon();
    }

    /**
     * Maps the five known resolution labels to their backgrounds. Any other string, null included,
     * leaves the current background unchanged.
     */
    public void setSpeedText(String speedText) {
        if ("1080P".equals(speedText)) {
            this.speedText.setBackgroundResource(2131231799);
        } else if ("720P".equals(speedText)) {
            this.speedText.setBackgroundResource(2131231803);
        } else if ("480P".equals(speedText)) {
            this.speedText.setBackgroundResource(2131231801);
        } else if ("480P-".equals(speedText)) {
            this.speedText.setBackgroundResource(2131231802);
        } else if ("360P".equals(speedText)) {
            this.speedText.setBackgroundResource(2131231800);
        }
    }

    /**
     * The handlers read the field on every tap, so a new listener applies from the next tap.
     */
    public void setiToolsListener(IToolsListener listener) {
        this.listener = listener;
    }

    public GalneNexToolsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GalneNexToolsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
