package com.dallevex.nimogameassist.multi_sytato.widget;

/**
 * pos is the 1-based seat number that SytaToSeatGroup passes.
 */
public interface IOnSeatClickListener {
    void onEmptySeatClick(int pos);

    void onOccupiedSeatClick(int pos);
}
