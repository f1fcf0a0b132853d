/*
 * Empty marker interface, implemented by BaseLiveToolsView, that declares no methods.
 */
package com.dallevex.nimogameassist.ui.liveroom.tools.base;

public interface ILiveToolsView {
}
