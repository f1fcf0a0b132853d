package com.dallevex.nimogameassist.audience.link.business.charm.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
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
        Map<Long, Long> charm = new HashMap<>();
        charm.put(1L, 5L);
        charm.put(2L, 9L);
        CharmUIStateController controller = new CharmUIStateController();
        ReflectionHelpers.setField(controller, "mCharmModel$delegate", kotlin.LazyKt.lazyOf(new OpenCharm(charm)));
        AudienceLinkLayout.SeatViewHolder trailing = seat(1L);
        AudienceLinkLayout.SeatViewHolder leading = seat(2L);
        ReflectionHelpers.setField(controller, "segments", Arrays.asList(trailing, leading));

        controller.refreshAll();

        assertEquals(View.VISIBLE, leading.view.findViewById(R.id.iv_charm_crown).getVisibility());
        assertEquals(View.GONE, trailing.view.findViewById(R.id.iv_charm_crown).getVisibility());
    }

    private static AudienceLinkLayout.SeatViewHolder seat(long uid) {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout view = new FrameLayout(context);
        View segment = new View(context);
        segment.setId(R.id.v_charm_segment);
        ImageView crown = new ImageView(context);
        crown.setId(R.id.iv_charm_crown);
        TextView point = new TextView(context);
        point.setId(R.id.tv_charm_point);
        view.addView(segment);
        view.addView(crown);
        view.addView(point);
        return new AudienceLinkLayout.SeatViewHolder(view, uid, (int) uid, false);
    }

    /** An opened charm model holding the given values. */
    private static class OpenCharm implements ICharmModel {
        private final Map<Long, Long> values;

        OpenCharm(Map<Long, Long> values) {
            this.values = values;
        }

        @Override public void openCharm() { }
        @Override public void closeCharm() { }
        @Override public Map<Long, Long> getCharmMap() { return values; }
        @Override public boolean isCharmOpened() { return true; }
        @Override public void addCharmModelListener(SimpleCharmModelListener listener) { }
        @Override public void removeCharmModelListener(SimpleCharmModelListener listener) { }
        @Override public void resetCharm() { }
    }
}
