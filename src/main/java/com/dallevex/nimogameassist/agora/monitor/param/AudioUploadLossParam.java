package com.dallevex.nimogameassist.agora.monitor.param;

/**
 * 音频上行数据丢失率
 */
public class AudioUploadLossParam extends BaseShowParam<Integer> { }
