/*
 * Runs the voice room's bottom tool bar. Each button opens its own dialog: gift record, share,
 * text input, the more board, or the audience list for invites. Items picked on the more board
 * come back through dealClick, which routes them by icon id. A one-time music hint is also driven
 * from here: each true value of the join-channel flag calls showMusicPopupWindow, which waits five
 * seconds and then shows a popup anchored at the more button. A second five-second timer calls
 * hideMusicPopupWindow, which writes the shared preference so the hint never appears again.
 * onDestroy disposes both timers and hides the popup, but it leaves the preference set, so a hint
 * interrupted before it hides can show on a later join.
 */
package com.dallevex.nimogameassist.voice_room.widget.container;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimo.component.music_impl.manager.MusicManager;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BasePresenter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.dialog.LantaRenSettingDialog;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.container.BaseOpenLiveToolsContainer;
import com.dallevex.nimogameassist.openlive.settingboard.ItemData;
import com.dallevex.nimogameassist.openlive.settingboard.OpenGalneNexBoardDialog;
import com.dallevex.nimogameassist.permission.PermissionTool;
import com.dallevex.nimogameassist.popupwindow.LiveVideoPopupWindow;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.LiveRoomToolsButtonLayout;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenSettingActivity;
import com.dallevex.nimogameassist.voice_room.controller.LantaRenDialogMgr;
import com.dallevex.nimogameassist.voice_room.dialog.AudienceListDialog;
import com.dallevex.nimogameassist.websocket.handler.Result;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 语音房底部功能选择面板
 */
public class LantaRenToolsContainer extends BaseOpenLiveToolsContainer {
    /**
     * 隐藏音乐提示
     */
    private static final int MAX_SHOW_HINT_TIME = 5000;
    /**
     * 显示音乐提示
     */
    private static final int MAX_SHOW_MUSIC_TIME = 5000;

    private LiveRoomToolsButtonLayout giftRecordBtn;
    private LiveRoomToolsButtonLayout shareBtn;
    private LiveRoomToolsButtonLayout sendMsgBtn;
    private LiveRoomToolsButtonLayout moreBtn;
    /**
     * Tapping this opens the audience list dialog used for inviting users.
     */
    private InviteButtonContainer mInviteButtonContainer;
    /**
     * 键盘隐藏或显示监听
     */
    private EditInputDialog.KeyboardChangeListener mKeyboardChangeListener;
    /**
     * 设置面板条目点击监听
     */
    private OpenGalneNexBoardDialog.ILiveRoomToolsListener mLiveRoomToolsListener;
    /**
     * Created lazily by the first hint timer and reused afterwards. It stays null if the hint
     * never fires, which is why every hide call checks for null first.
     */
    private LiveVideoPopupWindow mMusicPopupWindow;
    /**
     * 第一次进入时显示音乐提示
     */
    private Disposable mShowMusicDisposable;
    /**
     * 第一次进入时显示音乐提示持续时间
     */
    private Disposable mShowMusicHintDisposable;
    /**
     * mShowMusicHintDisposable是否已经执行
     */
    private boolean isMusicPopupWindowDestroy;

    public LantaRenToolsContainer(View root) {
        super(root);
    }

    @Override
    protected void init(View root) {
        super.init(root);
        giftRecordBtn = root.findViewById(R.id.open_live_tools_gift_record);
        shareBtn = root.findViewById(R.id.open_live_tools_share);
        sendMsgBtn = root.findViewById(R.id.open_live_tools_message_setting);
        moreBtn = root.findViewById(R.id.open_live_tools_more);
        mInviteButtonContainer = root.findViewById(R.id.invite_btn_container);
        // Listeners are attached only after the views above are looked up. Calling this earlier
        // would dereference null buttons.
        setListener();
        // Uses mActivity as the lifecycle owner, so the observation ends with that activity's
        // lifecycle.
        observeJoinChannelSuccess();
    }

    private void setListener() {
        // The same listener instance is handed to each more-board dialog that is built, and its
        // clicks are routed back into dealClick.
        mLiveRoomToolsListener = new OpenGalneNexBoardDialog.ILiveRoomToolsListener() {
            @Override
            public void onClick(ItemData data) {
                dealClick(data);
            }
        };
        giftRecordBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView data) {
                openGiftRecord();
            }
        });
        shareBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView data) {
                doShare();
            }
        });

        moreBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView data) {
                // Clears the more-icon first-time flag on every tap, not only the first.
                SharedConfig.getInstance(getContext()).setBoolean("icon_first_more", false);
                // The weekly-quest exposure event is reported only when a luck-draw state exists
                // and is flagged as week black-white.
                if (null != mLiveRoomToolsViewModel.getLuckDrawState() && mLiveRoomToolsViewModel.getLuckDrawState().isWeekBlackWhite()) {
                    StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "sys/show/weeklyquest/more", "");
                }
                // Falls back to uid 0 when no user info is available.
                StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "live_room_more_click", "");
                DialogBuild.from(getContext())
                        .setDialogClazz(OpenGalneNexBoardDialog.class, mLiveRoomToolsViewModel, mActivity, mLiveRoomToolsListener, RoomModeConst.RoomTypeMode.VOICE_ROOM)
                        .buildAndShow();
            }
        });

        sendMsgBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView data) {
                // mKeyboardChangeListener is read at click time, so a listener set later still
                // applies to later taps. If none was set, null is passed.
                DialogBuild.from(getContext())
                        .setData(new EditInputDialog.EditInputDialogParam(1))
                        .setDialogClazz(EditInputDialog.class, true, mKeyboardChangeListener)
                        .buildAndShow();
                long uid = NLoginApi.getUdbId();
                StatisticsEvent.reportNormalEvent(uid, "live_room_textarea_click", "");
            }
        });

        mInviteButtonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuild.from(getContext())
                        .setDialogClazz(AudienceListDialog.class, 0)
                        .buildAndShow();
            }
        });
    }

    private void observeJoinChannelSuccess() {
        mLiveRoomToolsViewModel.getJoinChannelSuccessData().observe(mActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null and false are ignored. Repeated true values are safe because
                // showMusicPopupWindow refuses to start a second timer.
                if (null != aBoolean && aBoolean) {
                    showMusicPopupWindow();
                }
            }
        });
    }

    /**
     * Matches the tapped item by its drawable id. Ids not listed here fall through and do nothing.
     */
    public void dealClick(ItemData data) {
        if (data.iconId == R.drawable.br_forbidden) {
            showForbiddenDialog();
        } else if (data.iconId == R.drawable.br_message_setting) {
            DialogBuild.from(getContext())
                    .setDialogClazz(LantaRenSettingDialog.class)
                    .setDialogGravity(Gravity.BOTTOM)
                    .buildAndShow();
        } else if(data.iconId == R.drawable.br_music) {
            // The music dialog opens before the permission check. On Android M and newer, a
            // missing read-storage permission only posts a GetPerssion event with the permission
            // and the value 1; the dialog is not delayed.
            MusicManager.getInstance().showBGMDialog(getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!PermissionTool.checkPermissions(App.get(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    String[] perssions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    EBMessage.GetPerssion message = new EBMessage.GetPerssion(perssions, 1);
                    EventBusUtil.post(message);
                }
            }

        }  else if(data.iconId == R.drawable.br_icon_charmvalue) {
            EventBusUtil.post(new EBMessage.CharmValueSettingEvent());
        } else if (data.iconId == R.drawable.br_chat_emotion) {
            LantaRenDialogMgr.getInstance().showChatEmotionDialog();
        } else if (data.iconId == R.drawable.br_icon_voice_roomsetting) {
            LantaRenSettingActivity.startLantaRenSettingActivity(getContext());
        }
    }

    @Override
    public void onDestroy() {
        // Both timers are disposed so their callbacks cannot touch views after destruction. Unlike
        // hideMusicPopupWindow, this does not set the shared preference or the destroy flag.
        if (null != mShowMusicDisposable && !mShowMusicDisposable.isDisposed()) {
            mShowMusicDisposable.dispose();
        }
        if (null != mShowMusicHintDisposable && !mShowMusicHintDisposable.isDisposed()) {
            mShowMusicHintDisposable.dispose();
        }
        if (mMusicPopupWindow != null) {
            mMusicPopupWindow.hide();
        }
        super.onDestroy();
    }

    /**
     * Must be set before the message button is tapped for the text input dialog to receive
     * keyboard changes.
     */
    public void setKeyboardChangeListener(EditInputDialog.KeyboardChangeListener listener) {
        mKeyboardChangeListener = listener;
    }

    private void showMusicPopupWindow() {
        // The preference defaults to true, so the hint is offered until hideMusicPopupWindow
        // writes false.
        if (SharedConfig.getInstance(App.get()).getBoolean("first_voice_room_show_music_tip", true)) {
            // A non-null disposable means a hint is pending or showing. This returns early so
            // repeated join events do not stack timers.
            if (mShowMusicDisposable != null) {
                return;
            }
            // Timeline example: join succeeds at t=0, this timer fires at 5 s and shows the popup,
            // the inner timer fires at 10 s and hides it. Callbacks run on the main thread because
            // the popup touches views.
            mShowMusicDisposable = Observable.timer(MAX_SHOW_MUSIC_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                                                                                              @Override
                                                                                                              public void accept(Long aLong) throws Exception {
                                                                                                                  // The preference is checked again because it may
                                                                                                                  // have been cleared while the timer was waiting.
                                                                                                                  if (!SharedConfig.getInstance(App.get()).getBoolean("first_voice_room_show_music_tip", true)) {
                                                                                                                      return;
                                                                                                                  }

                                                                                                                  // Set once the hint has been hidden, this blocks any
                                                                                                                  // later show in this container.
                                                                                                                  if (isMusicPopupWindowDestroy){
                                                                                                                      return;
                                                                                                                  }
                                                                                                                  // Skips showing the popup on an activity that is
                                                                                                                  // finishing.
                                                                                                                  if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()){
                                                                                                                      return;
                                                                                                                  }
                                                                                                                  if (mMusicPopupWindow == null) {
                                                                                                                      mMusicPopupWindow = new LiveVideoPopupWindow(getContext());
                                                                                                                  }
                                                                                                                  mMusicPopupWindow.show(moreBtn, R.string.br_music_function_tip);
                                                                                                                  // Stored in a field so that hideMusicPopupWindow and
                                                                                                                  // onDestroy can cancel it.
                                                                                                                  mShowMusicHintDisposable = Observable.timer(MAX_SHOW_HINT_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                                                                                                                                                                                                              @Override
                                                                                                                                                                                                                              public void accept(Long aLong) throws Exception {
                                                                                                                                                                                                                                  hideMusicPopupWindow();
                                                                                                                                                                                                                              }
                                                                                                                                                                                                                          }
                                                                                                                          , new Consumer<Throwable>() {
                                                                                                                              @Override
                                                                                                                              public void accept(Throwable throwable) throws Exception {
                                                                                                                                  // A timer error is only logged; the popup then stays
                                                                                                                                  // up until hideMusicPopupWindow or onDestroy runs.
                                                                                                                                  KLog.error("MusicManager ->", throwable);
                                                                                                                              }
                                                                                                                          });

                                                                                                              }
                                                                                                          }
                    , new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.error("MusicManager ->", throwable);
                        }
                    });

        }
    }

    /**
     * Ends the hint for good. It hides the popup, cancels both timers, writes the preference
     * false, sets the destroy flag and nulls both disposables, in that order. Calling it twice is
     * harmless because every step is guarded or idempotent.
     */
    private void hideMusicPopupWindow() {
        if (mMusicPopupWindow != null) {
            mMusicPopupWindow.hide();
        }
        if (null != mShowMusicDisposable && !mShowMusicDisposable.isDisposed()) {
            mShowMusicDisposable.dispose();
        }
        if (null != mShowMusicHintDisposable && !mShowMusicHintDisposable.isDisposed()) {
            mShowMusicHintDisposable.dispose();
        }
        // Writes only when the value is still true, so a repeat call skips the extra write.
        if (SharedConfig.getInstance(App.get()).getBoolean("first_voice_room_show_music_tip", true)) {
            SharedConfig.getInstance(App.get()).setBoolean("first_voice_room_show_music_tip", false);
        }
        // Both disposables are nulled here, so the guard in showMusicPopupWindow no longer blocks.
        // This flag is what stops a new hint from being scheduled into a popup that would show
        // again.
        isMusicPopupWindowDestroy = true;
        mShowMusicDisposable = null;
        mShowMusicHintDisposable = null;
    }

    @Override
    public BasePresenter createPresenter() {
        // This container creates no presenter.
        return null;
    }

    @Override
    public void handlerPacket(long uri, Object pack, Result res) {

    }

    @Override
    public int getLiveToolsContainerId() {
        // Gives the base container the id of the voice room's tool bar layout.
        return R.id.voice_room_tools_layout;
    }
}
