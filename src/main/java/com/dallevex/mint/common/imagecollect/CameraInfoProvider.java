package com.dallevex.mint.common.imagecollect;

/**
 * The settings of the open camera, for the image collector's reports. A camera that cannot read a
 * setting leaves it empty.
 */
public interface CameraInfoProvider {
    default String getFillLight() {
        return "";
    }

    default String getIso() {
        return "";
    }

    default String getLenDis() {
        return "";
    }

    default String getWhiteBalance() {
        return "";
    }

    default String getExposureTime() {
        return "";
    }
}
