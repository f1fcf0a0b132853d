/*
 * Holds text styling for a mix input: color, size and text alignment, set either all at once
 * through the constructor or one by one through setters.
 */
package com.dallevex.wrapper.cloudmix;

public class PropertyBean {

    private String color;
    private int size;
    private String text_alignment;

    /**
     * Leaves color and alignment null and size 0 until the setters are called.
     */
    public PropertyBean(){
    }

    public PropertyBean(String color, int size, String text_alignment) {
        this.color = color;
        this.size = size;
        this.text_alignment = text_alignment;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTextAlignment(String text_alignment) {
        this.text_alignment = text_alignment;
    }

}
