/*
 * Contract an item exposes to its manager: background reset, self-removal, text.
 */
package com.dallevex.nimogameassist.view.textStream;

public interface IOnTextStream {

    void resetBackground(long id, IOnTextStream instance);

    TextStreamView getTextStreamView();

    void requestRemove();//移除自己的请求

    String getViewText();

}
