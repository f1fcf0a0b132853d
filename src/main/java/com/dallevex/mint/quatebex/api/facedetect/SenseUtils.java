package com.dallevex.mint.quatebex.api.facedetect;

/**
 * Turns a camera's display orientation into the rotation that the detectors take.
 */
public class SenseUtils {

    /**
     * The rotation to apply to a camera frame before detection; the ordinal is the value that the
     * detectors take (0, 90, 180 and 270 degrees clockwise).
     */
    public enum DetectOrientation {
        ROTATE_0,
        ROTATE_90,
        ROTATE_180,
        ROTATE_270
    }

    /**
     * @param front       whether the frames come from the front camera, whose image is mirrored
     * @param orientation the camera's orientation in degrees (0, 90, 180 or 270)
     */
    public static DetectOrientation convertToDetectOrientation(boolean front, int orientation) {
        int degrees = ((orientation % 360) + 360) % 360;
        // The front camera's sensor turns the other way round, seen through the mirror.
        if (front && (degrees == 90 || degrees == 270)) {
            degrees = (degrees + 180) % 360;
        }
        return DetectOrientation.values()[degrees / 90];
    }
}
