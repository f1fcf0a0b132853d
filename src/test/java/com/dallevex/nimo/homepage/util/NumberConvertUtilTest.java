package com.dallevex.nimo.homepage.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The counts on the profile and fan-club cards (fans, followers, gifts): below a thousand the plain
 * number, then k, m and b with one decimal, each value in the largest unit it reaches.
 */
public class NumberConvertUtilTest {

    @Test
    public void countsTakeTheLargestUnitTheyReach() {
        assertEquals("999", NumberConvertUtil.convert4K7M13B(999));
        assertEquals("1.0k", NumberConvertUtil.convert4K7M13B(1000));
        assertEquals("15.3k", NumberConvertUtil.convert4K7M13B(15_260));
        assertEquals("999.9k", NumberConvertUtil.convert4K7M13B(999_949));
        assertEquals("2.5m", NumberConvertUtil.convert4K7M13B(2_460_000));
        assertEquals("1.5b", NumberConvertUtil.convert4K7M13B(1_500_000_000_000L));
    }
}
