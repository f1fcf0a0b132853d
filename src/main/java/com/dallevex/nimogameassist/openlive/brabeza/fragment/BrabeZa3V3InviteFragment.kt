package com.dallevex.nimogameassist.openlive.brabeza.fragment

import android.view.View
import com.dallevex.nimogameassist.openlive.brabeza.view.TeamLinkStateCardView

/**
 * 3v3 page: as the 2v2 one (BrabeZa2V2InviteFragment), the team card and the invite list.
 */
class BrabeZa3V3InviteFragment : BrabeZaInvitePageFragment() {

    override fun createStatusCard(): View = TeamLinkStateCardView(requireContext())

    override fun getLinkContent(): String? = "none"
}
