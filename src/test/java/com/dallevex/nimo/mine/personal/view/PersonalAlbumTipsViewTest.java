package com.dallevex.nimo.mine.personal.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.mine.personal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A picture page shows its default state without text while it loads; when the load then fails,
 * the failure text shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalAlbumTipsViewTest {

    @Test
    public void failureAfterTheTextlessDefaultStateShowsItsText() {
        PersonalAlbumTipsView view = new PersonalAlbumTipsView(RuntimeEnvironment.getApplication());

        view.showDefaultView(false);
        view.showFailedView(true);

        assertEquals(View.VISIBLE, ((TextView) view.findViewById(R.id.tip_text)).getVisibility());
    }
}
