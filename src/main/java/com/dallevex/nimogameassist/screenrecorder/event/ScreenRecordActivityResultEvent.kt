/*
 * Carries an activity result code and its intent as one event.
 */
package com.dallevex.nimogameassist.screenrecorder.event

import android.content.Intent

class ScreenRecordActivityResultEvent(val resultCode:Int,val data:Intent){
}
