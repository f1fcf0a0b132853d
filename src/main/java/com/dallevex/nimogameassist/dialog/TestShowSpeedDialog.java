/*
 * Runs a bottom speed-test dialog for the current room. While ShowTestSpeed measures, a scheduled
 * task animates the clock pointer with a random walk. When the result arrives, the animation
 * stops, a show definition of 2 or 3 is stored and shown as 480P or 720P, and the dialog closes
 * itself three seconds later. Dismissal stops the animation, releases the tester and notifies
 * TestSpeedCallBack.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.speed.ShowTestSpeed;
import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.view.OpenLiveSpeedClockView;

import java.util.concurrent.Future;

public class TestShowSpeedDialog extends BaseDialog {

    private TestSpeedCallBack testSpeedCallBack;
    private OpenLiveSpeedClockView mOpenLiveSpeedClockView;
    private TextView speedHintTextView;
    /**
     * Set on the first dismiss so close() on the callback fires at most once, even when the
     * delayed auto-dismiss and a user dismiss both run.
     */
    private boolean isClose = false;
    private Future mRunPoint;
    private ShowTestSpeed speedTester;

    public TestShowSpeedDialog(Context context, DialogBuild.DialogInfo dialogInfo, TestSpeedCallBack test) {
        super(context, R.style.br_dialog_bottom_full, dialogInfo);
        this.testSpeedCallBack = test;
    }

    @Override
    protected void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.br_dialog_test_show_live_dialog_view);
        findView();
    }

    /**
     * Window attributes are changed after super.show(); clearing decor padding and setting width
     * to MATCH_PARENT makes the bottom dialog span the screen.
     */
    @Override
    public void show() {
        super.show();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    private void findView() {
        mOpenLiveSpeedClockView = findViewById(R.id.dialog_test_speed_view);
        speedHintTextView = findViewById(R.id.dialog_test_speed_hint);
        mOpenLiveSpeedClockView.startTestSpeed();
        runPoint();
        speedTester = new ShowTestSpeed(App.get());
        speedTester.setCallback(new ShowTestSpeed.ShowTestSpeedCallback() {
            @Override
            public void onSpeedResult(int quality) {
                stopRunPoint();
                // Example: quality 3 stores definition 2 and shows 480P; quality 2 or lower stores
                // definition 3 and shows 720P.
                if (quality > 2) {
                    mOpenLiveSpeedClockView.updatePointer(0.53333336f);
                    LiveConfigProperties.setShowDefinition(2);
                    // Only the text update is posted to the UI thread through RxJavaUtil; the
                    // pointer update and the stored setting run directly in the callback.
                    RxJavaUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTitle(2);
                        }
                    });
                } else {
                    mOpenLiveSpeedClockView.updatePointer(1.8000001f);
                    LiveConfigProperties.setShowDefinition(3);
                    RxJavaUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTitle(3);
                        }
                    });
                }
                remainShow();
            }
        });
        speedTester.startSpeedTest(Properties.roomId.get());
    }

    private void showTitle(int showResolution) {
        String title = getContext().getResources().getString(R.string.br_test_speed_success_result);
        // Inserts the resolution label, wrapped in a font colour tag, into the localized result
        // string and renders it with Html.fromHtml; any value other than 3 reads as 480P.
        title = SystemUtil.formatString(title, SystemUtil.formatString("<font color='#a100ff'>%s</font>", showResolution == 3 ? "720P" : "480P"));
        speedHintTextView.setText(Html.fromHtml(title));
    }

    private void remainShow() {
        // Waits 3000 ms on the pool, then dismisses on the UI thread.
        RunThreadPool.executorDelayed(new Runnable() {
            @Override
            public void run() {
                RxJavaUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        }, 3000);
    }

    private void runPoint() {
        // Cancelling any earlier task first keeps only one animation scheduled at a time.
        stopRunPoint();
        mRunPoint = RunThreadPool.executorAtFixedRate(new Runnable() {
            // Random walk starting near 1.4, updated every 500 ms.
            double tmpMps = 0.7f * 2.0f;
            int agMps_1_4 = 0;
            int atMps_1_8 = 0;

            @Override
            public void run() {
                // Each tick moves the value by up to 0.2, upward with probability about 0.7 and
                // downward otherwise.
                double tMps = tmpMps + Math.random() * 0.2 * (Math.random() > 0.3 ? 1 : -1);
                tmpMps = tMps;
                if (tMps < 0.53f) {
                    ++agMps_1_4;
                } else {
                    agMps_1_4 = 0;
                }

                if (tMps > 2 * 0.9f * 1.0f) {
                    ++atMps_1_8;
                } else {
                    atMps_1_8 = 0;
                }

                // After 4 ticks in a row below 0.53 the value jumps up by up to 1.27; after 6
                // ticks in a row above 1.8 it drops by up to 1.27, so the pointer does not stay at
                // either end.
                if (agMps_1_4 > 3) {
                    tmpMps = tMps + Math.random() * 1.27f;
                    agMps_1_4 = 0;
                }

                if (atMps_1_8 > 5) {
                    tmpMps -= Math.random() * 1.27f;
                    atMps_1_8 = 0;
                }
                mOpenLiveSpeedClockView.updatePointer((float) tmpMps);
            }

        }, 0L, 500);
    }

    private void stopRunPoint() {
        if (mRunPoint != null && !mRunPoint.isDone()) {
            // Cancels with interruption; clearing the handle afterwards makes a repeated call skip
            // the cancel.
            mRunPoint.cancel(true);
        }
        mOpenLiveSpeedClockView.stopTestSpeed();
        mRunPoint = null;
    }

    @Override
    public void dismiss() {
        if (!isClose && testSpeedCallBack != null) {
            testSpeedCallBack.close();
        }
        stopRunPoint();
        if (speedTester != null) {
            speedTester.release();
        }
        isClose = true;
        super.dismiss();
    }

    public interface TestSpeedCallBack {
        void close();
    }

}
