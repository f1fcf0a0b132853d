/*
 * Wires the voice-room bottom tool buttons (mic, camera, text input, more, invite) to their
 * dialogs and actions, and manages a one-time music tip anchored to the more button. initViews
 * finds the buttons, binds their listeners, then observes the view model's flag LiveData; a true
 * value schedules the tip through two chained RxJava timers, one to show it and one to hide it.
 * The two disposables, the popup and tipDismissed are shared between scheduleMusicTip,
 * dismissMusicTip and onViewDetached. A setting picked in the more-board dialog comes back through
 * toolsListener into handleToolClick.
 */
package com.dallevex.nimogameassist.voice_room.widget.container;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dallevex.nimo.component.music_impl.manager.MusicManager;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.dialog.VoiceSettingDialog;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.container.LiveRoomToolsBaseContainer;
import com.dallevex.nimogameassist.openlive.settingboard.OpenGalneNexBoardDialog;
import com.dallevex.nimogameassist.popupwindow.LiveVideoPopupWindow;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.LiveRoomToolsButtonLayout;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenSettingActivity;
import com.dallevex.nimogameassist.websocket.handler.Result;

import app.analytics.EventTracker;
import app.audience.AudienceListDialog;
import app.chat.emotion.EmotionDialogManager;
import app.log2.Logger2;
import app.permission3.PermissionChecker2;
import app.prefs.PrefStore;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import settingitem.SettingItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LantaRenToolbar extends LiveRoomToolsBaseContainer{
    /**
     * Read when the input button is clicked, not when it is bound, so setKeyboardListener can be
     * called any time before a click; null until then.
     */
    private EditInputDialog.KeyboardChangeListener keyboardListener;
    /**
     * Created in bindToolButtons and handed to the more-board dialog so its selections reach
     * handleToolClick.
     */
    private OpenGalneNexBoardDialog.ILiveRoomToolsListener toolsListener;

    /**
     * The pending show timer; while non-null it also blocks scheduleMusicTip from stacking a
     * second one.
     */
    private Disposable musicTipDisposable;
    /**
     * The hide timer started only after the tip has been shown.
     */
    private Disposable popupDismissDisposable;
    private LiveVideoPopupWindow tipPopup;
    /**
     * Set by dismissMusicTip and never reset here, so a show timer that is still pending returns
     * without showing.
     */
    private boolean tipDismissed;

    private LiveRoomToolsButtonLayout micButton;
    private LiveRoomToolsButtonLayout cameraButton;
    private LiveRoomToolsButtonLayout inputButton;
    private LiveRoomToolsButtonLayout moreButton;
    private InviteButtonContainer inviteButton;

    public LantaRenToolbar(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.id.vertical_anchor_live_tools;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void handlerPacket(long type, Object response, Result result) {

    }

    /**
     * Hides the popup, cancels both timers and clears the first-show preference, so any later
     * trigger finds the preference false and schedules nothing. It is also called from inside the
     * hide timer's own callback, which then disposes itself.
     */
    private void dismissMusicTip() {
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
        if (musicTipDisposable != null && !musicTipDisposable.isDisposed()) {
            musicTipDisposable.dispose();
        }
        if (popupDismissDisposable != null && !popupDismissDisposable.isDisposed()) {
            popupDismissDisposable.dispose();
        }
        // Reading first skips a synchronous write when the flag is already false.
        if (PrefStore.getDefault(App.get()).getBoolean("first_voice_room_show_music_tip", true)) {
            PrefStore.getDefault(App.get()).putBooleanSync("first_voice_room_show_music_tip", false);
        }
        tipDismissed = true;
        musicTipDisposable = null;
        popupDismissDisposable = null;
    }

    private void observeMusicState() {
        // Observing with the activity as lifecycle owner stops updates once that activity is
        // destroyed.
        roomToolsViewModel.getFlagLiveData().observe(activity, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Null and false are ignored; repeated true values are absorbed by the guard in
                // scheduleMusicTip.
                if (aBoolean != null && aBoolean) {
                    scheduleMusicTip();
                }
            }
        });
    }

    /**
     * The button fields must already be found, so this runs only from initViews after the
     * findViewById calls.
     */
    private void bindToolButtons() {
        toolsListener = new OpenGalneNexBoardDialog.ILiveRoomToolsListener() {
            @Override
            public void onItemSelected(SettingItem setting) {
                handleToolClick(setting);
            }
        };

        micButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView imageView) {
                showTipDialog();
            }
        });

        cameraButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView imageView) {
                openShare();
            }
        });

        moreButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView imageView) {
                // Every click of more clears the "icon_first_more" preference, not just the first.
                PrefStore.getDefault(getContext()).putBooleanSync("icon_first_more", false);
                // The weekly-quest event is reported only when a lucky-draw state exists and its
                // isWeekBlackWhite check passes.
                if (roomToolsViewModel.getLuckdrawState()!=null&& roomToolsViewModel.getLuckdrawState().isWeekBlackWhite()){
                    EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "sys/show/weeklyquest/more", "");
                }
                // Falls back to user id 0 when no user info is available.
                EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "live_room_more_click", "");
                DialogBuilder.create(getContext())
                        .setDialogClass(OpenGalneNexBoardDialog.class, roomToolsViewModel, LantaRenToolbar.this.activity, toolsListener
                        , RoomModeConst.RoomTypeMode.VOICE_ROOM )
                        .show();
            }
        });

        inputButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView imageView) {
                // Opens the text input dialog with options value 1 and the keyboard listener as it
                // stands at click time, then reports the click.
                DialogBuilder.create(getContext())
                        .setData(new EditInputDialog.EditInputOptions(1))
                        .setDialogClass(EditInputDialog.class, true, LantaRenToolbar.this.keyboardListener)
                        .show();

                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "live_room_textarea_click", "");
            }
        });

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each invite click opens a fresh audience list dialog with argument 0.
                DialogBuilder.create(getContext())
                        .setDialogClass(AudienceListDialog.class, 0)
                        .show();
            }
        });
    }

    // Shows the one-time music tip 5 s after the trigger and hides it 5 s later
    private void scheduleMusicTip() {
        // A missing preference reads as true, so the tip is eligible until dismissMusicTip writes
        // false.
        if (PrefStore.getDefault(App.get()).getBoolean("first_voice_room_show_music_tip", true)) {
            // A non-null show timer means a tip is already scheduled or still showing, because
            // this field stays set until dismissMusicTip or onViewDetached clears it.
            if (musicTipDisposable != null) {
                return;
            }
            // The timer fires off the main thread, so observeOn moves the callback to the main
            // thread before it touches the popup.
            musicTipDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Checked again because the preference may have been cleared during
                            // the 5 s wait.
                            if (!PrefStore.getDefault(App.get()).getBoolean("first_voice_room_show_music_tip", true)) {
                                return;
                            }
                            if (tipDismissed) {
                                return;
                            }
                            // Skips showing a popup over an activity that is already finishing.
                            if (LantaRenToolbar.this.getContext() instanceof Activity
                                    && ((Activity) LantaRenToolbar.this.getContext()).isFinishing()) {
                                return;
                            }
                            // Created lazily once and reused by later shows.
                            if (tipPopup == null) {
                                tipPopup = new LiveVideoPopupWindow(getContext());
                            }
                            tipPopup.setTextAndShow(moreButton, R.string.live_tip_music);
                            // The tip is hidden 5 s after it appears. For example, a trigger at
                            // t=0 shows it at 5 s and dismisses it at 10 s, after which the
                            // preference is false.
                            popupDismissDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    dismissMusicTip();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Timer errors are only logged; the tip simply does not show
                                    // or hide.
                                    Logger2.error("MusicManager ->", throwable);
                                }
                            });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // An error here means the tip is never shown, and musicTipDisposable
                            // stays set until detach.
                            Logger2.error("MusicManager ->", throwable);
                        }
                    });
        }
    }

    /**
     * Matches the selected item's groupIndex against fixed case constants; a value that matches
     * none does nothing.
     */
    public void handleToolClick(SettingItem setting) {
        switch (setting.groupIndex){
            case 2131231933:
                showForbidden();
                break;
            case 2131232729:
                // Opens the voice setting dialog with Gravity.BOTTOM as its priority.
                DialogBuilder.create(getContext())
                        .setDialogClass(VoiceSettingDialog.class)
                        .setPriority(Gravity.BOTTOM)
                        .show();
                break;
            case 2131232762:
                // The music dialog opens first, whatever the permission state. On API 23 and above
                // without external-storage read permission, it then posts an EventBus request with
                // code 1 for that permission.
                MusicManager.getInstance().showBGMDialog(getContext());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionChecker2.hasPermission(App.get(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    EventBusUtil.post(new EBMessage.GetPerssion(permission, 1));
                }
                break;

            case 2131232283:
                // Only posts an event; whatever handles charm value settings must be subscribed
                // elsewhere.
                EventBusUtil.post(new EBMessage.CharmValueSettingEvent());
                break;

            case 2131231687:
                EmotionDialogManager.getInstance().showEmotionDialog();
                break;
            case 2131232403:
                LantaRenSettingActivity.start(getContext());
                break;
        }
    }

    public void setKeyboardListener(EditInputDialog.KeyboardChangeListener listener) {
        keyboardListener = listener;
    }

    @Override
    protected void initViews(View view) {
        // Base setup runs first. After it, the views are found, listeners are bound because they
        // need the views, and only then does observation start, because scheduleMusicTip anchors
        // to moreButton.
        super.initViews(view);

        micButton = view.findViewById(R.id.voice_room_mic);
        cameraButton = view.findViewById(R.id.voice_room_camera);
        inputButton = view.findViewById(R.id.voice_room_input);
        moreButton = view.findViewById(R.id.voice_room_more);
        inviteButton = view.findViewById(R.id.invite_button);

        bindToolButtons();

        observeMusicState();
    }

    @Override
    public void onViewDetached() {
        // Hides the popup and cancels both timers before super so no timer fires into a detached
        // view. Unlike dismissMusicTip, it leaves the preference and tipDismissed unchanged, so
        // the tip can be scheduled again on a later trigger.
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
        if (musicTipDisposable != null) {
            musicTipDisposable.dispose();
            musicTipDisposable = null;
        }
        if (popupDismissDisposable != null) {
            popupDismissDisposable.dispose();
            popupDismissDisposable = null;
        }
        super.onViewDetached();
    }
}
