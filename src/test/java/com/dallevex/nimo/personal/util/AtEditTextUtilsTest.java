package com.dallevex.nimo.personal.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dallevex.nimo.base.NiMoAppApi;
import com.calnorel.wup.nimo_buss.AtUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A post from the server whose first mentioned user has no nickname any more: that mention reads
 * a plain "@", and the second user's name stays in the second place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AtEditTextUtilsTest {

    @Test
    public void mentionWithoutNicknameKeepsTheLaterNamesInPlace() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        ArrayList<AtUserInfo> atList = new ArrayList<>(Arrays.asList(
                new AtUserInfo(1L, 1L, ""), new AtUserInfo(2L, 2L, "bob")));

        CharSequence shown = new AtEditTextUtils().getServerText("hi {@}and {@}", atList, null);

        assertEquals("hi @and @bob ", shown.toString());
    }
}
