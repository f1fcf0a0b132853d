/*
 * Builds a wrap-content PopupWindow around the gift hint layout when the object is created. The
 * window has a transparent background and accepts outside touches.
 */
package com.dallevex.nimogameassist.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dallevex.nimogameassist.R;

public class GiftHintPopupWindow {
    private Context context;

    private View contentView;
    private PopupWindow popupWindow;

    public GiftHintPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_gift_hint_popup_view, null, false);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background along with outside-touchable lets outside touches dismiss the
        // window; colour 0 keeps that background transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }
}
