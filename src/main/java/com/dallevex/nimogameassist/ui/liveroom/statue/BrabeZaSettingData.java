/*
 * Holds two PK durations as mutable public ints, both zero by default.
 */
package com.dallevex.nimogameassist.ui.liveroom.statue;

public class BrabeZaSettingData {

    public int mPKTime = 0;
    public int mPKPenaltyTime = 0;

}
