/*
 * Puts one PersonalAlbumTipsView into its error state with the arguments false and 1, then into
 * the failed state. It then checks the tip text's visibility and string, and checks that the view
 * has no background.
 */
package com.dallevex.nimo.mine.ui.personal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.personal_impl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A reused album tip first shown without its text, or blocked, shows the failed state with its
 * text and without the blocked background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalAlbumTipsViewTest {

    @Test
    public void aReusedTipShowsTheFailedStateAgain() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        PersonalAlbumTipsView tips = new PersonalAlbumTipsView(RuntimeEnvironment.getApplication());
        // The text view is looked up once, before both calls, so the same child is read across the
        // state change.
        TextView text = tips.findViewById(R.id.tip_text);

        tips.showErrorView(false, 1);
        tips.showFailedView(true);

        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_profile_ablum_imagedisappear),
                text.getText().toString());
        // A null background means the failed state cleared whatever background the error state
        // left.
        assertNull(tips.getBackground());
    }
}
