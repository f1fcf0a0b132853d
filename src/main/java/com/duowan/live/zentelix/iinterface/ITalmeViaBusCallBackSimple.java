/*
 * No-op ITalmeViaBusCallBack whose StarShowEvent ignores its flag.
 */
package com.duowan.live.zentelix.iinterface;

public class ITalmeViaBusCallBackSimple implements ITalmeViaBusCallBack {
    @Override
    public void StarShowEvent(boolean bEnable) {

    }
}
