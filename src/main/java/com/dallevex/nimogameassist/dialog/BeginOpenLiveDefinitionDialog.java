/*
 * Reuses the stream-quality bottom sheet layout but offers only the high and medium rows, hiding
 * the low row and the speed icon. Definitions use a different scale here: 3 highlights the high
 * row, 2 the medium row and 1 the low row. A tap highlights the row, reports a clarity click and
 * dismisses the dialog, while update schedules the ISelectBitListener call 500 ms later.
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
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;

public class BeginOpenLiveDefinitionDialog extends BaseDialog{
    private TextView highTextView;
    private TextView lowTextView;
    private TextView mediumTextView;
    private ImageView speedImageView;
    /**
     * Uses the 1 to 3 scale from update, not the 0 to 2 scale of the other quality dialog.
     */
    private int defaultDefinition = 0;
    private ISelectBitListener iSelectBitListener;
    public BeginOpenLiveDefinitionDialog(Context context, DialogBuild.DialogInfo dialogInfo,int defaultDefinition,ISelectBitListener iSelectBitListener) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        this.defaultDefinition = defaultDefinition;
        this.iSelectBitListener = iSelectBitListener;
    }

    @Override
    protected void initView() {
        super.initView();
        // Window setup comes before setContentView, because feature requests must precede content;
        // the sheet spans the full width at the bottom.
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
        // Only the high and medium rows stay visible.
        lowTextView.setVisibility(View.GONE);
        speedImageView.setVisibility(View.GONE);
        // Highlights the starting value without notifying the listener.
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
                // High maps to code 3 and is reported with type "1"; the dialog is dismissed right
                // after the delayed listener call is scheduled.
                update(3,false);
                HashMap<String,String > map = new HashMap<>();
                map.put("type","1");
                StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "streamer/show/clarity/click", map);
                dismiss();
            }

        });
        mediumTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Medium maps to code 2 and is reported with type "0".
                update(2,false);
                HashMap<String,String > map = new HashMap<>();
                map.put("type","0");
                StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "streamer/show/clarity/click", map);
                dismiss();
            }
        });
        lowTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    /**
     * The icon is already hidden by initView; the null check covers calls made before initView
     * runs.
     */
    public void hideSpeedTest(){
        if(speedImageView!=null){
            speedImageView.setVisibility(View.GONE);
        }
    }

    private void showTestSpeedView(boolean isShow) {



    }

    public void showRadioBtn(String type) {

    }

    /**
     * Code 3 highlights high, 2 medium and 1 low; any other value leaves the colors alone. The
     * listener call is scheduled after 500 ms and is skipped when isDefault is true.
     */
    private void update(final int data, final boolean isDefault) {
        switch (data) {
            case 3:
                highTextView.setTextColor(getContext().getResources().getColor(R.color.br_a100ff));
                mediumTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                lowTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                break;
            case 2:
                highTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                mediumTextView.setTextColor(getContext().getResources().getColor(R.color.br_a100ff));
                lowTextView.setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                break;
            case 1:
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
                    iSelectBitListener.select(data,BeginOpenLiveDefinitionDialog.this);
                }
            }
        }, 500);

    }
    /**
     * Receives the 1 to 3 definition code and the dialog that produced it.
     */
    public interface ISelectBitListener{
        void select(int definition,BeginOpenLiveDefinitionDialog dialog);
    }
}
