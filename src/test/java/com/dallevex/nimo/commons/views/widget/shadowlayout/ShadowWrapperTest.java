package com.dallevex.nimo.commons.views.widget.shadowlayout;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The shadow is drawn at the next global layout; a view that has no size yet gets no shadow then
 * instead of a crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowWrapperTest {

    @Test
    public void layoutWithZeroSizeDoesNotCrash() {
        View view = new View(RuntimeEnvironment.getApplication());
        new ShadowWrapper.Builder(view).setEffect(8f).build().drawShadow();

        view.getViewTreeObserver().dispatchOnGlobalLayout();

        assertNull(view.getBackground());
    }
}
