package com.dallevex.nimogameassist.openlive.brabeza.fragment

import android.view.View
import com.dallevex.nimogameassist.openlive.brabeza.view.TeamLinkStateCardView

/**
 * 2v2 page: the own team's card (a tap opens the leader's invite dialog or the member's team state)
 * and the invite list for teammates and the other team's leader (team modes send "none").
 */
class BrabeZa2V2InviteFragment : BrabeZaInvitePageFragment() {

    override fun createStatusCard(): View = TeamLinkStateCardView(requireContext())

    override fun getLinkContent(): String? = "none"
}
