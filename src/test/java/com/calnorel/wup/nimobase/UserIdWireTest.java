package com.calnorel.wup.nimobase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;

import org.junit.Test;

/** The user id that every request carries, written and read in the tagged wire format. */
public class UserIdWireTest {

    @Test
    public void writesTaggedFieldsAndReadsThemBack() {
        UserId id = new UserId(5L, "g", "", "ua", "", "en", "", 0, "", "", "", 127, 300L);
        JceOutputStream out = new JceOutputStream();
        id.writeTo(out);
        byte[] bytes = out.toByteArray();
        // tag 0: lUid 5 in one byte; tag 1: sGuid "g" as a short string
        assertArrayEquals(new byte[] {0x00, 0x05, 0x16, 0x01, 'g'}, java.util.Arrays.copyOf(bytes, 5));

        UserId back = new UserId();
        back.readFrom(new JceInputStream(bytes));
        assertEquals(5L, back.lUid);
        assertEquals("g", back.sGuid);
        assertEquals("ua", back.sUA);
        assertEquals("en", back.sLang);
        assertEquals(127, back.iNetType);
        assertEquals(300L, back.lDevInstallTime);
    }
}
