/*
 * Shows a draggable floating music widget that folds to an icon and unfolds to a panel with the
 * track title, artist, play/pause, next, volume and close controls. It keeps a play queue whose
 * head is the current track and hands playback to the MusicManager singleton, which reports back
 * through onMusicEnd. Sizes are captured once after the first layout, and show/hide animate the
 * width between the icon size and the full size. Microphone and link status callbacks close or
 * re-show the widget. init must run before anything that touches the bound child views.
 */
package com.dallevex.nimo.component.music_impl;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.commons.views.widget.touch.BaseTouchLayout;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.component.music_impl.manager.MusicManager;
import com.dallevex.nimo.component.music_impl.util.MusicUtils;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.live_api.listener.IAudioLinkStatusListener;
import com.dallevex.nimo.live_api.listener.IAudioMicStatusListener;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.dallevex.nimo.utils.TimeUtils;
import com.dallevex.nimo.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives audio mic and link callbacks from LiveFeatureSdk between attach and detach, and exposes
 * play, pause, resume and close hooks that MusicManager and the list screen call.
 */
public class MusicTouchLayout extends BaseTouchLayout implements IAudioMicStatusListener, IAudioLinkStatusListener {

    private static final String TAG = "MusicTouchLayout";
    /**
     * Expanded width in pixels. It stays 0 until the first global layout, and setDefaultValue
     * fills it in then.
     */
    private int defaultWidth = 0;

    /**
     * Collapsed width: the icon's measured width plus its start and end margins, so the widget
     * folds to the icon plus its spacing.
     */
    private int defaultIconWidth = 0;
    /**
     * Raw width taken from the detail layout's params. It is used as the sliding distance when
     * switching between the function and sound panels.
     */
    private int defaultDetailLayoutWidth = 0;
    /**
     * Reused buffer returned by getParentViewSize, so each call does not allocate a new array.
     */
    private int[] parentSize = new int[2];

    public MusicTouchLayout(@NonNull Context context) {
        super(context);
    }

    public MusicTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isRetainHeight() {
        return true;
    }

    @Override
    public boolean isRtl() {
        // Direction follows the app-wide RTL setting rather than this view's own layout direction.
        return CommonUtil.isLayoutRTL();
    }

    private CompositeDisposable mCompositeDisposable;

    /**
     * Created lazily because onDetachedFromWindow disposes and nulls the container. A re-attached
     * view then gets a fresh one, since an RxJava CompositeDisposable that is already disposed
     * disposes anything added to it at once.
     */
    private void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public int howToMoveView() {
        return 0;
    }

    @Override
    public boolean isCanMoveOutSize() {
        return false;
    }

    /**
     * Child views must be bound before adjustPlayOrPauseUI and setListener, because both
     * dereference them. The manager is handed this layout before the playlist load is requested.
     */
    @Override
    public void init(View view) {
        musicTouchIconView = view.findViewById(R.id.music_touch_icon);
        musicSoundLayout = view.findViewById(R.id.sound_layout);
        musicFunctionLayout = view.findViewById(R.id.function_layout);
        musicDetailLayout = view.findViewById(R.id.music_function_layout);
        musicNameLayout = view.findViewById(R.id.music_name_layout);
        titleText = view.findViewById(R.id.music_name_music_title);
        anchorText = view.findViewById(R.id.music_name_music_anchor);
        // A TextView marquee only scrolls while the view is selected, so long titles need this.
        titleText.setSelected(true);
        adjustPlayOrPauseUI(false);
        setListener();

        MusicManager.getInstance().setMusicTouchLayout(this);
        MusicManager.getInstance().loadPlayListMusic();
    }

    /**
     * 设置默认的宽度值
     */
    private void setDefaultValue() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            defaultWidth = layoutParams.width;
            if (defaultWidth <= 0) {
                defaultWidth = getMeasuredWidth();
            }
        } else {
            defaultWidth = getMeasuredWidth();
        }

        if (musicTouchIconView != null) {
            LinearLayout.LayoutParams musicTouchIconLayoutParams = (LinearLayout.LayoutParams) musicTouchIconView.getLayoutParams();
            int startMargi = musicTouchIconLayoutParams != null ? musicTouchIconLayoutParams.getMarginStart() : 0;
            int endMargi = musicTouchIconLayoutParams != null ? musicTouchIconLayoutParams.getMarginEnd() : 0;
            defaultIconWidth = musicTouchIconView.getMeasuredWidth() + startMargi + endMargi;
        }

        if (musicDetailLayout != null) {
            ViewGroup.LayoutParams detailLayoutLayoutParams = musicDetailLayout.getLayoutParams();
            if (detailLayoutLayoutParams != null) {
                defaultDetailLayoutWidth = detailLayoutLayoutParams.width;
            }
        }
    }

    /**
     * 注册监听器
     */
    private void setListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (defaultWidth <= 0) {
                    setDefaultValue();
                }
            }
        });


        musicTouchIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iconClickEvent();
            }
        });

        // The volume slider's progress goes straight to the manager. Going back slides the
        // function panel into view again.
        iSoundListener = new MusicSoundLayout.ISoundListener() {
            @Override
            public void changeSound(int progress) {
                MusicManager.getInstance().setMusicVolume(progress);
            }

            @Override
            public void goBack() {
                showFunctionLayout();
            }
        };
        musicSoundLayout.setSoundListener(iSoundListener);

        iMusicDetailListener = new MusicFunctionLayout.IMusicDetailListener() {
            @Override
            public void next() {
                MusicManager.getInstance().playNext(false);
            }

            // State 0 maps to pause and any other value to resume or replay, following
            // onPlayOrPause's boolean convention.
            @Override
            public void musicState(int playOrPauseSate) {
                MusicTouchLayout.this.onPlayOrPause(playOrPauseSate == 0);
            }

            @Override
            public void sound() {
                showSoundLayout();
            }

            // The close time is stored so that onAudioLinkStatusChange keeps the widget hidden for
            // the rest of that day.
            @Override
            public void close() {
                onClose();
                SharedPreferenceManager.WriteLongPreferences("music", "manually_close_time", System.currentTimeMillis());
            }
        };
        musicFunctionLayout.setiMusicDetailListener(iMusicDetailListener);
    }


    /*---------------------------------------------------------------------------------------------*/
    //xml 布局
    private MusicTouchIconView musicTouchIconView;
    private MusicSoundLayout musicSoundLayout;
    private MusicFunctionLayout musicFunctionLayout;
    private MusicSoundLayout.ISoundListener iSoundListener;
    private MusicFunctionLayout.IMusicDetailListener iMusicDetailListener;
    private LinearLayout musicDetailLayout;
    private LinearLayout musicNameLayout;
    private TextView titleText;
    private TextView anchorText;

    /*---------------------------------------------------------------------------------------------*/
    //播放列表,正在播放的放在第一位
    private List<LocalMusicInfo> mLocalMusicInfos = null;
    /**
     * Set by start. It is cleared by onClose, onMusicEnd, and by play before it restarts a track.
     */
    private boolean mIsPlaying = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.e(TAG, "onAttachedToWindow");
        EventBusManager.register(this);
        LiveFeatureSdk.INSTANCE.addAudioMicStatusListener(this);
        LiveFeatureSdk.INSTANCE.addAudioLinkStatusListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.e(TAG, "onDetachedFromWindow");
        if (mIsPlaying) {
            onClose();
        }
        EventBusManager.unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        LiveFeatureSdk.INSTANCE.removeAudioMicStatusListener(this);
        LiveFeatureSdk.INSTANCE.removeAudioLinkStatusListener(this);
    }

    /**
     * Only the first matching entry is deleted, because of the break, so duplicates further down
     * stay queued. Null entries are skipped, and the duration is zeroed before the item leaves the
     * queue.
     */
    public void removePlayListMusic(LocalMusicInfo musicInfo) {
        if (musicInfo == null)
            return;
        if (mLocalMusicInfos == null || mLocalMusicInfos.size() == 0)
            return;
        Iterator<LocalMusicInfo> iterator = mLocalMusicInfos.iterator();
        while (iterator.hasNext()) {
            LocalMusicInfo localMusicInfo = iterator.next();
            if (localMusicInfo == null)
                continue;
            if (localMusicInfo.equals(musicInfo)) {
                MusicUtils.deleteMusic(localMusicInfo);
                localMusicInfo.duration = 0;
                iterator.remove();           //删除本地列表中的数据
                break;
            }
        }
    }

    /**
     * 播放列表中的音乐,将播放的音乐放在第一位
     */

    public void play(List<LocalMusicInfo> localMusicInfos) {

        mLocalMusicInfos = localMusicInfos;

        if (mIsPlaying) {
            // The flag is cleared before the asynchronous stop, so until start runs the widget
            // reports nothing playing.
            mIsPlaying = false;
            if (MusicManager.getInstance().getLastMusicData() != null) {
                String path = MusicManager.getInstance().getLastMusicData().path;
                addDisposable(MusicManager.getInstance().stopMusic(path).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    if (!FP.empty(mLocalMusicInfos)) {
                        start(mLocalMusicInfos.get(0));
                    }
                }));
            } else {
                if (!FP.empty(mLocalMusicInfos)) {
                    start(mLocalMusicInfos.get(0));
                }
            }
        } else {
            if (!FP.empty(localMusicInfos)) {
                start(mLocalMusicInfos.get(0));
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pause(LocalMusicInfo info) {
        if (!FP.empty(mLocalMusicInfos)) {
            if (info.equals(mLocalMusicInfos.get(0))) {
                onPlayOrPause(true);
            }
        }
    }

    /**
     * 音乐恢复播放
     */
    public void resume(LocalMusicInfo info) {
        if (!FP.empty(mLocalMusicInfos)) {
            if (info.equals(mLocalMusicInfos.get(0))) {
                onPlayOrPause(false);
            }
        }
    }

    /**
     * The mute toast shows only when the widget was hidden and the mic status is 2. The title and
     * artist are set before the manager is asked to play. String.format with %s renders a null
     * author as the text "null".
     */
    private void start(LocalMusicInfo localMusicInfo) {
        if (localMusicInfo == null) {
            return;
        }
        if (getVisibility() != View.VISIBLE) {
            //对于音乐被关闭的回话,用户在上麦的时候给出Toast 提示
            if (audioMicStatu == 2) {
                ToastUtil.showShort(R.string.lantaren_music_mute_toast);
            }
        }
        setVisibility(View.VISIBLE);
        adjustPlayOrPauseUI(true);
        titleText.setText(localMusicInfo.musicName);
        String anchorString = String.format("%s", localMusicInfo.authorName);
        anchorText.setText(anchorString);
        mIsPlaying = true;

        //start playing music
        localMusicInfo.status = LocalMusicInfo.Status.Playing;
        MusicManager.getInstance().playMusic(localMusicInfo);
    }


    /**
     * 关闭音乐
     */
    public void onClose() {
        musicTouchIconView.stopRotateAnim();
        setVisibility(View.INVISIBLE);
        if (FP.empty(mLocalMusicInfos)) {
            return;
        }
        mIsPlaying = false;
        mLocalMusicInfos.clear();
        if (MusicManager.getInstance().getLastMusicData() != null) {
            String path = MusicManager.getInstance().getLastMusicData().path;
            // The stop result is subscribed without handlers. Clearing lastMusicData afterwards
            // leaves onPlayOrPause with nothing to control.
            MusicManager.getInstance().stopMusic(path).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
            MusicManager.getInstance().setLastMusicData(null);
        }
    }

    /**
     * 展开
     */
    public void show() {
        int checkoutIsBorder = checkoutIsBorder();
        AnimatorSet animatorSet = new AnimatorSet();
        if (checkoutIsBorder != 0) {
            hasChangeMoveX = true;
            ValueAnimator animatorMove = ValueAnimator.ofFloat(getTranslationX(), checkoutIsBorder);
            lastXY[0] = getTranslationX();
            lastXY[1] = getTranslationY();
            animatorMove.setDuration(150);
            animatorMove.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    MusicTouchLayout.super.moveX(MusicTouchLayout.this, value);
                }
            });
            animatorSet.play(animatorMove);
        }
        // Width is animated through the layout params, so each frame triggers a relayout. If there
        // are no params, nothing changes.
        ValueAnimator animatorZoom = ValueAnimator.ofFloat(defaultIconWidth, defaultWidth);
        animatorZoom.setDuration(150);
        animatorZoom.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null) {
                    params.width = (int) value;
                    setLayoutParams(params);
                }
            }
        });

        animatorSet.play(animatorZoom);
        animatorSet.start();
        LogUtil.i("MusicManager ->", "");
    }

    /**
     * 收起
     */
    public void hide() {
        AnimatorSet animatorSet = new AnimatorSet();
        if (hasChangeMoveX) {
            ValueAnimator transAnimator = ValueAnimator.ofFloat(getTranslationX(), lastXY[0]);
            transAnimator.setDuration(150);
            transAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    MusicTouchLayout.super.moveX(MusicTouchLayout.this, value);
                }
            });
            animatorSet.play(transAnimator);
            hasChangeMoveX = false;
        }
        ValueAnimator zoomAnimator = ValueAnimator.ofFloat(defaultWidth, defaultIconWidth);
        zoomAnimator.setDuration(150);
        zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null) {
                    params.width = (int) value;
                    setLayoutParams(params);
                }
            }
        });

        animatorSet.play(zoomAnimator);
        animatorSet.start();
    }


    /**
     * 来回 转换 icon 缩小,放大事件处理
     */
    private void iconClickEvent() {
        if (musicSoundLayout == null) {
            return;
        }
        if (isShowDetail) {
            hideSeekBar();
        } else {
            showSeekBar();
        }
    }

    //播放中时 true 暂停, false 恢复播放; 未播放时重新播放
    private void onPlayOrPause(boolean playOrPauseSate) {
        if (MusicManager.getInstance().getLastMusicData() == null) {
            return;
        }

        if (mIsPlaying) {
            if (playOrPauseSate) {
                MusicManager.getInstance().getLastMusicData().status = LocalMusicInfo.Status.Paused;
                MusicManager.getInstance().pauseMusic(MusicManager.getInstance().getLastMusicData().path);
                adjustPlayOrPauseUI(false);
            } else {
                MusicManager.getInstance().getLastMusicData().status = LocalMusicInfo.Status.Playing;
                MusicManager.getInstance().resumeMusic(MusicManager.getInstance().getLastMusicData().path);
                adjustPlayOrPauseUI(true);
            }
        } else {
            MusicManager.getInstance().getLastMusicData().status = LocalMusicInfo.Status.Playing;
            MusicManager.getInstance().replayMusic();   //重新播放
            adjustPlayOrPauseUI(true);
        }
    }


    /**
     * 是否显示音乐信息
     */
    private boolean isShowDetail = false;

    /**
     * 展开 功能选项 ,音量调整界面
     */
    private void showSeekBar() {
        if (musicSoundLayout == null || musicTouchIconView == null) {
            return;
        }
        isShowDetail = true;
        show();
    }

    /**
     * 收起功能选项,音量调整界面
     */
    private void hideSeekBar() {
        if (musicSoundLayout == null || musicTouchIconView == null) {
            return;
        }
        isShowDetail = false;
        hide();
    }

    /**
     * Folds the open panel back to the icon (MusicManager.collapseMusicTouchLayout).
     */
    public void collapse() {
        if (isShowDetail) {
            hideSeekBar();
        }
    }

    /**
     * The function panel is set to GONE at once. The sound panel slides in from
     * +defaultDetailLayoutWidth to 0 over 350 ms, while the function panel's translation goes from
     * 0 to the negative width. With a width of 400, the sound panel moves 400 to 0.
     */
    private void showSoundLayout() {
        if (musicFunctionLayout == null) {
            return;
        }

        musicFunctionLayout.setVisibility(View.GONE);
        musicSoundLayout.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animatorSoundLayout = ValueAnimator.ofFloat(defaultDetailLayoutWidth, 0);
        animatorSoundLayout.setDuration(350);
        animatorSoundLayout.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                View.TRANSLATION_X.set(musicSoundLayout, value);
            }
        });

        ValueAnimator animatorFunctionLayout = ValueAnimator.ofFloat(0, -defaultDetailLayoutWidth);
        animatorFunctionLayout.setDuration(350);
        animatorFunctionLayout.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                View.TRANSLATION_X.set(musicFunctionLayout, value);
            }
        });
        animatorSet.playTogether(animatorSoundLayout, animatorFunctionLayout);
        animatorSet.start();
    }

    /**
     * Reverse of showSoundLayout: the function panel slides from -width back to 0 and the sound
     * panel moves out to +width. The sound panel is hidden immediately.
     */
    private void showFunctionLayout() {
        if (musicFunctionLayout == null) {
            return;
        }

        musicFunctionLayout.setVisibility(View.VISIBLE);
        musicSoundLayout.setVisibility(View.GONE);

        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animatorFunctionLayout = ValueAnimator.ofFloat(-defaultDetailLayoutWidth, 0);
        animatorFunctionLayout.setDuration(350);
        animatorFunctionLayout.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                View.TRANSLATION_X.set(musicFunctionLayout, value);
            }
        });

        ValueAnimator animatorSoundLayout = ValueAnimator.ofFloat(0, defaultDetailLayoutWidth);
        animatorSoundLayout.setDuration(350);
        animatorSoundLayout.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                View.TRANSLATION_X.set(musicSoundLayout, value);
            }
        });
        animatorSet.playTogether(animatorFunctionLayout, animatorSoundLayout);
        animatorSet.start();
    }


    /*=========================================================================== */
    /* 播放或暂停的 UI 调整                                                          */
    /*=========================================================================== */
    private void adjustPlayOrPauseUI(boolean isPlay) {
        if (isPlay) {
            //Adjust play state
            musicFunctionLayout.musicFunctionDetailView.toStart();
            musicTouchIconView.startRotateAnim();//播放
        } else {
            //adjust pause state
            musicFunctionLayout.musicFunctionDetailView.toPause();
            musicTouchIconView.stopRotateAnim();
        }
    }

    @Override
    public View getContentLayout() {
        return View.inflate(getContext(), R.layout.test_touch, null);
    }

    /**
     * 检查展开后右边是否越界
     *
     * @return 越界时应平移到的 translationX，不越界返回 0
     */
    private int checkoutIsBorder() {
        int rightEnd = 0;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            rightEnd = (int) (((FrameLayout.LayoutParams) getLayoutParams()).getMarginStart() + getTranslationX() + defaultWidth);
        } else if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            rightEnd = (int) (((RelativeLayout.LayoutParams) getLayoutParams()).getMarginStart() + getTranslationX() + defaultWidth);
        }
        if (rightEnd == 0) {
            return 0;
        }

        //右边的距离 超过了父亲布局
        int rightDistance = rightEnd - getParentWidth();
        if (rightDistance > 0) {
            return (int) (getTranslationX() - rightDistance);
        }
        return 0;
    }
    /**
     * 展开时是否为避免越界平移过,以及平移前的位置
     */
    private boolean hasChangeMoveX = false;
    /**
     * Only index 0, the saved translationX, is read back by hide.
     */
    private float[] lastXY = new float[2];

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MusicManager.getInstance().setMoveing(true);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                MusicManager.getInstance().setMoveing(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                MusicManager.getInstance().setMoveing(false);
                break;

        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void move(MotionEvent downEvent, MotionEvent moveEvent, float moveX, float moveY) {
        super.move(downEvent, moveEvent, moveX, moveY);
        hasChangeMoveX = false;
    }


    @Override
    public int[] getParentViewSize() {
        if (parentSize == null) {
            parentSize = new int[2];
        }

        if (getParent() != null && getParent() instanceof View) {
            View clickImage = (View) getParent();
            parentSize[0] = clickImage.getMeasuredWidth();
            parentSize[1] = clickImage.getMeasuredHeight();
        }
        return parentSize;
    }


    /**
     * 返回可以获得点击事件的列表
     */
    @Override
    public List<ViewAction> theChildCanGetClickEvent() {
        List<ViewAction> list = new ArrayList<>();
        list.add(new ViewAction(musicTouchIconView, 0));
        list.add(new ViewAction(musicDetailLayout, 2));
        return list;
    }


    /*****************************************************************************************/
    //onLinkNotice
    /*****************************************************************************************/
    private int audioMicStatu;
    /**
     * Limits the mute toast to once per stretch of status 2. It is reset whenever the status
     * changes to anything else.
     */
    private boolean isShowToast;

    /**
     * 麦克风状态回调 ，主要控制对应界面的显示及隐藏
     *
     * @param status 音频麦克风状态
     */
    @Override
    public void onAudioMicStatusChange(int status) {
        audioMicStatu = status;
        LogUtil.e(TAG, "onLinkNotice AUDIO_MIC_STATUS_CHANGE status:" + status);
        if (audioMicStatu == 2) {
            if (mIsPlaying && !isShowToast) {
                isShowToast = true;
                ToastUtil.showShort(R.string.lantaren_music_mute_toast);
            }
        }
        else if (audioMicStatu == 1) {
            if (mIsPlaying) {
                onClose();
            }
            isShowToast = false;
        } else {
            isShowToast = false;
        }
    }

    @Override
    public void onAudioLinkStatusChange(boolean isLink) {

        LogUtil.e(TAG, "onLinkNotice AUDIO_LINK_STATUS_CHANGE linking:" + isLink);
        if (isLink) {
            boolean isSameDay = TimeUtils.isSameDay(SharedPreferenceManager.ReadLongPreferences("music", "manually_close_time", 0));
            if (!isSameDay) {
                setVisibility(VISIBLE);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = defaultIconWidth;
                    setLayoutParams(layoutParams);
                    isShowDetail = false;
                }
            }

        } else {
            if (mIsPlaying) {
                onClose();
            }
        }
    }


    /**
     * The head is dropped only if its path matches the finished path. On an error the queue stops
     * there. On success the next head, if any, starts. mIsPlaying is cleared first, so an empty
     * queue leaves the widget stopped.
     */
    public void onMusicEnd(String path, MusicManager.PlayResult resultState) {
        mIsPlaying = false;

        if (FP.empty(mLocalMusicInfos))
            return;

        switch (resultState) {
            case RESULT_ERROR:
                if (mLocalMusicInfos.get(0).path.equals(path)) {
                    mLocalMusicInfos.get(0).status = LocalMusicInfo.Status.Default;
                    mLocalMusicInfos.remove(0);
                    adjustPlayOrPauseUI(false);
                }
                break;
            case RESULT_OK:

                if (mLocalMusicInfos.get(0).path.equals(path)) {
                    mLocalMusicInfos.get(0).status = LocalMusicInfo.Status.Default;
                    mLocalMusicInfos.remove(0);
                    adjustPlayOrPauseUI(false);
                }
                //播放下一首
                if (!FP.empty(mLocalMusicInfos)) {
                    start(mLocalMusicInfos.get(0));
                }
                break;
        }

    }

    /**
     * 更新歌名和歌手
     */
    public void updatePlayingInfo() {
        if (mLocalMusicInfos!=null && mLocalMusicInfos.size() > 0) {
        } else {
            LocalMusicInfo lastMusicData = MusicManager.getInstance().getLastMusicData();
            titleText.setText(lastMusicData != null ? lastMusicData.musicName : "");
            String anchorString = String.format("%s", lastMusicData != null ? lastMusicData.authorName : "");
            anchorText.setText(anchorString);
        }

    }

    /**
     * 判断是否有音乐播放
     */
    public boolean isMusicPlaying() {
        if (mIsPlaying) {
            if (MusicManager.getInstance().getLastMusicData() != null && MusicManager.getInstance().getLastMusicData().status == LocalMusicInfo.Status.Playing) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前播放中的音乐
     */
    public LocalMusicInfo getPlayingMusic() {
        if (mIsPlaying) {
            if (!FP.empty(mLocalMusicInfos)) {
                return mLocalMusicInfos.get(0);
            }
        }

        return null;

    }
}
