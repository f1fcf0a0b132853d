/*
 * Mutable PK settings defaulting to diamond mode, empty punishment text and 300 time units.
 */
package com.dallevex.nimogameassist.ui.liveroom.statue;

import com.calnorel.wup.pkbase.PKMode;

public class PKSettingData {

    public PKMode mPKMode = PKMode.DIAMOND;
    public String mPunishmentContent = "";
    public int mPKTime = 300;//默认PK单位时间

}
