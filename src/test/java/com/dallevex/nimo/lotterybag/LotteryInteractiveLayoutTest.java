package com.dallevex.nimo.lotterybag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.buss_views.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lottery bag's countdown label shows all the minutes left, also past twelve hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LotteryInteractiveLayoutTest {

    @Test
    public void thirteenHoursLeftShowAsMinutes() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        LotteryInteractiveLayout layout = new LotteryInteractiveLayout(app);
        TextView label = layout.findViewById(R.id.tv_count_down);

        layout.updateStatus(new LotteryUiStatus.Running(13 * 3600, "1", false));
        // The first tick comes from an io thread and is shown on the main looper.
        for (int i = 0; i < 200 && label.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("780:00", label.getText().toString());
    }
}
