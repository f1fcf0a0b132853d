/*
 * Callback that receives an `AbsNotice` together with an int action code.
 */
package com.dallevex.nimo.impl;

import com.dallevex.nimo.impl.notice.AbsNotice;

public interface IFoldCallBack {

    void newFoldNotice(AbsNotice notice, int action);
}
