package com.dallevex.nimogameassist.ui.appsetting.announcement.event;

/**
 * 编辑器完成事件
 */
public class AnnounceEditorFinishEvent {
}
