/*
 * Serializable event holding one mutable mFrom string.
 */
package com.dallevex.nimo.event

import java.io.Serializable

class LoginVkType(mFrom: String) : Serializable {
    var mFrom: String = mFrom
}
