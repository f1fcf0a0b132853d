/*
 * Marker contract for the message center screen; it declares nothing beyond IBaseActivityView.
 */
package com.dallevex.nimo.im.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;

public interface IMessageCenterView extends IBaseActivityView {
}
