/*
 * Pops up a three-choice video definition menu above an anchor view and highlights the current
 * definition read from LivingData. The tapped choice is reported to the callback as an index. Each
 * call builds a new PopupWindow, while the static timestamp that throttles clicks is shared by
 * every popup.
 */
package com.dallevex.nimogameassist.ui.liveroom.statue;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.rtmp.model.LivingData;

public class OptionPupopView {


    /**
     * Time of the last accepted click in milliseconds; it is shared across all popups and is not
     * reset when one is shown.
     */
    private static long lastShowTime = 0;

    public static void show(View view, OnItemClickCallback callback) {
        View contentView= LayoutInflater.from(view.getContext()).inflate(R.layout.br_pupop_option_choise_view, null);
        final PopupWindow popupWindow=new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        View.OnClickListener listener = v -> {
            // Clicks within 5 seconds of the last accepted one are dropped and the popup stays
            // open; for example, a tap 3000 ms after the previous choice does nothing.
            if (System.currentTimeMillis() - lastShowTime < 5000) {
                return;
            }
            lastShowTime = System.currentTimeMillis();
            int id = v.getId();
            // Any view other than the 720p and 480p items falls through to index 2, the 360p
            // choice.
            int index = 2;
            if (id == R.id.tv_pupop_option_720p) {
                index = 0;
            } else if (id == R.id.tv_pupop_option_480p) {
                index = 1;
            }
            if (callback != null) {
                callback.onItemclick(index);
            }
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        };
        TextView text_720 = (TextView) contentView.findViewById(R.id.tv_pupop_option_720p);
        TextView text_480 = (TextView) contentView.findViewById(R.id.tv_pupop_option_480p);
        TextView text_360 = (TextView) contentView.findViewById(R.id.tv_pupop_option_360p);
        int definition = LivingData.getInstance().getDefinition();
        text_720.setOnClickListener(listener);
        text_480.setOnClickListener(listener);
        text_360.setOnClickListener(listener);
        text_720.setTextColor(0xFFFFFFFF);
        text_480.setTextColor(0xFFFFFFFF);
        text_360.setTextColor(0xFFFFFFFF);
        // highlight the currently selected definition (0 = 720p, 1 = 480p, 2 = 360p)
        switch (definition) {
            case 0:
                text_720.setTextColor(0xFFFFC000);
                break;
            case 1:
                text_480.setTextColor(0xFFFFC000);
                break;
            case 2:
                text_360.setTextColor(0xFFFFC000);
                break;
        }

        // Measures with unspecified size (spec 0) so the popup's natural width and height are
        // known before it is shown.
        contentView.measure(0, 0);
        int layoutH = contentView.getMeasuredHeight();
        int layoutW = contentView.getMeasuredWidth();
        // showAsDropDown places the popup below the anchor, so subtracting the popup height, the
        // anchor height and a 5dp gap puts the popup's bottom 5dp above the anchor's top.
        int offsetY = (int) (-layoutH - view.getHeight() - view.getContext().getResources().getDimension(R.dimen.br_dp5));
        // Centers the popup horizontally: a 200px popup over a 100px anchor gets an x offset of
        // (-200+100)/2 = -50.
        popupWindow.showAsDropDown(view, (-layoutW + view.getWidth())/2, offsetY, 0);
    }

    public interface OnItemClickCallback {
        void onItemclick(int index);
    }

}
