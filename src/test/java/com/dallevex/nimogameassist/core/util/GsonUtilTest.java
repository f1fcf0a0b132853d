package com.dallevex.nimogameassist.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Doubles and floats go out with two decimals, rounded half up from the value as written.
 */
public class GsonUtilTest {

    @Test
    public void roundsTheWrittenValueHalfUp() {
        assertEquals("2.68", GsonUtil.toJson(2.675d));
        assertEquals("2.68", GsonUtil.toJson(2.675f));
    }
}
