/*
 * Switches the JVM default time zone to one with a half-hour offset, opens the pay-room stop
 * dialog with a cooldown through DialogManager, reads the formatted minutes and seconds from its
 * stop-time view, and puts the original zone back whatever the outcome.
 */
package com.dallevex.nimogameassist.drabetia.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/**
 * The stop cooldown shows its minutes and seconds whatever the phone's time zone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayRoomStopDialogTest {

    @Test
    public void showsTheCooldownInAHalfHourZone() {
        // The current default is kept so that the finally block can restore it. Otherwise, later
        // tests in the same JVM would run in this zone.
        TimeZone zone = TimeZone.getDefault();
        // UTC+5:30 has a half-hour part. If the duration were formatted as a wall-clock time in
        // the default zone, the shown minutes would move away from 30.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Judging by the expected text, 90000L is the cooldown in milliseconds: 90 000 ms = 90
            // s = 1 min 30 s, which appears as "01:30".
            BaseDialog<?> dialog = DialogManager.create(activity)
                    .setDialogClass(PayRoomStopDialog.class, null, 90000L, false).show();
            assertEquals("01:30", ((TextView) dialog.findViewById(R.id.tv_stop_time)).getText().toString());
            // The dialog is dismissed before the zone is reset, so no view work is left pending in
            // the changed zone.
            dialog.dismiss();
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
