/*
 * Contract for image cropping, either as a dialog or started from an Activity, each with a request
 * code, plus a crop-mode query.
 */
package com.duowan.live.zentelix.iinterface;

import android.app.Activity;
import android.app.FragmentManager;
import android.net.Uri;

public interface IVirtualCropImageProvider {
    void showCropDialog(FragmentManager fragmentManager, int requestCode);

    void startCropImage(Activity activity, Uri originUri, String filePath, boolean freeStyleCrop, Uri outputUri, int requestCode, int maxSize, String from);

    int getCropMode();
}
