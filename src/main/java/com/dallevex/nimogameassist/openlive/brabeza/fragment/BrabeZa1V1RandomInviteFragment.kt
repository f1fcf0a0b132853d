/*
 * Shows the random-match card as the fragment's whole view. It keeps the card's notice line in
 * step with randomPkTips of the activity-scoped TeamLinkInviteViewModel, so the card sees the same
 * tips as the other pages of the panel.
 */
package com.dallevex.nimogameassist.openlive.brabeza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimogameassist.openlive.brabeza.view.BrabeZa1V1RandomInviteStatusCardView
import com.dallevex.nimogameassist.openlive.brabeza.viewmodel.TeamLinkInviteViewModel

/**
 * 随机1v1 page: the random-match card (it starts and cancels the match itself) with the random-PK
 * tips of the panel's view model.
 */
class BrabeZa1V1RandomInviteFragment : Fragment() {

    private var statusCard: BrabeZa1V1RandomInviteStatusCardView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The card is kept in statusCard so that the tip observer set up in onViewCreated can
        // reach it.
        return BrabeZa1V1RandomInviteStatusCardView(requireContext()).also { statusCard = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProviders.of(requireActivity()).get(TeamLinkInviteViewModel::class.java)
                .randomPkTips.observe(viewLifecycleOwner) { tip -> statusCard?.setNoticeTip(tip ?: "") }
    }
}
