/*
 * Shows a help popup next to an anchor view, choosing a portrait or landscape layout based on the
 * orientation at the time the object is built. showNearView waits for the anchor's next UI pass,
 * measures the content, and places the popup with offsets that depend on orientation and on
 * whether the app uses a right-to-left layout. Nothing is shown if the anchor is null or the
 * owning Activity is finishing, and any error during display is swallowed.
 */
package com.dallevex.nimogameassist.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

public class GiftHelpPopupWindow {
    private Context context;

    private View contentView;
    private PopupWindow popupWindow;

    public GiftHelpPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is chosen only once, here; if the screen rotates later, this instance keeps
        // the layout it chose at creation.
        int layoutId = DisplayUtil.isPortrait(context) ? R.layout.layout_gift_help_popup_view : R.layout.layout_gift_help_landscape_popup_view;
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    public void showNearView(final View nearView) {
        if(nearView == null) {
            return;
        }
        // Posting to the anchor defers the work until the anchor has been laid out, so its width
        // and height are real values rather than zero.
        nearView.post(new Runnable() {
            @Override
            public void run() {
                // Measuring with 0 for both dimensions means UNSPECIFIED, which gives the
                // content's natural size before it is placed.
                contentView.measure(0, 0);

                // Trying to show a window over a finishing Activity can fail, so in that case the
                // popup is not shown.
                if (context != null && context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                }

                // Any failure while showing, such as a window token that is no longer valid, is
                // caught and ignored; the popup simply does not appear.
                try {
                    // showAsDropDown places the popup at the anchor's bottom-left by default, so
                    // these offsets move it up and sideways. Example for portrait, left-to-right,
                    // with content 200x80 and anchor 40x40: x = -100 + 20 = -80, which centres the
                    // popup on the anchor, and y = -40 - 80 = -120, which puts the popup directly
                    // above the anchor. In right-to-left the x offset becomes -200 - 20 = -220.
                    if (DisplayUtil.isPortrait(context)){
                        //竖屏
                        popupWindow.showAsDropDown(nearView, CommonUtil2.isRtlConfig(App.get()) ? (-contentView.getMeasuredWidth() - nearView.getWidth() / 2) : (-contentView.getMeasuredWidth() / 2 + nearView.getWidth() /2),
                                -nearView.getHeight() - contentView.getMeasuredHeight());
                    }else {
                        //横屏
                        popupWindow.showAsDropDown(nearView,CommonUtil2.isRtlConfig(App.get()) ?  -contentView.getMeasuredWidth() :(-contentView.getMeasuredWidth()+DisplayUtil.dpToPx(App.get(), 5f)),-nearView.getHeight() - DisplayUtil.dpToPx(App.get(), 5f) );

                    }
                } catch (Throwable e) {
                }
            }
        });
    }
}
