/*
 * Links a PageIndicatorView to a three-page ViewPager and moves to page 1, then reads each dot's
 * ColorDrawable. Only the dot for the current page may be white, and the others darker_gray.
 */
package com.dallevex.nimogameassist.view.indicator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The dots under a pager, with colors and no drawables, show which page is current.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageIndicatorViewTest {

    @Test
    public void colorDotsShowTheCurrentPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // Each page is a bare View added to the container and used as its own key, which
        // isViewFromObject checks by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        PageIndicatorView dots = new PageIndicatorView(activity);
        // The indicator is linked before the page change, so it sees the move from page 0 to page
        // 1.
        dots.setViewPager(pager);

        pager.setCurrentItem(1);

        // The expected colors come from the platform's white and darker_gray resources.
        int white = activity.getResources().getColor(android.R.color.white);
        int gray = activity.getResources().getColor(android.R.color.darker_gray);
        assertEquals(gray, color(dots, 0));
        assertEquals(white, color(dots, 1));
        assertEquals(gray, color(dots, 2));
    }

    /**
     * The child index equals the page index; the casts throw a ClassCastException if a dot is not
     * an ImageView holding a ColorDrawable.
     */
    private static int color(PageIndicatorView dots, int index) {
        return ((ColorDrawable) ((ImageView) dots.getChildAt(index)).getDrawable()).getColor();
    }
}
