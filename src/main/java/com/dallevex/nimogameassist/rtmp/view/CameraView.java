/*
 * Declares an empty public class with no fields or methods.
 */
package com.dallevex.nimogameassist.rtmp.view;

public class  CameraView {

}
