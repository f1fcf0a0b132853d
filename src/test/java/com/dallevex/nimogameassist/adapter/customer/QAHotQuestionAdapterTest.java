/*
 * Checks that the hot-question adapter builds a row for a null entry and that clicking that row
 * starts no activity.
 */
package com.dallevex.nimogameassist.adapter.customer;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.bean.customer.QAHotQuestionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The hot questions: a null question shows as an empty row, and a tap on it opens nothing instead
 * of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QAHotQuestionAdapterTest {

    @Test
    public void tappingTheEmptyRowOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        QAHotQuestionAdapter adapter = new QAHotQuestionAdapter(app);
        // The cast gives singletonList the element type, so the list is a List<QAHotQuestionBean>
        // holding one null.
        adapter.setQuestions(Collections.singletonList((QAHotQuestionBean) null));
        // A null convertView makes the adapter build a fresh row; the FrameLayout serves only as
        // its parent.
        View row = adapter.getView(0, null, new FrameLayout(app));
        row.findViewById(R.id.rl).performClick();
        // Robolectric records each started activity on the application's shadow, so null means the
        // click launched none.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
