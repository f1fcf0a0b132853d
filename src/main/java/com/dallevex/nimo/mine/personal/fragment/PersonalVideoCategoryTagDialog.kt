/*
 * Shows a bottom dialog where the user picks one tag for a video post, in one of three modes set
 * by the type argument: a category list, a language list, or a web page of tags. For the two list
 * modes, onCreateView builds a PersonalCategoryTabAdapter, asks PersonalVideoPostViewModel for the
 * items, then fills the adapter and calls initSelectTag to mark the preselected id and colour the
 * confirm button. Item clicks go through updateSelectTag, which stores the id and name that the
 * confirm click later reads; confirm posts a PersonalVideoTagEvent through EventBusManager and
 * dismisses. In the web mode the list is hidden, and onActivityCreated adds a web fragment whose
 * URL carries the ids given to setSelectedVideoList. The dialog also closes on a "closeWebDialog"
 * bus message, on a UserWebViewFragmentCloseEvent and on a configuration change.
 */
package com.dallevex.nimo.mine.personal.fragment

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

import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.commonevent.UserWebViewFragmentCloseEvent
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalCategoryTabAdapter
import com.dallevex.nimo.mine.personal.bean.PersonalVideoTabData
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost
import com.dallevex.nimo.mine.personal.manager.PersonalManager
import com.dallevex.nimo.mine.personal.module.upload.PersonalVideoPostViewModel
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.minebase.bean.Language
import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp
import com.dallevex.nimo.minebase.bean.PersonalVideoTagEvent
import com.dallevex.nimo.minebase.utils.UrlUtil
import com.dallevex.nimo.minebase.utils.transformParams
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Mode, preselected tag and origin come from arguments read in onCreate, so instances built with
 * getInstance carry them; setSelectedVideoList has to run before onActivityCreated for the web
 * mode to see the ids.
 */
class PersonalVideoCategoryTagDialog : BaseDialogFragment() {
    private var mSelectedTagName: String? = null
    private var mSelectedTagId: String? = null
    private var mConfirmBtn: TextView? = null
    private var mRecyclerView: SnapPlayRecyclerView? = null
    private var titleText: TextView? = null
    private var shadowLayout: View? = null
    /**
     * Holds -1 when the arguments have no KEY_FROM entry.
     */
    private var mFrom: Int = -1
    private var mIvClose: ImageView? = null
    private var contentLayout: ViewGroup? = null
    private var tagWebViewLayout: FrameLayout? = null

    private var personalVideoPostViewModel: PersonalVideoPostViewModel? = null

    private var tagAdapter: PersonalCategoryTabAdapter<*>? = null

    /**
     * CATEGORY_TYPE, LANGUAGE_TYPE or TAB_TYPE; 0 (no argument) or any other value takes the else
     * branch of onCreateView and gets an empty category adapter.
     */
    private var type = 0

    private var tagWebFragment: Fragment? = null

    /**
     * Stays null until setSelectedVideoList supplies a list; only onActivityCreated reads it, to
     * build the _selectedTagIds query parameter.
     */
    private var mSelectedList: MutableList<PersonalVideoTabData>? = null

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.Dialog_DatePicker
        )
        isCancelable = true
        arguments?.let {
            mSelectedTagId = it.getString(KEY_TAG_ID)
            mSelectedTagName = it.getString(KEY_TAG_NAME)
            mFrom = it.getInt(KEY_FROM, -1)
            type = it.getInt(TYPE, 0)
            // Copies the entry only when it is a list; the cast is unchecked, so element types are
            // not verified, and any Throwable is swallowed.
            it.get(KEY_SELECT_TAG)?.apply {
                try {
                    if (this is MutableList<*>) {
                        mSelectedList?.addAll(this as MutableList<PersonalVideoTabData>)
                    }
                } catch (ignore: Throwable) {

                }

            }
        }
    }

    /**
     * Replaces the contents, not the reference, and creates the list on first use; a null argument
     * leaves any earlier selection as it was.
     */
    fun setSelectedVideoList(selectedList: MutableList<PersonalVideoTabData>?){
        if(selectedList != null){
            if(mSelectedList == null){
                mSelectedList = ArrayList()
            }
            mSelectedList?.clear()
            mSelectedList?.addAll(selectedList)
        }
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_personal_video_category_tag, null,false)
        shadowLayout = view.findViewById(R.id.shadow)
        contentLayout = view.findViewById(R.id.content_layout)
        mIvClose = view.findViewById(R.id.iv_close)
        titleText = view.findViewById(R.id.title_text)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mConfirmBtn = view.findViewById(R.id.btn_confirm)
        tagWebViewLayout = view.findViewById(R.id.tag_webview_layout)
        
        // Scoped to this dialog, so the view model and its LiveData live as long as the dialog
        // does.
        personalVideoPostViewModel = ViewModelProviders.of(this).get(
            PersonalVideoPostViewModel::class.java)

        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        mRecyclerView?.setLayoutManager(layoutManager)

        // Registered before the when block assigns tagAdapter; the unchecked cast inside relies on
        // the adapter being the category adapter when data arrives, and only the CATEGORY_TYPE
        // branch below calls getCategoryTagList.
        personalVideoPostViewModel?.categoryTagListRspData?.observe(this){
            it?.data?.gameDetailList?.let {list->
                (tagAdapter as PersonalCategoryTabAdapter<PersonalVideoCategoryListRsp.DataBean.GameDetailListBean>).setData(list)
                initSelectTag()
            }

        }

        when (type) {
            CATEGORY_TYPE -> {
                this.tagWebViewLayout?.visibility = View.GONE
                this.titleText?.text = resources.getString(R.string.mobile_post_video_9)
                tagAdapter = PersonalCategoryTabAdapter<PersonalVideoCategoryListRsp.DataBean.GameDetailListBean>()
                personalVideoPostViewModel?.getCategoryTagList()
            }
            LANGUAGE_TYPE -> {
                this.tagWebViewLayout?.visibility = View.GONE
                this.titleText?.text = resources.getString(R.string.mobile_post_video_6)
                tagAdapter = PersonalCategoryTabAdapter<Language>()
                // Languages arrive through a callback rather than LiveData; a null list leaves the
                // adapter empty and the confirm button uncoloured.
                personalVideoPostViewModel?.getLanguageList {
                    it?.let { list ->
                        (tagAdapter as PersonalCategoryTabAdapter<Language>).setData(list)
                        initSelectTag()
                    }
                }
            }
            // tagAdapter stays null here, so setAdapter receives null and the click listener below
            // is never set; the content comes from onActivityCreated.
            TAB_TYPE -> {
                this.contentLayout?.visibility = View.GONE
                this.tagWebViewLayout?.visibility = View.VISIBLE
            }
            else -> {
                tagAdapter = PersonalCategoryTabAdapter<PersonalVideoCategoryListRsp.DataBean.GameDetailListBean>()
            }
        }

        mRecyclerView?.setAdapter(tagAdapter)

        // Category items use their id converted with toString and their name; languages use lcid
        // and languageName; any other item type is ignored.
        tagAdapter?.setItemClickListener { itemView, item, pos ->

            if (item is PersonalVideoCategoryListRsp.DataBean.GameDetailListBean) {
                updateSelectTag(hashTagId = item.id.toString(), hashTagName = item.name)
            } else if (item is Language) {
                updateSelectTag(hashTagId = item.lcid, hashTagName = item.languageName)
            }

        }

        // onChanged ignores the value, so any posted Boolean, false included, closes the dialog as
        // long as the activity still exists.
        NiMoMessageBus.get().with("closeWebDialog", Boolean::class.java)
            .observe(this,
                object : Observer<Boolean?> {
                    override fun onChanged(@Nullable t: Boolean?) {
                        if(CommonViewUtil.isActivityExist(activity)) {
                            dismissAllowingStateLoss()
                        }
                    }
                })
        mIvClose?.setOnClickListener { onViewClick(it) }
        shadowLayout?.setOnClickListener { onViewClick(it) }
        mConfirmBtn?.setOnClickListener { onViewClick(it) }
        return view
    }

    /**
     * Marks mSelectedTagId in the adapter and turns the confirm button purple when a tag name is
     * present, gray otherwise; it runs after each data load and after each selection.
     */
    private fun initSelectTag() {
        // The elvis binds tighter than the comparison, so a null name counts as length 0 and takes
        // the gray branch just like "".
        if (mSelectedTagName?.length ?: 0 > 0) {
            val selectTagName = mSelectedTagName ?: ""
            // Strips one leading '#', so "#game" becomes "game"; a '#' anywhere else is kept.
            val tagName = if(selectTagName.indexOf("#") == 0){
                selectTagName.substring(1)
            }else{
                selectTagName
            }
            tagAdapter?.selectTag(mSelectedTagId)
            mConfirmBtn?.background =
                resources.getDrawable(R.drawable.common_button_purple)
        } else {
            mConfirmBtn?.background =
                resources.getDrawable(R.drawable.common_button_gray)
        }
    }

    /**
     * Without a name the stored name becomes null, and initSelectTag then shows the gray button.
     */
    private fun updateSelectTag(hashTagId: String, hashTagName: String? = null) {
        mSelectedTagId = hashTagId
        mSelectedTagName = hashTagName
        tagAdapter?.selectTag(mSelectedTagId)
        initSelectTag()
    }

    /**
     * Dismisses on any configuration change such as a rotation, unless hasOnSaveInstance is
     * already set.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!CommonViewUtil.isInvalidActivity(activity)) {
            if (!hasOnSaveInstance) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initDialogParam(dialogWindow: Window?) {
        // Any failure while adjusting the window is swallowed, leaving the window parameters as
        // they were.
        try {
            dialogWindow?.transformParams(
                0.3f,
                Gravity.BOTTOM,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                null
            )
        } catch (ignore: Throwable) {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the web mode does work here; by this point setSelectedVideoList has had its chance
        // to run.
        if (type == TAB_TYPE) {
            if (!CommonViewUtil.isInvalidActivity(activity) && isAdded) {
                var url = UrlUtil.urlWithCommonParams(PersonalServerHost.anchorVideoPostTagsUrl)
                mSelectedList?.apply {
                    try {
                        if(this.size > 0){
                            val sb = StringBuilder()
                            // Joins tabIds with commas, a null tabId giving an empty slot: ids
                            // "12", null, "34" give "12,,34", which Uri.encode turns into
                            // "12%2C%2C34".
                            this.forEachIndexed{ index, data ->
                                sb.append(data?.tabId ?: "")
                                if(index < this.size - 1) sb.append(",")
                            }
                            val encodedTagIds = Uri.encode(sb.toString())
                            encodedTagIds?.apply {
                                url += "&_selectedTagIds=$this"
                            }
                        }
                    } catch (ignore: Throwable) {
                    }
                }

                LogUtil.d(TAG, "PersonalVideoCategoryTagDialog : onActivityCreated url : $url")
                // When persionalEvent or the returned fragment is null, nothing is added and the
                // web layout stays empty.
                tagWebFragment =
                    PersonalManager.getInstance().persionalEvent?.getWebFragment(
                        context,
                        url,
                        ""
                    )
                tagWebFragment?.apply {
                    try {
                        val fragmentManager = this@PersonalVideoCategoryTagDialog.childFragmentManager
                        // Adds only when no fragment with this tag exists, so a fragment already
                        // held by childFragmentManager is not added a second time.
                        if(fragmentManager.findFragmentByTag("${TAB_TAG}_Web") == null){
                            fragmentManager.beginTransaction()
                                .add(
                                    R.id.tag_webview_layout,
                                    this,
                                    "${TAB_TAG}_Web"
                                ).commitAllowingStateLoss()
                        }
                    } catch (ignore: Throwable) {
                        ignore.printStackTrace()
                    }
                }

            }

        }
    }

    /**
     * Called on the main thread; any non-null event closes the dialog while the activity is valid
     * and the dialog is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeTagFragmentFromWeb(event: UserWebViewFragmentCloseEvent?) {
        event?.apply {
            if (!CommonViewUtil.isInvalidActivity(activity) && isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Does nothing when the manager has already saved its state; any other failure is swallowed,
     * so the dialog can fail to appear without notice.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!manager.isStateSaved) {
                val transaction: FragmentTransaction = manager.beginTransaction()
                transaction?.add(this, tag)
                transaction?.commitAllowingStateLoss()
            }
        } catch (ignore: Throwable) {

        }
    }

    /**
     * Routes every dismiss through dismissAllowingStateLoss, so closing after state save does not
     * throw.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    override fun isBindEventBusHere() = true

    /**
     * Close and shadow taps dismiss and report; confirm posts the selection.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_close, R.id.shadow -> {
                dismissAllowingStateLoss()
                // The report runs after the dismiss call and sends the current user's udb id and
                // anchor flag.
                PersonalDataReport.hashTagListPageReport(
                    "usr/click/close_hashtag/newpost",
                    0,
                    UserMgr.getInstance().getUserUdbId(),
                    UserMgr.getInstance().isAnchor
                )
            }
            R.id.btn_confirm -> {
                // With no stored id the tap does nothing and the dialog stays open.
                if (mSelectedTagId?.length ?: 0 > 0) {
                    // Event tag type: 2 for language tags, 1 otherwise
                    val videoTabType = if(type == CATEGORY_TYPE){
                        1
                    }else if(type == LANGUAGE_TYPE){
                        2
                    }else{
                        1
                    }
                    // The name may be null when the selection came from an item without one.
                    EventBusManager.post(PersonalVideoTagEvent(videoTabType, mSelectedTagId, mSelectedTagName))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        const val TAG = "PersonalVideoCategoryTagDialog"

        /**
         * The web fragment is added under this value plus "_Web", i.e.
         * "Tab_PersonalVideoCategoryTagDialog_Web".
         */
        const val TAB_TAG = "Tab_$TAG"

        const val LANGUAGE_TAG = "Language_$TAG"

        const val KEY_TAG_ID = "tagId"

        const val KEY_TAG_NAME = "tagName"

        const val KEY_FROM = "from"

        const val TYPE = "type"

        /**
         * Neither factory below puts this key, so it is filled only by callers that set the
         * arguments themselves.
         */
        const val KEY_SELECT_TAG = "selectTab"

        const val CATEGORY_TYPE = 1

        const val LANGUAGE_TYPE = 2

        const val TAB_TYPE = 3

        @JvmStatic
        fun getInstance(categoryTagId: String = "", categoryTagName: String = "", from: Int, type: Int): PersonalVideoCategoryTagDialog {

            val cls = PersonalVideoCategoryTagDialog()
            val bundle = Bundle().apply {
                putString(KEY_TAG_ID, categoryTagId)
                putString(KEY_TAG_NAME, categoryTagName)
                putInt(KEY_FROM, from)
                putInt(TYPE, type)
            }
            cls.arguments = bundle
            return cls
        }

        @JvmStatic
         fun getInstance(from: Int, type: Int): PersonalVideoCategoryTagDialog {

            val cls = PersonalVideoCategoryTagDialog()
            val bundle = Bundle().apply {
                putInt(KEY_FROM, from)
                putInt(TYPE, type)
            }
            cls.arguments = bundle
            return cls
        }

    }
}
