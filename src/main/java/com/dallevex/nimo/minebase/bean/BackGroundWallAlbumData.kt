/*
 * Pairs an album response with a code for where it came from: personal page, album, delete or add.
 */
package com.dallevex.nimo.minebase.bean

/**
 * @Description 上传照片 动态界面背景墙 相册使用
 */
class BackGroundWallAlbumData() {

    companion object {
        const val TAG = "BackGroundWallAlbumData"

        public const val FROM_PERSONAL =1
        public const val FROM_ALBUM = 2
        public const val FROM_DELETE = 3
        public const val FROM_ADD = 4
    }
    /**
     * This stays -1 only when the empty constructor is used. The secondary constructor defaults it
     * to FROM_PERSONAL (1).
     */
    public var from = -1
    var albumData: BackGroundWallAlbumRsp? = null


    /**
     * @param  from 1 默认个人动态界面来源 2 相册来源 3 删除
     */

    constructor(from: Int = FROM_PERSONAL, albumData: BackGroundWallAlbumRsp?) : this() {
        this.from = from
        this.albumData = albumData
    }

}
