/*
 * Immutable data class holding one non-null image URL string.
 */
package com.dallevex.nimo

data class ShowPhotoEvent(
    val imgUrl: String
)
