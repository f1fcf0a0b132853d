/*
 * Empty interface, so expansionListener offers no callbacks.
 */
package com.dallevex.nimogameassist.ui.liveroom.tools.base;

public interface ILiveToolsListener {
}
