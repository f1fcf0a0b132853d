package com.dallevex.nimo.event

/**
 * 消息通知设置开关事件
 */
data class NotificationOpenStatusEvent(val open: Boolean)
