/*
 * Lets the dress container ask its host to close it.
 */
package com.duowan.live.virtual.dress.ui;

public interface Virtual2DDressContainerCallBack {
    void hide();
}
