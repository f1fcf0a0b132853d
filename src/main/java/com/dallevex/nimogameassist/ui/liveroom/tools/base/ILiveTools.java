/*
 * Empty marker interface, implemented by BaseLiveToolsLayout, that declares no methods.
 */
package com.dallevex.nimogameassist.ui.liveroom.tools.base;

public interface ILiveTools {
}
