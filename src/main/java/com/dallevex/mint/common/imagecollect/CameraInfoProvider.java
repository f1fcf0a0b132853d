package com.dallevex.mint.common.imagecollect;

/**
 * The settings of the open camera, for the image collector's reports.
 */
public interface CameraInfoProvider {
    String getFillLight();

    String getIso();

    String getLenDis();

    String getWhiteBalance();

    String getExposureTime();
}
