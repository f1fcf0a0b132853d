/*
 * Holds one text stream entry: an id, a listener, and a flag for whether it came from the local
 * side, plus a model that the constructor leaves null and that is set later through its setter.
 * Plain getters and setters expose every field; nothing here validates or copies the values passed
 * in.
 */
package com.dallevex.nimogameassist.view.textStream;

import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;

/**
 * Desc Text Stream Data
 */
public class TextStreamData {

    private long id;

    /**
     * Stays null until setTextStreamModel is called, since the constructor does not take a model.
     */
    private TextStreamModel textStreamModel;

    private IOnTextStream iOnTextStream;

    /**
     * the flag for local or remote
     */
    private boolean isFromLocal = false;

    public TextStreamData(long id, IOnTextStream iOnTextStream, boolean isFromLocal) {
        this.id = id;
        this.iOnTextStream = iOnTextStream;
        this.isFromLocal = isFromLocal;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isFromLocal() {
        return isFromLocal;
    }

    public void setFromLocal(boolean fromLocal) {
        isFromLocal = fromLocal;
    }

    public TextStreamModel getTextStreamModel() {
        return textStreamModel;
    }

    public void setTextStreamModel(TextStreamModel textStreamModel) {
        this.textStreamModel = textStreamModel;
    }

    public IOnTextStream getiOnTextStream() {
        return iOnTextStream;
    }

    public void setiOnTextStream(IOnTextStream iOnTextStream) {
        this.iOnTextStream = iOnTextStream;
    }
}
