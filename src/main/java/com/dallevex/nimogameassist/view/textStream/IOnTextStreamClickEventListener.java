/*
 * Callback that receives the id and the item whose text was tapped.
 */
package com.dallevex.nimogameassist.view.textStream;

public interface IOnTextStreamClickEventListener {

    void onTextClick(long id, IOnTextStream instance);
}
