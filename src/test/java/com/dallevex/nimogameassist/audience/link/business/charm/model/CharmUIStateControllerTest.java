/*
 * Checks that refreshing the charm controller shows the crown on the seat whose user has the most
 * charm and hides it on the others. The controller's lazily built charm model and its list of seat
 * segments are replaced by reflection: the model becomes a stub that reports charm as open and
 * returns a fixed map from uid to charm, and the segments become two seats built here.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.audience.link.base.view.AudienceLinkItemView;
import com.dallevex.nimogameassist.audience.link.base.view.AudienceLinkLayout;
import com.dallevex.nimogameassist.audience.link.business.charm.model.bean.SimpleCharmModelListener;
import com.dallevex.nimogameassist.audience.link.business.charm.model.inter.ICharmModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The charm segment of each seated user, refreshed from the charm model's values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CharmUIStateControllerTest {

    @Test
    public void crownIsShownOnlyOnTheSeatWithTheHighestCharm() {
        // Uid 2 has charm 9, above uid 1's 5, so uid 2's seat leads.
        Map<Long, Long> charm = new HashMap<>();
        charm.put(1L, 5L);
        charm.put(2L, 9L);
        CharmUIStateController controller = new CharmUIStateController();
        // Kotlin keeps a by-lazy property in a field named with the $delegate suffix; lazyOf gives
        // an already initialized Lazy, so the controller reads the stub instead of building its
        // own model.
        ReflectionHelpers.setField(controller, "mCharmModel$delegate", kotlin.LazyKt.lazyOf(new OpenCharm(charm)));
        AudienceLinkLayout.SeatViewHolder trailing = seat(1L);
        AudienceLinkLayout.SeatViewHolder leading = seat(2L);
        // The trailing seat comes first in the list, so the crown cannot simply follow list order.
        ReflectionHelpers.setField(controller, "segments", Arrays.asList(trailing, leading));

        controller.refreshAll();

        assertEquals(View.VISIBLE, leading.view.findViewById(R.id.iv_charm_crown).getVisibility());
        assertEquals(View.GONE, trailing.view.findViewById(R.id.iv_charm_crown).getVisibility());
    }

    private static AudienceLinkLayout.SeatViewHolder seat(long uid) {
        // Each seat gets its own item view, so crown visibility can be read per seat.
        View view = new AudienceLinkItemView(RuntimeEnvironment.getApplication());
        // The uid is also passed, cast to int, as the third argument.
        return new AudienceLinkLayout.SeatViewHolder(view, uid, (int) uid, false);
    }

    /** An opened charm model holding the given values. */
    private static class OpenCharm implements ICharmModel {
        /**
         * The map is handed back as given by getCharmMap.
         */
        private final Map<Long, Long> values;

        OpenCharm(Map<Long, Long> values) {
            this.values = values;
        }

        @Override public void openCharm() { }
        @Override public void closeCharm() { }
        @Override public Map<Long, Long> getCharmMap() { return values; }
        /**
         * Charm always reports as open, and the listener and lifecycle methods do nothing, since
         * the test calls refreshAll directly.
         */
        @Override public boolean isCharmOpened() { return true; }
        @Override public void addCharmModelListener(SimpleCharmModelListener listener) { }
        @Override public void removeCharmModelListener(SimpleCharmModelListener listener) { }
        @Override public void resetCharm() { }
    }
}
