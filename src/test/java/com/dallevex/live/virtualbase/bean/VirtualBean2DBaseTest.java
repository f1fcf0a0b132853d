package com.dallevex.live.virtualbase.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A cloned 2D background stays a background, with its key and file-check flags.
 */
public class VirtualBean2DBaseTest {

    @Test
    public void cloneOfABackgroundKeepsItsClassAndFields() {
        VirtualBKG2DBean bkg = new VirtualBKG2DBean("sea", "sea.png", "1", "blue");
        bkg.setBkgKey("sea-key");
        bkg.setHasCheckAllFileExits(true);
        bkg.setAllFileExits(true);

        VirtualBKG2DBean copy = (VirtualBKG2DBean) bkg.clone();

        assertEquals("sea-key", copy.getBkgKey());
        assertTrue(copy.isDownloaded());
    }
}
