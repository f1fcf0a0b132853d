/*
 * Extension checks on a card response that decide whether the album and star-light parts show.
 * JvmName exposes them to Java as static methods of BusinessCardViewModelKt.
 */
@file:JvmName("BusinessCardViewModelKt")

package com.dallevex.nimo.businesscard

import com.calnorel.wup.userinfocardservant.GetBusinessCardRsp

fun GetBusinessCardRsp.isShowAlbum():Boolean{
    val hasVideoList= tPostAlbum?.vVideos?.isNotEmpty() ?: false
    val hasImageList= tPostAlbum?.vPhotoUrls?.isNotEmpty() ?: false
    // False when the album is null or both lists are null or empty; one non-empty list is enough.
    return tPostAlbum!=null && (hasVideoList|| hasImageList)
}

fun GetBusinessCardRsp.isShowStarLight():Boolean{
    return  this.tAnchorGrowthInfo!=null && this.tAnchorGrowthInfo.iStarLightSwitch==1
}
