/*
 * Event carrying a photo list, a source code that defaults to 1, and a user id that starts at 0.
 */
package com.dallevex.nimo.minebase.bean

class PersonalAlbumUpdateEvent(
    var from: Int = 1,
    var dataList: List<PhotoInfo>?
) {
    var udbUserId: Long? = 0

}
