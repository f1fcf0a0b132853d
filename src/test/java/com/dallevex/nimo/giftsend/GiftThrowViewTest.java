package com.dallevex.nimo.giftsend;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.DisplayMetrics;
import android.widget.Space;

import com.dallevex.nimo.gift.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The gift throw of a landscape room turns its own copy of the screen size, and leaves the app's
 * display metrics (portrait here) as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftThrowViewTest {

    @Test
    public void landscapeThrowLeavesTheAppsScreenSizeAlone() {
        Application app = RuntimeEnvironment.getApplication();
        DisplayMetrics shared = app.getResources().getDisplayMetrics();
        int width = shared.widthPixels;
        int height = shared.heightPixels;

        GiftThrowView view = new GiftThrowView(app);
        Space position = new Space(app);
        position.setId(R.id.view_throw_position);
        view.addView(position);
        view.onFinishInflate();
        view.changeThrowPosition(true);
        view.reviewMetrics();

        assertEquals(width, app.getResources().getDisplayMetrics().widthPixels);
        assertEquals(height, app.getResources().getDisplayMetrics().heightPixels);
    }
}
