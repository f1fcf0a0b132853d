/*
 * Builds a SmartTabLayout on a two-page pager with titles and sets red as the selected indicator
 * color on its first child, the strip. It lays the row out at 400 by 48 px and draws it into a
 * bitmap; native graphics mode makes those pixels real. The pixel checked lies inside the
 * indicator band under the first, selected tab.
 */
package com.dallevex.nimogameassist.view.smartTab;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The strip of a tab row paints its indicator under the selected tab in the colors set for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartTabStripTest {

    @Test
    public void indicatorTakesTheColorsSetForIt() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        // The adapter supplies the titles Tab 0 and Tab 1, from which the layout builds its two
        // tabs.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Tab " + position;
            }
        });
        SmartTabLayout tabs = new SmartTabLayout(app);
        tabs.setViewPager(pager);
        // The strip is the tab row's first child; its color is set before measure, layout and
        // draw.
        SmartTabStrip strip = (SmartTabStrip) tabs.getChildAt(0);
        strip.setSelectedIndicatorColors(Color.RED);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 400, 48);
        // The bitmap matches the laid-out size, so the checked coordinate falls inside it.
        Bitmap bitmap = Bitmap.createBitmap(400, 48, Bitmap.Config.ARGB_8888);

        // With the 2 px border in rows 46 and 47, the 8 px indicator spans rows 38 to 45, so y 43
        // lies inside it; x is half the first tab's width.
        tabs.draw(new Canvas(bitmap));

        // the indicator (8 px at the bottom) under the first tab, above the 2 px bottom border
        assertEquals(Color.RED, bitmap.getPixel(tabs.getTabAt(0).getWidth() / 2, 43));
    }
}
