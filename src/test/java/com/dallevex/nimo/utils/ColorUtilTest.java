package com.dallevex.nimo.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A fade from a fully transparent colour: each channel half-way at 0.5.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorUtilTest {

    @Test
    public void fadeFromTransparentGoesHalfWay() {
        assertEquals(0x7F000000, ColorUtil.calculateColor(0x00000000, 0xFF000000, 0.5f));
    }
}
