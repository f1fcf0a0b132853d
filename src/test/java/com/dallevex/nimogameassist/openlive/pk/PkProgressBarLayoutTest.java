package com.dallevex.nimogameassist.openlive.pk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimogameassist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PK bar's arrow after the bar was detached and attached again: the first update is judged
 * against an even split, as on a new bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PkProgressBarLayoutTest {

    @Test
    public void leftBehindAfterReattachShowsTheRightArrow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        PkProgressBarLayout bar = new PkProgressBarLayout(activity);
        root.addView(bar);
        bar.updateProgress(false, 300, 100);
        root.removeView(bar);
        root.addView(bar);

        bar.updateProgress(false, 100, 300);

        assertEquals(View.GONE, bar.findViewById(R.id.pk_left_arrow).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.pk_right_arrow).getVisibility());
    }
}
