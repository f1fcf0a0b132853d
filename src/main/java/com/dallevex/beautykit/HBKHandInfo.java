/*
 * Holds one detected hand's results as public fields. These are a gesture code from
 * HBKHandGestures and float arrays for position, rectangles, 3D key points and palm data, with
 * getters and setters for four of them.
 */
package com.dallevex.beautykit;

public class HBKHandInfo {
    /**
     * Holds int gesture codes 0 to 10; 0 means no gesture and matches the starting value of
     * hand_gesture.
     */
    public class HBKHandGestures {
        public static final int HBK_HAND_NO_GESTURE = 0;
        public static final int HBK_HAND_VICTORY = 1;
        public static final int HBK_HAND_FIST = 2;
        public static final int HBK_HAND_PALMUP = 3;
        public static final int HBK_HAND_FINGER_HEART = 4;
        public static final int HBK_HAND_HAND_LOVE = 5;
        public static final int HBK_HAND_GOOD = 6;
        public static final int HBK_HAND_OK = 7;
        public static final int HBK_HAND_PALM = 8;
        public static final int HBK_HAND_666 = 9;
        public static final int HBK_HAND_BLESS = 10;

    }

    public int hand_gesture = 0;
    public float[] hand_position;
    public float[] hand_rect;
    public float[] gesture_position;
    /**
     * Kept apart from hKeyPoints3D; nothing here ties this count to that array's length.
     */
    public int hKeyPoints3DCount = 0;
    public float[] hKeyPoints3D;
    /**
     * Only the two palm arrays are preallocated, at length 3; the other arrays stay null until
     * assigned.
     */
    public float[] hPalmCenter = new float[3];
    public float[] hPalmOritation = new float[3];

    public int getHand_gesture() {
        return hand_gesture;
    }

    public float[] getHand_position() {
        return hand_position;
    }

    public float[] getHand_rect() {
        return hand_rect;
    }

    public float[] getGesture_position() {
        return gesture_position;
    }

    public void setHand_gesture(int hand_gesture) {
        this.hand_gesture = hand_gesture;
    }

    /**
     * Stores the caller's array reference, and the getters return it, so edits on either side show
     * through.
     */
    public void setGesture_position(float[] gesture_position) {
        this.gesture_position = gesture_position;
    }

    public void setHand_position(float[] hand_position) {
        this.hand_position = hand_position;
    }

    public void setHand_rect(float[] hand_rect) {
        this.hand_rect = hand_rect;
    }
}
