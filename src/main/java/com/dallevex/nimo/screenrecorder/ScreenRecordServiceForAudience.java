package com.dallevex.nimo.screenrecorder;

/**
 * The recording foreground service when a viewer records (ScreenRecordManager.Role.AUDIENCE); it
 * works as ScreenRecordService does.
 */
public class ScreenRecordServiceForAudience extends ScreenRecordService {
}
