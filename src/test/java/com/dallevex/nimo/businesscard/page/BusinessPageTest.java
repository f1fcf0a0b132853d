/*
 * Adds BusinessPage to a bare FragmentActivity and feeds the activity-scoped BusinessCardViewModel
 * a GetBusinessCardRsp with no user info, then reads the follower row. Page and test reach the
 * same view model because ViewModelProviders.of(activity) returns the activity's instance. The
 * main looper is idled after setValue so the page's LiveData observer has run before the view is
 * read.
 */
package com.dallevex.nimo.businesscard.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.calnorel.wup.userinfocardservant.AnchorGrowthInfo;
import com.calnorel.wup.userinfocardservant.GetBusinessCardRsp;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.businesscard.BusinessCardViewModel;
import com.dallevex.nimo.businesscard.view.SimpleRoundTextLayout;
import com.dallevex.nimo.personal_impl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The card's profile page shows a card whose answer carries no user info, with no followers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusinessPageTest {

    @Test
    public void showsACardWithoutUserInfo() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BusinessPage page = new BusinessPage();
        // commitNow attaches the page synchronously, so its view exists before the answer is
        // posted and requireView below succeeds.
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

        GetBusinessCardRsp rsp = new GetBusinessCardRsp();
        // Growth info and both background lists are filled in, the lists empty, while the user
        // info field stays unset. Only the missing user info is the case under test.
        rsp.tAnchorGrowthInfo = new AnchorGrowthInfo();
        rsp.vCardBackGroundVedio = new ArrayList<>();
        rsp.vCardBackGroundPhotos = new ArrayList<>();
        ViewModelProviders.of(activity).get(BusinessCardViewModel.class).getBusinessCardRsp().setValue(rsp);
        shadowOf(Looper.getMainLooper()).idle();

        SimpleRoundTextLayout followers = page.requireView().findViewById(R.id.srl_follower);
        // With no user info, the follower count must fall back to 0 rather than fail.
        assertEquals("Followers: 0", followers.getBinding().tvText.getText().toString());
    }
}
