/*
 * Drives a text-stream editor inside onMain. A TextStreamViewManager over a fresh RelativeLayout
 * of a Robolectric activity receives one model and one view, is confirmed twice, and then the
 * view's delete button is clicked. The DAO row count is sampled after the confirms and again after
 * the click, and is only asserted once onMain has returned.
 */
package com.dallevex.nimogameassist.view.textStream;

import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.StartedApp;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.database2.DatabaseManager;

/**
 * A new text on the text stream's editor is kept as one row however often it is confirmed, and
 * its delete button takes that row away.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TextStreamViewManagerTest {

    @ClassRule
    public static final StartedApp app = new StartedApp();

    @Test
    public void aNewTextConfirmedTwiceIsOneRowThatDeleteRemoves() {
        TextStreamModelDao rows = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao();
        // Slot 0 holds the count after both confirms and slot 1 the count after the delete; an
        // array is used because the lambda cannot assign local variables.
        long[] counts = new long[2];
        onMain(() -> {
            Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
            TextStreamViewManager manager = new TextStreamViewManager(new RelativeLayout(editor), editor, null);
            TextStreamModel model = new TextStreamModel();
            model.setId(0L);
            TextStreamView text = new TextStreamView(editor, false);
            manager.addStream(model, text, null, null);

            manager.confirmAll();
            // The second confirm must not add a row, so counts[0] is expected to stay at 1.
            manager.confirmAll();
            counts[0] = rows.count();
            text.findViewById(R.id.iv_delete).performClick();
            counts[1] = rows.count();
        });

        assertEquals(1, counts[0]);
        assertEquals(0, counts[1]);
    }
}
