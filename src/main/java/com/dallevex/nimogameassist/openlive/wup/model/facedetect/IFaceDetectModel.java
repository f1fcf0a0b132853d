/*
 * Declares a model contract that sends a list of live face data in one report and hands back the
 * report response as an RxJava Observable.
 */
package com.dallevex.nimogameassist.openlive.wup.model.facedetect;

import com.calnorel.wup.nagetiveliveservant.LiveFaceData;
import com.calnorel.wup.nagetiveliveservant.ReportLiveFaceRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.Metadata;

@Metadata
public interface IFaceDetectModel {

    Observable<ReportLiveFaceRsp> reportLiveFace(ArrayList<LiveFaceData> data);
}
