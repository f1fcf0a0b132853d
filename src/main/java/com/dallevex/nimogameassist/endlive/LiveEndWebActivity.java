/*
 * Shows the end-of-live web page in a UserWebViewFragment. For one entry source, it also fetches
 * the achievement for that live and offers it in a share dialog. onCreate reads the URL, source
 * and live id from the launching bundle, loads the page, posts a LiveEndEvent and schedules the
 * achievement request for 500 ms later. The latest response is held in achievementRsp so that
 * onResume can show the dialog again until the dialog's close callback clears it. onDestroy
 * removes the pending request, dismisses the dialog and calls RecordFileCache.deleteAll.
 */
package com.dallevex.nimogameassist.endlive;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import app.push2.OpenLiveApi;
import app.log2.Logger2;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dialog.AchieveShareDialog;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import com.dallevex.nimogameassist.screenrecorder.RecordFileCache;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.AchieveType;
import com.calnorel.wup.nimobase.AnchorAchievement;
import com.calnorel.wup.nimobase.GetAnchorAchievementRsp;

import io.reactivex.functions.Consumer;

public class LiveEndWebActivity extends BaseAppCompatActivity {

    private Bundle webBundle;
    private String webUrl;
    private String fromSource = "";
    private long liveId = 0L;
    private UserWebViewFragment webFragment;
    private ImageView closeView;
    private AchieveShareDialog shareDialog;
    private Handler handler;
    private Runnable delayedLoad;
    private GetAnchorAchievementRsp achievementRsp;


    private void requestAchievement(long liveId) {

        // With the constant first, a null source simply fails the check. Any source other than
        // this one skips the request entirely.
        if ("skip_finish_live".equals(fromSource)) {
            addDisposable(OpenLiveApi.getAnchorAchievement2(NLoginApi.getUserUdbId(), liveId)
                    .subscribe(new Consumer<GetAnchorAchievementRsp>() {
                                   @Override
                                   public void accept(GetAnchorAchievementRsp mGetAnchorAchievementRsp) throws Exception {
                                       Logger2.debug("LiveEndWebActivityTag", "getAnchorAchievement accept() called with: GetAnchorAchievementRsp = [" + mGetAnchorAchievementRsp + "]");
                                       // A response counts only when iCode is 0 and it holds at
                                       // least one achievement. Only the first entry's type
                                       // decides whether the dialog opens.
                                       if (null != mGetAnchorAchievementRsp &&
                                               mGetAnchorAchievementRsp.iCode == 0) {

                                           if (mGetAnchorAchievementRsp.vAchievement == null || mGetAnchorAchievementRsp.vAchievement.size() == 0)
                                               return;
                                           AnchorAchievement achievementRsp = mGetAnchorAchievementRsp.vAchievement.get(0);
                                           if (null != achievementRsp ) {
                                               Logger2.debug("LiveEndWebActivityTag", "getAnchorAchievement accept() called with: achievement.iAchieveType = [" + achievementRsp.iAchieveType + "]");
                                               // Only the FOLLOW, ATTENDEE, FIRST_LIVE and FANS
                                               // types open the dialog, and the dialog receives the
                                               // whole response, not just this entry.
                                               if (AchieveType.FOLLOW.getValue() == achievementRsp.iAchieveType || AchieveType.ATTENDEE.getValue() == achievementRsp.iAchieveType
                                                       || AchieveType.FIRST_LIVE.getValue() == achievementRsp.iAchieveType || AchieveType.FANS.getValue() == achievementRsp.iAchieveType) {
                                                   showAchievementDialog(mGetAnchorAchievementRsp);
                                               }

                                           }
                                       }
                                   }

                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Failures are only logged, so the page stays open with no
                                    // dialog.
                                    Logger2.error("LiveEndWebActivityTag", "getAnchorAchievement accept() called with: throwable = [" + throwable + "]");
                                    throwable.printStackTrace();
                                }
                            }));
        }
    }

    private void readIntentExtras(){
        // Missing keys give a null source and a live id of 0, the Bundle.getLong default. Without
        // the extra, fromSource stays empty and liveId stays 0.
        if (getIntent().hasExtra("web_content")) {
            webBundle = getIntent().getBundleExtra("web_content");
            if (!TextUtils.isEmpty(webBundle.getString("web_url"))) {
                webUrl = webBundle.getString("web_url");
            } else {
                webUrl = "";
            }
            fromSource = webBundle.getString("from");
            liveId = webBundle.getLong("live_id");
        }
    }

    private void setupWebFragment(){
        // 加载webView
        webFragment = UserWebViewFragment.newInstance("1", webUrl);
        // Page loads here touch no title. Reload and fragment events both close the screen.
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {

                finish();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        webFragment.setListener(new UserWebViewFragment.Listener() {
            @Override
            public void onEvent() {

                finish();
            }
        });
        FragmentTransaction fragTrans = getSupportFragmentManager().beginTransaction();
        fragTrans.replace(R.id.fragment_container, webFragment, "userWebViewFragment");
        fragTrans.commitAllowingStateLoss();
    }

    private void setTransparentStatusBar() {
        try {
            StatusBarUtil2.setTransparent(this);
            StatusBarUtil2.setDarkMode(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog's close callback clears both the saved response and the dialog, so onResume will
     * not show it again. A plain dismiss clears only the dialog reference, so the response stays
     * for the next resume.
     */
    private AchieveShareDialog.Listener dialogListener = new AchieveShareDialog.Listener() {
        @Override
        public void close() {
            achievementRsp = null;
            shareDialog = null;
        }
    };

    public void showAchievementDialog(GetAnchorAchievementRsp mGetAnchorAchievementRsp) {
        // The response is saved even when a dialog is already showing and no new one is built, so
        // the next resume works with the newest data.
        achievementRsp = mGetAnchorAchievementRsp;
        // A dialog already on screen is left in place, so repeated resumes do not stack dialogs.
        if (null == shareDialog || !shareDialog.isShowing()) {
            shareDialog = (AchieveShareDialog) DialogBuilder.create(this)
                    .setDialogClass(AchieveShareDialog.class, this, mGetAnchorAchievementRsp, liveId)
                    .setOnDismissListener(new BaseDialog.OnDialogDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog dialog) {
                            shareDialog = null;
                        }
                    })
                    .show();
            shareDialog.setListener(dialogListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(R.layout.activity_live_end_web);
        int statusBarHeight = SystemUtil.getStatusBarHeight(this);
        closeView = (ImageView) findViewById(com.dallevex.nimo.im.R.id.iv_close);
        // The margin is set in a posted runnable so it applies after the view has laid out. For
        // example, a 24 px status bar plus 15 dp at density 2 (30 px) gives a 54 px top margin.
        closeView.post(new Runnable() {

            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
                params.topMargin = statusBarHeight + DisplayUtil.dpToPx(App.get(), 15.0F);
                closeView.setLayoutParams(params);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        readIntentExtras();
        setupWebFragment();
        EventBusUtil.post(new EBMessage.LiveEndEvent());
        handler = new Handler();
        delayedLoad = new Runnable() {
            @Override
            public void run() {
                requestAchievement(liveId);
            }
        };
        // The request waits 500 ms. onDestroy removes this runnable so it cannot fire after the
        // screen is gone.
        handler.postDelayed(delayedLoad, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacks(delayedLoad);
        }
        achievementRsp = null;
        dialogListener = null;
        // Dismissing here stops the dialog from outliving the activity's window.
        if (null != shareDialog) {
            shareDialog.dismiss();
        }
        // Cached recordings are deleted whenever this activity is destroyed.
        RecordFileCache.INSTANCE.deleteAll();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A response kept from an earlier show is offered again on return, until the dialog's
        // close callback clears it.
        if (achievementRsp != null) {
            showAchievementDialog(achievementRsp);
        }
    }
}
