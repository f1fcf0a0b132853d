package com.duowan.live.zentelix.iinterface;

/**
 * Told when the star show (PK) starts or ends.
 */
public interface ITalmeViaBusCallBack {
    void StarShowEvent(boolean bEnable);
}
