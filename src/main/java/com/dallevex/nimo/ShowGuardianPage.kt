/*
 * Immutable data class holding one integer, type.
 */
package com.dallevex.nimo

data class ShowGuardianPage(
    val type: Int
)
