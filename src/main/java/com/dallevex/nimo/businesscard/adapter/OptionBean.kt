/*
 * Immutable option entry holding an id, an icon drawable resource and the text shown for it.
 */
package com.dallevex.nimo.businesscard.adapter

data class OptionBean(
    val id :String,
    val imgResId : Int,
    val value :String)
