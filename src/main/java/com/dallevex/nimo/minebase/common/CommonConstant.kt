package com.dallevex.nimo.minebase.common

/**
 * Open so reporters inherit these keys through the companion object without qualifying them.
 */
open class CommonConstant {
    /**
     * Each value is the literal field name sent with an event, so renaming a value changes the
     * reported data.
     */
    companion object{
        /** 用来区分来源的Key */
        const val TRACK_KEY_FROM = "from"
        /** 来源类型 关于关闭按钮的值 */
        const val TRACK_VALUE_CANCEL ="cancel"
        /** 确认按钮 */
        const val TRACK_VALUE_CONFIRM ="confirm"
        /** 加入按钮 */
        const val TRACK_VALUE_JOIN ="join"
        /** 升级按钮 */
        const val TRACK_VALUE_UPGRADE ="upgrade"
        /** 图标按钮 */
        const val TRACK_VALUE_ICON ="icon"
        /** 赛事 id 的 Key */
        const val TRACK_KEY_MATCHID ="matchid"
        /** 识别是赛事页的 Tab 少6 胜6 负6 */
        const val TRACK_KEY_TAB ="tab"
        /** 按钮 */
        const val TRACK_VALUE_BUTTON ="button"
        /** 识别直播间的Key */
        const val TRACK_KEY_ROOMID ="roomid"
        /** 赛事状态 */
        const val TRACK_KEY_STATUS ="status"
        /** 阶段 比如8进4 4进2 等 */
        const val TRACK_KEY_STAGE ="stage"
        /** 比赛名称 */
        const val  TRACK_KEY_NAME ="name"
        /** 比赛胜负结果 */
        const val  TRACK_KEY_RESULT ="result"
        /** 结束类型 */
        const val  TRACK_KEY_TYPE ="type"
        /** 来源类型 */
        const val  TRACK_KEY_SOURCE ="source"

        /**
         * 主播认领后，直播页相关需要的参数
         */
        /** 识别是否是签约 */
        const val TRACK_KEY_ADDRESS_TYPE = "address_type"
        /** 识别认证的 Key */
        const val TRACK_KEY_ADDRESS = "address"
        /** 识别认证成功抑或失败 */
        const val TRACK_KEY_FAIL = "fail"

        /**
         * User id key, kept separate from TRACK_KEY_UID, which holds the streamer's uid.
         */
        const val TRACK_KEY_USER_ID = "user_id"
        /** 直播间主播的 uid */
        const val TRACK_KEY_UID = "uid"
        /** 认领来源 vote 打投 banner 横幅 */
        const val TRACK_KEY_WAY = "way"
        /** 当前的位置 少6 胜6 负6 */
        const val TRACK_KEY_POSITION = "position"
        /** 角色相关 如果是首页带rank的 需要传 */
        const val TRACK_KEY_ROLE = "role"

        /**
         * 赛事所属页签打点上拉的等
         */
        /**
         * 统计的 id 是哪一个
         */
        const val TRACK_KEY_ID = "id"
        /**
         * 显示跳转地址
         */
        const val TRACK_KEY_URL = "url"
        /**
         * 成功还是失败 值 true false
         */
        const val TRACK_KEY_SUCCESS = "success"
        /**
         * 礼物的价格
         */
        const val TRACK_KEY_FEE = "fee"
    }
}
