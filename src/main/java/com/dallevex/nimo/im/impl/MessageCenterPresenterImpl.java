/*
 * Concrete presenter that adds nothing to AbsMessageCenterPresenter and inherits all its
 * behaviour.
 */
package com.dallevex.nimo.im.impl;

public class MessageCenterPresenterImpl extends AbsMessageCenterPresenter {
}
