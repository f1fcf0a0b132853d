/*
 * Event data carrying a video URL and an optional screenshot string.
 */
package com.dallevex.nimo

data class ShowVideoEvent(
    val videoUrl: String,
    val screenshot: String?
)
