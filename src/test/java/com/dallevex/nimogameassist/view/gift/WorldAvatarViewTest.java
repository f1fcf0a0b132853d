/*
 * Gives a WorldAvatarView a banner with only sAppVerticalPreUrl set, and checks that the
 * world_app_vertical_pre image view ends up with a drawable.
 */
package com.dallevex.nimogameassist.view.gift;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;

import com.calnorel.wup.nimobase.AvatarBanner;
import com.dallevex.nimogameassist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The world banner's avatars show the banner's image for a phone held upright.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorldAvatarViewTest {

    @Test
    public void theUprightImageIsLoadedIntoItsView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WorldAvatarView avatars = new WorldAvatarView(activity);
        AvatarBanner banner = new AvatarBanner();
        // The URL points at the local machine, so no outside host is contacted; the test requires
        // only a non-null drawable, not the image itself.
        banner.sAppVerticalPreUrl = "http://127.0.0.1:9/upright.png";

        avatars.setAvatarData(banner);

        ImageView upright = avatars.findViewById(R.id.world_app_vertical_pre);
        assertNotNull(upright.getDrawable());
    }
}
