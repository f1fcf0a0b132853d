/*
 * Builds a wrap-content PopupWindow around an inflated layout with a title text view when the
 * object is created. The background is transparent, and touches outside the window are enabled.
 */
package com.dallevex.nimogameassist.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;

public class GameVideoPopupWindow {
    private Context context;

    private View contentView;
    private PopupWindow popupWindow;
    /**
     * Looked up once during setup so its text can be changed without searching the layout again.
     */
    private TextView titleView;

    public GameVideoPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_game_video_popup_view, null, false);
        titleView = contentView.findViewById(R.id.tv_title);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set along with outside-touchable so that a touch outside the
        // window can dismiss it; colour 0 keeps it transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }
}
