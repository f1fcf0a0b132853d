package com.dallevex.nimogameassist.openlive.brabeza.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimogameassist.openlive.brabeza.view.BrabeZa1V1InviteStatusCardView
import com.dallevex.nimogameassist.openlive.brabeza.viewmodel.TeamLinkInviteViewModel

/**
 * 1v1 定向PK page: the 1v1 state card (its button continues or starts the PK) with the PK tips, and
 * the invite list; an invite asks for a directed PK ("redirection_link_pk", as the panel asks it).
 */
class BrabeZa1V1InviteFragment : BrabeZaInvitePageFragment() {

    private var statusCard: BrabeZa1V1InviteStatusCardView? = null

    override fun createStatusCard(): View {
        return BrabeZa1V1InviteStatusCardView(requireContext()).also { statusCard = it }
    }

    override fun getLinkContent(): String? = "redirection_link_pk"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProviders.of(requireActivity()).get(TeamLinkInviteViewModel::class.java)
                .pkTips.observe(viewLifecycleOwner) { tip -> statusCard?.setNoticeTip(tip ?: "") }
    }
}
