/*
 * Checks that MultiUserAdapter drops surplus rows when it is given a shorter list. The test hosts
 * a horizontal RecyclerView in a FragmentActivity started by Robolectric, feeds the adapter three
 * users and lays the list out, then feeds it one user and lays it out again. The layout helper
 * must run after each setData, because only a layout makes the RecyclerView bind rows for the
 * current data.
 */
package com.dallevex.nimo.gift.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.dallevex.nimo.base.NiMoAppApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A new recipient list of another length replaces the rows shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiUserAdapterTest {

    /**
     * Builds count users whose uid and position both run from 1 to count, so users(3) gives uids
     * 1, 2 and 3, and users(0) gives an empty list.
     */
    private static List<SytaToUserInfo> users(int count) {
        List<SytaToUserInfo> users = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            SytaToUserInfo user = new SytaToUserInfo();
            user.lUID = i;
            user.iPos = i;
            users.add(user);
        }
        return users;
    }

    /**
     * Measures and lays the list out at a fixed 1000 by 1000 pixels so it creates children for the
     * current data. Ending the item animations afterwards takes out rows that are still animating
     * away, which would otherwise still count as children.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.getItemAnimator().endAnimations();
    }

    @Test
    public void shorterListShowsOnlyItsRows() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        MultiUserAdapter adapter = new MultiUserAdapter(activity);
        list.setAdapter(adapter);
        // Setting the list as the activity's content attaches it to a window before any data
        // arrives.
        activity.setContentView(list);
        adapter.setData(users(3));
        layout(list);

        adapter.setData(users(1));
        layout(list);

        // After three rows and then one, exactly one child may remain.
        assertEquals(1, list.getChildCount());
    }
}
