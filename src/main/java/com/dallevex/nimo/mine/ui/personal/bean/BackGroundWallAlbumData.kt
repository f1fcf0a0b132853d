/*
 * Pairs a background-wall album response with a code for where it came from, one of the FROM_
 * constants.
 */
package com.dallevex.nimo.mine.ui.personal.bean

import com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp

class BackGroundWallAlbumData {

    /**
     * Stays -1 only with the no-argument constructor; the other constructor defaults it to
     * FROM_PERSONAL.
     */
    public var from: Int = -1
    public var albumData: BackGroundWallAlbumRsp? = null

    constructor(
        from: Int = FROM_PERSONAL,
        albumData: BackGroundWallAlbumRsp?
    ) {
        this.from = from
        this.albumData = albumData
    }

    constructor() {}

    companion object {
        public const val TAG: String = "BackGroundWallAlbumData"
        public const val FROM_PERSONAL: Int = 1 //个人主页返回
        public const val FROM_ALBUM: Int = 2//相册返回
        public const val FROM_DELETE: Int = 3 //删除返回
        public const val FROM_ADD: Int = 4 //添加返回
    }
}
