/*
 * Hosts a subclass of the fan-group fragment whose presenter only counts getFanRankList calls. The
 * test then changes the two inputs the fragment waits for: the message-bus key for the fan tab and
 * the room badge LiveData, tab first and badge second. Both are reached through static accessors,
 * so the test sets their starting values itself before the fragment is created.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.calnorel.wup.nimo_buss.GetBadgeInfoListRsp;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.rank.ui.presenter.LivingFanRankPresenterImpl;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.messagebus.NiMoMessageBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fan tab loads its ranks once it has been shown and the room's fan group status is known,
 * whichever of the two comes first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivingGameAndShowFanGroupFragmentTest {

    /** Counts rank requests instead of sending them. */
    static class CountingPresenter extends LivingFanRankPresenterImpl {
        /**
         * Incremented on each rank request. The fragment must ask exactly once.
         */
        int requests;

        @Override
        public void getFanRankList(long roomId, long anchorId) {
            requests++;
        }
    }

    /**
     * Public and static with an implicit no-argument constructor, the form a fragment class needs
     * to be instantiated by the fragment manager.
     */
    public static class CountingFragment extends LivingGameAndShowFanGroupFragment {
        /**
         * Created with the fragment and returned by createPresenter, so the test reads the count
         * from the very instance the fragment uses.
         */
        final CountingPresenter counting = new CountingPresenter();

        @Override
        public LivingFanRankPresenterImpl createPresenter() {
            return counting;
        }
    }

    @Test
    public void tabShownBeforeBadgeDataLoadsRanksWhenTheBadgeDataArrives() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        // Before the fragment starts, the tab key gets 0 and the badge LiveData null. Afterwards
        // the key changes to 1 and a badge answer is supplied.
        NiMoMessageBus.get().with("messagebus_fans_rank_fragment", Integer.class).setValue(0);
        LiveFeatureSdk.getRoomBadgeLiveData().setValue(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment fragment = new CountingFragment();
        // commitNow starts the fragment synchronously, so it is running before either value
        // changes.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        NiMoMessageBus.get().with("messagebus_fans_rank_fragment", Integer.class).setValue(1);
        GetBadgeInfoListRsp badge = new GetBadgeInfoListRsp();
        badge.currentRoomBadgeStatus = 1;
        // The badge comes second. Exactly one request after both values are set means the load
        // does not fire once per value.
        LiveFeatureSdk.getRoomBadgeLiveData().setValue(badge);

        assertEquals(1, fragment.counting.requests);
    }
}
