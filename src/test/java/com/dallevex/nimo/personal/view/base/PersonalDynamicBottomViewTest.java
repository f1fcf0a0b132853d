/*
 * Binds one PersonalDynamicBottomView twice with setData: first with 0 as the second argument and
 * a post of audit status 0, then with 1 and a post of audit status 2. It then clicks the like
 * layout and records each action number the listener receives, in order.
 */
package com.dallevex.nimo.personal.view.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.PointF;

import com.calnorel.wup.nimo_buss.InformationFeedVo;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo;
import com.dallevex.nimo.personal_view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A post's bottom bar, reused from a post under review for a post of another audit status, passes
 * the like tap on to the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalDynamicBottomViewTest {

    @Test
    public void barReusedAfterAPostUnderReviewPassesTheLikeOn() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        // Holds the actions in the order onClick gets them; the assertion wants exactly one entry,
        // 12, so a missing call, a second call or another action fails the test.
        List<Integer> actions = new ArrayList<>();
        IPersonalDynamicClick listener = new IPersonalDynamicClick() {
            // callBack is left empty, because the test checks only what reaches onClick.
            @Override
            public void callBack(int type, HashMap<String, String> params) {
            }

            @Override
            public void onClick(int type, int action, InformationFeedVo informationFeedVo, int position,
                                PointF point, HashMap<String, String> params) {
                actions.add(action);
            }
        };
        PersonalDynamicBottomView bar = new PersonalDynamicBottomView(RuntimeEnvironment.getApplication());

        // The first argument, 100, stays the same in both calls; only the second argument and the
        // post's audit status change.
        bar.setData(100, 0, post(0), listener);
        bar.setData(100, 1, post(2), listener);
        // performClick runs the click listener synchronously on this thread, so actions is filled
        // before the assertion.
        bar.findViewById(R.id.like_layout).performClick();

        assertEquals(List.of(12), actions);
    }

    /**
     * Wraps a feed with only auditStatus set in the business bean that setData takes.
     */
    private static BusinessInformationFeedVo post(int auditStatus) {
        InformationFeedVo feed = new InformationFeedVo();
        feed.auditStatus = auditStatus;
        return new BusinessInformationFeedVo(feed);
    }
}
