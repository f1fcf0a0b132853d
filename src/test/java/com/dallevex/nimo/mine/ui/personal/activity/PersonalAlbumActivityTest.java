/*
 * Adds a gallery activity that answers an image ACTION_GET_CONTENT intent and grants only
 * READ_MEDIA_IMAGES. It then starts PersonalAlbumActivity through Robolectric and calls its
 * private openPhotoForAlum by reflection. The test expects the next started activity to be the
 * picker intent.
 */
package com.dallevex.nimo.mine.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.dallevex.nimo.base.NiMoAppApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * On Android 13 and newer (the app targets SDK 34) the album's photo picker opens once the user has
 * granted the photos permission; the old write-storage permission is never granted there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalAlbumActivityTest {

    @Test
    public void thePickerOpensWithThePhotosPermission() {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        // The resolve info gives the shadow package manager one activity that handles an image
        // ACTION_GET_CONTENT; its package and class names only serve that match.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Main";
        gallery.activityInfo.applicationInfo = new ApplicationInfo();
        gallery.activityInfo.applicationInfo.packageName = "com.example.gallery";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        // Only this permission is granted; every other permission stays denied in the shadow
        // application.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // setup() runs create, start, postCreate, resume and visible before the picker method is
        // called.
        PersonalAlbumActivity album = Robolectric.buildActivity(PersonalAlbumActivity.class).setup().get();
        // The private method is reached by name, so renaming it breaks this test at run time, not
        // at compile time.
        ReflectionHelpers.callInstanceMethod(album, "openPhotoForAlum");

        // getNextStartedActivity takes the next intent from the shadow's queue and returns null if
        // nothing was started, which assertNotNull then reports.
        Intent picker = shadowOf(album).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
    }
}
