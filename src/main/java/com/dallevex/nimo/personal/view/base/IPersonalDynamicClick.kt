/*
 * Callback contract for feed item views: onClick reports an action code on an item at a list
 * position, and callBack carries string parameters.
 */
package com.dallevex.nimo.personal.view.base

import android.graphics.PointF
import com.calnorel.wup.nimo_buss.InformationFeedVo

interface IPersonalDynamicClick {

    fun callBack(type: Int, params: HashMap<String, String>)

    fun onClick(type: Int, action: Int, informationFeedVo: InformationFeedVo?, position: Int, point: PointF? = null,
                params: HashMap<String, String>? = null)
}
