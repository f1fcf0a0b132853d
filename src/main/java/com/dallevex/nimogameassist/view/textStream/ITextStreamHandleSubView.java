/*
 * Events an item forwards to its owner: touch down, move and up with its position, edit, delete,
 * selection of one item and removal requests.
 */
package com.dallevex.nimogameassist.view.textStream;

public interface ITextStreamHandleSubView {

    void onDown(IOnTextStream view, long id, float x, float y);

    void onMove(IOnTextStream view, long id, float x, float y);

    void onUp(IOnTextStream view, long id, float x, float y);

    void onEdit(IOnTextStream view, long id);

    void onDelete(IOnTextStream view, long id);

    void onOthersSelected(long id, IOnTextStream view);

    void removeView(IOnTextStream view, long id);
}
