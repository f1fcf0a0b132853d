package com.dallevex.nimo.mine.personal.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.SpannableStringBuilder;

import com.calnorel.wupbean.nimo_buss.AtUserInfo;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.minebase.bean.PersonalAtBean;
import com.dallevex.nimo.personal.util.AtForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A post that mentions Tom from the picker and then names him again by hand: the text sent to the
 * server, shown back as the post, still reads both names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AtEditTextUtilsTest {

    @Test
    public void aNameTypedByHandStaysInThePost() {
        ComponentFeatureManager.setApplication(RuntimeEnvironment.getApplication());
        AtEditTextUtils utils = new AtEditTextUtils();
        utils.updateMatchText(new ArrayList<>(Arrays.asList(new PersonalAtBean(7L, "Tom", 1))));

        // "@Tom " picked in the @ picker carries its span; the second "@Tom " is typed.
        SpannableStringBuilder text = new SpannableStringBuilder("@Tom hi @Tom ");
        text.setSpan(new AtForegroundColorSpan(0, "Tom", 7L, 0), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String[] sent = new String[1];
        List<Long> ids = new ArrayList<>();
        utils.getTextToServer(text, (serverText, idList) -> {
            sent[0] = serverText;
            ids.addAll(idList);
            return null;
        });

        ArrayList<AtUserInfo> users = new ArrayList<>();
        for (Long id : ids) {
            users.add(new AtUserInfo(id, 0L, "Tom"));
        }
        assertEquals("@Tom hi @Tom ", utils.getServerText(sent[0], users, null).toString());
    }
}
