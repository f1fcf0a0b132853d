package com.dallevex.nimogameassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dallevex.nimogameassist.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens set up with the resources their code reads, after the program has started as a phone starts it
 * (the launcher first: any other screen of a process that skipped it ends the process). Each screen stands for
 * one way a layout, a string or an attribute let it down: the tool bar that the IM screens look their title
 * and back button up in, a screen without a tool bar, a data-binding layout, the load-more footer of the
 * lists, a string with the marker the code colours, a switch cell.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ScreensTest {

    @Test
    public void screensSetUpWithTheirResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> failed = new ArrayList<>();
        TextView[] title = new TextView[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            Robolectric.buildActivity(SplashActivity.class, launch).setup();
            String[] screens = {
                    "com.dallevex.nimo.im.ui.ImSettingMenuActivity",
                    "com.dallevex.nimo.mine.ui.personal.activity.PersonalAlbumActivity",
                    "com.dallevex.nimo.player.page.VideoDetailActivity",
                    "com.dallevex.nimogameassist.ui.appsetting.FansActivity",
                    "com.dallevex.nimo.account.ui.RebindPhoneActivity",
                    "com.dallevex.nimo.mine.ui.AnchorThirdAccountDetailActivity",
            };
            for (String name : screens) {
                try {
                    Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
                    if (name.endsWith("ImSettingMenuActivity")) {
                        title[0] = activity.findViewById(R.id.title_text_view);
                    }
                } catch (Throwable t) {
                    failed.add(name + ": " + t);
                }
            }
        });
        assertTrue(String.valueOf(failed), failed.isEmpty());
        assertNotNull("the IM settings' tool bar holds its title", title[0]);
        assertEquals(app.getString(R.string.app_message_setting), title[0].getText().toString());
    }
}
