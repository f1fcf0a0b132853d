/*
 * Writes a RanksBean holding a nested UserLevelInfo to bytes with ObjectOutputStream, reads it
 * back, and checks that the nickname and the nested level survive.
 */
package com.dallevex.nimogameassist.bean.response.openlive;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A rank entry goes through Java serialization, as it does when passed as a Serializable extra.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RanksBeanTest {

    @Test
    public void rankEntryWithLevelInfoSurvivesSerialization() throws Exception {
        RanksBean bean = new RanksBean();
        bean.setNickName("fan");
        // The nested object is written with the bean, so its class must be serializable too, or
        // writeObject throws NotSerializableException.
        bean.userLevelInfo = new UserLevelInfo();
        bean.userLevelInfo.level = 12;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it before toByteArray reads the bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        RanksBean copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // readObject returns Object, so the copy is cast back to RanksBean.
            copy = (RanksBean) in.readObject();
        }
        assertEquals("fan", copy.getNickName());
        assertEquals(12, copy.userLevelInfo.level);
    }
}
