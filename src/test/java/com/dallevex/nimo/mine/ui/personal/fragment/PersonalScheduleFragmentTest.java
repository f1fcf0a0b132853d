package com.dallevex.nimo.mine.ui.personal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.view.IPersonal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A viewer's tap on another streamer's schedule button books the next live, and the booked icon
 * cancels it; the app's personal api gives no living-room view model, and neither step crashes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalScheduleFragmentTest {

    @Test
    public void bookingAndCancellingWithoutALivingRoomViewModelGoOn() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        PersonalScheduleFragment schedule = new PersonalScheduleFragment();
        IPersonal personalApi = FeatureManager.getFeature(IPersonal.class);
        assertNotNull(personalApi);
        ReflectionHelpers.setField(schedule, "personalApi", personalApi);

        ReflectionHelpers.callInstanceMethod(schedule, "bookSchedule");
        schedule.setBookStatus(1);
        ReflectionHelpers.callInstanceMethod(schedule, "cancelSchedule");

        assertEquals(1, schedule.getBookStatus());
    }
}
