/*
 * Wraps one information feed item with a flag recording whether its full text has been expanded,
 * so the list can keep that state per item.
 */
package com.dallevex.nimo.mine.personal.bean

import com.calnorel.wupbean.nimo_buss.InformationFeedVo

import java.io.Serializable

//个人主页信息UI布局扩张标识，用于记录包裹个人主页信息model的V0Base数据
class BusinessInformationFeedVo (data: InformationFeedVo) : Serializable{
    //是否已点击展开全文按钮
    var isExpandText = false

    var informationFeedVo: InformationFeedVo = data
}
