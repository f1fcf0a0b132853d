/*
 * Reports feed item clicks by type codes, item and position, with an optional touch point and
 * extras, plus typed string-map callbacks.
 */
package com.dallevex.nimo.mine.personal.iInterface

import android.graphics.PointF

import com.calnorel.wupbean.nimo_buss.InformationFeedVo

import java.util.HashMap

interface IPersonalDynamicClick {
    fun onClick(dynamicType: Int,clicktype:Int,data: InformationFeedVo,nowPosition:Int,point:PointF? = null ,extrasMap:HashMap<String,String>? = null)

    fun callBack(type:Int,map : HashMap<String,String>)
}
