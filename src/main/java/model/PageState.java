/*
 * Holds a count and a visibility flag, each set only through its setter.
 */
package model;

public class PageState {
    private int count;
    private boolean visible;

    public void setCount(int count) {
        this.count = count;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
