package com.duowan.live.virtual.event;

/**
 * 形象编辑完成
 */
public class SellaTiaFinishEditingNotice {
}
