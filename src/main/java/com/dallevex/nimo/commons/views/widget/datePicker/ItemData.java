package com.dallevex.nimo.commons.views.widget.datePicker;

/**
 * One entry of a wheel: the value and the text shown for it.
 */
public class ItemData<T> {
    private final T data;
    private final String text;

    public ItemData(T data, String text) {
        this.data = data;
        this.text = text;
    }

    public T getData() {
        return data;
    }

    public String getText() {
        return text;
    }
}
