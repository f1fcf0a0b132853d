/*
 * Event data holding dialog content text and the confirm button's label.
 */
package com.dallevex.nimo

data class WebShowConfirmDialogEvent(
        val content: String,
        val okText: String
)
