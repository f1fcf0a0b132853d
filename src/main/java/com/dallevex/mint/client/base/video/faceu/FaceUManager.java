/*
 * Keeps six stickers, one per face region, each tied to a fixed landmark index, and passes
 * lifecycle, data and draw calls on to them. setKeyPoints places every sticker using the
 * interocular distance and head angle stored beforehand, so setInterocular and setHeadUpAngle
 * belong before setKeyPoints for the same frame. The listener is told whether a face is present,
 * at most once a second from setKeyPoints and on every call to updateFaceStickers.
 */
package com.dallevex.mint.client.base.video.faceu;

import android.graphics.PointF;
import android.os.SystemClock;

import com.dallevex.mint.common.gles.FullFrameRect;

public class FaceUManager {
    //贴在那个位置
    public static final int HEAD = 0;
    public static final int LEFT_EYE = 1;
    public static final int RIGHT_EYE = 2;
    public static final int NOSE = 3;
    public static final int LEFT_CHEEK = 4;
    public static final int RIGHT_CHEEK = 5;
    /**
     * Number of sticker slots, so valid slot indices run from HEAD (0) to 5.
     */
    public static final int STICKER_SIZE = 6;
    private FaceUHelper[] mFaceStickers;

    private float mInterocular = 0.0f;
    private float mHeadUpAngle = 0.0f;
    private Listener mListener = null;
    private long mLastTime = 0L;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onFaceUResult(boolean hasFace);
    }

    public FaceUManager() {
        mFaceStickers = new FaceUHelper[STICKER_SIZE];
        // The first argument is the landmark index into the key-point array, and only the head
        // sticker gets the extra y offset.
        mFaceStickers[HEAD] = new FaceUHelper(27, true);
        mFaceStickers[LEFT_EYE] = new FaceUHelper(36, false);
        mFaceStickers[RIGHT_EYE] = new FaceUHelper(45, false);
        mFaceStickers[NOSE] = new FaceUHelper(33, false);
        mFaceStickers[LEFT_CHEEK] = new FaceUHelper(3, false);
        mFaceStickers[RIGHT_CHEEK] = new FaceUHelper(13, false);
    }

    public void init(int videoWidth, int videoHeight) {
        for (FaceUHelper sticker : mFaceStickers) {
            if (sticker != null) {
                sticker.setVideoSize(videoWidth, videoHeight);
            }
        }
    }

    public void uninit() {
        for (FaceUHelper sticker : mFaceStickers) {
            if (sticker != null) {
                sticker.destroy();
            }
        }
    }

    public boolean isEmpty() {
        for (FaceUHelper sticker : mFaceStickers) {
            if (sticker != null) {
                if (!sticker.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void draw(FullFrameRect fullFrameRect) {
        for (FaceUHelper sticker : mFaceStickers) {
            if (sticker != null) {
                sticker.onDraw(fullFrameRect);
            }
        }
    }

    /**
     * An index outside 0 to 5 is ignored without notice.
     */
    public void setData(int index, FaceUHelper.StickerData data) {
        if (index >= HEAD && index < STICKER_SIZE) {
            mFaceStickers[index].setData(data);
        }
    }

    public void setInterocular(float interocular) {
        mInterocular = interocular;
    }

    public void setHeadUpAngle(float angle) {
        mHeadUpAngle = angle;
    }

    /**
     * Only checks vFaceProps for null and reports it on every call, with no throttling.
     */
    public void updateFaceStickers(float[] vFaceProps) {
        if (mListener != null) {
            mListener.onFaceUResult(vFaceProps != null);
        }
    }

    public void setKeyPoints(float[] points, int width, int height) {
        for (FaceUHelper sticker : mFaceStickers) {
            if (sticker != null) {
                int index = sticker.get68PointsIndex();
                // Key points are stored as triples per landmark, and only x and y are used. A null
                // array or one too short hides the sticker. For example, landmark 45 needs at
                // least 137 values, because 45 * 3 + 1 = 136.
                if (points == null || points.length <= index * 3 + 1) {
                    sticker.invalidatePosition();
                }else {
                    sticker.updatePosition(new PointF(points[index * 3],
                            points[index * 3 + 1]), mInterocular, mHeadUpAngle, width, height);
                }
            }
        }
        long now = SystemClock.uptimeMillis();
        // Reports face presence at most once per second, based only on whether points is null.
        if (now - mLastTime > 1000) {
            mLastTime = now;
            if (mListener != null) {
                mListener.onFaceUResult(points != null);
            }
        }
    }
}
