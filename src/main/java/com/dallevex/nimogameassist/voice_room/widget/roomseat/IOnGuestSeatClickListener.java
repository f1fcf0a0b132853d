/*
 * Callback for a tap on a guest seat, giving its 0-based position.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

public interface IOnGuestSeatClickListener {
    void onSeatClick(int pos);
}
