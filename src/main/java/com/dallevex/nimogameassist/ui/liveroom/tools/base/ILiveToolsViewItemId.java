/*
 * Annotation with no elements, placed on BaseLiveToolsView's item id field and getter.
 */
package com.dallevex.nimogameassist.ui.liveroom.tools.base;

public @interface ILiveToolsViewItemId {
}
