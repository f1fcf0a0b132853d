package com.dallevex.nimogameassist.openlive.brabeza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.multi_sytato.adapter.MultiLinkInviteListAdapter
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener
import com.dallevex.nimogameassist.openlive.brabeza.viewmodel.TeamLinkInviteViewModel

/**
 * 团战邀请列表: shows the invite candidates that TeamLinkInviteViewModel.loadInviteList loads (its
 * inviteUsers; the owner loads them when the invite types arrive) and invites the picked anchor through
 * TeamLinkManager.inviteUser. The view model is the parent dialog's (BrabeZaInviteDialogFragment), or
 * the activity's for the pages of the launch panel (BrabeZaLaunchFragment loads it there).
 */
class BrabeZaInviteListFragment : Fragment() {

    private var adapter: MultiLinkInviteListAdapter? = null

    /** A failed or refused invite makes the anchor invitable again. */
    private val teamLinkListener = object : SimpleTeamLinkEventListener() {
        override fun onInviteTeamLeaderFailed(anchorUid: Long, failMsg: String) {
            adapter?.updateInviteStatus(anchorUid, 0)
        }

        override fun onTeamLeaderInviteResult(inviteeUID: Long, inviteeNickname: String, isApprove: Boolean) {
            if (!isApprove) adapter?.updateInviteStatus(inviteeUID, 0)
        }

        override fun onInviteTeamMemberFailed(anchorUid: Long, failMsg: String) {
            adapter?.updateInviteStatus(anchorUid, 0)
        }

        override fun onTeamMemberInviteResult(inviteeUID: Long, inviteeNickname: String, isApprove: Boolean) {
            if (!isApprove) adapter?.updateInviteStatus(inviteeUID, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_brabeza_invite_list, container, false)
        val listView: RecyclerView = view.findViewById(R.id.rv_invite_list)
        listView.layoutManager = LinearLayoutManager(context)
        val listAdapter = MultiLinkInviteListAdapter(context)
        listAdapter.setItemClickListener { userInfo, _ ->
            val uid = userInfo.userInfo.uid
            listAdapter.updateInviteStatus(uid, 1)
            TeamLinkManager.inviteUser(uid, arguments?.getString(KEY_LINK_CONTENT), false)
        }
        listView.adapter = listAdapter
        adapter = listAdapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = parentFragment
        val viewModel = if (arguments?.getBoolean(KEY_ACTIVITY_SCOPE) == true || parent == null) {
            ViewModelProviders.of(requireActivity()).get(TeamLinkInviteViewModel::class.java)
        } else {
            ViewModelProviders.of(parent).get(TeamLinkInviteViewModel::class.java)
        }
        viewModel.inviteUsers.observe(viewLifecycleOwner) { adapter?.setItems(it) }
        TeamLinkManager.addEventListener(teamLinkListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TeamLinkManager.removeEventListener(teamLinkListener)
    }

    companion object {
        private const val KEY_ACTIVITY_SCOPE = "KEY_ACTIVITY_SCOPE"
        private const val KEY_LINK_CONTENT = "KEY_LINK_CONTENT"

        /** The list of the team invite dialog: its view model, the default link content. */
        @JvmStatic
        fun newDefaultInstance(): BrabeZaInviteListFragment = BrabeZaInviteListFragment()

        /** The list of a launch panel page: the activity's view model, invites sent with linkContent. */
        @JvmStatic
        fun newPageInstance(linkContent: String?): BrabeZaInviteListFragment {
            val fragment = BrabeZaInviteListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(KEY_ACTIVITY_SCOPE, true)
                putString(KEY_LINK_CONTENT, linkContent)
            }
            return fragment
        }
    }
}
