/*
 * Holds the results of one hand and gesture detection pass. It has an array of per-hand records
 * and an array of per-gesture records, each paired with its own count field, plus two timing
 * values and a version marker. The nested HYHand and HYGestureInfo classes offer only getters, and
 * nothing in them assigns their private fields. The outer class keeps its fields public, and its
 * getters return the same fields, so callers can read either way. Gesture kinds are plain int
 * codes collected in HandGestureType.
 */
package com.dallevex.ai.model;

public class HYAIHandInfo {

    /**
     * Int codes running 0 through 33 without gaps, so a code can index a 34-entry table. The
     * catch-all codes OTHERS (19) and OTHERS_Twohands (31) sit inside the range, not at its end,
     * so no check against the largest value can stand in for a test of "no gesture".
     */
    public static class HandGestureType {
        public static final int HY_HAND_GESTURE_ONE = 0;              //单手指
        public static final int HY_HAND_GESTURE_VICTORY = 1;          //剪刀手胜利
        public static final int HY_HAND_GESTURE_THREE = 2;            //三根手指
        public static final int HY_HAND_GESTURE_FOUR = 3;             //四根手指
        public static final int HY_HAND_GESTURE_FIVE = 4;             //五指张开
        public static final int HY_HAND_GESTURE_SIX = 5;              //六
        public static final int HY_HAND_GESTURE_GUN = 6;              //手枪
        public static final int HY_HAND_GESTURE_OK = 7;               //手势 ok
        public static final int HY_HAND_GESTURE_THUMB_UP = 8;         //手势 大拇指
        public static final int HY_HAND_GESTURE_THUMB_DOWN = 9;       //手势 拇指向下
        public static final int HY_HAND_GESTURE_FIST = 10;             //手势 拳头
        public static final int HY_HAND_GESTURE_LITTLE_FINGER = 11;    //手势 小拇指
        public static final int HY_HAND_GESTURE_MIDDLE_FINGER = 12;    //手势 中指
        public static final int HY_HAND_GESTURE_FLICK  = 13;
        public static final int HY_HAND_GESTURE_ROCK  = 14;            //手势摇滚
        public static final int HY_HAND_GESTURE_IVU  = 15;             //手势国际化手势,i love you
        public static final int HY_HAND_GESTURE_HEART = 16;            //手势比心
        public static final int HY_HAND_GESTURE_PALM_UP = 17;          //手势手相 手势
        public static final int HY_HAND_GESTURE_THREE2 = 18;           //手势 数字3
        public static final int HY_HAND_GESTURE_OTHERS = 19;           //其他,无手势
        public static final int HY_HAND_GESTURE_FLICK_OK = 20;
        public static final int HY_HAND_GESTURE_PRAY = 21;             //手势双手祈祷
        public static final int HY_HAND_GESTURE_CROSS = 22;            //十字双手手势
        public static final int HY_HAND_GESTURE_STOP = 23;             //STOP手势
        public static final int HY_HAND_GESTURE_DOUBLE_CHIN = 24;      //双下巴(脸部)
        public static final int HY_HAND_GESTURE_HEART_UP = 25;
        public static final int HY_HAND_GESTURE_HEART_DOWN = 26;
        public static final int HY_HAND_GESTURE_PLEASE = 27;
        public static final int HY_HAND_GESTURE_CHINESE_HEART = 28;
        public static final int HY_HAND_GESTURE_KOREAN_HEART = 29;
        public static final int HY_HAND_GESTURE_HEAD_HEART = 30;
        public static final int HY_HAND_GESTURE_OTHERS_Twohands = 31;  //其他双手手势
        public static final int HY_HAND_GESTURE_HOUSE = 32;
        public static final int HY_HAND_GESTURE_FINGER_HEART_DOWN = 33;
    }

    /**
     * One detected hand: its score, its bounding box, 2D points, 3D joints, a hand type code and a
     * rightness value.
     */
    public static class HYHand {
        private float score;
        private HYPoint3D[] joints3D;
        private HYRect bbox;
        private int handType;
        private HYPoint[] points;
        private float rightness;

        public HYRect getBbox() {
            return bbox;
        }

        public int getHandType() {
            return handType;
        }

        public HYPoint3D[] getJoints3D() {
            return joints3D;
        }

        public HYPoint[] getPoints() {
            return points;
        }

        /**
         * Returns the rightness field, which is separate from the value that getScore returns.
         */
        public float getRightnessScore() {
            return rightness;
        }

        public float getScore() {
            return score;
        }
    }

    /**
     * One recognized gesture: a HandGestureType code in gesture, the hand type, its rectangle and
     * its center point.
     */
    public static class HYGestureInfo {
        private float score;
        private HYRect rect;
        private HYPoint center;
        private int gesture;
        private int handType;

        public HYPoint getCenter() {
            return center;
        }

        public int getGesture() {
            return gesture;
        }

        public int getHandType() {
            return handType;
        }

        public HYRect getRect() {
            return rect;
        }
    }


    /**
     * The array and handCount are separate fields, and nothing here ties the count to
     * hands.length. Before anything is assigned, hands is null and the count is 0, so readers
     * should bound loops by the count and check the array for null.
     */
    public HYHand[] hands;
    public int handCount = 0;
    /**
     * Same pairing as hands and handCount: gestureCount starts at 0 while gestureInfo starts as
     * null.
     */
    public HYGestureInfo[] gestureInfo;
    public int gestureCount = 0;
    public int hand_upload_type = 0;

    /**
     * Both times start at 0 and have no units stated in this class.
     */
    public float handTime = 0;
    public float gestureTime = 0;

    /**
     * Starts at -1, outside 0 and 1, so -1 shows that nothing has assigned it since construction.
     */
    public int isNewVersion = -1;


    public HYHand[] getHands() {
        return hands;
    }

    public int getHandCount() {
        return handCount;
    }

    public HYGestureInfo[] getGestureInfo() {
        return gestureInfo;
    }

    public int getGestureCount() {
        return gestureCount;
    }

    public int getHandUploadType() {
        return hand_upload_type;
    }

    public float getHandTime() {
        return handTime;
    }

    public float getGestureTime() {
        return gestureTime;
    }

    public int getIsNewVersion() {
        return isNewVersion;
    }


}
