package com.dallevex.nimo.commons.views.widget.datePicker;

/**
 * Told which entry a wheel settled on after a scroll or a set position.
 */
public interface OnWheelChangeListener<T> {
    void onWheelSelected(T item, int position);
}
