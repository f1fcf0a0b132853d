/*
 * Open holder that pairs a text colour with its text content.
 */
package com.dallevex.live.beauty.base.bean

open class TvStyleBean {
    var textColor: Int
    var textContext: String

    constructor(textColor: Int, textContext: String) {
        this.textColor = textColor
        this.textContext = textContext
    }
}
