/*
 * Declares a class with no body, members or behaviour.
 */
package com.duowan.live.anchor.uploadvideo.adapter

class VideoMaterialPagerAdapter
