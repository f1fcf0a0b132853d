package com.dallevex.nimogameassist.voice_room.widget.roomseat;

class SeatPosition {
    int backgroundRes;
    int iconRes;

    /**
     * The look of a seat state: its background and its icon (0 for none).
     */
    SeatPosition(int index, int backgroundRes, int iconRes) {
        this.backgroundRes = backgroundRes;
        this.iconRes = iconRes;
    }
}
