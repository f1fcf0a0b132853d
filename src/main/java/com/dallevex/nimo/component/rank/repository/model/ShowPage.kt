/*
 * Immutable value holding two display flags, compared and copied by value.
 */
package com.dallevex.nimo.component.rank.repository.model

data class ShowPage(
    val showRealTime: Boolean,
    val showTaskView: Boolean
)
