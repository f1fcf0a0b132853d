/*
 * Callback contract reporting that a list item moved from one position to another.
 */
package com.dallevex.nimo.mine.ui.personal.weiget;

import kotlin.Metadata;

@Metadata
public interface IOnItemMoveListener {

    void onItemMove(int fromPosition, int toPosition);
}
