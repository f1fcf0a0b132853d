/*
 * Guide page that runs a network speed test and turns its result into a tip and a default stream
 * definition. On creation every speed readout and the next button are hidden, and all touches are
 * swallowed. The SpeedContainer reports back through a TestSpeedCallBack. A nonzero speed reveals
 * the next button, stores a definition tier in LiveConfigProperties, posts GuideFinishEvent and
 * asks the guide listener to show the matching tip, while a zero speed skips ahead after a delay.
 * Advancing, whether by button or by delay, goes through goToNextPage.
 */
package com.dallevex.nimogameassist.view.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.TestSpeedDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.SpeedContainer;

import app.analytics.EventTracker;
import app.rx.RxUtils;
import app.rx.ViewClicks;

import guidemodel.GuideTip;

import event.GuideFinishEvent;

import io.reactivex.functions.Consumer;

public class GuideSpeedView extends RelativeLayout implements IOnGuidePageListener {
    private Context context;
    private TextView nextButton;
    private SpeedContainer speedContainer;
    private IOnGuideListener listener;
    private ImageView speedIcon;
    private TextView speedValueText;
    private TextView speedLabelText;
    private View speedDivider;
    private TextView speedUnitText;

    public GuideSpeedView(Context context) {
        super(context);
        init(context);
    }

    public GuideSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuideSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.guide_home_speed_layout, this);
        speedContainer = findViewById(R.id.speed_container);
        nextButton = findViewById(R.id.guide_next_button);

        speedValueText = speedContainer.findViewById(R.id.speed_text);
        speedIcon = speedContainer.findViewById(R.id.speed_state_icon);
        speedLabelText = speedContainer.findViewById(R.id.speed_label_text);
        speedDivider = speedContainer.findViewById(R.id.space_divider);
        speedUnitText = speedContainer.findViewById(R.id.speed_mps_text);

        // The container's readouts start hidden, and the next button appears only after a nonzero
        // result.
        speedValueText.setVisibility(View.GONE);
        speedIcon.setVisibility(View.GONE);
        speedLabelText.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        speedDivider.setVisibility(View.GONE);
        speedUnitText.setVisibility(View.GONE);

        // Next clicks are logged with the user's id before leaving the page; the empty error
        // consumer just absorbs stream errors.
        ViewClicks.clicks(nextButton).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId() , "guide_speedtest_over_next_click" , "");
                goToNextPage();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        speedContainer.setBackCallResult(new TestSpeedDialog.TestSpeedCallBack() {
            @Override
            public void close() {
            }

            @Override
            public void error(final int resultCode) {
                // Error codes are tracked as other[code], so code 5 becomes other[5]. The page
                // neither advances nor shows the next button on error.
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "guide_speedtest_over", "",
                        "result", "other[" + resultCode + "]");
            }

            @Override
            public void result(final float speed) {
                // The work below touches views, so it runs through RxUtils.runOnMainThread.
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // A speed of exactly 0 gets no success event, no tier and no next button,
                        // and the page moves on by itself 2000 ms later.
                        if (speed == 0) {
                            nextButton.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    goToNextPage();
                                }
                            }, 2000);
                            return;
                        }
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "guide_speedtest_over", "",
                                "result", "success");

                        nextButton.setVisibility(View.VISIBLE);
                        // Without a listener the button still shows, but no definition tier is
                        // stored and no finish event or tip follows.
                        if (listener != null) {
                            String p = "";
                            // Thresholds are checked in ascending order: 1.0 is below 1.4 and gets
                            // guide_speed_3 with definition 2, 2.0 gets guide_speed_2 with 1, and
                            // 2.4 or more, such as 3.0, gets guide_speed_1 with 0.
                            if (speed < 1.4f) {
                                p = context.getResources().getString(R.string.guide_speed_3);
                                LiveConfigProperties.setGameDefinition(2);
                            } else if (speed < 2.4f) {
                                p = context.getResources().getString(R.string.guide_speed_2);
                                LiveConfigProperties.setGameDefinition(1);
                            } else {
                                p = context.getResources().getString(R.string.guide_speed_1);
                                LiveConfigProperties.setGameDefinition(0);
                            }
                            // GuideFinishEvent goes out before the tip is requested, on every
                            // nonzero result that has a listener.
                            EventBusUtil.post(new GuideFinishEvent());
                            // No skip text is passed, so only the tier message is shown for this
                            // page.
                            listener.showGuideTip(new GuideTip(p, 18), null, position);
                        }
                    }
                });
            }

        });
        // Returning true consumes every touch, so views beneath this page do not react while it is
        // shown.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    /**
     * Shared by the next button and the zero-speed timer; nothing happens while no listener is
     * set.
     */
    public void goToNextPage() {
        if (listener != null) {
            listener.onGuideNext(this, position);
        }
    }

    /**
     * Page index sent to the listener with each tip and each page advance.
     */
    private int position;
}
