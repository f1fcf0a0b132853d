package com.dallevex.nimogameassist.screenrecorder.event

/**
 * Posted when the screen record entry is clicked; ScreenRecorderContainer starts the recording.
 */
class ScreenRecordClickEvent
