/*
 * Shows the streamer's end-of-live summary: on create it reads the live length and game id from
 * the intent, asks the server for the live's figures and the clip count, and fills a statistics
 * list, a level badge and an experience line. Each time the figures are bound, it loads the user's
 * avatar off the main thread, draws a 360dp square statistics card with it and saves the card as a
 * PNG in a private share folder. The newest saved card is attached when a share target is tapped.
 * A singleton screenshot watcher, acting only while the page is in the foreground, offers a share
 * dialog for captured screenshots. A rating prompt can appear on create, or on resume after a
 * share event, when persisted counters and flags allow it; onDestroy deletes the share folder, and
 * static helpers open either this page or the end-of-live web page.
 */
package com.dallevex.nimogameassist.ui.liveroom;

import concurrent.TaskExecutor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.webjs.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.dialog.ShareItemAdapter;
import com.dallevex.nimogameassist.adapter.live.LiveFinishAdapter;
import com.dallevex.nimogameassist.adapter.live.LiveFinishItemDecoration;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.live.LiveFinishData;
import com.dallevex.nimogameassist.bean.response.CutPointCountRsp;
import com.dallevex.nimogameassist.bean.response.EndLiveRsp;
import com.dallevex.nimogameassist.bean.share.ShareItemType;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.RatingDialog;
import com.dallevex.nimogameassist.endlive.LiveEndWebActivity;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.screenrecorder.RecordFileCache;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.MyVideoActivity;
import com.dallevex.nimogameassist.ui.level.LevelActivity;
import com.dallevex.nimogameassist.utils.GlideCircleTransform;
import com.dallevex.nimogameassist.utils.ScreenShotManager;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.ShareUtils;
import com.dallevex.nimogameassist.utils.ShareLinks;
import com.dallevex.nimogameassist.utils.ActivityLauncher;
import com.dallevex.nimogameassist.view.LevelIconView;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import app.rx.RxUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.prefs.PrefStore;

import app.analytics.EventTracker;

import media.CutPointRepository;

import app.level.LevelManager;


/**
 * 直播结束页面
 */
public class FinishLiveActivity extends BaseAppCompatActivity implements View.OnClickListener, ShareItemAdapter.ShareItemClickListener, ILevelUpdateApi {

    private RecyclerView shareListView;
    private BaseDialog ratingDialog;
    private View clipLayout;
    private TextView clipCountText;
    private TextView clipTipText;
    private LevelIconView levelIconView;
    private TextView experienceText;
    private TextView levelLinkText;

    //直播时长
    private int liveTimeSeconds = 0;
    //分享中间层弹框打开
    private boolean shareDialogOpened = false;
    //收到分享事件，在onResume中处理
    private boolean shareEventReceived = false;
    //直播结束数据
    private EndLiveRsp.DataBean endLiveData;
    //分享的文本内容
    private String shareUrl;
    //分享的图片路径
    private volatile String screenshotPath;
    /**
     * Game or room category id from the intent extra, 0 when absent; it is used only as the
     * "gameid" value in clip tracking events.
     */
    private long gameId;
    /**
     * Time in milliseconds of the last screenshot detection that was acted on; the starting 0 lets
     * the first detection through.
     */
    private long lastScreenshotTime = 0L;
    private String[] slotNames = new String[5];
    private boolean inForeground = false;
    //分享图片目录
    private String shareDirPath;

    //endlive h5
    private static String liveEndUrl = "https://article-test.streaming.example/rn/liveend/index.html?_lang=%s";
    /**
     * The statistics list's adapter and decoration are created in findView and must exist before
     * bindStats runs, because bindStats writes to the decoration without a null check.
     */
    private RecyclerView finishListView;
    private LiveFinishAdapter finishAdapter;
    private LiveFinishItemDecoration finishItemDecoration;
    /**
     * Rows for the statistics list; bindStats clears and rebuilds them on each call and passes
     * this same list instance to the adapter.
     */
    private List<LiveFinishData> statItems = new ArrayList<>();

    static {
        // Resolved once when the class loads: QA channel builds use the test host and all others
        // the production host, and both keep a %s slot for the language.
        if (SystemUtil.isQaChannel()) {
            liveEndUrl = "https://article-test.streaming.example/rn/liveend/index.html?_lang=%s";
        } else {
            liveEndUrl = "https://article.streaming.example/rn/liveend/index.html?_lang=%s";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the persisted lock-app stream flag and makes the status bar transparent with dark
        // icons; any failure here is printed and does not stop the page from opening.
        try {
            PrefStore.getDefault(this).putBooleanSync("is_lock_app_open_stream", false);
            StatusBarUtil2.setStatusBarTransparent(this);
            StatusBarUtil2.setLightStatusBar(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Creates the share folder and sets shareDirPath; this must happen before any avatar load
        // can reach saveShareImage.
        initData();

        setContentView(R.layout.activity_finish_live);
        // Extras are read before loading and before checkRatingPrompt, since the fallback live
        // time and both rating rules depend on liveTimeSeconds.
        readIntentExtras();
        // Views, the adapter and the item decoration must be bound before loadEndLiveData, whose
        // callbacks write to them.
        findView();
        loadEndLiveData();
        // The listener is set on a shared singleton, so the most recently created instance of this
        // page receives screenshots until onDestroy releases the manager.
        ScreenShotManager.getInstance().setListener(new ScreenShotManager.OnScreenShotListener() {
            @Override
            public void onScreenShotDetected() {
                //检测到截屏
                if (inForeground) {
                    // Allows at most one detection per 1.5 seconds: a hit at 10000 ms is handled,
                    // one at 11000 ms is dropped (1000 is not above 1500), and one at 11600 ms is
                    // handled again.
                    if (System.currentTimeMillis() - lastScreenshotTime > 1500) {
                        lastScreenshotTime = System.currentTimeMillis();
                        try {

                            // Requests the image read permission that matches the app's target:
                            // READ_MEDIA_IMAGES when targeting Android 13, READ_EXTERNAL_STORAGE
                            // otherwise. Subscribing is what starts the request.
                            if (AppInfoUtils.isTargetingAndroid13(FinishLiveActivity.this)) {
                                permissionRequester.request(Manifest.permission.READ_MEDIA_IMAGES)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                aBoolean.booleanValue();
                                            }
                                        });
                            } else {
                                permissionRequester.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                aBoolean.booleanValue();
                                            }
                                        });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            @Override
            public void onScreenShot(String path, Uri uri) {
                try {
                    // Each captured screenshot opens the share choice dialog with the file path,
                    // its uri, this page as context and the "over" tag that marks shares from this
                    // page.
                    DialogBuilder.with(FinishLiveActivity.this).setDialogClass(ShareChoiseDialog.class,
                            path, uri, FinishLiveActivity.this, "over").show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Runs the live-length rating rule once per page creation; source 1 marks a prompt shown
        // from here.
        checkRatingPrompt(liveTimeSeconds);
        // Registered before the LiveEndEvent post and before any share can happen, so
        // onEventMainThread records shares made from this page.
        EventBusUtil.registerIfAbsent(this);

        // Registers this page as a level view and then asks for a refresh; the result comes back
        // through updateLevel.
        LevelManager.getInstance().addView(this);
        LevelManager.getInstance().refreshLevel();

        EventBusUtil.post(new EBMessage.LiveEndEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the loading dialog in case the endLive request never finished before the page
        // went away.
        LoadingDialogHelper.dismissLoading();
        // Releases the screenshot watcher whose listener onCreate set.
        ScreenShotManager.getInstance().release();

        EventBusUtil.unregisterIfPresent(this);
        LevelManager.getInstance().removeView(this);
        // Removes the whole share folder, including every card image saved while this page was
        // open.
        deleteShareImage();
    }


    /**
     * Only sets a flag; the rating check that reads it runs in the next onResume, after the user
     * comes back from the share target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShareEvent event) { //分享事件
        shareEventReceived = true;
    }

    /**
     * Shows the rating dialog and counts each showing in five_star_show. source is 1 for the
     * live-length rule in onCreate and 2 for the post-share rule in onResume, and it picks which
     * tracking event names are sent. Events use 0 as the user id when no user info is present.
     */
    private void showRatingDialog(final int source) {
        int fiveStarShow = PrefStore.getDefault(FinishLiveActivity.this).getInt("five_star_show", 0);
        PrefStore.getDefault(FinishLiveActivity.this).putIntSync("five_star_show", fiveStarShow + 1);
        EventTracker.reportEventWithKey(NLoginApi.getUserInfo() == null ? 0L : NLoginApi.getUserInfo().udbUserId.longValue(), "enline_appraisefw_show", "","type", ""+source);


        ratingDialog = DialogBuilder.with(this).setDialogClass(RatingDialog.class)
                .setData(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        new StringBuilder().append("jdoe showFiveStar rating : ").append(rating);
                        ratingBar.setRating(rating);
                        // Any rating sets has_comment, which stops both rating rules from showing
                        // the prompt again.
                        PrefStore.getDefault(FinishLiveActivity.this).putBooleanSync("has_comment", true);

                        // Only a full five stars opens the store listing; a lower rating such as
                        // 4.5 shows the appraise toast instead.
                        if (rating >= 5) {
                            openStoreListing();
                        } else {
                            ToastUtil2.showText(FinishLiveActivity.this.getResources().getString(R.string.appraise_toast), Toast.LENGTH_SHORT);
                        }
                        if(source == 1){
                            EventTracker.reportEventWithKey(NLoginApi.getUserInfo() == null ? 0L : NLoginApi.getUserInfo().udbUserId.longValue(), "enline_appraisefw_click1", "","result", "appraise");
                            EventTracker.reportEventWithKey(NLoginApi.getUserInfo() == null ? 0L : NLoginApi.getUserInfo().udbUserId.longValue(), "enline_appraisefw_appraise1", "","result", ""+rating);
                        }else if (source ==2){
                            EventTracker.reportEventWithKey(NLoginApi.getUserInfo() == null ? 0L : NLoginApi.getUserInfo().udbUserId.longValue(), "enline_appraisefw_click2", "","result", "appraise");
                            EventTracker.reportEventWithKey(NLoginApi.getUserInfo() == null ? 0L : NLoginApi.getUserInfo().udbUserId.longValue(), "enline_appraisefw_appraise2", "","result", ""+rating);
                        }

                        // The dialog closes itself 2 seconds after a rating. The timer is held in
                        // the page's disposables, and the error path closes the dialog as well.
                        addDisposable(Observable.timer(2, TimeUnit.SECONDS)
                                .observeOn(Schedulers.io())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long o) throws Exception {
                                        if (ratingDialog != null && ratingDialog.isShowing()) {
                                            ratingDialog.dismiss();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                        if (ratingDialog != null && ratingDialog.isShowing()) {
                                            ratingDialog.dismiss();
                                        }
                                    }
                                }));
                    }
                }).setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        // The positive button only reports a close event for the matching source;
                        // it does not set has_comment.
                        if(source == 1){
                            EventTracker.reportEventWithKey(NLoginApi.getUserInfo() == null ? 0L : NLoginApi.getUserInfo().udbUserId.longValue(), "enline_appraisefw_click1", "","result", "close");
                        }else if (source ==2){
                            EventTracker.reportEventWithKey(NLoginApi.getUserInfo() == null ? 0L : NLoginApi.getUserInfo().udbUserId.longValue(), "enline_appraisefw_click2", "","result", "close");
                        }
                    }
                }).build();
        // Consumes the first back key press so back cannot dismiss the dialog; repeats of a held
        // key (repeat count above 0) are passed on.
        ratingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //拦截返回键
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
        ratingDialog.show();
    }

    /**
     * Counts lives of at least 30 minutes and shows the prompt on the third such live. Integer
     * division makes 1799 seconds give 29, which is skipped, while 1800 gives 30, which counts.
     * With a stored count of 2, times becomes 3, and if neither has_comment nor has_close is set
     * the dialog opens before 3 is saved. The count keeps rising, so every later long live also
     * qualifies while both flags stay unset.
     */
    private void checkRatingPrompt(int liveTime) {
        //五星提醒:开播时长不少于30分钟，累计3次
        if (liveTime / 60 >= 30) {
            int times = PrefStore.getDefault(this).getInt("live_30_times", 0);
            times = times + 1;
            new StringBuilder().append("jdoe setLiveTime times : ").append(times);
            if (times >= 3 && !PrefStore.getDefault(this).getBoolean("has_comment", false)
                    && !PrefStore.getDefault(App.get()).getBoolean("has_close", false)) {
                showRatingDialog(1);
            }

            PrefStore.getDefault(this).putIntSync("live_30_times", times);
        }
    }

    /**
     * Inflates the statistics card, measures it at exactly br_dp360 in both directions, lays it
     * out at that size and draws it onto an ARGB_8888 bitmap. Any exception, for example during
     * inflation or allocation, is printed and yields null.
     */
    private Bitmap renderShareImage(Drawable img) {
        try {
            View statView = createShareView(img);
            int widthSpec = View.MeasureSpec.makeMeasureSpec((int) getResources().getDimension(R.dimen.br_dp360),
                    View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec((int) getResources().getDimension(R.dimen.br_dp360),
                    View.MeasureSpec.EXACTLY);
            statView.measure(widthSpec, heightSpec);
            statView.layout(0, 0, statView.getMeasuredWidth(), statView.getMeasuredHeight());

            //绘制图片
            Bitmap tmpBitmap = Bitmap.createBitmap(statView.getWidth(), statView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tmpBitmap);
            // White is painted first so that any transparent part of the card comes out white in
            // the saved PNG.
            canvas.drawColor(Color.WHITE);
            statView.draw(canvas);
            return tmpBitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Renders the card and writes it as a PNG into the share folder; nothing is written when
     * rendering fails or shareDirPath is empty. It runs on the TaskExecutor thread from
     * loadShareAvatar, and screenshotPath is volatile so the main thread's read in
     * onShareItemClick sees the new value.
     */
    private void saveShareImage(Drawable img) {
        Bitmap tmpBitmap = renderShareImage(img);
        if (tmpBitmap == null){
            return;
        }
        if (TextUtils.isEmpty(shareDirPath)){
            return;
        }
        // File names are millisecond timestamps, for example "1700000000000.png". Each call makes
        // a new file, and screenshotPath points at the latest one written in full.
        String path = shareDirPath + "/" + System.currentTimeMillis() + ".png";
        boolean saved = false;
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(path);
            // PNG is lossless, so the quality value of 100 does not change the output.
            saved = tmpBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
        } catch (Exception ex) {
            saved = false;
            ex.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // A failed close also counts as a failed save, because the file may not be
                    // complete.
                    saved = false;
                    e.printStackTrace();
                }
            }
        }
        // On success screenshotPath moves to the new file. On failure the partial file is removed
        // and screenshotPath keeps whatever earlier card it pointed at.
        if (saved) {
            screenshotPath = path;
        } else {
            new File(path).delete();
        }
    }

    /**
     * Fills the card layout with the avatar and the room id and binds six statistics to the fixed
     * slots stat_1 to stat_6. Unlike bindStats, it never adds the subscription income or vip
     * figures, and it passes the loop position 0 to 5 to createStatItem rather than the type.
     */
    private View createShareView(Drawable img) {
        View shareView = LayoutInflater.from(this).inflate(R.layout.share_dialog_stats_item, null);
        //头像
        ImageView avatarImage = shareView.findViewById(R.id.avatar_image);
        // A null avatar leaves the layout's own image in place.
        if (img != null) {
            avatarImage.setImageDrawable(img);
        }
        LinearLayout timeLayout = shareView.findViewById(R.id.stat_1);
        LinearLayout giftLayout = shareView.findViewById(R.id.stat_2);
        LinearLayout userMaxLayout = shareView.findViewById(R.id.stat_3);
        LinearLayout bulletLayout = shareView.findViewById(R.id.stat_4);
        LinearLayout fansLayout = shareView.findViewById(R.id.stat_5);
        LinearLayout fanGroupLayout = shareView.findViewById(R.id.stat_6);
        TextView idText = shareView.findViewById(R.id.live_fin_id_text);
        // The room id is put into the shared room id pattern from ShareLinks.
        idText.setText(SystemUtil.format(ShareLinks.roomIdFormat, String.valueOf(LiveConfigProperties.getRoomId())));

        List<Integer> data = new ArrayList<>();
        // Type numbers match those in bindStats: 1 time, 2 gifts, 4 peak viewers, 5 comments, 6
        // fans, 7 fan group.
        data.add(1);data.add(2);data.add(4);data.add(5);data.add(6);data.add(7);

        new StringBuilder().append("jdoe screen data : ").append(endLiveData);
        for(int i=0;i < data.size();i++){
            int type = data.get(i);
            String temp = "";
            switch (type){
                case 1:
                    // The live time comes from the server reply when present and otherwise from
                    // the intent's seconds, which are 0 when the extra was missing.
                    String time = TimeUtils2.formatHms(liveTimeSeconds);
                    if (endLiveData != null){
                        time = TimeUtils2.formatHms((int)endLiveData.getLiveTime());
                    }
                    bindStatItem(timeLayout, createStatItem(i, SystemUtil.format(getResources().getString(R.string.live_time), ""), time, 2131231918));
                    break;
                case 2:
                    String giftTitle = getResources().getString(R.string.live_end_gift);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getGiftCount();
                    }
                    bindStatItem(giftLayout, createStatItem(i, giftTitle, temp, 2131231905));
                    break;
                case 4:
                    String maxPeopleTitle = getResources().getString(R.string.live_end_max_people);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getMaxAttendee();
                    }
                    bindStatItem(userMaxLayout, createStatItem(i, maxPeopleTitle, temp, 2131231900));
                    break;
                case 5:
                    String bulletTitle = getResources().getString(R.string.live_end_bullet);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getMsgCount();
                    }
                    bindStatItem(bulletLayout, createStatItem(i, bulletTitle, temp, 2131231901));
                    break;
                case 6:
                    String fansTitle = getResources().getString(R.string.live_end_fans);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getFansCount();
                    }
                    bindStatItem(fansLayout, createStatItem(i, fansTitle, temp, 2131231904));
                    break;
                case 7:
                    String fanGroupTitle = getResources().getString(R.string.live_end_fan_group);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getFanGroupCount();
                    }
                    bindStatItem(fanGroupLayout, createStatItem(i, fanGroupTitle, temp, 2131231903));
                    break;
            }
        }
        return shareView;
    }

    /**
     * Deletes the whole share folder; it does nothing when initData set no path or the folder no
     * longer exists.
     */
    private void deleteShareImage() {
        if (TextUtils.isEmpty(shareDirPath)) {
            return;
        }
        File cacheDir = new File(shareDirPath);
        if (cacheDir.exists()) {
            FileUtil2.deleteDir(cacheDir);
        }
    }

    /**
     * Loads the avatar through Glide as a circle and then saves the share card with it. It runs on
     * the TaskExecutor thread because futureTarget.get blocks until the load ends. Without user
     * info or an avatar url no card is saved, and shares then go out without an image.
     */
    private void loadShareAvatar() {
        if (NLoginApi.getUserInfo() != null && NLoginApi.getUserInfo().avatarUrl != null) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        RequestOptions myOptions = new RequestOptions();
                        // The placeholder and error images are both the default avatar cut into a
                        // round bitmap.
                        myOptions.transform(new GlideCircleTransform(App.get()))
                                .placeholder(new BitmapDrawable(BitmapUtils2.toRoundBitmap(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar))))
                                .error(new BitmapDrawable(BitmapUtils2.toRoundBitmap(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar))));

                        FutureTarget<Drawable> futureTarget = Glide.with(FinishLiveActivity.this)
                                .load(NLoginApi.getUserInfo().avatarUrl)
                                .apply(myOptions)
                                .submit();

                        // Blocks this worker thread until Glide delivers the drawable; a failed
                        // load arrives as ExecutionException, and no card is saved.
                        Drawable resource = futureTarget.get();

                        saveShareImage(resource);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError error){
                        error.printStackTrace();
                    }catch (Exception error){
                        error.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Both extras default to 0 when absent; a live time of 0 turns off both rating rules, since
     * each needs at least 30 minutes.
     */
    private void readIntentExtras() {
        liveTimeSeconds = getIntent().getIntExtra("data_live_time", 0);
        gameId = getIntent().getLongExtra("data_live_game_id", 0L);
    }

    /**
     * Normalises one row: a null or empty title becomes empty text and a null or empty value shows
     * as "0", so missing server figures appear as zero.
     */
    private LiveFinishData createStatItem(int index, String title, String content,int drawableId) {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        if (TextUtils.isEmpty(content)) {
            content = "0";
        }
        return new LiveFinishData(index, title, content, drawableId);
    }

    /**
     * Counts page openings in live_times, which starts from a default of 1, so the first opening
     * saves 2. It then shows a loading dialog and sends two requests whose subscriptions are held
     * in the page's disposables.
     */
    private void loadEndLiveData() {
        int times = PrefStore.getDefault(this).getInt("live_times", 1);
        PrefStore.getDefault(this).putIntSync("live_times", times + 1);

        LoadingDialogHelper.showDefaultLoading(this);

        // The endLive reply fills endLiveData and runs bindStats. On error bindStats still runs
        // with null data, so the list shows the intent's live time and zero figures.
        addDisposable(
                GalneNexRequests.endLive(NLoginApi.getUserUdbId(), GalneNexPrefs.roomId.get().longValue())
                        .subscribe(new Consumer<EndLiveRsp>() {
                            @Override
                            public void accept(EndLiveRsp endLiveRsp) throws Exception {
                                endLiveData = endLiveRsp.getData();
                                bindStats();
                                LoadingDialogHelper.dismissLoading();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // The error path switches to the main thread explicitly before it
                                // touches views.
                                RxUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoadingDialogHelper.dismissLoading();
                                        bindStats();
                                    }
                                });

                            }
                        })
        );

        // Clip count request: the clip entry stays hidden unless a count above 0 arrives, and
        // errors are only printed.
        addDisposable(
                CutPointRepository.getCutPointCount()
                        .subscribe(new Consumer<CutPointCountRsp>() {
                            @Override
                            @SuppressLint("StringFormatInvalid")
                            public void accept(CutPointCountRsp rsp) throws Exception {
                                if (rsp != null && rsp.getData() != null && rsp.getData().getResult() != null) {
                                    long count = rsp.getData().getResult().getCount();
                                    if (count > 0) {
                                        clipLayout.setVisibility(View.VISIBLE);
                                        clipCountText.setText(String.valueOf(count));
                                        String showContent = getString(R.string.live_finish_clip_num);
                                        try {
                                            // If the translated pattern does not accept the count
                                            // argument, the unformatted string is shown instead.
                                            showContent = SystemUtil.format(showContent, String.valueOf(count));
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        clipTipText.setText(showContent);

                                        // Reported only when the clip entry becomes visible.
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("anchor", String.valueOf(NLoginApi.getUserUdbId()));
                                        map.put("gameid", String.valueOf(gameId));
                                        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(),
                                                "liveover_clip_show", map);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    /**
     * Rebuilds the statistics rows from endLiveData and starts a new share card. The row order is
     * time, gifts, subscription income, peak viewers, comments, fans, vip and fan group, where
     * income and vip are optional. Example: vipCount 0, subscribeIncome 12.5 and incomeSwitch 1
     * set hideTipsDivider and showAdvertise and give eight rows, 1,2,3,4,5,6,8,7. With null data
     * only the six fixed rows remain, and the decoration flags keep their previous values.
     */
    private void bindStats() {
        // Each call starts another avatar load and therefore another saved card; the last one
        // written becomes screenshotPath.
        loadShareAvatar();
        statItems.clear();

        boolean tempShowAdvertise = false;
        // incomeSwitch must equal 1 for either optional row to appear.
        if (GalneNexPrefs.incomeSwitch.get().intValue() == 1){
            tempShowAdvertise = true;
        }

        boolean hideTipsDivider = false;
        boolean showAdvertise = false;
        if (endLiveData != null){
            // Any vip count of 0 or more sets hideTipsDivider, which hides the tips divider and
            // also allows the vip row.
            if (endLiveData.getVipCount() >= 0){
                hideTipsDivider = true;
            }
            finishItemDecoration.setHideTipsDivider(hideTipsDivider);

            // The income row needs hideTipsDivider plus a positive income; the same result puts
            // the decoration into compact mode.
            if (hideTipsDivider && endLiveData.getSubscribeIncome() > 0.0){
                showAdvertise = true;
            }
            finishItemDecoration.setCompactMode(showAdvertise);
        }

        //直播时长 送礼 订阅额 最高同时在线 评论数 粉丝 vip 铁杆
        List<Integer> data = new ArrayList<>();
        data.add(1);data.add(2);
        if (showAdvertise && tempShowAdvertise){
            data.add(3);
        }

        data.add(4);data.add(5);data.add(6);
        if (hideTipsDivider && tempShowAdvertise){
            data.add(8);
        }
        data.add(7);

        for(int i=0;i < data.size();i++){
            int type = data.get(i);
            String temp = "";
            LiveFinishData finishItemData = null;
            switch (type){
                case 1:
                    String time = TimeUtils2.formatHms(liveTimeSeconds);
                    if (endLiveData != null){
                        time = TimeUtils2.formatHms((int)endLiveData.getLiveTime());
                    }
                    finishItemData = createStatItem(1, SystemUtil.format(getResources().getString(R.string.live_time), ""), time, 2131231918);
                    break;
                case 2:
                    String giftTitle = getResources().getString(R.string.live_end_gift);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getGiftCount();
                    }
                    finishItemData = createStatItem(2, giftTitle, temp, 2131231905);
                    break;
                case 3:
                    String income;
                    if (endLiveData == null){
                        income = "";
                    } else {
                        income = "" + endLiveData.getSubscribeIncome();
                    }
                    // The income row has no title and icon id 0, and shows the income through
                    // string concatenation, for example "12.5".
                    finishItemData = createStatItem(3, "", income, 0);
                    break;
                case 4:
                    String maxPeopleTitle = getResources().getString(R.string.live_end_max_people);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getMaxAttendee();
                    }
                    finishItemData = createStatItem(4, maxPeopleTitle, temp, 2131231900);
                    break;
                case 5:
                    String bulletTitle = getResources().getString(R.string.live_end_bullet);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getMsgCount();
                    }
                    finishItemData = createStatItem(5, bulletTitle, temp, 2131231901);
                    break;
                case 6:
                    String fansTitle = getResources().getString(R.string.live_end_fans);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getFansCount();
                    }
                    finishItemData = createStatItem(6, fansTitle, temp, 2131231904);
                    break;
                case 7:
                    String fanGroupTitle = getResources().getString(R.string.live_end_fan_group);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getFanGroupCount();
                    }
                    finishItemData = createStatItem(7, fanGroupTitle, temp, 2131231903);
                    break;
                case 8:
                    String vipTitle = getResources().getString(R.string.app_vip_text);
                    if (endLiveData != null){
                        temp = "" + endLiveData.getVipCount();
                    }
                    finishItemData = createStatItem(8, vipTitle, temp, 2131231917);
                    break;
                default:
                    break;
            }
            if (finishItemData != null){
                statItems.add(finishItemData);
            }
        }
        // The six fixed types are always added, so the adapter receives the rows on every call
        // once findView has created it.
        if (statItems != null && statItems.size() > 0){
            if (finishAdapter != null){
                finishAdapter.setItems(statItems);
            }
        }
        //经验值
        if (endLiveData == null){
            // Experience shows "0" when there is no reply or when the reply carries no experience
            // value.
            experienceText.setText(SystemUtil.format(App.get().getResources().getString(R.string.live_finish_experience), "0"));
        }else {
            experienceText.setText(SystemUtil.format(App.get().getResources().getString(R.string.live_finish_experience),
                    (endLiveData.getExperience() != null ? endLiveData.getExperience() : "0")));
        }
    }

    /**
     * Writes one card slot. The title and value views are looked up with the base module's ids and
     * the icon with this module's ids, and a view missing from the slot is skipped.
     */
    private void bindStatItem(LinearLayout layout, LiveFinishData data) {
        if (data == null || layout == null) {
            return;
        }
        TextView titleText = layout.findViewById(com.dallevex.nimo.base.R.id.title_text);
        TextView contentText = layout.findViewById(com.dallevex.nimo.base.R.id.content_text);
        ImageView iconImage = layout.findViewById(R.id.icon_image);

        if (titleText != null) {
            titleText.setText(data.getTitle());
            new StringBuilder().append("jdoe updateLayout title : ").append(data.getTitle());
        }

        if (contentText != null){
            contentText.setText(data.getContent());
            new StringBuilder().append("jdoe updateLayout content : ").append(data.getContent());
        }

        if (iconImage != null){
            // drawableId must name a drawable resource, since getDrawable throws for an unknown
            // id; the income row, with id 0, is never bound through here.
            iconImage.setImageDrawable(getResources().getDrawable(data.drawableId));
        }
    }

    /**
     * Binds the static views: avatar and nickname from the login user info, the share grid, the
     * statistics list with its decoration, and the clip and level entries.
     */
    private void findView() {
        findViewById(R.id.ok_text).setOnClickListener(this);

        //头像
        ImageView avatarImg = findViewById(R.id.avatar_image);
        // An empty url is passed when there is no user info; the nickname below is likewise empty
        // in that case.
        String url = (NLoginApi.getUserInfo() == null ? "" : NLoginApi.getUserInfo().avatarUrl);
        GlideImageUtils.loadCircleAvatar(url, avatarImg, true);
        //昵称
        TextView nicknameText = findViewById(R.id.nickname_text);
        nicknameText.setText(NLoginApi.getUserInfo() == null ? "" : NLoginApi.getUserInfo().nickName);

        shareListView = findViewById(R.id.share_list_view);
        clipLayout = findViewById(R.id.clip_layout);
        levelIconView = findViewById(R.id.finish_level_icon);
        experienceText = findViewById(R.id.level_experience_text);
        levelLinkText = findViewById(R.id.level_link_text);
        clipLayout.setOnClickListener(this);
        clipCountText = findViewById(R.id.clip_count_text);
        clipTipText = findViewById(R.id.clip_tip_text);

        // Five columns, so the five items from buildShareItems fill a single row.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        shareListView.setLayoutManager(manager);
        shareListView.addItemDecoration(new ShareItemAdapter.SpacesItemDecoration((int) getResources().getDimension(R.dimen.br_dp10)));
        ShareItemAdapter adapter = new ShareItemAdapter(this, buildShareItems(), this);
        shareListView.setAdapter(adapter);

        //直播统计
        finishListView = findViewById(R.id.finish_live_list_view);
        finishAdapter = new LiveFinishAdapter(this);
        // Kept in a field because bindStats changes its divider and compact flags once the reply
        // has arrived.
        finishItemDecoration = new LiveFinishItemDecoration();
        finishListView.addItemDecoration(finishItemDecoration);
        finishListView.setLayoutManager(new LinearLayoutManager(this));
        finishListView.setAdapter(finishAdapter);

        levelLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.start(FinishLiveActivity.this, LevelActivity.class);
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "ending_mylevel_enter_click", "");
            }
        });
    }

    /**
     * Resolves the live_finish_share folder under the app's directory and creates it when missing.
     * shareDirPath is set even when mkdirs returns false; a later write into a missing folder then
     * fails inside saveShareImage, which deletes the partial file.
     */
    private void initData() {
        String cacheFolder = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(FinishLiveActivity.this, "live_finish_share");
        File cacheFistDir = new File(cacheFolder);
        if (!cacheFistDir.exists()) {
            cacheFistDir.mkdirs();
        }
        shareDirPath = cacheFolder;
    }

    /**
     * Called back by LevelManager after refreshLevel. It returns early when the icon view or its
     * content is not bound. A null level or a level of 0 or below hides the badge; otherwise the
     * badge shows the number and loads the medal with br_icon as the fallback.
     */
    @Override
    public void updateLevel(LevelData level) {
        if (levelIconView == null || levelIconView.getContentLayout() == null) {
            return;
        }

        if (level == null || level.level <= 0) {
            levelIconView.setVisibility(View.GONE);
        } else {
            levelIconView.setVisibility(View.VISIBLE);
            levelIconView.getLevelText().setText("" + level.level);
            GlideImageUtils.loadSafe(level.medal, levelIconView.getLevelImg(), R.drawable.br_icon);
        }
    }

    /**
     * Targets shown in the grid, in order: Facebook, Instagram, WhatsApp, Line, and a More entry
     * that opens the full share dialog.
     */
    private List<ShareItemAdapter.ShareItem> buildShareItems() {
        List<ShareItemAdapter.ShareItem> dataList = new ArrayList<>();
        dataList.add(new ShareItemAdapter.ShareItem(ShareItemType.Facebook, R.drawable.icon_share_facebook, "facebook"));
        dataList.add(new ShareItemAdapter.ShareItem(ShareItemType.Instagram, R.drawable.icon_share_instagram, "ins"));
        dataList.add(new ShareItemAdapter.ShareItem(ShareItemType.Whatapps, R.drawable.icon_share_whatapps, "whatsapp"));
        dataList.add(new ShareItemAdapter.ShareItem(ShareItemType.Line, R.drawable.icon_share_line, "line"));
        dataList.add(new ShareItemAdapter.ShareItem(ShareItemType.More, R.drawable.icon_share_more, "more"));
        return dataList;
    }

    /**
     * Opens this app's listing in the Play Store app by package name. If the store app is missing,
     * the resulting exception is printed and nothing opens. NEW_TASK lets the store run in its own
     * task.
     */
    public void openStoreListing() {
        try {
            Uri uri = Uri.parse("market://details?id=" + SystemUtil.getPackageInfo2(FinishLiveActivity.this).packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the room as shared and builds the share text from the room id with the "over" source
     * tag. Facebook receives only that text, while Instagram and WhatsApp also get tgUrl and the
     * card uri; any error from a share call is printed.
     */
    @Override
    public void onShareItemClick(ShareItemAdapter.ShareItem shareItem) {
        ShareLinks.markRoomShared(LiveConfigProperties.getRoomId());
        String shareText = ShareLinks.buildLiveShareUrl(LiveConfigProperties.getRoomId(), "over");

        Uri uri = Uri.EMPTY;

        String shareUrl = this.shareUrl;
        // Falls back to the default room share content when the shareUrl field is null or empty.
        if (shareUrl == null || shareUrl.length() <= 0) {
            shareUrl = app.shareurl.ShareLinks.getDefaultRoomShareContent();
        }
        String tgUrl = shareUrl;
        if (screenshotPath != null && new File(screenshotPath).exists()) {
            // The saved card is attached only when screenshotPath names an existing file;
            // otherwise uri stays Uri.EMPTY. The authority, package name plus ".fileProvider",
            // must match the declared FileProvider.
            uri = FileProvider.getUriForFile(getApplicationContext(),
                    getPackageName() + ".fileProvider", new File(screenshotPath));

        }
        try {
            switch (shareItem.getType()) {
                case Facebook:
                    ShareUtils.shareText(FinishLiveActivity.this, shareText);
                    break;
                case Twitter:
                    ShareUtils.shareToTwitter(FinishLiveActivity.this, tgUrl, uri, shareText);
                    break;
                case Instagram:
                    ShareUtils.shareToInstagramDefaultAvatar(FinishLiveActivity.this, tgUrl, uri, shareText);
                    break;
                case Whatapps:
                    ShareUtils.shareToWhatsApp(FinishLiveActivity.this, tgUrl, uri, shareText);
                    break;
                case Messnger:
                    ShareUtils.shareToMessenger(FinishLiveActivity.this, tgUrl, shareText);
                    break;
                case CopyLine:
                    ShareUtils.copyToClipboard(shareText);
                    ToastUtil2.showLongText(App.getString(R.string.copy_sucess));
                    break;
                case Line:
                    ShareUtils.shareToLine(FinishLiveActivity.this, tgUrl, shareText);
                    break;
                case More:
                    // Sets shareDialogOpened, then opens the full share dialog with the default
                    // content, the card path (null if no card was saved) and its uri.
                    shareDialogOpened = true;
                    DialogBuilder.with(FinishLiveActivity.this).setDialogClass(ShareChoiseDialog.class,
                            app.shareurl.ShareLinks.getDefaultRoomShareContent(),screenshotPath, uri, FinishLiveActivity.this,
                            "over").show();
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
            // Request 10011 goes to the share callback manager when one exists; 10012 with
            // RESULT_OK reports a share success with code 7.
            if (requestCode == 10011 && ShareUtils.getCallbackManager() != null) {
                ShareUtils.getCallbackManager().onActivityResult(requestCode, resultCode, data);
            }
            if (requestCode == 10012 && resultCode == RESULT_OK) {
                ShareUtils.reportShareSuccess(7);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // OK closes the page. The clip entry opens the user's video list and reports the click
        // with the anchor id and game id.
        int id = v.getId();
        if (id == R.id.ok_text) {
            EventTracker.reportLabelEvent(NLoginApi.getUserUdbId(), "endlive_ok_click", "");
            finish();
        } else if (id == R.id.clip_layout) {
            Intent intent = new Intent(FinishLiveActivity.this, MyVideoActivity.class);
            startActivity(intent);

            HashMap<String, String> map = new HashMap<>();
            map.put("anchor", String.valueOf(NLoginApi.getUserUdbId()));
            map.put("gameid", String.valueOf(gameId));
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(),
                    "liveover_editclip_click", map);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // inForeground limits screenshot handling to the time this page is in the foreground; onPause
        // clears it.
        this.inForeground = true;
        // Second rating rule: a live of 30 minutes or more, a share event received since the last
        // prompt, neither has_comment nor has_close set, and a stored live_times above 1.
        // loadEndLiveData in onCreate has already saved at least 2 before the first onResume. The
        // share flags are cleared only when the dialog is actually shown.
        if (liveTimeSeconds > 0){
            if (liveTimeSeconds/60 >= 30 && shareEventReceived &&
                    !PrefStore.getDefault(FinishLiveActivity.this).getBoolean("has_comment", false)
                    && !PrefStore.getDefault(App.get()).getBoolean("has_close", false)) {
                if (PrefStore.getDefault(FinishLiveActivity.this).getInt("live_times", 1) > 1) {
                    showRatingDialog(2);
                    shareEventReceived = false;
                    shareDialogOpened = false;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.inForeground = false;
    }

    public static void start(Context context, long liveId) {
        // Opens the end-of-live web page, with no source and a live id of 0 for the bundle.
        launchEndWeb(context, liveId, 0L, null);
    }

    /**
     * The live rooms' end path: this page, with the figures of the room's last live (the endLive
     * reply) and the category of the live (roomType) as its game id.
     */
    public static void start(Context context, long roomType, long liveId) {
        // Only the game id extra is set, so liveTimeSeconds is 0 on this path: the shown live time
        // comes from the endLive reply alone, and neither rating rule runs.
        Intent intent = new Intent(context, FinishLiveActivity.class);
        intent.putExtra("data_live_game_id", roomType);
        ActivityLauncher.safeStartActivity(context, intent);
    }

    /**
     * Opens the same web page as start(context, liveId), but with source "skip_finish_live" and
     * the given liveIdLong in the bundle.
     */
    public static void startSkipFinish(Context context, long liveId, long liveIdLong) {
        launchEndWeb(context, liveId, liveIdLong, "skip_finish_live");
    }

    /**
     * Packs the built url, the source (null when called from start) and the live id into a bundle
     * under "web_content", then opens LiveEndWebActivity through safeStartActivity.
     */
    private static void launchEndWeb(Context context, long liveId, long liveIdLong, String source) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The page url carries the room type (its _businessType; the first argument of every
        // caller), the app language, the room lcid, the first clip tip
        // flag and the "liveoff" tag.
        long lcid = LiveConfigProperties.getRoomLcidData().lcid;
        // Both values are read at launch time, so the url reflects the room lcid and clip tip
        // state at that moment.
        boolean showClipTip = RecordFileCache.INSTANCE.shouldShowFirstTip();
        String temp = UrlUtils.appendQueryParams(BaseConstant.LIVE_END_URL, liveId,
                AppInfoUtils.getLanguage(), lcid, showClipTip, "liveoff");
        bundle.putString("web_url", temp);
        bundle.putString("from", source);
        bundle.putLong("live_id", liveIdLong);
        intent.putExtra("web_content", bundle);
        intent.setClass(context, LiveEndWebActivity.class);
        ActivityLauncher.safeStartActivity(context, intent);
    }
}
