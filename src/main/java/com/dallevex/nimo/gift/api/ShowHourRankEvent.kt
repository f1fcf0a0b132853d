/*
 * Immutable value holding a single isHourRank flag with data-class equality.
 */
package com.dallevex.nimo.gift.api

data class ShowHourRankEvent(val isHourRank:Boolean)
