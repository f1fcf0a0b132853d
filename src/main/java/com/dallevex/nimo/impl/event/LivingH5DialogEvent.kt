/*
 * Event carrying a url and a tag, assigned once in init to read-only properties.
 */
package com.dallevex.nimo.impl.event

class LivingH5DialogEvent(url: String,tag:String) {

    val url:String
    val tag:String

    init {
        this.url = url
        this.tag = tag
    }

}
