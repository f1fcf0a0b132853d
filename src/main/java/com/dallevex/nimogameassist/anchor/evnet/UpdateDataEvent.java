/*
 * Carries three public flags that say whether commission, gift or fan-count data should be
 * refreshed; the constructor sets them in argument order.
 */
package com.dallevex.nimogameassist.anchor.evnet;

import androidx.annotation.Keep;

@Keep
public class UpdateDataEvent {

    public boolean isUpdateCommission;
    public boolean isUpdateGift;
    public boolean isUpdateFanCount;

    public UpdateDataEvent(boolean isUpdateCommission, boolean isUpdateGift, boolean isUpdateFanCount) {
        this.isUpdateCommission = isUpdateCommission;
        this.isUpdateGift = isUpdateGift;
        this.isUpdateFanCount = isUpdateFanCount;
    }

}
