/*
 * A bottom-anchored dialog for picking one category or one language for a video post, or for
 * picking tags in an embedded web page. The type argument read in onCreate decides in onCreateView
 * which adapter is built and how its data arrives: categories come through the view model's
 * LiveData, languages through a callback, and the tab type hides the list and shows a web
 * container that onActivityCreated fills. Item clicks go through updateSelectTag, which stores the
 * id and name and recolors the confirm button. Confirm posts a PersonalVideoTagEvent and closes; a
 * "closeWebDialog" bus message may also close the dialog.
 */
package com.dallevex.nimo.features.edit_video.fragment

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.utils.PersonalUrlUtil
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp
import com.dallevex.nimo.event.PersonalVideoTagEvent
import com.dallevex.nimo.features.edit_video.R
import com.dallevex.nimo.features.edit_video.adapter.PersonalCategoryTabAdapter
import com.dallevex.nimo.features.edit_video.bean.PersonalVideoTabData
import com.dallevex.nimo.features.edit_video.module.PersonalVideoPostViewModel
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.view.IPersonal

import com.dallevex.nimo.minebase.bean.Language

class PersonalVideoCategoryTagDialog : BaseDialogFragment() {


    /**
     * Argument keys and the three dialog types; a type outside CATEGORY_TYPE, LANGUAGE_TYPE and
     * TAB_TYPE shows an empty list.
     */
    companion object {
        const val TAG = "PersonalVideoCategoryTagDialog"
        const val LANGUAGE_TAG = "Language_PersonalVideoCategoryTagDialog"
        const val TAB_TAG = "Tab_PersonalVideoCategoryTagDialog"

        const val KEY_FROM = "from"
        const val TYPE = "type"
        const val KEY_TAG_ID = "tagId"
        const val KEY_TAG_NAME = "tagName"
        const val KEY_SELECT_TAG = "selectTab"

        const val CATEGORY_TYPE = 1
        const val LANGUAGE_TYPE = 2
        const val TAB_TYPE = 3

        @JvmStatic
        fun getInstance(tagId: String = "", tagName: String = "", from: Int, type: Int): PersonalVideoCategoryTagDialog {
            return PersonalVideoCategoryTagDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TAG_ID, tagId)
                    putString(KEY_TAG_NAME, tagName)
                    putInt(KEY_FROM, from)
                    putInt(TYPE, type)
                }
            }
        }

        @JvmStatic
        fun getInstance(from: Int, type: Int): PersonalVideoCategoryTagDialog {
            return PersonalVideoCategoryTagDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_FROM, from)
                    putInt(TYPE, type)
                }
            }
        }
    }

    /**
     * Current selection, set from the arguments and replaced on every item click; confirm only
     * acts when this is non-empty.
     */
    private var mSelectedTagId: String? = null
    private var mSelectedTagName: String? = null
    /**
     * Read from the arguments, -1 when absent.
     */
    private var mFrom = -1

    private var shadowLayout: View? = null
    private var contentLayout: ViewGroup? = null
    private var mIvClose: ImageView? = null
    private var titleText: TextView? = null
    private var mRecyclerView: SnapPlayRecyclerView? = null
    private var mConfirmBtn: TextView? = null
    private var tagWebViewLayout: FrameLayout? = null

    private var personalVideoPostViewModel: PersonalVideoPostViewModel? = null
    /**
     * Star-projected because its element type depends on type; the casts in the data callbacks
     * rely on the matching branch having created it.
     */
    private var tagAdapter: PersonalCategoryTabAdapter<*>? = null
    /**
     * Stays 0 when the argument is missing, which falls into the else branch of onCreateView.
     */
    private var type: Int = 0
    /**
     * Tab entries already chosen, filled by setSelectedVideoList and only read in
     * onActivityCreated to build the web page URL.
     */
    private var mSelectedList: MutableList<PersonalVideoTabData>? = null


    /**
     * Provides showWebViewFragment, used for the tab type.
     */
    private var personalApi: IPersonal? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_DatePicker)
        personalApi = FeatureManager.getFeature(IPersonal::class.java)
        isCancelable = true
        arguments?.let {
            mSelectedTagId = it.getString(KEY_TAG_ID)
            mSelectedTagName = it.getString(KEY_TAG_NAME)
            mFrom = it.getInt(KEY_FROM, -1)
            type = it.getInt(TYPE, 0)
            val tmpSelectedList = it.get(KEY_SELECT_TAG)
            if (tmpSelectedList != null) {
                try {
                    // Only collection values are accepted; the cast is unchecked, so element types
                    // are not verified here and any failure is swallowed.
                    if (tmpSelectedList is MutableCollection<*>) {
                        mSelectedList?.addAll(tmpSelectedList as Collection<PersonalVideoTabData>)
                    }
                } catch (ignore: Throwable) {
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the dialog window, not a container, hosts the root view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_personal_video_category_tag, null, false)
        shadowLayout = rootView.findViewById(R.id.shadow)
        contentLayout = rootView.findViewById(R.id.content_layout)
        mIvClose = rootView.findViewById(R.id.iv_close)
        titleText = rootView.findViewById(R.id.title_text)
        mRecyclerView = rootView.findViewById(R.id.recycler_view)
        mConfirmBtn = rootView.findViewById(R.id.btn_confirm)
        tagWebViewLayout = rootView.findViewById(R.id.tag_webview_layout)
        // Scoped to this dialog, so the loaded lists belong to this fragment.
        personalVideoPostViewModel = ViewModelProviders.of(this).get(PersonalVideoPostViewModel::class.java)
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView?.layoutManager = mLayoutManager
        // Registered before the when block creates the adapter; data only arrives after
        // getCategoryTagList is called below, by which time the category adapter exists.
        personalVideoPostViewModel?.categoryTagListRspData?.observe(this, Observer<PersonalVideoCategoryListRsp> {
            if (it != null) {
                it.data?.gameDetailList?.let {
                    (tagAdapter as PersonalCategoryTabAdapter<PersonalVideoCategoryListRsp.DataBean.GameDetailListBean>).setData(it)
                    // Runs after setData so the preselected id can be marked among the loaded
                    // items.
                    initSelectTag()
                }
            }
        })
        when (type) {
            CATEGORY_TYPE -> {
                tagWebViewLayout?.visibility = View.GONE
                titleText?.text = resources.getString(R.string.mobile_post_video_9)
                tagAdapter = PersonalCategoryTabAdapter<PersonalVideoCategoryListRsp.DataBean.GameDetailListBean>()
                personalVideoPostViewModel?.getCategoryTagList()
            }

            LANGUAGE_TYPE -> {
                tagWebViewLayout?.visibility = View.GONE
                titleText?.text = resources.getString(R.string.mobile_post_video_6)
                tagAdapter = PersonalCategoryTabAdapter<Language>()
                // A null language list is ignored and the list stays empty.
                personalVideoPostViewModel?.getLanguageList {
                    it?.let {
                        (tagAdapter as PersonalCategoryTabAdapter<Language>).setData(it)
                        initSelectTag()
                    }
                }
            }
            TAB_TYPE -> {
                // Tags are picked in a web page instead of the list
                contentLayout?.visibility = View.GONE
                tagWebViewLayout?.visibility = View.VISIBLE
            }
            else -> {
                // No data is requested for this adapter, so the list stays empty.
                tagAdapter = PersonalCategoryTabAdapter<String>()
            }
        }
        mRecyclerView?.adapter = tagAdapter
        // Category ids are converted to strings and languages use lcid; clicks on any other item
        // type are ignored.
        tagAdapter?.setItemClickListener { view, o, position ->
            if (o is PersonalVideoCategoryListRsp.DataBean.GameDetailListBean) {
                updateSelectTag(o.id.toString(), o.name)
            } else if (o is Language) {
                updateSelectTag(o.lcid, o.languageName)
            }
        }
        // Lets the web page close the dialog; the activity check avoids dismissing once the
        // activity is gone.
        NiMoMessageBus.get().with("closeWebDialog", Boolean::class.java).observe(this, Observer<Boolean> {
            if (CommonViewUtil.isActivityExist(activity)) {
                dismissAllowingStateLoss()
            }
        })
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three clicks are routed through onViewClick, which switches on the view id.
        mIvClose?.setOnClickListener { onViewClick(it) }
        shadowLayout?.setOnClickListener { onViewClick(it) }
        mConfirmBtn?.setOnClickListener { onViewClick(it) }
    }

    /**
     * Marks the stored id in the adapter and makes confirm purple when a name is stored, gray
     * otherwise; the check is on the name, not on the id.
     */
    private fun initSelectTag() {
        if (!mSelectedTagName.isNullOrEmpty()) {
            var tagName = mSelectedTagName
            if (tagName?.indexOf("#") == 0 && tagName.length > 1) {
                tagName = tagName.substring(1)
            }
            tagAdapter?.selectTag(mSelectedTagId)
            mConfirmBtn?.background = resources.getDrawable(R.drawable.common_button_purple)
        } else {
            mConfirmBtn?.background = resources.getDrawable(R.drawable.common_button_gray)
        }
    }

    /**
     * Stores the clicked item, then initSelectTag recolors the confirm button from the new name.
     */
    private fun updateSelectTag(id: String?, name: String?) {
        mSelectedTagId = id
        mSelectedTagName = name
        tagAdapter?.selectTag(mSelectedTagId)
        initSelectTag()
    }

    /**
     * Passes 0.3f, bottom gravity, -1, -1 and null to transformParams; if that throws, the window
     * keeps its default parameters.
     */
    override fun initDialogParam(window: Window?) {
        try {
            if (window != null) {
                window.transformParams(0.3f, Gravity.BOTTOM, -1, -1, null)
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Routed to dismissAllowingStateLoss so a dismiss after the host saved its state does not
     * throw; any other error is only printed.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onViewClick(view: View) {
        when (view.id) {
            // Closing by the shadow or the close icon also reports the close click with the user's
            // id and anchor flag.
            R.id.shadow, R.id.iv_close -> {
                dismissAllowingStateLoss()
                PersonalDataReport.hashTagListPageReport("usr/click/close_hashtag/newpost", 0, UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor)
            }
            R.id.btn_confirm -> {
                if (!mSelectedTagId.isNullOrEmpty()) {
                    // Language picks are posted as type 2 and everything else as type 1; for
                    // example CATEGORY_TYPE gives 1 and LANGUAGE_TYPE gives 2.
                    val typeTemp: Int = when (type) {
                        LANGUAGE_TYPE -> 2
                        else -> 1
                    }
                    EventBusManager.post(PersonalVideoTagEvent(typeTemp, mSelectedTagId, mSelectedTagName))
                    // Dismissed only after posting; with no id, confirm does nothing and the
                    // dialog stays open.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the tab type loads a web page, and only while the activity is valid and this
        // fragment is added.
        if (type == TAB_TYPE && !CommonViewUtil.isInvalidActivity(activity)) {
            if (isAdded) {
                var webUrl = PersonalUrlUtil.urlWithCommonParams(PersonalHostUrl.ANCHOR_VIDEO_POST_TAGS_URL.getServerUrl())
                try {
                    mSelectedList?.let {
                        if (it.size > 0) {
                            // Pass the already selected tab ids to the page as a comma separated list
                            val builder = StringBuilder()
                            // Joins tab ids with commas, using an empty string for a null id: ids
                            // a, b and c give "a,b,c", which Uri.encode turns into "a%2Cb%2Cc".
                            for ((index, data) in it.withIndex()) {
                                builder.append(data?.tabId.orEmpty())
                                if (index < it.size - 1) {
                                    builder.append(",")
                                }
                            }
                            val selectedTabIds = Uri.encode(builder.toString())
                            selectedTabIds?.let {
                                // Added as the _selectedTagIds query parameter; an empty or null
                                // selected list leaves the URL unchanged.
                                webUrl += "&_selectedTagIds=$it"
                            }
                        }
                    }
                } catch (ignore: Throwable) {
                }
                LogUtil.d(TAG, "PersonalVideoCategoryTagDialog : onActivityCreated url : $webUrl")
                // The web fragment is placed in tag_webview_layout, which onCreateView made
                // visible for this type, and is tagged TAB_TAG plus "_Web".
                personalApi?.showWebViewFragment(requireContext(), webUrl, R.id.tag_webview_layout, "${TAB_TAG}_Web", childFragmentManager)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The dialog is closed on a configuration change whenever
        // shouldExecuteFragmentForDialogActions approves it.
        if (shouldExecuteFragmentForDialogActions(activity)) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Copies the caller's entries into this dialog's own list; it must run before
     * onActivityCreated for the ids to reach the URL, and a null list leaves the current entries
     * unchanged.
     */
    fun setSelectedVideoList(list: List<PersonalVideoTabData>?) {
        if (list != null) {
            if (mSelectedList == null) {
                mSelectedList = ArrayList()
            }
            mSelectedList?.clear()
            mSelectedList?.addAll(list)
        }
    }
}
