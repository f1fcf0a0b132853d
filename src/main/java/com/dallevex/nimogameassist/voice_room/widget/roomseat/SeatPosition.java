package com.dallevex.nimogameassist.voice_room.widget.roomseat;

class SeatPosition {
    int row;
    int column;

    /**
     * Holds a seat's row and column as passed in.
     */
    SeatPosition(int index, int row, int column) {
        this.row = row;
        this.column = column;
    }
}
