/*
 * Callback that receives the TalnoRenItem whose tool was clicked.
 */
package com.dallevex.nimogameassist.openlive.talnoren;

import talnoren.TalnoRenItem;

public interface OnToolClickListener {
    void onToolClick(TalnoRenItem item);
}
