/*
 * Creates and binds two rows of ThirdPlatformAdapter by hand, with no RecyclerView, and checks
 * each row's label and the item-click listener. The shown label differs from the type string:
 * "facebook" is displayed as "FaceBook".
 */
package com.dallevex.nimo.account.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.entity.common.PlatformInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The other sign-ins' dialog: each row shows its own platform, and a tap on its icon names that platform.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThirdPlatformAdapterTest {

    @Test
    public void eachRowShowsAndTapsItsOwnPlatform() {
        ThirdPlatformAdapter adapter = new ThirdPlatformAdapter();
        adapter.setData(Arrays.asList(new PlatformInfo("facebook", 1), new PlatformInfo("google", 2)));
        List<String> tapped = new ArrayList<>();
        // The listener records the type string of the data it receives, so the check is on the
        // clicked row's item, not on its label.
        adapter.setItemClickListener((view, data, position) -> tapped.add(((PlatformInfo) data).getType()));
        // The parent's context carries an AppCompat Light theme, so the rows are inflated under
        // that theme rather than under the bare Application's.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        // Two separate holders are used, so binding position 1 cannot overwrite what position 0
        // shows.
        ThirdPlatformAdapter.PlatformViewHolder first = adapter.onCreateViewHolder(parent, 0);
        ThirdPlatformAdapter.PlatformViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);

        assertEquals("FaceBook", ((TextView) first.itemView.findViewById(R.id.tv_text_login)).getText().toString());
        assertEquals("Google", ((TextView) second.itemView.findViewById(R.id.tv_text_login)).getText().toString());
        // Only the first row is clicked. A list holding exactly one "facebook" also proves the
        // click fired once, and not for the second row.
        first.itemView.findViewById(R.id.btn_icon_login).performClick();
        assertEquals(Arrays.asList("facebook"), tapped);
    }
}
