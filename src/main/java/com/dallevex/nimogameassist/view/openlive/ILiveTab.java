/*
 * Declares ILiveTab, an empty interface with no methods.
 */
package com.dallevex.nimogameassist.view.openlive;

public interface ILiveTab {
}
