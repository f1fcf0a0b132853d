/*
 * Answers whether an AI effect or some kind of link is currently active. Each method reads state
 * from its own singleton: LeafProcessorManager, LiveRoomModelMgr with AudienceLinkConfig,
 * MultiLinkManager or TeamLinkManager. The object keeps no state of its own.
 */
package com.dallevex.nimogameassist.baselink

import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkConfig
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel
import com.dallevex.nimogameassist.live.leaf.leafprocessor.LeafProcessorManager
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState

object LinkUiHelper {

    fun isUsingAIEffect(): Boolean {
        // Logs a warning whenever it reports true.
        return if (LeafProcessorManager.getInstance().isLeafTaskOpened()) {
            KLog.warn("Using AI effect, can't use link")
            true
        } else
            false
    }

    fun isAudienceLink(): Boolean {
        val audienceLinkModel = LiveRoomModelMgr.getInstance()
            .getModel(IAudienceLinkModel::class.java) as IAudienceLinkModel?
        if (AudienceLinkConfig.sLinkMode != 1) {
            return true
        }
        return audienceLinkModel != null && audienceLinkModel.isLinking()
    }

    fun isAnchorLink(): Boolean {
        val linkState = MultiLinkManager.getInstance().linkState
        // Only the four plain link states count: random or directional, each inviting or success.
        // PK states are left to isAnchorPKLink.
        return linkState == LinkState.RANDOM_ONLY_LINK_INVITING
                || linkState == LinkState.RANDOM_ONLY_LINK_SUCCESS
                || linkState == LinkState.DIRECTIONAL_ONLY_LINK_INVITING
                || linkState == LinkState.DIRECTIONAL_ONLY_LINK_SUCCESS
    }

    fun isAnchorPKLink(): Boolean {
        val linkState = MultiLinkManager.getInstance().linkState
        return linkState == LinkState.RANDOM_LINK_PK_LINKING
                || linkState == LinkState.RANDOM_LINK_PK_INVITING
                || linkState == LinkState.RANDOM_LINK_PK_SUCCESS
                || linkState == LinkState.DIRECTIONAL_LINK_PK_LINKING
                || linkState == LinkState.DIRECTIONAL_LINK_PK_INVITING
                || linkState == LinkState.DIRECTIONAL_LINK_PK_SUCCESS
    }

    fun isTeamLink(): Boolean {
        return TeamLinkManager.isLinking
    }

    fun isTeamLinkPKing(): Boolean {
        // Only the PK team state counts here; isLinking is not consulted.
        return TeamLinkManager.linkState == TeamLinkState.PK
    }

}
