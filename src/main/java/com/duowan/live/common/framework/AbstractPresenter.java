/*
 * Declares an abstract presenter type that adds nothing to BasePresenter.
 */
package com.duowan.live.common.framework;

public abstract class AbstractPresenter extends BasePresenter {
}
