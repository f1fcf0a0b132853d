/*
 * Holds the background and image drawable ids that a seat view applies for one seat state.
 */
package com.dallevex.nimogameassist.multi_sytato.widget;

class SeatStyle{
    int backgroundRes;
    int imageRes;

    SeatStyle(int state, int backgroundRes, int imageRes) {
        this.backgroundRes = backgroundRes;
        this.imageRes = imageRes;
    }
}
