/*
 * Shows a popup centred above an anchor view after a 150 ms delay, and a dismiss flag can cancel a
 * show that is still waiting. The window is built once during construction; outside touches do not
 * close it, so it stays up until dismiss is called. In right-to-left layouts the position is
 * computed from the anchor's screen coordinates and shown with showAtLocation. Other layouts use
 * drop-down offsets from the anchor instead.
 */
package com.dallevex.nimogameassist.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;

import app.log2.Logger2;

import language.LanguageUtils;

public class LiveVideoPopupWindow {
    private Context context;

    private View contentView;
    private PopupWindow popupWindow;
    private TextView titleView;
    /**
     * Set by dismiss and cleared by show; the delayed runnable checks it so that a dismiss during
     * the delay stops the popup from appearing.
     */
    private boolean dismissed = false;

    public LiveVideoPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_live_video_popup_view, null, false);
        titleView = contentView.findViewById(R.id.tv_title);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Outside touches do not close this popup, so it has to be closed through dismiss.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
    }

    /**
     * The flag is set before the window is closed, so a show that is still pending returns early
     * instead of opening the popup afterwards.
     */
    public void dismiss() {
        dismissed = true;
        popupWindow.dismiss();
    }

    /**
     * A null anchor does nothing; otherwise the flag is reset and the display runs 150 ms later on
     * the anchor's message queue.
     */
    public void show(final View anchorView) {
        if(anchorView == null) {
            return;
        }
        dismissed = false;
        anchorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(dismissed) {
                    Logger2.log("LiveVideoPopupWindow mDismiss = true");

                    return;
                }
                // Measuring with UNSPECIFIED sizes gives the content's natural width and height,
                // which the centring arithmetic below needs.
                contentView.measure(0, 0);
                if (LanguageUtils.isRtlLayout(context)){
                    int[] location = new int[2];
                    anchorView.getLocationOnScreen(location);
                    int x = location[0];//x,y是相对于屏幕左上角的绝对位置
                    int y = location[1];
                    // Example: anchor at screen (300, 500), 60 wide, content 200x80: x = 300 - 100
                    // + 30 = 230 and y = 500 - 80 = 420. This centres the popup horizontally on
                    // the anchor and places its bottom at the anchor's top.
                    popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x - contentView.getMeasuredWidth()/2+anchorView.getMeasuredWidth()/2, y - contentView.getMeasuredHeight());
                }else {
                    // These are the same centring offsets, measured from the anchor's bottom-left:
                    // with the same sizes and a 40 px tall anchor, x = -100 + 30 = -70 and y = -40
                    // - 80 = -120.
                    popupWindow.showAsDropDown(anchorView, -contentView.getMeasuredWidth() / 2 + anchorView.getWidth() / 2, -anchorView.getHeight() - contentView.getMeasuredHeight());
                }
                Logger2.log("LanguageUtils.isRTL="+LanguageUtils.isRtlLayout(context));

            }
        }, 150);
    }

    /**
     * The argument is a string resource id; the title changes immediately, even though the popup
     * itself appears only after the delay in show.
     */
    public void setTextAndShow(View anchorView, int res) {
        titleView.setText(res);
        show(anchorView);
    }
}
