/*
 * Checks that appending a page to the link-management adapter notifies one inserted range that
 * starts after the rows already shown and covers every new item.
 */
package com.dallevex.nimogameassist.audience.link.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * Link management lists: a second page of two users appended to a shown list is reported to the
 * list as two inserted rows, after the rows already there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseManagementAdapterTest {

    @Test
    public void appendedPageIsReportedAsAllItsRows() {
        // The anonymous subclass binds nothing because only counts and notifications are checked.
        BaseManagementAdapter<String> adapter = new BaseManagementAdapter<String>() {
            @Override
            protected void bindItem(int position, String entity, ViewHolder holder) {
            }
        };
        // The first row is added before the observer is registered, so its notification is not
        // counted.
        adapter.addItems(Collections.singletonList("first"), false);
        // Slot 0 keeps the last start position (-1 until a call arrives) and slot 1 sums item
        // counts, so split notifications would still have to total two; an array lets the
        // anonymous observer write to it.
        final int[] inserted = {-1, 0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] += itemCount;
            }
        });

        adapter.addItems(Arrays.asList("second", "third"), true);

        // One existing row plus two appended gives three rows, with the insert starting at index
        // 1.
        assertEquals(1, inserted[0]);
        assertEquals(2, inserted[1]);
        assertEquals(3, adapter.getItemCount());
    }
}
