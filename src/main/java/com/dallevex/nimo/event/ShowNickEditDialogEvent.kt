/*
 * Immutable event holding a source string and an isThird flag.
 */
package com.dallevex.nimo.event

class ShowNickEditDialogEvent(val from: String, val isThird: Boolean)
