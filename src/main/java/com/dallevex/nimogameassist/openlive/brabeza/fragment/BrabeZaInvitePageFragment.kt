/*
 * Builds the page layout in code: the card from createStatusCard at its natural height, then a
 * container that fills the rest and holds an activity-scoped BrabeZaInviteListFragment made with
 * getLinkContent. Subclasses supply only these two hooks. The base class calls createStatusCard in
 * onCreateView and getLinkContent in onViewCreated.
 */
package com.dallevex.nimogameassist.openlive.brabeza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dallevex.nimogameassist.R

/**
 * A page of the team-PK launch panel (BrabeZaLaunchFragment): the page's state card on top and, below
 * it, the invite list whose invites carry the page's link content.
 */
abstract class BrabeZaInvitePageFragment : Fragment() {

    protected abstract fun createStatusCard(): View

    protected abstract fun getLinkContent(): String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(createStatusCard(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val listContainer = FrameLayout(requireContext())
        listContainer.id = R.id.flt_user_list_container
        // A height of 0 with weight 1 makes the list take whatever height the card leaves.
        root.addView(listContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the list under LIST_TAG, so this check keeps
        // a second list from being added.
        if (childFragmentManager.findFragmentByTag(LIST_TAG) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.flt_user_list_container, BrabeZaInviteListFragment.newPageInstance(getLinkContent()), LIST_TAG)
                    .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val LIST_TAG = "BrabeZaInviteListFragment"
    }
}
