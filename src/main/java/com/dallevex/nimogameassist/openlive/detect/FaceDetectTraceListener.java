/*
 * Callback that receives each LiveFaceData record as it arrives.
 */
package com.dallevex.nimogameassist.openlive.detect;

import com.calnorel.wup.nagetiveliveservant.LiveFaceData;

public interface FaceDetectTraceListener {

    void onFaceDataReceived(LiveFaceData liveFaceData);

}
