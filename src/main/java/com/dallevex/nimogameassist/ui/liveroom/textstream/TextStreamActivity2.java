/*
 * Full-screen editor for text overlays placed inside a container layout. onCreate binds the views,
 * builds the listeners and creates a TextStreamViewManager, then loads saved models with scene
 * type 0 and gives each one to the manager together with a new TextStreamView. The manager reports
 * every added view to addListener, which either restores the saved position, text and color or
 * shows a rate-limited hint toast. Tapping a text reaches onTextClick, which opens a
 * TextStreamDialog. Its listener shows typed text live and, on confirm, sends the text through
 * LiveRoomRequests, falling back to the default text if the request fails. The back button and the
 * back key both end editing, wait on a timer, post a sticky TextStreamFinishEvent and then finish,
 * and finish also posts TextStreamEndEdit.
 */
package com.dallevex.nimogameassist.ui.liveroom.textstream;

import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.BaseRsp;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.bean.textstream.TextStreamSelectData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.GameStickerDialog;
import com.dallevex.nimogameassist.dialog.TextStreamDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.view.TextStreamSelectPop;
import com.dallevex.nimogameassist.view.textStream.IOnTextStream;
import com.dallevex.nimogameassist.view.textStream.IOnTextStreamClickEventListener;
import com.dallevex.nimogameassist.view.textStream.TextStreamBgMap;
import com.dallevex.nimogameassist.view.textStream.TextStreamView;
import com.dallevex.nimogameassist.view.textStream.TextStreamViewManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rxutil.RxUtils;

import io.reactivex.functions.Consumer;

import app.liveroom.LiveRoomRequests;

import app.analytics.EventTracker;

import app.prefs.PrefStore;

import app.config2.ToggleState;

import app.database2.DatabaseManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class TextStreamActivity2 extends BaseAppCompatActivity implements IOnTextStreamClickEventListener {

    private RelativeLayout textContainer;
    private LinearLayout toolbar;
    private ImageView backButton;
    private ImageView addButton;
    /**
     * Holds the last dialog built by showTextStreamDialog. textStreamDialog is set only when that
     * dialog is a TextStreamDialog.
     */
    private BaseDialog dialog;
    private TextStreamDialog textStreamDialog;
    private TextStreamViewManager viewManager;
    /**
     * Dismissed and cleared in onDestroy whenever it is set.
     */
    private TextStreamSelectPop selectPop;
    /**
     * Both listeners are built in initListener, which must run before initData because
     * loadTextStreams passes addListener to the manager.
     */
    private TextStreamViewManager.ITextViewAddListener addListener;
    private TextStreamDialog.iTextStreamDialogListener dialogListener;
    /**
     * Time in epoch milliseconds of the last "text added" toast. Starting at 0 lets the first
     * toast always show.
     */
    private long lastToastTime = 0L;

    // 文字镜设置文字
    private void requestAndSetText(final IOnTextStream textStream, final String text) {
        // onTextConfirmed has already put the text on the view, so a 200 response only sets it
        // again and other codes leave it as is. On an error a UserException shows its own message
        // and any other error shows a network message, then the view is reset to the default text.
        // The null checks cover a view that is gone by the time the response arrives.
        addDisposable(LiveRoomRequests.sendTextRalroVik(text)
                .subscribe(new Consumer<BaseRsp>() {
                    @Override
                    public void accept(BaseRsp baseRsp) throws Exception {
                        if (null != textStream && null != textStream.getTextStreamView()) {
                            if (baseRsp.code == 200) {
                                textStream.getTextStreamView().getTextView().setText(text);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof UserException) {
                            ToastUtil2.showText(getResources().getString(R.string.br_odly_15033_txt), Toast.LENGTH_SHORT);
                        } else {
                            ToastUtil2.showText(getResources().getString(R.string.br_internet_error), Toast.LENGTH_SHORT);
                        }
                        if (null != textStream && null != textStream.getTextStreamView()) {
                            textStream.getTextStreamView().getTextView().setText(getResources().getString(R.string.text_default));
                        }
                    }
                })
        );
    }


    private void loadTextStreams() {
        // Only rows whose SceneType equals 0 are loaded. Nothing is added when the list is null or
        // empty, or when viewManager does not exist yet.
        List<TextStreamModel> modelList = DatabaseManager.getInstance()
                .getDaoSession()
                .getTextStreamModelDao()
                .queryBuilder()
                .where(TextStreamModelDao.Properties.SceneType.eq(0))
                .list();

        if (null != modelList && modelList.size() > 0) {
            if (null != viewManager) {
                new StringBuilder().append("---lzh---").append(modelList.size());
                for (int i=0;i<modelList.size();i++) {
                    new StringBuilder().append("---lzh---").append(modelList.get(i).toString());
                    String name = modelList.get(i).getPicPath();
                    // Every model starts from the "add_nimo" entry with the default text.
                    // Background, name and text are replaced by the model's values only when
                    // TextStreamBgMap has a drawable for the model's picPath.
                    TextStreamSelectData data = new TextStreamSelectData(null, "add_nimo", App.get().getString(R.string.text_default));
                    if (TextStreamBgMap.getDrawable(name) != null) {
                        data.setBg(TextStreamBgMap.getDrawable(name));
                        data.setName(name);
                        data.setText(modelList.get(i).getTextContent());
                    }
                    // Each model gets a fresh TextStreamView, and the manager reports the result
                    // to addListener.
                    viewManager.addTextView(modelList.get(i), new TextStreamView(TextStreamActivity2.this, true), addListener, data);
                }
            }
        }
    }

    private void initData() {
        // The activity implements IOnTextStreamClickEventListener and is passed in, so taps on
        // text views arrive at onTextClick.
        viewManager = new TextStreamViewManager(textContainer, this, this);
        loadTextStreams();
    }

    private void playAddButtonAnimation(View target) {
        // The button rotates to 45 degrees, shrinks to 0.6 and fades to 0.8 alpha. Each end value
        // is given twice, so the last part of the animation holds at the end state.
        AnimatorSet addButtonSet = new AnimatorSet();
        addButtonSet.playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 0.0f, 45.0f, 45.0f),
                ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.6f, 0.6f),
                ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.6f, 0.6f),
                ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.8f, 0.8f)
        );
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.APPEARING, addButtonSet);
        transition.setDuration(LayoutTransition.APPEARING, 1000);
        transition.setStartDelay(LayoutTransition.APPEARING, 0);
        addButtonSet.start();
    }

    private void showTextStreamDialog(final long gameId, IOnTextStream textStream) {
        if (null != textStreamDialog) {
            // The old reference is dropped first so that a stale editor is not kept if the builder
            // returns a dialog of some other type.
            textStreamDialog = null;
        }
        dialog = DialogBuilder.create(TextStreamActivity2.this)
                .setDialogClass(TextStreamDialog.class)
                .setData(textStream)
                .show();
        // The listener is attached and prepareInput is called only when the builder really
        // returned a TextStreamDialog.
        if (dialog instanceof TextStreamDialog) {
            textStreamDialog = (TextStreamDialog) dialog;
            textStreamDialog.setListener(dialogListener);
            textStreamDialog.prepareInput();
        }
    }

    private void initListener() {
        addListener = new TextStreamViewManager.ITextViewAddListener() {
            @Override
            public void onTextViewAdded(IOnTextStream textStream, TextStreamModel model, boolean isPersistence) {
                // Views rebuilt from the database are restored to the stored raw x and y, text and
                // color. For new views a toast shows at most once every 2000 ms. For example, with
                // the last toast at 10000 ms, an add at 11500 gives 1500 and shows nothing, while
                // an add at 12100 gives 2100, shows the toast and stores the new time. The toast
                // sits a quarter of the container height from the center, so 270 px for a 1080 px
                // container.
                if (isPersistence) {
                    textStream.getTextStreamView().restore(model.getRawX(), model.getRawY(), model.getTextContent(), model.getTextColor());
                } else {
                    long now = System.currentTimeMillis();
                    long dur = Math.abs(now - lastToastTime);
                    if (dur >= 2000) {
                        showToast(getResources().getDrawable(R.drawable.text_toast_bg), getResources().getString(R.string.text_toast_2), Gravity.CENTER, textContainer.getHeight() / 4, Toast.LENGTH_SHORT);
                        lastToastTime = System.currentTimeMillis();
                    }
                }
            }
        };

        dialogListener = new TextStreamDialog.iTextStreamDialogListener() {
            @Override
            public void onTextConfirmed(IOnTextStream textStream, String text, int dialogGravity) {
                // Non-empty text is shown at once and then sent to the server. Empty text shows
                // the default string and sends no request.
                if (!TextUtils.isEmpty(text)) {
                    textStream.getTextStreamView().getTextView().setText(text);
                    requestAndSetText(textStream, text);
                } else {
                    textStream.getTextStreamView().getTextView().setText(getResources().getString(R.string.text_default));
                }
                // Called after either branch so the view is laid out again for the new text.
                textStream.getTextStreamView().refreshLayout();
            }

            @Override
            public void onTextChanged(IOnTextStream textStream, String text) {
                // Live preview while typing. Nothing is sent until onTextConfirmed.
                textStream.getTextStreamView().getTextView().setText(text);
            }
        };

        // throttleFirst drops further clicks within one second, so one tap starts only one close
        // sequence. Editing ends first, then an 800 ms timer fires on the main thread, which posts
        // the finish event and finishes the activity.
        RxUtils.rxv2Click(backButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View o) throws Exception {
                        if (null != viewManager) {
                            viewManager.finishEditing();
                        }
                        addDisposable(Observable.timer(800, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        EventBusUtil.postSticky(new EBMessage.TextStreamFinishEvent(null));
                                        finish();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                })
                        );
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        // Each tap plays the button animation, reports "text_add_bt_click" and opens a
        // GameStickerDialog whose dismiss callback does nothing.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAddButtonAnimation(addButton);
                EventTracker.reportNotifyEvent(0, "text_add_bt_click", "");
                DialogBuilder.create(TextStreamActivity2.this)
                        .setDialogClass(GameStickerDialog.class, new GameStickerDialog.SwitchTextStreamCallback() {
                            @Override
                            public void onDismissed() {

                            }
                        }).show();
            }
        });

        // A tap on the bare container, outside any text view, clears the current selection.
        textContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != viewManager) {
                    viewManager.clearSelection();
                }
            }
        });
    }

    /**
     * The views must be found before initListener runs, because the listeners are attached to
     * backButton, addButton and textContainer.
     */
    private void initView() {
        backButton = findViewById(R.id.text_stream_back_bt);
        addButton = findViewById(R.id.text_add_bt);
        textContainer = findViewById(R.id.text_stream_container);
        toolbar = findViewById(R.id.text_stream_toolbar);
        initListener();
    }

    /**
     * Inflates the custom toast layout without a parent, applies the given background and message,
     * and shows it through the application context with the given gravity and vertical offset.
     */
    private void showToast(Drawable background, String message, int gravity, int offsetY, int duration) {
        View toastContent = LayoutInflater.from(TextStreamActivity2.this).inflate(R.layout.item_nimo_toast, null);
        RelativeLayout toastContainer = toastContent.findViewById(R.id.text_stream_toast_root);
        TextView toastTextView = toastContent.findViewById(R.id.text_stream_toast_text);
        toastContainer.setBackground(background);
        toastTextView.setText(message);

        Toast toast = new Toast(App.get());
        toast.setView(toastContent);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, offsetY);
        toast.show();
    }

    protected void applySystemUiFlags() {
        try {
            int buildVersionCode = Build.VERSION.SDK_INT;
            // On API 19 and above this requests sticky immersive mode with the status and
            // navigation bars hidden. Any exception is printed and otherwise ignored.
            if (buildVersionCode > 11 && buildVersionCode < 19) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.GONE);
            } else if (buildVersionCode >= 19) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void finish() {
        super.finish();
        EventBusUtil.postSticky(new EBMessage.TextStreamEndEdit());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // A failure to style the status bar is printed and the activity carries on.
            StatusBarUtil2.setStatusBar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order matters: the layout must be set before initView can find views, and initView
        // must build the listeners before initData loads the saved texts.
        setContentView(R.layout.activity_nimo_5text);
        initView();
        initData();
        // First-visit hint: the toast is shown 50 dp below the top, then the flag is written
        // synchronously as false so the hint appears only once.
        if (PrefStore.getDefault(this).getBoolean("IS_FIRST_IN_TEXT", true)) {
            showToast(getResources().getDrawable(R.drawable.text_toast_bg2), getResources().getString(R.string.text_toast_1), Gravity.TOP | Gravity.CENTER_HORIZONTAL, DisplayUtil.dpToPx(App.get(), 50.0f), Toast.LENGTH_LONG);
            PrefStore.getDefault(this).putBooleanSync("IS_FIRST_IN_TEXT", false);
        }
    }

    @Override
    protected void onDestroy() {
        // The manager and the popup are released before super.onDestroy runs.
        if (viewManager != null) {
            viewManager.release();
        }
        if (selectPop != null) {
            selectPop.dismiss();
            selectPop = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same steps as the back button, without throttling: end editing, a
        // short timer, post the finish event, then finish. The key is still passed to super, so
        // the default back handling is not suppressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != viewManager) {
                viewManager.finishEditing();
            }
            addDisposable(Observable.timer(500, TimeUnit.MICROSECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            EventBusUtil.postSticky(new EBMessage.TextStreamFinishEvent(null));
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    })
            );
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume: ToggleState(true) while the editor is paused, ToggleState(false)
        // while it is in front.
        EventBusUtil.post(new ToggleState(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusUtil.post(new ToggleState(false));
        applySystemUiFlags();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are applied again on every focus change and in onResume, so the bars
        // are hidden again when the window regains focus.
        applySystemUiFlags();
    }

    @Override
    public void onTextClick(long gameId, IOnTextStream textStream) {
        // gameId is passed through but only the text stream is given to the editor dialog.
        showTextStreamDialog(gameId, textStream);
    }
}
