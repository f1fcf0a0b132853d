/*
 * Callbacks for tapping a seat, with its data and position, and for long-pressing one.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;

public interface IOnSeatClickListener {
    void onSeatClick(@NonNull SeatInfo seatInfo, int position);
    void onSeatLongPress(@NonNull SeatInfo data);
}
