package com.dallevex.nimo.account.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import com.dallevex.nimo.accountimpl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A stroke width given in dp is drawn that many dp wide, and the view's height grows by that stroke.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xxhdpi")
public class VerificationInputViewTest {

    @Test
    public void strokeWidthInDpIsScaledOnce() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.figures, "4")
                .addAttribute(R.attr.strokeWidth, "2dp")
                .build();
        VerificationInputView view = new VerificationInputView(RuntimeEnvironment.getApplication(), attrs);
        view.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Square boxes of 1000 / 4 = 250 px, plus a stroke of 2 dp = 6 px at density 3.
        assertEquals(256, view.getMeasuredHeight());
    }
}
