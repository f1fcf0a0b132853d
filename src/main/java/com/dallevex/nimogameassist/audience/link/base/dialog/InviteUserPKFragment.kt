/*
 * A dialog for an audience member to pick a user to start a PK with. findViews embeds a
 * MultiLinkInviteFragment that lists the users, and passes it the same source name and
 * LinkMethod.DOUBLE that the search event later carries. initListener watches the activity's
 * MultiLinkViewModel and closes the dialog once linking reports true. The search view posts a
 * ShowSearch event on the event bus and then closes this dialog.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.base.CommonDialogFragment
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.multi_sytato.fragment.MultiLinkInviteFragment
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel

/**
 * 观众选择用户进行PK的弹窗
 */
class InviteUserPKFragment : CommonDialogFragment() {

    /**
     * Taken from the activity, so the fragment shares linking state with the activity's other
     * users of this ViewModel. It stays null when no activity is attached at initListener time.
     */
    private var viewModel: MultiLinkViewModel? = null

    private lateinit var mIvBack: View

    private lateinit var mIvSearch: View

    private lateinit var userListContainer: FrameLayout


    companion object {
        const val DIALOG_TAG = "InviteUserPKFragment"

        //消息来源
        const val SRC_NAME = "redirection_link_pk"

        /**
         * Returns the instance already registered under DIALOG_TAG when there is one, so repeated
         * calls don't make a second dialog. Otherwise it builds a new, unshown instance.
         */
        @JvmStatic
        fun getOrCreate(manager: FragmentManager): InviteUserPKFragment {
            return (manager.findFragmentByTag(DIALOG_TAG) as? InviteUserPKFragment)
                ?: InviteUserPKFragment()
        }
    }

    override fun onClick(view: View) {
        // Views are matched by identity. Only the search view is handled here, and every other
        // view, including the back view, goes to the base handler.
        when (view) {
            mIvSearch -> {
                EventBusUtil.post(EBMessage.ShowSearch(SRC_NAME, LinkMethod.DOUBLE))
                dismissAllowingStateLoss()
            }
            else -> super.onClick(view)
        }
    }

    override fun findViews() {
        mIvBack = findViewById(R.id.iv_back)
        mIvSearch = findViewById(R.id.iv_link_search)
        userListContainer = findViewById(R.id.flt_user_list_container)
        // The list lives in a child fragment inside the container. commitAllowingStateLoss lets
        // the add go through even after state has been saved.
        val inviteFragment = MultiLinkInviteFragment.newInstance(
            2,
            SRC_NAME,
            LinkMethod.DOUBLE
        )
        childFragmentManager
            .beginTransaction()
            .add(R.id.flt_user_list_container, inviteFragment, "multiLinkInviteFragment")
            .commitAllowingStateLoss()
    }

    override fun initListener() {
        val mActivity = activity
        viewModel = if (mActivity != null) {
            ViewModelProviders.of(mActivity).get(MultiLinkViewModel::class.java)
        } else {
            null
        }
        // If getLinkingLiveData returns null, no observer is set and only the buttons can close
        // the dialog.
        viewModel?.let { viewModel ->
            viewModel.getLinkingLiveData()?.observe(this) { online ->
                //连麦成功关闭PK邀请弹窗
                if (online) dismissAllowingStateLoss()
            }
        }

        mIvBack.setOnClickListener(this)
        mIvSearch.setOnClickListener(this)
    }

    override fun onBackKeyPressed() {
        // Routes the hardware back key through the back view's click listener, so it acts the same
        // as tapping back.
        mIvBack.callOnClick()
    }

    override fun getPortraitHeight(): Int {
        // 65% of the full screen height. For example, 2000 px gives 1300 px.
        return (DisplayUtil.getFullHeight(App.get()) * 0.65).toInt()
    }

    override fun getPortraitLayoutResId(): Int = R.layout.br_invite_user_pk_fragment

    override fun getLandscapeLayoutResId(): Int = R.layout.br_invite_user_pk_fragment

    override fun initData() {
        //do nothing
    }


    override fun getLandscapeWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogTag(): String = DIALOG_TAG


}
