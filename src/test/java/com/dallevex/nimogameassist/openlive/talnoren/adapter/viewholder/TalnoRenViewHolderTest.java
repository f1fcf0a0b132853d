/*
 * Binds one vote tool item in a ShowLiveMoreToolAdapter after a red point is set for the tool's
 * link, lays the RecyclerView out by hand, and checks that the cell shows both the red point and
 * the icon. A click on the cell followed by a fresh layout must hide the red point and keep the
 * icon.
 */
package com.dallevex.nimogameassist.openlive.talnoren.adapter.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.openlive.talnoren.adapter.ShowLiveMoreToolAdapter;
import com.dallevex.nimogameassist.redpoint.RedPointViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import redpoint.RedPointManager;
import talnoren.SchemeIdMap;
import talnoren.TalnoRenItem;

/**
 * The More panel's vote tool: the red point the room sets under the tool's link shows on its cell beside its icon,
 * and a tap clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TalnoRenViewHolderTest {

    @Test
    public void redPointSetUnderTheToolsLinkShowsAndATapClearsIt() {
        String vote = "nimotv://huya.calnorel.com/vote";
        // The item's id is the link's hashCode; the red point is set under the id SchemeIdMap maps
        // the same link to.
        TalnoRenItem tool = new TalnoRenItem("Vote", vote.hashCode(), 0, "", 1, 2, 0, vote, "Vote");
        RedPointManager.INSTANCE.setRedPoint(SchemeIdMap.INSTANCE.idForScheme(vote), 2, true);
        ShowLiveMoreToolAdapter adapter = new ShowLiveMoreToolAdapter(false);
        adapter.setData(Collections.singletonList(tool));
        // The list has no window, so it needs a layout manager and a manual measure and layout
        // before getChildAt(0) returns a cell.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        layOut(list);
        RedPointViewWrapper cell = (RedPointViewWrapper) list.getChildAt(0);
        assertEquals(View.VISIBLE, cell.getMRedPointLayout().getVisibility());
        assertTrue("the icon shows beside the red point", iconShows(cell));

        cell.performClick();
        // Laying out again lets the rebound cell show the cleared red point; the cell is looked up
        // afresh after it.
        layOut(list);
        assertEquals(View.INVISIBLE, ((RedPointViewWrapper) list.getChildAt(0)).getMRedPointLayout().getVisibility());
        assertTrue("the icon shows without a red point", iconShows(list.getChildAt(0)));
    }

    /**
     * Walks from the icon up to the cell and fails on the first view that is not VISIBLE; a
     * missing icon skips the loop and returns false.
     */
    private static boolean iconShows(View cell) {
        View icon = cell.findViewById(R.id.icon);
        for (View v = icon; v != null && v != cell; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return icon != null;
    }

    /**
     * Width is exactly 1080 px and height at most 1920, so the list takes only the height its
     * contents need.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
