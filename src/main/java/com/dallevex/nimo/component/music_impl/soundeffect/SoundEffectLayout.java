/*
 * A frame that holds a SoundEffectView at a fixed top offset and registers itself with
 * SoundEffectManager, whose show and hide switch its visibility. The first show ever displays a
 * hint bubble under the bar. The bubble is removed after 3 seconds or on the first touch on the
 * effect view, whichever comes first. A touch-down that no child handles closes an open effect
 * panel. While the frame is attached to a window, it follows audio-link changes: a link start
 * re-shows the panel through the manager, and a link end hides it and clears play marks.
 */
package com.dallevex.nimo.component.music_impl.soundeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.commons.views.widget.touch.BaseTouchLayout;
import com.dallevex.nimo.component.music_impl.R;
import com.dallevex.nimo.component.music_impl.manager.SoundEffectManager;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.live_api.listener.IAudioLinkStatusListener;
import com.dallevex.nimo.live_api.listener.IAudioMicStatusListener;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

public class SoundEffectLayout extends FrameLayout implements IAudioMicStatusListener, IAudioLinkStatusListener {
    private SoundEffectView mSoundEffectView;
    private Disposable timerDisposable;
    private View soundEffectHintView;
    /**
     * The preferences group that holds the one-time flag "show_soundeffect_hint".
     */
    private static final String AUDIOROOM_KEY = "audioRoom";

    public SoundEffectLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        if (CommonUtil.isLayoutRTL(getContext())) {
            CommonUtil.setLayoutDirection(this, false);
        }
        mSoundEffectView = new SoundEffectView(getContext());
        LayoutParams layoutParams = new LayoutParams((int) getResources().getDimension(R.dimen.dp324), (int) getResources().getDimension(R.dimen.dp56));

        layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.dp450), 0, 0);
        addView(mSoundEffectView, layoutParams);
        mSoundEffectView.setInitLeftOrRight(true);
        // Each constructor path registers this frame, so the manager controls the most recently
        // created layout.
        SoundEffectManager.getInstance().setSoundEffectTouchLayout(this);
    }

    /**
     * Both the timer and a touch call this. The null checks make a second call harmless, and
     * detaching the touch listener stops later touches from calling it again.
     */
    private void removeSoundEffectHintView() {
        if (soundEffectHintView != null) {
            mSoundEffectView.setiTouchViewListener(null);
            removeView(soundEffectHintView);
            soundEffectHintView = null;
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private void showSoundEffectHintView() {
        soundEffectHintView = inflate(getContext(), R.layout.sound_effect_btn_hint_view, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The hint's top margin is the bar's dp450 offset plus dp14, which places it just under
        // the bar, right-aligned.
        layoutParams.setMargins(0, (int) (getResources().getDimension(R.dimen.dp450) + getResources().getDimension(R.dimen.dp14)), (int) getResources().getDimension(R.dimen.dp70), 0);
        layoutParams.gravity = Gravity.RIGHT;
        addView(soundEffectHintView, layoutParams);
        mSoundEffectView.setiTouchViewListener(new BaseTouchLayout.TouchViewListenerAdapter() {
            @Override
            public void down(MotionEvent event) {
                removeSoundEffectHintView();
            }
        });
        startCloseHintTime();
    }

    private void startCloseHintTime() {
        // The result is delivered on the main thread because removeView must run on the UI thread.
        // The disposable is kept so that an early touch can cancel the timer.
        timerDisposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                removeSoundEffectHintView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Children handle the event first. If none handled a down event and the panel is open, the
        // tap fell outside it, so the panel closes. The unhandled result is still returned, so the
        // tap reaches the views behind.
        boolean isTouch = super.dispatchTouchEvent(ev);
        if (mSoundEffectView != null && !isTouch && mSoundEffectView.isEffectShow()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mSoundEffectView.hide();
            }
        }
        return isTouch;
    }


    public void hide() {
        // INVISIBLE keeps the frame's layout space while hiding it.
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // These registrations are paired with the removals in onDetachedFromWindow, so listeners
        // live only while the frame is attached.
        EventBusManager.register(this);
        LiveFeatureSdk.INSTANCE.addAudioMicStatusListener(this);
        LiveFeatureSdk.INSTANCE.addAudioLinkStatusListener(this);
    }

    @Override
    public void onAudioLinkStatusChange(boolean isLinking) {
        // A link start re-shows the panel only if isUpMicShow is still true. For example, after
        // hideSoundEffect(true) the flag is false, so the panel stays hidden. A link end goes
        // through hideSoundEffect(), which leaves the flag true so the next link restores the
        // panel.
        if (isLinking && SoundEffectManager.getInstance().isUpMicShow()) {
            SoundEffectManager.getInstance().showSoundEffect();
        } else if (!isLinking) {
            SoundEffectManager.getInstance().hideSoundEffect();
            if (mSoundEffectView != null) {
                mSoundEffectView.clearPlayStatus();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusManager.unregister(this);
        LiveFeatureSdk.INSTANCE.removeAudioMicStatusListener(this);
        LiveFeatureSdk.INSTANCE.removeAudioLinkStatusListener(this);
    }

    public void show() {
        setVisibility(VISIBLE);
        // The flag defaults to false, so only the first show ever writes true and displays the
        // hint.
        boolean isShowHint = SharedPreferenceManager.ReadBooleanPreferences(AUDIOROOM_KEY, "show_soundeffect_hint", false);
        if (!isShowHint) {
            SharedPreferenceManager.WriteBooleanPreferences(AUDIOROOM_KEY, "show_soundeffect_hint", true);
            showSoundEffectHintView();
        }
    }

    /**
     * Mic status changes are ignored; only link status matters here.
     */
    @Override
    public void onAudioMicStatusChange(int status) {
    }

    public SoundEffectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SoundEffectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }
}
