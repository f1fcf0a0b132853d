/*
 * Wraps a single TextItem, which the constructor creates.
 */
package com.dallevex.svkit.text;

public class TextModel {
    public TextItem item;

    public TextModel(){
        this.item = new TextItem();
    }
}
