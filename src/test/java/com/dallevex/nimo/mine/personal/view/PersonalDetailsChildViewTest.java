/*
 * Drives one PersonalDetailsChildView through two updateView calls on the same object, first with
 * the SVIP_LEVEL type and then with the WEALTH type, and then checks which of its child views are
 * visible. The static application holders and the SVIP decoration table are filled before the row
 * is built.
 */
package com.dallevex.nimo.mine.personal.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.calnorel.wup.nimobase.DecorationInfo;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.mine.personal.R;
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * A privilege row that showed the SVIP level, reused for the wealth value, shows its title and
 * value again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalDetailsChildViewTest {

    @Test
    public void rowReusedAfterSvipShowsTitleAndValue() {
        // Both application holders get the Robolectric application before any view of the module
        // is created.
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        ComponentFeatureManager.setApplication(RuntimeEnvironment.getApplication());
        DecorationInfo svip = new DecorationInfo();
        svip.sName = "SVIP 1";
        // An empty map, not null, for the per-language names of the decoration.
        svip.mNameLang = new HashMap<>();
        // Key 1 matches the lValue passed to the first updateView below.
        NobleVipStyleUtil.getSVipDecoration().put(1, svip);
        PersonalDetailsChildView row = new PersonalDetailsChildView(RuntimeEnvironment.getApplication());

        row.updateView(PersonalDetailsChildView.SVIP_LEVEL, privilege(1), false);
        // This is the same row object, so this call has to undo whatever the SVIP call showed or
        // hid.
        row.updateView(PersonalDetailsChildView.WEALTH, privilege(5000), false);

        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_content).getVisibility());
        // The SVIP level view, which only the first update uses, is expected to be gone once the
        // row shows wealth.
        assertEquals(View.GONE, row.findViewById(R.id.svip_level).getVisibility());
    }

    /**
     * Builds a privilege with only lValue set; every other field keeps the default from the bean's
     * constructor.
     */
    private static CradPrivilegeInfo privilege(long value) {
        CradPrivilegeInfo info = new CradPrivilegeInfo();
        info.lValue = value;
        return info;
    }
}
