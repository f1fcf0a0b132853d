package com.dallevex.nimogameassist.adapter.level;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The level-up grid: new data tells the list of its rows even when it brings no privilege list,
 * so the list's count matches the adapter's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelUpdateAdapterTest {

    private int seen;

    @Test
    public void dataWithoutPrivilegesStillReportsTheNewRowCount() {
        LevelUpdateAdapter adapter = new LevelUpdateAdapter(RuntimeEnvironment.getApplication());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                seen = adapter.getItemCount();
            }
        });
        AnchorLevelUpMsgRsp msg = new AnchorLevelUpMsgRsp();
        adapter.setData(3, Arrays.asList(new AnchorPrivilegeConfig(), new AnchorPrivilegeConfig()), 1, msg, 0);
        assertEquals(3, seen);
        // The same two privileges kept, now without the header row.
        adapter.setData(4, null, 0, msg, 5);
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, seen);
    }
}
