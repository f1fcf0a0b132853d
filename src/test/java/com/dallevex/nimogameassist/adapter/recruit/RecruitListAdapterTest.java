package com.dallevex.nimogameassist.adapter.recruit;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.bean.response.recruit.RecruitCenterListResponse.DataBean.ResultBean.RecruitCenterActivityListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The recruit list: a page appended that brings in the footer row tells the list of every row it
 * now has, so the list's count matches the adapter's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecruitListAdapterTest {

    private int seen;

    @Test
    public void aPageThatBringsTheFooterReportsIt() {
        RecruitListAdapter adapter = new RecruitListAdapter(RuntimeEnvironment.getApplication());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                seen = adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                seen += itemCount;
            }
        });
        adapter.appendActivities(Arrays.asList(new RecruitCenterActivityListBean(),
                new RecruitCenterActivityListBean(), new RecruitCenterActivityListBean()), true);
        assertEquals(3, seen);
        // The fourth and fifth activities with more pages: five rows and the footer.
        adapter.appendActivities(Arrays.asList(new RecruitCenterActivityListBean(),
                new RecruitCenterActivityListBean()), true);
        assertEquals(6, adapter.getItemCount());
        assertEquals(6, seen);
    }
}
