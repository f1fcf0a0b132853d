/*
 * Passes a click to onSingleClick only if more than 1000 ms have passed since the last accepted
 * click; the time is stored before the callback runs.
 */
package app.media.util;

import android.view.View;

import java.util.Calendar;

public abstract class OneSecondClickListener implements View.OnClickListener {

    private  long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long endTime = Calendar.getInstance().getTimeInMillis();

        if((endTime - lastClickTime) > 1000){
            lastClickTime = endTime;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
