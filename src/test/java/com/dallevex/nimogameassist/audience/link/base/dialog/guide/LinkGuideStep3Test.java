/*
 * Checks that the third link guide step, shown through the activity's fragment manager, puts the
 * tip bubble drawable on the icon view and the step-three arrow drawable on the arrow view.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dallevex.nimo.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PK guide step shows its arrow image on the arrow, and the bubble keeps its icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkGuideStep3Test {

    @Test
    public void arrowImageGoesToTheArrow() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the step.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinkGuideStep3 step = new LinkGuideStep3();
        // showNow commits at once, so the content view exists on the next lines.
        step.showNow(activity.getSupportFragmentManager(), "guide");

        ImageView icon = step.getContentView().findViewById(R.id.iv_icon);
        ImageView arrow = step.getContentView().findViewById(R.id.iv_arrow);
        // getCreatedFromResId reports which resource a drawable was loaded from, which tells the
        // two images apart.
        assertEquals(R.drawable.br_mic_4_guide_tip, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.br_arrow_tip_step3, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }
}
