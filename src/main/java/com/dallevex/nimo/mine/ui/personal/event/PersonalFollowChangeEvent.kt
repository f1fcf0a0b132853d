/*
 * A serializable wrapper that holds one follow-or-fan list response as data, set when the object
 * is built.
 */
package com.dallevex.nimo.mine.ui.personal.event

import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp

import java.io.Serializable

class PersonalFollowChangeEvent(rsp: GetAnchorFollowOrFanListRsp):Serializable {

    val data: GetAnchorFollowOrFanListRsp = rsp
}
