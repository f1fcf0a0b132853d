/*
 * Builds the profile album banner directly with the application context and gives it an empty
 * list, then checks that the container's list size and its adapter's page count are both 0.
 */
package com.dallevex.nimo.common.widget.nimo.banner.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.mine.ui.personal.banner.PersonalAlumBannerContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The profile's album banner takes an album that has no photos yet: no pages and no crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NormalBannerContainerTest {

    @Test
    public void anAlbumWithoutPhotosIsTaken() {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        PersonalAlumBannerContainer album = new PersonalAlumBannerContainer(app, 100);

        // An empty list, not null: this is the album that has no photos yet.
        album.setBannerData(new ArrayList<>(), true);

        assertEquals(0, album.getListSize());
        // Both counts are checked, so the container and its adapter must agree on zero.
        assertEquals(0, album.getBaseBannerAdapter().getCount());
    }
}
