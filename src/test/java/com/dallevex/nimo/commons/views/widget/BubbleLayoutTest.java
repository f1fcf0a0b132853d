/*
 * Lays out a childless BubbleLayout with no background at 100 by 60 inside a FrameLayout, draws
 * the parent into a bitmap, and checks the centre pixel. Native graphics mode is what makes the
 * canvas produce real pixels; the bitmap starts fully transparent.
 */
package com.dallevex.nimo.commons.views.widget;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import com.dallevex.nimo.base.NiMoAppApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bubble is painted by the layout itself, behind its children, when it has no background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BubbleLayoutTest {

    @Test
    public void bubbleIsPaintedWithoutABackground() {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        FrameLayout parent = new FrameLayout(app);
        // No background is set on the layout, so paint at the centre can only come from the
        // layout's own drawing.
        parent.addView(new BubbleLayout(app), new FrameLayout.LayoutParams(100, 60));
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        // measure and layout run before draw, so the bubble is drawn at its final 100 by 60 size.
        parent.layout(0, 0, 100, 60);
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);

        parent.draw(new Canvas(bitmap));

        // The shift by 24 keeps the alpha byte of the ARGB pixel. A non-zero alpha at (50, 30),
        // the centre, means something was painted there.
        assertNotEquals(0, bitmap.getPixel(50, 30) >>> 24);
    }
}
