/*
 * Bottom sheet for picking stream quality before going live: the 720p, 480p and 360p rows store
 * game definition 0, 1 and 2 in LiveConfigProperties. update highlights the current choice and,
 * unless it is only showing the initial default, calls the ISelectBitListener 500 ms later. The
 * speed icon opens a TestSpeedDialog, whose measured result picks a definition automatically.
 * Choices are reported to statistics with source "ready" for taps and "speed_test" for test
 * results.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;

public class BeginLiveBitDialog extends BaseDialog{
    private TextView highTextView;
    private TextView lowTextView;
    private TextView mediumTextView;
    private ImageView speedImageView;
    /**
     * Uses 0 for 720p, 1 for 480p and 2 for 360p; this value is highlighted when the dialog opens.
     */
    private int defaultDefinition = 0;
    private ISelectBitListener iSelectBitListener;
    public BeginLiveBitDialog(Context context, DialogBuild.DialogInfo dialogInfo,int defaultDefinition,ISelectBitListener iSelectBitListener) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        this.defaultDefinition = defaultDefinition;
        this.iSelectBitListener = iSelectBitListener;
    }

    @Override
    protected void initView() {
        super.initView();
        // Window features and layout are set before setContentView; the sheet spans the full width
        // at the bottom.
        if(getWindow()!=null){
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
            getWindow().getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
        setContentView(R.layout.br_begin_live_bit_dialog);
        speedImageView= (ImageView) findViewById(R.id.speedImg);
        highTextView= (TextView) findViewById(R.id.speed_720p);
        mediumTextView= (TextView) findViewById(R.id.speed_480p);
        lowTextView= (TextView) findViewById(R.id.speed_360p);
        // Passing true for isDefault only highlights the row; the listener is not called for the
        // initial state.
        update(defaultDefinition,true);
        setListener();

    }

    private void setListener() {
        speedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTestSpeedView(true);
            }
        });

        highTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap stores its definition first, because showRadioBtn reads the stored
                // value back rather than taking it as a parameter.
                LiveConfigProperties.setGameDefinition(0);
                showRadioBtn("ready");
                StatisticsEvent.reportPropertyEvent(0,"ready_quality_click","","result","720p");
            }

        });
        mediumTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveConfigProperties.setGameDefinition(1);
                showRadioBtn("ready");
                StatisticsEvent.reportPropertyEvent(0,"ready_quality_click","","result","480p");
            }
        });
        lowTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveConfigProperties.setGameDefinition(2);
                showRadioBtn("ready");
                StatisticsEvent.reportPropertyEvent(0, "ready_quality_click", "", "result", "360p");
            }
        });
    }
    /**
     * Does nothing if called before initView has looked up the icon.
     */
    public void hideSpeedTest(){
        if(speedImageView!=null){
            speedImageView.setVisibility(View.GONE);
        }
    }
    /**
     * 开启测速工具
     */
    private void showTestSpeedView(boolean isShow) {
        // isShow changes only the reported status; the one caller here passes true.
        StatisticsEvent.reportPropertyEvent(0, "ready_speed_icon_click", "", "status",
                isShow ? "show" : "hidden");
        DialogBuild.from(getContext())
                .setCanceledOnTouchOutside()
                .setDialogClazz(TestSpeedDialog.class)
                .setData(new TestSpeedDialog.TestSpeedInfo("wspush.rtmp.streaming.example/live/", new TestSpeedDialog.BackCallResult() {
                    @Override
                    public void result(float result) {
                        // A zero result counts as no measurement and changes nothing. Below 1.4
                        // gives 360p (2), from 1.4 up to 2.4 gives 480p (1), and 2.4 or more gives
                        // 720p (0). For example, 2.0 fails the first test, passes the second and
                        // selects 480p.
                        if(result==0){
                            return;
                        }
                        if(result<1.4f){
                            LiveConfigProperties.setGameDefinition(2);
                            defaultDefinition = 2;
                        }else if(result<2.4f){
                            LiveConfigProperties.setGameDefinition(1);
                            defaultDefinition = 1;
                        }else{
                            LiveConfigProperties.setGameDefinition(0);
                            defaultDefinition = 0;
                        }
                        showRadioBtn("speed_test");
                    }

                    @Override
                    public void error(int errorcode) {

                    }
                })).buildAndShow();
    }

    /**
     * Reports the stored definition with the given source, then refreshes the highlight with
     * isDefault false so the listener fires. Any value outside 0 to 2 skips the report but still
     * reaches update.
     */
    public void showRadioBtn(String type) {
        int state = LiveConfigProperties.getGameDefinitionState();
        switch (state) {
            case 0:
                StatisticsEvent.reportQualityChange(0, "720p", type);
                break;
            case 1:
                StatisticsEvent.reportQualityChange(0, "480p", type);
                break;
            case 2:
                StatisticsEvent.reportQualityChange(0, "360p", type);
                break;
            default:
                break;
        }
        update(LiveConfigProperties.getGameDefinitionState(),false);
    }

    /**
     * Colors the chosen row purple and the others grey; an unknown value leaves the colors alone.
     * The listener call is posted 500 ms later on the UI thread, and each call posts its own
     * runnable, so two quick taps notify the listener twice.
     */
    private void update(final int data, final boolean isDefault) {
        switch (data) {
            case 0:
                highTextView.setTextColor(getContext().getResources().getColor(R.color.br_a100ff));
                mediumTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                lowTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                break;
            case 1:
                highTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                mediumTextView.setTextColor(getContext().getResources().getColor(R.color.br_a100ff));
                lowTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                break;
            case 2:
                highTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                mediumTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                lowTextView.setTextColor(getContext().getResources().getColor(R.color.br_a100ff));
                break;
            default:
                break;
        }
        highTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(iSelectBitListener!=null&&!isDefault){
                    iSelectBitListener.select(data,BeginLiveBitDialog.this);
                }
            }
        }, 500);

    }
    /**
     * Receives the chosen definition and the dialog itself, so the callback can act on the dialog,
     * for example by dismissing it.
     */
    public interface ISelectBitListener{
        void select(int definition,BeginLiveBitDialog dialog);
    }
}
