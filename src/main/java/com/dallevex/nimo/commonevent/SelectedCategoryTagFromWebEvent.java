package com.dallevex.nimo.commonevent;

/**
 * Posted by the web page's selectCategoryTag call; data is the selected tags as a JSON list.
 */
public final class SelectedCategoryTagFromWebEvent {
    private final String data;

    public SelectedCategoryTagFromWebEvent(String data) {
        this.data = data;
    }

    public final String getData() {
        return data;
    }
}
