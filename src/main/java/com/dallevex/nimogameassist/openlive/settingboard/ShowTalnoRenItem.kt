/*
 * Holds one tool entry for the go-live page: a label, a numeric id, an icon given as a drawable
 * resource or a URL, red-dot type and policy, jump data and an optional red-dot text; -1 and empty
 * strings mean unset.
 */
package com.dallevex.nimogameassist.openlive.settingboard

/**
 * @des 直播工具Item
 */
data class ShowTalnoRenItem constructor(
    var name: String,
    val id: Int,
    var iconRes:Int = -1,
    var iconUrl: String = "",
    var redPointType: Int = -1,
    var redPointPolicy: Int = -1,
    var jump: Int = 0,
    var redirectUrl: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; two items that
     * differ only in this text compare equal.
     */
    var redPointText = ""

    /**
     * A call with all nine arguments resolves here, while calls with eight or fewer go to the
     * primary constructor.
     */
    constructor(
        name: String,
        id: Int,
        iconRes:Int = -1,
        iconUrl: String = "",
        redPointType: Int = -1,
        redPointPolicy: Int = -1,
        jump: Int = 0,
        redirectUrl: String = "",
        redPointTxt: String = ""
    ) : this(name,id,iconRes,iconUrl,redPointType,redPointPolicy,jump,redirectUrl) {
        this.redPointText = redPointTxt
    }

}
