/*
 * Serializable favor record together with its adapter position and content id.
 */
package com.dallevex.nimo.mine.ui.personal.bean

import com.dallevex.nimo.minebase.bean.FavorBean
import java.io.Serializable

class PersonalFavorBean(
    var favorBean: FavorBean?,
    var positionInAdapter: Int,
    var contentId: String? = ""
) : Serializable {

}
