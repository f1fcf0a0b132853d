/*
 * Builds a DetailsChildLayout, passes it a privilege with the description "Club" and the value 12
 * through setFansClubDetails, and reads the text of the content view.
 */
package com.dallevex.nimo.user_card.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A user card's fan-club row shows its value after the badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailsChildLayoutTest {

    @Test
    public void fanClubRowShowsItsValue() {
        Application app = RuntimeEnvironment.getApplication();
        // Both application holders are set before the layout is created.
        NiMoAppApi.setApplication(app);
        ComponentFeatureManager.setApplication(app);
        DetailsChildLayout row = new DetailsChildLayout(app);
        CradPrivilegeInfo info = new CradPrivilegeInfo();
        info.sDesc = "Club";
        info.lValue = 12;

        row.setFansClubDetails(info);

        // The long value 12 is expected as the plain string "12", with no grouping or suffix
        // added.
        assertEquals("12", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
