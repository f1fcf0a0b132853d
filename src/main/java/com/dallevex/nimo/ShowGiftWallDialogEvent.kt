/*
 * Immutable data class holding one source string, from.
 */
package com.dallevex.nimo

data class ShowGiftWallDialogEvent(
    val from: String
)
