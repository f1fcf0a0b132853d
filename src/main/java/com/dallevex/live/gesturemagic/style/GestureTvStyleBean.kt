/*
 * Text style bean adding a text size that defaults to 0.
 */
package com.dallevex.live.gesturemagic.style

import com.dallevex.live.beauty.base.bean.TvStyleBean

class GestureTvStyleBean(type: Int, textContext: String) : TvStyleBean(type, textContext) {
    var textSize: Int = 0
}
