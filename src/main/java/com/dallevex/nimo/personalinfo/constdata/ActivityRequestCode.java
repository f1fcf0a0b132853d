/*
 * Holds integer request codes as annotation-type members, so each is implicitly public static
 * final. The values fall in two distinct ranges: 2024–2027 for personal photo, camera, crop and
 * name steps, and 3000–3002 for anchor steps.
 */
package com.dallevex.nimo.personalinfo.constdata;

public @interface ActivityRequestCode {
    int REQUEST_CODE_PERSONAL_OPEN_PHOTO         = 2024;
    int REQUEST_CODE_PERSONAL_OPEN_CAMERA        = 2025;
    int REQUEST_CODE_PERSONAL_CROP_IMAGE         = 2026;
    int REQUEST_CODE_PERSONAL_EDIT_NAME          = 2027;
    int REQUEST_CODE_ANCHOR_STREAMERDESC_EDIT    = 3000;
    int REQUEST_CODE_ANCHOR_THIRD_ACCOUNTLIST    = 3001;
    int REQUEST_CODE_NEXT                        = 3002;
}
