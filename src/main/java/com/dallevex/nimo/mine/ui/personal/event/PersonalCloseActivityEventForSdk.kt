/*
 * Holds an integer type code that defaults to 0; TYPE_UPLOAD_VIDEO_SUCCESS is the value 1.
 */
package com.dallevex.nimo.mine.ui.personal.event

class PersonalCloseActivityEventForSdk {

    companion object {
        const val TAG = "PersonalCloseActivityEvent"
        const val TYPE_UPLOAD_VIDEO_SUCCESS = 1
    }

    var type = 0
}
