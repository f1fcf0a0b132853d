/*
 * Base for list entries that pair an integer type code with a payload of type T; the companion
 * constants are those codes, with DEFAULT as -1.
 */
package com.dallevex.nimo.personal.bean

/**
 * Abstract but with no abstract members, so it is used only through subclasses.
 */
abstract class PersonalDynamicData<T>(
    var dataType: Int,
    var data: T
) {

    companion object {
        const val DEFAULT = -1
        const val DATA_VIDEO = 1
        /**
         * 动态Bean
         */
        const val DATA_CONTENT = 2
        const val DATA_IMAGE = 3
        const val DATA_POST_LOCAL_VIDEO = 4
        const val DATA_OTHER_VIDEO = 5
        const val DATA_FIVE_IMAGE = 6
        const val DATA_AUTO_VIDEO = 7
        const val DATA_OTHER_AUTO_VIDEO = 8

        /**
         * hashTag 查看更多页
         */
        const val FOLLOW_HASH_TAG = 9

        /**
         * 资讯feed 多图跳转图集
         */
        const val DATA_JUMP_URL_FIVE_IMAGE = 10

        /**
         * 资讯feed 跳转图集
         */
        const val DATA_JUMP_URL_IMAGE = 11

        const val TAG = "PersonalDynamicData"
    }

}
