package com.duowan.live.zentelix.iinterface;

/**
 * Marker interface with no methods; implementing it adds nothing to override.
 */
public interface ITalmeViaBusCallBack {
}
