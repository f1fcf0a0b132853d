/*
 * Base for personal page feed entries. Each holds raw data of type T and an int dataType that is
 * expected to be one of the constants below. The init block sets both from the constructor, and
 * both stay mutable afterwards.
 */
package com.dallevex.nimo.minebase.bean

/**
 * @Description 个人主页动态数据
 */
abstract class PersonalDynamicData<T>(dataType: Int, data: T) {

    //原始数据
    var data: T

    var dataType: Int

    companion object {
        const val TAG = "PersonalDynamicData"
        const val DATA_VIDEO = 1 //视频

        const val DATA_CONTENT = 2 //文本

        const val DATA_IMAGE = 3 //单张图片

        const val DATA_POST_LOCAL_VIDEO = 4 //发布动态的视频（还未上传到服务器）

        const val DATA_OTHER_VIDEO = 5

        const val DATA_FIVE_IMAGE =6 //五张图片

        const val DATA_AUTO_VIDEO =7 //通用自定义自动播放视频

        const val DATA_OTHER_AUTO_VIDEO =8 //自动播放视频--获取其他网络视频

        const val FOLLOW_HASH_TAG =9 //关注的话题

        const val DATA_JUMP_URL_FIVE_IMAGE = 10 //跳转URL 的五张图片

        const val DATA_JUMP_URL_IMAGE = 11 //跳转URL 的一张图片

        /**
         * DEFAULT (-1) lies outside the 1 to 11 range used by the content codes above.
         */
        const val DEFAULT = -1
    }

    init {
        this.data = data
        this.dataType = dataType
    }

}
