/*
 * Builds a color info with one color group, writes it to a Parcel, rewinds, reads it back through
 * CREATOR and compares the two. The comparison rests on the bean's equals, so the result depends
 * on equals covering the group list and the group fields.
 */
package com.dallevex.live.HUYA.dress.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A color info with its groups comes back from a parcel with the same groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualIdolMaterialColorInfoLocalBeanTest {

    @Test
    public void groupsSurviveAParcel() {
        VirtualIdolMaterialColorGroupInfoLocalBean group = new VirtualIdolMaterialColorGroupInfoLocalBean();
        group.iHue = 30f;
        group.iSaturation = 0.4f;
        group.iValue = 0.5f;
        ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean> groups = new ArrayList<>();
        groups.add(group);
        VirtualIdolMaterialColorInfoLocalBean bean = new VirtualIdolMaterialColorInfoLocalBean(1, 2, groups);

        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data. Without rewinding to 0,
        // createFromParcel would read past what was written.
        parcel.setDataPosition(0);
        VirtualIdolMaterialColorInfoLocalBean back = VirtualIdolMaterialColorInfoLocalBean.CREATOR.createFromParcel(parcel);
        // Recycled only after the copy has been read out of the parcel.
        parcel.recycle();

        assertEquals(bean, back);
    }
}
