/*
 * A listener interface that declares no methods for implementers to supply.
 */
package com.dallevex.nimogameassist.live.galnenex.data;

public interface ISettingLiveListener {
}
