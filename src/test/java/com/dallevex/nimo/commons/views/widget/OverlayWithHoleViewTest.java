/*
 * Draws a 100 by 100 OverlayWithHoleView into a bitmap after setCircle, then compares the alpha
 * byte of one pixel far from the circle with one at its centre. Native graphics mode makes the
 * canvas produce real pixels. The bitmap starts fully transparent, so alpha 0 at a point means
 * nothing was painted there.
 */
package com.dallevex.nimo.commons.views.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Once a circle is set, the overlay dims the view around it and leaves the hole clear.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayWithHoleViewTest {

    @Test
    public void overlayDimsAroundTheHoleWithoutABackground() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        OverlayWithHoleView overlay = new OverlayWithHoleView(app);
        parent.addView(overlay, new FrameLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 100);
        // The circle is set after layout, so the view already has its size. The rect spans 40 to
        // 60 on both axes and is centred on (50, 50), the pixel checked as the hole.
        overlay.setCircle(new Rect(40, 40, 60, 60), 10f);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

        parent.draw(new Canvas(bitmap));

        // (10, 10) lies well outside the rect, so it must be dimmed, with non-zero alpha. (50, 50)
        // must stay at 0.
        assertNotEquals(0, bitmap.getPixel(10, 10) >>> 24);
        assertEquals(0, bitmap.getPixel(50, 50) >>> 24);
    }
}
