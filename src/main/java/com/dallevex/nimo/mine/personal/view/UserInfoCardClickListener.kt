/*
 * Receives the user card detail layout's click callbacks for a possibly null clicked user; every
 * handler returns without acting.
 */
package com.dallevex.nimo.mine.personal.view

import com.dallevex.nimo.minebase.bean.ClickedUserInfo
import com.dallevex.nimo.minebase.widget.view.UserCardDetailTipsLayout

/**
 * Only the following and follower handlers reference the nullable userInfo.
 */
class UserInfoCardClickListener(private val userInfo: ClickedUserInfo?) : UserCardDetailTipsLayout.IOnClickListener {

    override fun onFollowingClick() {
        userInfo.let {
        }
    }

    override fun onFollowerClick() {
        userInfo.let {
        }
    }

    override fun onUserLevelClick() {
    }

    override fun onUnionBadgeClick() {
    }

    override fun onClanClick() {
    }

}
