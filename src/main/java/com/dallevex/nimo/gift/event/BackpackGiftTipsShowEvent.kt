/*
 * Immutable value carrying one show flag for the backpack gift tips.
 */
package com.dallevex.nimo.gift.event

data class BackpackGiftTipsShowEvent(val show: Boolean)
