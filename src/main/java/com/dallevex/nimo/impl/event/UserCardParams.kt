/*
 * Pairs a user uid with an isMystery flag; the data class compares instances by both fields.
 */
package com.dallevex.nimo.impl.event

data class UserCardParams(val uid: Long, val isMystery: Boolean)
