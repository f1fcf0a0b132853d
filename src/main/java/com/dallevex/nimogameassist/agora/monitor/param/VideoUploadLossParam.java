package com.dallevex.nimogameassist.agora.monitor.param;

/**
 * 视频上行数据丢失率
 */
public class VideoUploadLossParam extends BaseShowParam<Integer> { }
