/*
 * Runs a live room's floating overlay: an avatar button in its own WindowManager window that can
 * be dragged, tucks into a half-hidden state at the left edge, opens a radial menu of six action
 * buttons, and hosts a message panel that expands and collapses with short animations. show() must
 * run first; it builds the message view before the float view, because the float view inserts that
 * message view into its panel, and then leaves everything invisible until setCollapsed(true).
 * Shared flags (isAnimating, isHalfHidden, isToolbarShown, floatPositionLocked) coordinate the
 * touch handlers, animations and menu. EventBus events update the unread badge and online count,
 * and user actions are forwarded to TalnoRenCallBack.
 */
package com.dallevex.nimogameassist.ui.floattools;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.interaction.LuckdrawInteractive;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.EditInputActivity;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SendMessageHelper;
import com.dallevex.nimogameassist.ui.liveroom.textstream.TextStreamActivity;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.view.floating.FloatingActionButton;
import com.dallevex.nimogameassist.view.floating.FloatingActionMenu;
import com.dallevex.nimogameassist.view.floating.SubActionButton;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;

import app.analytics.EventTracker;
import app.rx.ViewClicks;
import app.capture.CapturePushManager;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import log.core.LogManager;
import app.model2.LongHolder;
import app.overlay.DisplayUtil;
import app.overlay.ViewLayoutUtil;
import app.overlay.WindowParamsFactory;
import app.permission3.PermissionChecker2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class TalnoRenView implements IToolView, LuckdrawInteractive.LuckdrawListener {
    /**
     * Owns every overlay window used here; each add, update and remove goes through it.
     */
    private WindowManager windowManager;
    private FrameLayout floatRootView;
    private ImageView avatarView;
    private FrameLayout sideFrame;
    private ImageView statusIcon;
    private TextView unreadBadgeText;
    private FloatingActionMenu floatingMenu;
    private android.view.View contentView;
    /**
     * Set while an expand or collapse runs, so a second request in that time is dropped instead of
     * fighting over the same layout params.
     */
    private boolean isAnimating = false;
    /**
     * Set through setFocusable. When true, a tap on the avatar opens the menu or leaves half-hide;
     * when false, the tap goes to callBack.onAvatarClick. It also stops onConfigurationChanged
     * from moving the window back to its default spot.
     */
    private boolean floatPositionLocked = false;
    private Context context;
    private SurfaceTexture surfaceTexture;
    private WindowManager.LayoutParams floatLayoutParams;
    private MessageToolView messageToolView;
    private WindowManager.LayoutParams messageLayoutParams;
    private RelativeLayout panelLayout;
    private SubActionButton pauseButton;
    private boolean isReady = false;
    private TextView onlineCountText;
    private TextView durationText;
    /**
     * Set by setCollapsed and returned by isShowing; openFloatMenu toggles the menu only while it
     * is true.
     */
    private boolean isToolbarShown = false;

    /**
     * True while the avatar is tucked at the screen edge; setHalfHidden is the only path that
     * changes it through enterHalfHideMode and restoreFromHalfHide.
     */
    private boolean isHalfHidden = false;
    private boolean isDragging = false;
    /**
     * The last count passed to setUnreadBadge, stored even when the badge is not drawn so
     * setMovable(false) can redraw it later.
     */
    private int unreadCount = 0;
    /**
     * Set by setMovable. While true the status icon shows and the unread badge stays hidden
     * whatever the count.
     */
    private boolean isBadgeHidden = false;

    private View editButtonView;

    private TalnoRenCallBack callBack;
    /**
     * Its micOn flag picks the pause button's icon and the on/off value reported when pause is
     * clicked.
     */
    private LiveRoomActivity.LiveSwitchState roomState;
    private int orientation;
    /**
     * Its value is passed to TextStreamActivity as the game id extra.
     */
    private LongHolder roomInfo;

    public TalnoRenView(Context context, WindowManager windowManager, TalnoRenCallBack talnoRenCallBack, LiveRoomActivity.LiveSwitchState roomState, LongHolder roomInfo) {
        this.windowManager = windowManager;
        this.context = context;
        this.callBack = talnoRenCallBack;
        this.roomState = roomState;
        this.roomInfo = roomInfo;
        // Registration lets the @Subscribe methods below get room and message events from the
        // moment of construction; onDestroy unregisters.
        EventBusUtil.registerIfAbsent(this);
    }

    /**
     * 初始化消息视图
     */
    private void initMessageView() {
        // Must run before initFloatView, which adds this view into the float window's message
        // panel.
        messageToolView = new MessageToolView(context);
        orientation = context.getResources().getConfiguration().orientation;
        // True selects portrait; onConfigurationChanged updates this again on every rotation.
        messageToolView.setOrientation(orientation == Configuration.ORIENTATION_PORTRAIT);
        messageLayoutParams = WindowParamsFactory.createDefaultParams();
        messageLayoutParams.width = MessageToolView.currentOrientation;
        messageLayoutParams.height = MessageToolView.fullscreenOrientation;

        ImageView closeView = messageToolView.findViewById(R.id.close_message);
        closeView.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(android.view.View view) {
                collapseMessage();
            }
        });
        ImageView zoomView = messageToolView.findViewById(R.id.zoom_message);
        zoomView.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(android.view.View view) {
                expandMessage();
            }
        });
        editButtonView = messageToolView.findViewById(R.id.edit_panel);
        editButtonView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The edit activity is launched from the capture manager's context, not from this
                // view's context; if that context is null, nothing opens and only the tracking
                // event below is sent.
                Context context = CapturePushManager.getInstance().getContext();
                if (context != null) {
                    //监听是否弹出键盘
                    SendMessageHelper.setShowEditDialogCallBack(editDialogCallback);
                    Intent intent = new Intent(context,EditInputActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    PendingIntent pendingIntent = null;
                    // From API 23 onward the PendingIntent is created with FLAG_IMMUTABLE; older
                    // releases get no flags. Either way it is sent at once rather than stored.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                       pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                    } else {
                       pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    }
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                }
                // Reports the reply click with the user's id, or 0 when no user info is available,
                // so an anonymous user still yields an event.
                EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0L, "floatwin_reply_click", "");

            }
        });
        // The panel starts gone; hide(), setCollapsed(true) or setLocked(true) later make it
        // visible.
        messageToolView.setVisibility(android.view.View.GONE);
        messageToolView.markShown();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initFloatView() {
        // Inflates the float root and places the already-built message view inside its message
        // panel, so both move together as one window.
        floatRootView = (FrameLayout) LayoutInflater.from(context).inflate(2131493529, null);
        FrameLayout frameLayout = floatRootView.findViewById(R.id.message_panel);
        frameLayout.addView(messageToolView);

        WindowManager.LayoutParams layoutParams = FloatingActionButton.Builder.getDefaultLayoutParams(context);
        // The overlay window type depends on the API level: TYPE_APPLICATION_OVERLAY from API 26,
        // TYPE_PHONE on 24 and 25, and TYPE_TOAST below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }else{
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        // Default spot near the bottom-left corner. For example, with a 1920 px tall screen, 9 dp
        // at 27 px and br_dp38 at 114 px, y = 1920 − 27 − 114 = 1779. onConfigurationChanged
        // recomputes the same spot.
        layoutParams.x = DisplayUtil.dpToPx(9.0F);
        layoutParams.y = DisplayUtil.getScreenSize().y - DisplayUtil.dpToPx(9.0F) - App.getResources().getDimensionPixelSize(R.dimen.br_dp38);
        // Keeps the soft keyboard from resizing or shifting this overlay window.
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        windowManager.addView(floatRootView, layoutParams);

        avatarView = floatRootView.findViewById(R.id.avatar);
        unreadBadgeText = floatRootView.findViewById(R.id.unread_badge);
        statusIcon = floatRootView.findViewById(R.id.status_icon);
        onlineCountText = floatRootView.findViewById(R.id.online_count);
        durationText = floatRootView.findViewById(R.id.livecount);

        // Dragging the avatar moves the float window; a tap opens the menu
        avatarView.setOnTouchListener(new android.view.View.OnTouchListener() {
            // downX/downY hold the press point, used to tell a tap from a drag; lastX/lastY hold
            // the previous point, so each move applies only the step since the last event. moved
            // records that a drag already pulled the avatar out of half-hide.
            private float downX;
            private float downY;
            private float lastX;
            private float lastY;
            boolean moved = false;
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDragging = true;
                        downX = lastX = event.getRawX();
                        downY = lastY = event.getRawY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float xDiff = event.getRawX() - lastX;
                        float yDiff = event.getRawY() - lastY;
                        // Events with no movement are ignored, so a still finger neither ends
                        // half-hide nor moves the window.
                        if (xDiff != 0 || yDiff != 0) {
                            // A drag that starts while tucked first restores the normal layout,
                            // and the window then follows the finger.
                            if (isHalfHidden) {
                                moved = true;
                                //拖动开始，先canel掉半隐状态
                                setHalfHidden(false);
                            }

                            // Deltas are cast to int, so the fraction of a pixel in each step is
                            // dropped.
                            ViewLayoutUtil.moveWindow((int) xDiff, (int) yDiff, floatRootView, windowManager);

                            lastX = event.getRawX();
                            lastY = event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 10 px of the press point on both axes counts as a tap.
                        // For example, down at (100, 200) and up at (106, 195) gives 6 and 5, so
                        // it is a tap; (115, 200) is a drag.
                        if (Math.abs(event.getRawX() - downX) < 10 && Math.abs(event.getRawY() - downY) < 10) {
                            if (floatPositionLocked) {
                                if(isHalfHidden){
                                    setHalfHidden(false);
                                }else{
                                    // A tap after a drag that left half-hide in the same gesture
                                    // does not also open the menu.
                                    if(!moved) {
                                        if (floatingMenu != null) {
                                            openFloatMenu();
                                        }
                                    }
                                }
                            } else {
                                if (callBack != null) callBack.onAvatarClick();
                            }
                        } else {
                            // Reports the release point as fractions of the display size. For
                            // example, raw (540, 960) on a 1080 × 1920 display is sent as
                            // "0.500;0.500". handleDragRelease then decides whether to tuck the
                            // avatar.
                            DisplayMetrics metrics = v.getContext().getResources().getDisplayMetrics();
                            float x = event.getRawX() / metrics.widthPixels;
                            float y = event.getRawY() / metrics.heightPixels;
                            EventTracker.reportTaggedEvent(NLoginApi.getUserUdbId(), "fw_avatar_drag", "result", "result", SystemUtil.formatString("%.3f;%.3f", x, y));
                            handleDragRelease(v);
                        }
                        isDragging = false;
                        break;
                }
                // Returns false so the view's own touch handling, including any click listener the
                // menu attaches, still receives the event.
                return false;
            }
        });
        // Dragging the panel moves the float window
        floatRootView.setOnTouchListener(new android.view.View.OnTouchListener() {
            // Drags on the rest of the float window move it the same way. Here lastX/lastY are set
            // only on ACTION_DOWN.
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float xDiff = event.getRawX() - lastX;
                    float yDiff = event.getRawY() - lastY;
                    if (xDiff != 0 || yDiff != 0) {
                        if (isHalfHidden) {
                            setHalfHidden( false);
                        }

                        ViewLayoutUtil.moveWindow((int) xDiff, (int) yDiff, floatRootView, windowManager);

                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isDragging = true;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Each release on the panel runs the edge check, even with no movement, so
                    // touching a window that sits on the left edge tucks it.
                    handleDragRelease(v);
                    isDragging = false;
                }
                return false;
            }
        });

        // One builder is reused for all six buttons; each build() takes the content view set just
        // before it.
        SubActionButton.Builder builder = new SubActionButton.Builder(context);

        ImageView captureImageView = new ImageView(context);
        captureImageView.setImageDrawable(context.getResources().getDrawable(2131231921));
        SubActionButton captureButton = builder.setContentView(captureImageView).build();
        ImageView shareImageView = new ImageView(context);
        shareImageView.setImageDrawable(context.getResources().getDrawable(2131233261));
        FrameLayout shareButton = builder.setContentView(shareImageView).build();
        ImageView secondaryImageView = new ImageView(context);
        secondaryImageView.setImageDrawable(context.getResources().getDrawable(2131231940));
        FrameLayout secondaryButton = builder.setContentView(secondaryImageView).build();
        ImageView roomIconView = new ImageView(context);
        roomIconView.setImageDrawable(context.getResources().getDrawable(2131233258));
        FrameLayout roomButton = builder.setContentView(roomIconView).build();
        ImageView pauseImageView = new ImageView(context);
        // The pause icon shows the current micOn state; refreshPauseIcon repeats this choice
        // later.
        pauseImageView.setImageDrawable(context.getResources().getDrawable(roomState.micOn ? 2131233259 : 2131233260));
        pauseButton = builder.setContentView(pauseImageView).build();
        ImageView broadImage = new ImageView(context);
        broadImage.setImageDrawable(context.getResources().getDrawable(2131233263));
        FrameLayout broadcastButton = builder.setContentView(broadImage).build();

        // inJustDecodeBounds reads only the image's width and height without allocating a bitmap.
        // Those sizes become the size of every sub-action button.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), 2131233262, opts);
        int buttonWidth = opts.outWidth;
        int buttonHeight = opts.outHeight;
        try {
           // Six buttons are added in this order with a default 180–288 degree arc; openFloatMenu
           // resets the angles before each toggle. If building throws, floatingMenu stays null and
           // the listeners below that test it leave the menu alone.
           floatingMenu = new FloatingActionMenu.Builder(context, windowManager, true)
                   .addSubActionView(roomButton,buttonWidth,buttonHeight)
                   .addSubActionView(secondaryButton,buttonWidth,buttonHeight)
                   .addSubActionView(pauseButton,buttonWidth,buttonHeight)
                   .addSubActionView(captureButton,buttonWidth,buttonHeight)
                   .addSubActionView(shareButton,buttonWidth,buttonHeight)
                   .addSubActionView(broadcastButton,buttonWidth,buttonHeight)
                   .setStartAngle(180)
                   .setEndAngle(288)
                   .attachTo(avatarView)
                   .setStateChangeListener(new com.dallevex.nimogameassist.view.floating.FloatingActionMenu.MenuStateChangeListener() {
                       @Override
                       public void onMenuOpened(com.dallevex.nimogameassist.view.floating.FloatingActionMenu menu) {
                           // Refreshed on each open so the icon follows mic changes made elsewhere
                           // while the menu was closed.
                           refreshPauseIcon();
                       }
                       @Override
                       public void onMenuClosed(com.dallevex.nimogameassist.view.floating.FloatingActionMenu menu) {
                       }
                   })
                   .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // throttleFirst lets the first click through and drops further clicks for 2.5 s. For
        // example, clicks at 0 s, 1 s and 3 s take screenshots at 0 s and 3 s only.
        ViewClicks.clicks(captureButton).throttleFirst(2500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<android.view.View>() {
            @Override
            public void accept(android.view.View view) throws Exception {
                SendMessageHelper.closeActivity();
                SystemUtil.hideSoftInput(view,view.getContext());
                // Passes whether the device is in landscape. The AIDL callback receives the saved
                // image path and posts it on EventBus with a file Uri.
                CapturePushManager.getInstance().getCaptureHelper().requestScreenShot(context.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE, new IScreenShot.Stub() {
                    @Override
                    public void notifyScreenShot(String imgPath) throws RemoteException {
                        NLog.error("screen shot success : " + imgPath + "  exist:" + FileUtil2.isExistingFile(imgPath));
                        EventBusUtil.post(new EBMessage.ScreenShotEvent(imgPath, Uri.fromFile(new File(imgPath))));
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors from the click stream are logged here instead of reaching RxJava's global
                // error handler.
                NLog.error("screen shot error: " + throwable.getMessage());
            }
        });

        shareButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SendMessageHelper.closeActivity();
                SystemUtil.hideSoftInput(v,v.getContext());
                // The menu is closed only when a callback exists; the tracking event is sent
                // either way.
                if (callBack != null) {
                    callBack.onShareClick();

                    if(floatingMenu == null){
                        return;
                    }

                    if (floatingMenu.isOpen()) {
                        floatingMenu.toggle();
                    }
                }
                EventTracker.reportTimedEvent(NLoginApi.getUserUdbId(), "fw_toolbar_share_click", "");
            }
        });
        roomButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SendMessageHelper.closeActivity();
                SystemUtil.hideSoftInput(v,v.getContext());
                if (callBack != null) {
                    callBack.onRoomClick();
                }
                EventTracker.reportTimedEvent(NLoginApi.getUserUdbId(), "fw_toolbar_room_click", "");
            }
        });
        // The toast, icon and tracking value read roomState after onPauseClick returns, so any
        // change the callback makes to micOn shows in all three.
        pauseButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SendMessageHelper.closeActivity();
                SystemUtil.hideSoftInput(v,v.getContext());
                if (callBack != null) {
                    callBack.onPauseClick();

                    if(roomState!=null&&roomState.micOn==true) {
                        String text = App.get().getResources().getString(2131822392);
                        ToastUtil2.showText(text, Toast.LENGTH_SHORT);
                    }
                    refreshPauseIcon();
                    EventTracker.reportCategoryEvent(NLoginApi.getUserUdbId(), "fw_toolbar_pause_click", "result", "result", roomState.micOn?"on":"off");
                }
            }
        });
        // Opens the text stream screen through an immediately sent PendingIntent, with the room's
        // game id and false under live_porint_key; the flag choice matches the edit button's
        // launch.
        broadcastButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Context context = CapturePushManager.getInstance().getContext();
                if (context != null) {
                    Intent intent = new Intent(context, TextStreamActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("live_game_id_key",roomInfo.value);
                    intent.putExtra("live_porint_key", false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    PendingIntent pendingIntent = null;
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                        pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                    } else {
                        pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    }
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Only forwarded to the callback; unlike the other buttons, it neither closes the input
        // activity nor hides the keyboard.
        secondaryButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (callBack != null) callBack.onSecondaryAction();
            }
        });
        if(floatingMenu != null) {
            // Any touch-down on the menu's overlay area closes an open menu. Returning false lets
            // the touch continue to the underlying views.
            floatingMenu.getOverlayContainer().setOnTouchListener(new android.view.View.OnTouchListener() {
                @Override
                public boolean onTouch(android.view.View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        if (floatingMenu != null && floatingMenu.isOpen()) {
                            floatingMenu.toggle();
                        }
                    }
                    return false;
                }
            });
        }
    }

    private void collapseMessage() {
        collapseMessageAnimated(true);
    }

    /**
     * Shrinks the panel to compact height and the window to the avatar's collapsed hit rect. The
     * isAnimating and avatarView checks make this a no-op during another animation or after
     * destroy.
     */
    private void collapseMessageAnimated(boolean animated) {
        if(isAnimating == true){
            return;
        }

        if(avatarView==null){
            return;
        }
        isAnimating = true;
        messageToolView.setExpandMode(false);
        int width = MessageToolView.currentOrientation;
        final int targetHeight = MessageToolView.fullscreenOrientation;
        final FrameLayout.LayoutParams messageParams = new FrameLayout.LayoutParams(width, targetHeight, Gravity.TOP | Gravity.LEFT);
        Rect rect = ViewLayoutUtil.computeSideRect(avatarView, false);
        // The panel is placed beside the avatar using the side rect computed for the collapsed
        // state.
        messageParams.setMargins(rect.left, rect.top, rect.right, rect.bottom);
        final WindowManager.LayoutParams wLayoutParams = (WindowManager.LayoutParams) floatRootView.getLayoutParams();
        Rect hitRect = ViewLayoutUtil.computeHitRect(avatarView, false, 0, 0);
        wLayoutParams.width = hitRect.width();
        Point point = DisplayUtil.getScreenSize();
        // Trims the window so it stops at the screen bottom. For example, y = 1700 with height 400
        // on a 1920 px screen becomes height 220.
        if((wLayoutParams.y + wLayoutParams.height)>point.y){
            wLayoutParams.height = point.y-wLayoutParams.y;
            windowManager.updateViewLayout(floatRootView, wLayoutParams);
        }
        // Without animation, the window goes straight to the collapsed hit height and the flag
        // clears at once.
        if(!animated){
            wLayoutParams.height = hitRect.height();
            windowManager.updateViewLayout(floatRootView, wLayoutParams);
            isAnimating = false;
            return;
        }
        // Counts 0 to 40 over 200 ms; percent = value / 40, so value 10 gives 0.25. Each frame
        // sets the panel height from that fraction between compactOrientation and
        // fullscreenOrientation.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0,40);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float percent = ((Integer) animator.getAnimatedValue()).intValue() / 40.0f;
                messageParams.height = ViewLayoutUtil.lerp(percent, MessageToolView.compactOrientation, targetHeight);
                messageToolView.setLayoutParams(messageParams);
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The view may be destroyed during the 200 ms run; destroyViews nulls
                // floatRootView, so the window update is skipped.
                if (floatRootView == null) {
                    return;
                }
                // The window shrinks to the hit rect only after the animation, so the panel has
                // room while it changes size.
                wLayoutParams.height = hitRect.height();
                windowManager.updateViewLayout(floatRootView, wLayoutParams);
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (floatRootView == null) {
                    return;
                }
                wLayoutParams.height = hitRect.height();
                windowManager.updateViewLayout(floatRootView, wLayoutParams);
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                isAnimating = true;
            }
        });
        valueAnimator.setDuration(200).start();
    }

    /**
     * Gives 90 for up to five menu items and 18 more per extra item; the six built here give 6 ×
     * 90 / 5 = 108. openFloatMenu uses it as the angle span added to or subtracted from the start
     * angle. floatingMenu must be non-null.
     */
    private int getMenuRadius(){
        int count = floatingMenu.getSubActionItems().size();
        if(count <= 5){
            count = 5;
        }
        return count * 90 / 5;
    }

    private void expandMessage() {
        expandMessageAnimated(true);
    }

    /**
     * Grows the window to the expanded hit rect, places the panel at compact height, and then
     * scales it in vertically. Synchronized and guarded by isAnimating, so overlapping requests
     * are dropped.
     */
    private synchronized void expandMessageAnimated(boolean animated) {
        if (floatRootView == null || avatarView == null) {
            return;
        }
        if(isAnimating == true){
            return;
        }

        isAnimating = true;
        messageToolView.setExpandMode(true);
        final WindowManager.LayoutParams wLayoutParams = (WindowManager.LayoutParams) floatRootView.getLayoutParams();
        final Rect rect = ViewLayoutUtil.computeHitRect( avatarView, true, 0, 0);
        Point point = DisplayUtil.getScreenSize();
        // Moves the window up so the expanded rect fits. For example, y = 1800 with a 400 px rect
        // on a 1920 px screen becomes y = 1520.
        if(wLayoutParams.y + rect.height() > point.y){
            wLayoutParams.y = point.y - rect.height();
        }

        wLayoutParams.width = rect.width();
        wLayoutParams.height = rect.height();
        windowManager.updateViewLayout(floatRootView, wLayoutParams);

        final FrameLayout.LayoutParams messageParams = new FrameLayout.LayoutParams(MessageToolView.currentOrientation, MessageToolView.compactOrientation, Gravity.TOP | Gravity.LEFT);
        Rect sideRect = ViewLayoutUtil.computeSideRect( avatarView, true);
        messageParams.setMargins(sideRect.left, sideRect.top, sideRect.right, sideRect.bottom);
        messageParams.height = MessageToolView.compactOrientation;
        messageToolView.setLayoutParams(messageParams);

        if(!animated){
            isAnimating = false;
            return;
        }

        // Scales the panel's Y from 0 to 1 over 200 ms, with the pivot at its top so it grows
        // downward. The unanimated path leaves scaleY as it is.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0,40);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if(messageToolView == null){
                    return;
                }
                float percent = ((Integer) animator.getAnimatedValue()).intValue() / 40.0f;
                messageToolView.setPivotY(0.0f);
                messageToolView.setScaleY(percent);
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                isAnimating = true;
            }
        });
        valueAnimator.setDuration(200).start();
    }

    /**
     * Does nothing, and leaves the flag unset, when the menu failed to build. Otherwise it sets
     * the flag first, hides the message panel, closes the menu, hides the online count and moves
     * the window to the tucked position.
     */
    private void enterHalfHideMode() {
        if(floatingMenu == null) return;
        isHalfHidden = true;
        toggleTorlaRex( false);
        if (floatingMenu.isOpen()) {
            floatingMenu.toggle();
        }
        onlineCountText.setVisibility(android.view.View.GONE);
        ViewLayoutUtil.resetPosition(floatRootView, avatarView, windowManager);
    }

    /**
     * Hides the panel, pulls the window position back inside the screen and lets the window shrink
     * to its content, undoing the fixed sizes set by expand and collapse.
     */
    private void hideMessageView() {
        if (messageToolView == null || floatRootView == null) return;
        messageToolView.setVisibility(android.view.View.GONE);
        WindowManager.LayoutParams wLayoutParams = (WindowManager.LayoutParams) floatRootView.getLayoutParams();
        Point point = ViewLayoutUtil.clampToScreen(wLayoutParams.x, wLayoutParams.y, floatRootView);
        wLayoutParams.x = point.x;
        wLayoutParams.y = point.y;
        wLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        (this.windowManager).updateViewLayout(floatRootView, wLayoutParams);
    }

    /**
     * INVISIBLE keeps each view's layout space, so a later setCollapsed(true) can show them again
     * without a relayout. markHidden pairs with markShown there.
     */
    private void hideAllViews() {
        if (floatRootView != null) floatRootView.setVisibility(android.view.View.INVISIBLE);
        if (messageToolView != null){
            messageToolView.setVisibility(android.view.View.INVISIBLE);
            messageToolView.markHidden();
        }
        if (floatingMenu != null && floatingMenu.isOpen()) floatingMenu.toggle();
        if (panelLayout != null) panelLayout.setVisibility(android.view.View.INVISIBLE);
    }

    /**
     * true leaves half-hide and calls hide(), which shows the panel in collapsed mode; false hides
     * the panel and shrinks the window. Both report the choice.
     */
    private void toggleTorlaRex(boolean show) {
        if (show) {
            setHalfHidden( false);
            hide();
        } else {
            hideMessageView();
        }
        EventTracker.reportCategoryEvent(NLoginApi.getUserUdbId(), "fw_public_screen_click", "result", "result", show?"on":"off");
    }

    /**
     * Recomputes the collapsed layout: the avatar's top margin from its measured height, the panel
     * at full height beside the avatar, and the window sized to the collapsed hit rect at the
     * avatar's current screen position.
     */
    private synchronized void updateFloatLayout() {
        if (floatRootView == null || avatarView == null) {
            return;
        }
        RelativeLayout.LayoutParams avatarLayoutParams = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
        avatarLayoutParams.topMargin = ViewLayoutUtil.computeOffsetBase( avatarView.getMeasuredHeight());
        avatarView.setLayoutParams(avatarLayoutParams);

        final FrameLayout.LayoutParams messageParams = new FrameLayout.LayoutParams(MessageToolView.currentOrientation, MessageToolView.fullscreenOrientation, Gravity.TOP | Gravity.LEFT);
        Rect rect = ViewLayoutUtil.computeSideRect( avatarView, false);
        messageParams.setMargins(rect.left, rect.top, rect.right, rect.bottom);
        ((FrameLayout)floatRootView.findViewById(R.id.message_panel)).updateViewLayout(messageToolView,messageParams);

        WindowManager.LayoutParams wLayoutParams = (WindowManager.LayoutParams) floatRootView.getLayoutParams();
        int[] locations = new int[2];
        avatarView.getLocationOnScreen(locations);
        Rect hitRect = ViewLayoutUtil.computeHitRect(avatarView, false, locations[0], locations[1]);
        wLayoutParams.width = hitRect.width();
        wLayoutParams.height =hitRect.height();
        this.windowManager.updateViewLayout(floatRootView, wLayoutParams);
    }

    /**
     * Reached from setHalfHidden(false) only when the state was half-hidden, so hide() runs to lay
     * the panel out again. The avatar margin and online count are restored in both branches.
     */
    private void restoreFromHalfHide() {
        if (isHalfHidden) {
            isHalfHidden = false;
            hide();
        } else {
            isHalfHidden = false;
        }
        ViewLayoutUtil.resetMargin( avatarView);
        onlineCountText.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Tucks the avatar when the view ends on the left edge; anywhere else restores the normal
     * state.
     */
    private void handleDragRelease(android.view.View view) {
        if (ViewLayoutUtil.isOnLeftEdge(view)) {
            setHalfHidden( true);
        } else {
            setHalfHidden( false);
        }
    }

    /**
     * The callback and the ToolhalfHide event fire on every call, before the no-change check, so
     * listeners can get the same value twice. Only a real change runs enter or restore.
     */
    private void setHalfHidden(boolean isHalfHidden) {
        if(callBack!=null){
            callBack.onHalfHideChanged(isHalfHidden);
        }
        EventBusUtil.post(new EBMessage.ToolhalfHide(isHalfHidden));
        if (this.isHalfHidden == isHalfHidden) {
            return;
        }
        if (isHalfHidden) {
            enterHalfHideMode();
            // Switches the duration text only between VISIBLE and INVISIBLE; a GONE state from
            // onStop3 is left as is.
            if (durationText != null && durationText.getVisibility() == android.view.View.VISIBLE) {
                durationText.setVisibility(android.view.View.INVISIBLE);
            }
        } else {
            if (durationText != null && durationText.getVisibility() == android.view.View.INVISIBLE) {
                durationText.setVisibility(android.view.View.VISIBLE);
            }
            restoreFromHalfHide();
        }
    }

    /**
     * Removes the overlay windows and nulls the view references, so animation end handlers and
     * later calls see null and skip their work. The menu and content view are then released.
     */
    private void destroyViews() {
        if (floatRootView != null) {
            floatRootView.setVisibility(android.view.View.GONE);
            windowManager.removeView(floatRootView);
            floatRootView = null;
            avatarView = null;
        }
        if (panelLayout != null) {
            windowManager.removeView(panelLayout);
            panelLayout = null;
        }

        releaseMenu();

        removeContentView();
    }

    private void removeContentView() {
        if (contentView != null) {
            windowManager.removeView(contentView);
            contentView = null;
        }
    }

    private void releaseMenu() {
        if (floatingMenu != null) {
            floatingMenu.release();
            floatingMenu = null;
        }
    }

    /**
     * Builds a fresh ImageView for the current micOn state and swaps it into the button. roomState
     * must be non-null.
     */
    private void refreshPauseIcon(){
        if (pauseButton == null)
            return;
        ImageView pauseImageView = new ImageView(context);
        pauseImageView.setImageDrawable(context.getResources().getDrawable(roomState.micOn ? 2131233259 : 2131233260));
        pauseButton.setContentView(pauseImageView);
    }

    //打开菜单
    public void openFloatMenu(){
        // Works only while the avatar is visible; the avatar's top-left screen point decides which
        // way the arc opens. floatingMenu must be non-null.
        if (avatarView != null && avatarView.getVisibility() == android.view.View.VISIBLE) {
            int[] locations = new int[2];
            avatarView.getLocationOnScreen(locations);
            Point point = new Point(locations[0],locations[1]);
            Point screenSize = DisplayUtil.getScreenSize();
            int menuRadius = floatingMenu.getRadius();
            int buttonSize = floatingMenu.getButtonSize();
            int degree;
            int initialAngle = 270;
            // atRightEdge: the avatar plus one button would pass the right edge, but a button fits on its
            // left. atTopEdge: there is no room above for the radius plus a button, but a button fits
            // below.
            boolean atRightEdge = (point.x+avatarView.getMeasuredWidth()+buttonSize>screenSize.x)&&(point.x-buttonSize>=0);
            boolean atTopEdge = (point.y-menuRadius-buttonSize<0)&&(point.y+avatarView.getMeasuredHeight()+buttonSize<=screenSize.y);

            // With six items the span is 108, giving four arcs: normal 270→378, right edge
            // 270→162, top edge 0→108, both edges 180→72.
            if(atRightEdge) {
                 if(atTopEdge) {
                     initialAngle = 180;
                     degree = 180 - getMenuRadius();
                 }else{
                     degree = initialAngle - getMenuRadius();
                 }
            }else{
                if(atTopEdge) {
                    initialAngle = 0;
                    degree = getMenuRadius();
                }else{
                    degree = initialAngle + getMenuRadius();
                }
            }

            floatingMenu.setAngles(initialAngle, degree);
            // The menu opens or closes only while the toolbar is shown; the event reports the menu
            // state after the change.
            if(this.isToolbarShown == true) {
                if (floatingMenu.isOpen()) {
                    floatingMenu.close(false);
                } else {
                    floatingMenu.toggle();
                }
                EventTracker.reportCategoryEvent(NLoginApi.getUserUdbId(), "fw_avatar_click", "result", "result", floatingMenu.isOpen() ? "on" : "off");
            }
        }
    }

    public boolean isCountVisible() {
        return durationText != null && durationText.getVisibility() == android.view.View.VISIBLE;
    }

    /**
     * Re-applies the current expand or collapse without animation, for example after rotation.
     * Visibility is read first because those paths size the window for a visible panel; a panel
     * that was hidden gets its window shrunk again. messageToolView must be non-null.
     */
    public void refreshMessageLayout() {
        boolean isVisible = messageToolView.getVisibility() == android.view.View.VISIBLE;
        updateFloatLayout();
        if (messageToolView.isExpanded()) {
            expandMessageAnimated( false);
        } else {
            collapseMessageAnimated( false);
        }
        if (!isVisible) {
            hideMessageView();
        }
    }

    public void setOnlineCountText(int count) {
        // A null messageToolView means show() never built the views, so the online text view does
        // not exist either.
        if (messageToolView == null) return;
        onlineCountText.setText(NumberFormatUtils.formatCount(count));
    }

    @Override
    public void setCollapsed(boolean show) {
        isToolbarShown = show;
        if (!show) {
            hideAllViews();
        } else {
            if (floatRootView != null) floatRootView.setVisibility(android.view.View.VISIBLE);
            if (messageToolView != null) {
                messageToolView.setVisibility(android.view.View.VISIBLE);
                messageToolView.markShown();
                setHalfHidden(false);
                hide();
            }
        }
    }

    /**
     * 显示未读数量图标
     */
    public void setUnreadBadge(int messageCount) {
        // The badge shows only while half-hidden with a positive count, and is capped at "99+".
        // For example, 42 shows "42" and 150 shows "99+"; 0, or a normal layout, hides it.
        unreadCount = messageCount;
        if (isBadgeHidden || unreadBadgeText == null) return;
        if (isHalfHidden && messageCount > 0) {
            String text = messageCount > 99 ? "99+" : String.valueOf(messageCount);
            unreadBadgeText.setText(text);
            unreadBadgeText.setVisibility(android.view.View.VISIBLE);
        } else {
            unreadBadgeText.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * 显示或隐藏消息视图
     */
    @Override
    public void setLocked(boolean playing) {
        // true shows the message panel; false makes it INVISIBLE but keeps its space, and the
        // window size does not change.
        if (messageToolView == null) return;
        messageToolView.setVisibility(playing ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }

    /**
     * 悬浮工具是否显示
     */
    @Override
    public boolean isShowing() {
        return isToolbarShown;
    }

    /**
     * 更新时长文本
     */
    @Override
    public void onTick(long currentTime) {
        // The cast keeps only the low 32 bits, so this relies on times below 2^31 ms (about 24.8
        // days).
        if (durationText != null)
            durationText.setText(TimeUtils2.formatMs((int) currentTime));
    }

    @Override
    public void hide() {
        if (messageToolView == null) return;
        messageToolView.setVisibility(android.view.View.VISIBLE);
        messageToolView.setExpandMode( false);
        updateFloatLayout();
    }

    @Override
    public void setMovable(boolean value) {
        // true shows the status icon and hides the unread badge; false hides the icon and redraws
        // the badge from the stored count.
        isBadgeHidden = value;
        if (statusIcon == null) return;
        statusIcon.setVisibility(isBadgeHidden ? android.view.View.VISIBLE : android.view.View.GONE);
        if (unreadBadgeText == null) return;
        if (isBadgeHidden) {
            unreadBadgeText.setVisibility(android.view.View.GONE);
        } else {
            setUnreadBadge(unreadCount);
        }
    }

    @Override
    public void show() {
        // Without overlay permission nothing is built, and the later methods that guard on null
        // views do nothing. When built, everything starts hidden until setCollapsed(true).
        if (PermissionChecker2.canDrawOverlays(App.get())) {
            initMessageView();
            initFloatView();
            hideAllViews();
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Only stores the value; the touch handler and onConfigurationChanged read it.
        this.floatPositionLocked = focusable;
    }

    @Override
    public void onStart2() {
        // Turns a GONE duration text (from onStop3) back to VISIBLE, but leaves INVISIBLE alone
        // because half-hide controls that state.
        if (durationText != null && durationText.getVisibility() != android.view.View.INVISIBLE) {
            durationText.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recorded before the early return, so the field is current even when no views exist.
        orientation = newConfig.orientation;
        if (windowManager == null || floatRootView == null) return;

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // An unlocked window goes back to its default bottom-left spot after rotation, using
            // the same formula as initFloatView; a locked one stays where it is.
            if (!floatPositionLocked) {
                WindowManager.LayoutParams floatViewParams = (WindowManager.LayoutParams) floatRootView.getLayoutParams();
                floatViewParams.x = DisplayUtil.dpToPx(9.0F);
                floatViewParams.y = DisplayUtil.getScreenSize().y - DisplayUtil.dpToPx(9.0F) - App.getResources().getDimensionPixelSize(R.dimen.br_dp38);
                windowManager.updateViewLayout(floatRootView, floatViewParams);
                if (sideFrame != null) {
                    WindowManager.LayoutParams sideParams = (WindowManager.LayoutParams) sideFrame.getLayoutParams();
                    sideParams.x = DisplayUtil.getScreenSize().x - DisplayUtil.dpToPx(100.0F);
                    sideParams.y = 0;
                    windowManager.updateViewLayout(sideFrame, sideParams);
                }
            }

            // The panel takes the new orientation and its layout is rebuilt without animation.
            if (messageToolView != null) {
                messageToolView.setOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
                refreshMessageLayout();
            }
        }
        orientation = newConfig.orientation;
    }

    @Override
    public void onDestroy() {
        // The message view is stopped and released first, then EventBus is unregistered so no
        // further events reach the released views. The windows are removed after that, and context
        // and callback are dropped last.
        if (messageToolView != null) {
            messageToolView.notifyPresenterStop();
            messageToolView.onViewReleased();
        }
        EventBusUtil.unregisterIfPresent(this);
        destroyViews();
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        floatLayoutParams = null;
        context = null;
        callBack = null;
    }

    /**
     * Hides the edit button while the input dialog shows. Each time it opens, the panel collapses
     * at once; collapseMessageAnimated also clears expand mode itself. messageToolView must exist,
     * which holds because it is registered only from the panel's own edit button.
     */
    private SendMessageHelper.ShowEditDialogCallBack editDialogCallback = new SendMessageHelper.ShowEditDialogCallBack() {
        @Override
        public void onEditDialogChanged(boolean isDialogShowing) {
            if(editButtonView!=null) {
               editButtonView.setVisibility(isDialogShowing?View.GONE:View.VISIBLE);
            }
            if(isDialogShowing){
               messageToolView.setExpandMode(false);
               collapseMessageAnimated(false);
            }
        }
    };


    /**
     * 刷新未读消息数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.HideMsgNumber msgNumberChange) {
        int defaultNumberValue = GalneNexPrefs.hiddenMsgCount.get().intValue();
        setUnreadBadge(defaultNumberValue);
    }

    /**
     * 房间人数改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnlineCount(WS_RoomAttendeeChange message) {
        // Updates the online count text, logs the change, and passes the attendee count and fan
        // change data on to the callback.
        setOnlineCountText(message.iAttendee);
        LogManager.println(6, "TalnoRenView", "roomViewerChange =" + message);
        if(callBack!=null){
            callBack.onViewerCountChanged(message.iAttendee,message.bIfFansChange,message.iFans);
        }
    }

    @Override
    public void onStop3(boolean halfHide) {
        if (durationText == null)
            return;
        durationText.setVisibility(View.GONE);
    }


    /**
     * Receives every user action from the overlay; each call site checks for null, and onDestroy
     * clears the reference.
     */
    public static interface TalnoRenCallBack {
        void onAvatarClick();

        void onShareClick();

        void onRoomClick();

        void onSecondaryAction();

        void onPauseClick();

        /**
         * Receives the attendee count, whether the fan count changed, and the fan count from each
         * room attendee event.
         */
        void onViewerCountChanged(int iAttendee, boolean ifFansChange, int fansCount);

        /**
         * Called on every setHalfHidden call, even when the state does not change.
         */
        void onHalfHideChanged(boolean isHalfHide);
    }

}
