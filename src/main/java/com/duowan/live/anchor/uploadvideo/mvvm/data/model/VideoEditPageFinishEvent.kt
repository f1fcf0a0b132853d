/*
 * Declares an empty class; its instances carry no data beyond their type.
 */
package com.duowan.live.anchor.uploadvideo.mvvm.data.model

class VideoEditPageFinishEvent
