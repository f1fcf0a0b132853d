/*
 * Runs a network speed test panel and shows its progress on a SpeedView gauge. A click starts a
 * test through a WsSpeedTest that is created once, and its callbacks turn byte counts into KB/s
 * values. Those values go to a Handler that moves the gauge, or ends the run by showing the
 * resolution verdict. Until the first real callback arrives, the handler keeps posting random
 * values so the gauge moves. The testing, testFinished and cancelled flags decide whether a start
 * is ignored, whether a click dismisses instead, and whether a late error may still touch the
 * views.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dialog.TestSpeedDialog;
import com.dallevex.nimogameassist.network.ITestSpeed;
import com.dallevex.nimogameassist.network.SpeedCallBack;
import com.dallevex.nimogameassist.network.WsSpeedTest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;

import app.analytics.EventTracker;
import app.rx.RxUtils;

import java.util.Random;

public class SpeedContainer extends FrameLayout implements View.OnClickListener {

    public interface OnSpeedClickListener {
        void dismiss();
    }

    /**
     * Set by prepareTest and cleared by the end message, by an error or by destory(); while it is
     * set, startTest returns at once.
     */
    private boolean testing = false;

    private ITestSpeed testSpeed;

    private TextView testButton;
    private TextView versionInfo;

    private View resultContainer, close;
    private TextView resultText, resolutionText;

    private SpeedView speedView;

    /**
     * The last final speed in KB/s; zero makes the idle button read start rather than retest.
     */
    private int currentSpeed = 0;

    private OnSpeedClickListener speedClickListener;

    private TestSpeedDialog.TestSpeedCallBack backCallback;

    /**
     * Placeholder gauge values fall from minDelay up to minDelay + randomRange - 1, which is 250
     * to 629 KB/s.
     */
    private int minDelay = 250;
    private int randomRange = 380;
    private Random random = new Random();

    /**
     * Set by every tester callback except onStart; once it is set, the self-reposting placeholder
     * loop (what 5) stops.
     */
    private boolean speedReceived = false;

    private String testUrl;
    /**
     * Set only by destory() and never cleared; the error runnable checks it before touching any
     * view.
     */
    private boolean cancelled = false;

    /**
     * Set when a run finishes and never cleared here, so later clicked starts dismiss the dialog
     * instead of testing again.
     */
    private boolean testFinished = false;

    /**
     * Each message carries an int speed in KB/s in obj. What 1 moves the gauge, what 2 ends the
     * run with the final value, and what 5 is the placeholder loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int value = (int) msg.obj;
            switch (msg.what) {
                case 1:
                    if (speedView != null) {
                        speedView.setSpeed(value);
                    }
                    break;
                case 2:
                    // Drops the smoothing steps still queued, so none of them lands after the
                    // final value and overwrites it.
                    handler.removeMessages(1);
                    testing = false;
                    showResult(value);
                    updateSpeed(0, value);
                    break;
                case 5:
                    if (speedView != null) {
                        speedView.setSpeed(value);
                    }
                    // Keep the gauge moving with random values until real data arrives
                    if (!speedReceived) {
                        // The random number goes into obj and is shown as a speed; 100 ms is the
                        // repost interval. For example, nextInt returning 0 gives 250 KB/s, which
                        // the gauge shows as 1.95 Mbps.
                        int delayCount = random.nextInt(randomRange) + minDelay;
                        LogUtils.d("tester onStart speed : " + delayCount);
                        handler.sendMessageDelayed(handler.obtainMessage(5, delayCount), 100);
                    }
                    break;
            }
        }
    };

    /**
     * Device model and OS release, shown in the version label.
     */
    private String getUserInfo() {
        String phoneModel = Build.MODEL;
        String phoneVersion = Build.VERSION.RELEASE;
        return SystemUtil.formatString("Ver %s\t\t\t\t\t\t %s", phoneModel, phoneVersion);
    }

    /**
     * Clears speedReceived so the placeholder loop runs again. The tester and its callback are
     * built only on the first call and reused, so lastSpeed carries over from one run to the next.
     */
    private void startSpeedTest(String url) {
        speedReceived = false;
        if (testSpeed == null) {
            testSpeed = new WsSpeedTest();
            testSpeed.setCallBack(new SpeedCallBack() {
                private int lastSpeed = 0;

                @Override
                public void onError(final int errorCode) {
                    // The back callback gets a 0 result and then the error code. The view changes
                    // are posted through RxUtils.runOnMainThread.
                    speedReceived = true;
                    if (backCallback != null) {
                        backCallback.result(0.0f);
                        backCallback.error(errorCode);
                    }
                    RxUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (cancelled) {
                                return;
                            }
                            updateSpeed(0, 0);
                            testing = false;
                            showTestFinished();
                        }
                    });
                }

                @Override
                public void onProgress(long total, long time, long loadedLength) {
                    speedReceived = true;
                    // Bytes become KB and are divided by whole elapsed seconds, with at least 1.
                    // For example, 2,048,000 bytes in 4,500 ms gives 2000 KB over 4 s, which is
                    // 500 KB/s. Any time under 1000 ms divides by 1.
                    int currentSpeed = (int) (total / 1024.0d / Math.max(1L, time / 1000));
                    LogUtils.d("tester onStart onSpeed speed : " + currentSpeed);
                    // Spread the change over five steps for a smooth animation
                    int delta = (currentSpeed - lastSpeed) / 5;
                    for (int i = 0; i < 5; i++) {
                        handler.sendMessageDelayed(handler.obtainMessage(1, lastSpeed + delta * (i + 1)), i * 200);
                    }
                    lastSpeed = currentSpeed;
                }

                @Override
                public void onFinish(long total, long time) {
                    speedReceived = true;
                    int speed = (int) (total / 1024.0d / Math.max(1L, time / 1000));
                    // The end message fires after 600 ms; its handler then removes any smoothing
                    // step still pending.
                    handler.sendMessageDelayed(handler.obtainMessage(2, speed), 600);
                    testSpeed.stop();
                    // The next clicked start will dismiss the dialog instead of testing.
                    testFinished = true;
                    if (backCallback != null) {
                        backCallback.result(convertSpeed(speed));
                    }
                    float currentSpeed = convertSpeed(speed);
                    EventTracker.reportCustomEvent(NLoginApi.getUserUdbId(), "ready_speed_test_over", "result",
                            "result", NumberFormatUtils.formatFloat(currentSpeed) + "Mbps");
                }

                @Override
                public void onStart() {
                    // Starts the placeholder loop, which keeps reposting itself until
                    // speedReceived is set.
                    int delayCount = random.nextInt(randomRange) + minDelay;
                    LogUtils.d("tester onStart speed : " + delayCount);
                    handler.sendMessageDelayed(handler.obtainMessage(5, delayCount), 100);
                }
            });
        }
        testSpeed.start(url);
    }

    public SpeedContainer(Context context) {
        super(context);
        init(context, null);
    }

    public SpeedContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SpeedContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates layout_speed into this view; every id looked up below must exist in that
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_speed, this, true);
        currentSpeed = 0;
        speedView = findViewById(R.id.speedView);
        close = findViewById(R.id.close);
        testButton = findViewById(R.id.test_button);
        versionInfo = findViewById(R.id.version_info);
        resultContainer = findViewById(R.id.result_container);
        resolutionText = findViewById(R.id.resolution_text);
        resultText = findViewById(R.id.result_text);
        testButton.setOnClickListener(this);
        close.setOnClickListener(this);
        versionInfo.setText(getUserInfo());
    }

    /**
     * The idle label depends on currentSpeed, so updateSpeed must store the value before it calls
     * this.
     */
    private void updateTestButton() {
        if (testing) {
            testButton.setBackgroundResource(R.drawable.speed_testing);
            testButton.setText(R.string.testing);
        } else {
            testButton.setBackgroundResource(R.drawable.a2k_button_bg);
            testButton.setText(currentSpeed == 0 ? R.string.start_test : R.string.retest);
        }
    }

    /**
     * Stores the final speed, then refreshes the gauge, the resolution label and the button, in
     * that order.
     */
    private void updateSpeed(int total, int currentSpeed) {
        if (speedView != null) {
            this.currentSpeed = currentSpeed;
            speedView.setSpeed(currentSpeed);
            speedView.updateResolution();
            updateTestButton();
        }
    }

    private void dismissDialog() {
        if (speedClickListener != null) {
            speedClickListener.dismiss();
        }
    }


    /**
     * testing is set before updateTestButton so the button shows its testing state.
     * speedView.reset() clears gauge positions left from the last run.
     */
    private void prepareTest() {
        resetResult();
        testing = true;
        speedView.reset();
        updateTestButton();
    }

    /**
     * Error state: red bold unstable text, and the button gets its normal background back with its
     * own label.
     */
    private void showTestFinished() {
        resultText.getPaint().setFakeBoldText(true);
        resultText.setTextColor(0xffff484b);
        resultText.setText(R.string.speed_unstable);
        testButton.setBackgroundResource(R.drawable.a2k_button_bg);
        testButton.setText(R.string.speed_test_cancle);
    }

    /**
     * The resolution is wrapped in a colored font tag, put into the string template, and parsed as
     * HTML. For example, 300 KB/s is 2.34 Mbps, which gives 480P.
     */
    private void showResult(int speed) {
        String speedTemplate = getResources().getString(R.string.speed_result);
        float speedValue = convertSpeed(speed);
        String resolution;
        if (speedValue < 1.4f) {
            resolution = "360P";
        } else if (speedValue < 2.4f) {
            resolution = "480P";
        } else {
            resolution = "720P";
        }
        String speedText = SystemUtil.formatString("<font color='#a100ff'>%s</font>", resolution);
        speedText = SystemUtil.formatString(speedTemplate, speedText);
        resultText.getPaint().setFakeBoldText(true);
        resultText.setTextColor(0xff5a5a5a);
        resultText.setText(Html.fromHtml(speedText));
    }

    // KB/s to Mbps, truncated to two decimals
    private float convertSpeed(int speed) {
        // The int cast truncates. For example, 500 KB/s gives 500 * 100 / 1024 * 8 = 390.6, which
        // becomes 390 and then 3.9 Mbps.
        return (float) ((int) (speed * 100 / 1024.0d * 8) / 100.0);
    }

    private void resetResult() {
        resultText.getPaint().setFakeBoldText(false);
        resultText.setTextColor(0xff999999);
        resultText.setText(R.string.testing);
    }

    /**
     * click is true for button presses. A call with false still runs a new test after one has
     * finished.
     */
    public void startTest(boolean click) {
        if (testing) {
            return;
        }

        if (testFinished && click) {
            if (speedClickListener != null) {
                speedClickListener.dismiss();
            }
            return;
        }

        prepareTest();
        EventTracker.reportSimpleEvent(NLoginApi.getUserUdbId(), "ready_speed_test_click", "");
        // A fixed default URL is used when setTestUrl was never called or was given an empty
        // string.
        if (TextUtils.isEmpty(testUrl)) {
            testUrl = "wspush.rtmp.stream.example/live/";
        }
        startSpeedTest(testUrl);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on view id, because one listener serves both the close view and the test
        // button.
        if (id == R.id.close) {
            dismissDialog();
        } else if (id == R.id.test_button) {
            retest();
        }
    }

    public void setBackCallResult(TestSpeedDialog.TestSpeedCallBack callResult) {
        this.backCallback = callResult;
    }

    public void setOnSpeedClickListener(OnSpeedClickListener speedClickListener) {
        this.speedClickListener = speedClickListener;
    }

    public void setTestUrl(String url) {
        testUrl = url;
    }

    /**
     * Always takes the clicked path, so once a test has finished the button dismisses the dialog.
     */
    public void retest() {
        startTest(true);
    }

    /**
     * Called when the dialog goes away: stops a running test and drops the pending gauge
     * messages, and marks the run cancelled so a late error does not touch the views.
     */
    public void destory() {
        cancelled = true;
        testing = false;
        handler.removeCallbacksAndMessages(null);
        if (testSpeed != null) {
            testSpeed.stop();
        }
    }

}
