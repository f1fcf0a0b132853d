/*
 * Shows a full-screen dialog for picking one hashtag. It lists all hashtags from an
 * activity-scoped PersonalPostViewModel and swaps in search results while the input holds
 * non-blank text. The current pick is shown above the list. Arguments from a getInstance factory
 * are read in onCreate before onCreateView builds the views; they seed the selected id and name,
 * the entry code mFrom and an optional error text. List taps and the delete icon both go through
 * updateSelectTag, which moves the adapter highlight and redraws the selection area through
 * initSelectTag. Confirm posts the pick on the "personal_hashtag_editor_select" bus channel, but
 * only when an id is selected.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.HashTagAdapter
import com.dallevex.nimo.mine.personal.module.PersonalPostViewModel
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.minebase.utils.formatHelp
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.HashTagRsp

class PersonalHashTagDialog : BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place when the dialog window is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LandInputFullScreen)
        isCancelable = true
        arguments?.let {
            mSelectedHashTagId = it.getString(KEY_HASHTAG_ID)
            mSelectedHashTagName = it.getString(KEY_HASHTAG_NAME)
            // Stays -1 when the factory without a from argument was used, so no FROM_ constant
            // matches it.
            mFrom = it.getInt(KEY_FROM, -1)
            errorHashTag = it.getString(ERROR_HASH_TAG,"")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_personal_hashtag_editor_dialog, null, false)
        mEtInput = view.findViewById(R.id.et_input)
        ivClearText = view.findViewById(R.id.iv_clear_text)
        mIvClose = view.findViewById(R.id.iv_close)
        mTvHashTagTip = view.findViewById(R.id.tv_hashtag_tip)
        mCurHashTagLayout = view.findViewById(R.id.flt_cur_hashtag_layout)
        mTvCurHashTag = view.findViewById(R.id.tv_cur_hashtag)
        mIvCurDelete = view.findViewById(R.id.iv_editor_delete)
        searchLayout = view.findViewById(R.id.search_bar_layout)
        notHashText = view.findViewById(R.id.not_hashtag_text)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mConfirmBtn = view.findViewById(R.id.btn_confirm)

        // Every clickable view funnels into onViewClick, which dispatches on the view id.
        mIvClose.setOnClickListener(View.OnClickListener { view -> onViewClick(view) })
        view.findViewById<View>(R.id.shadow).setOnClickListener(View.OnClickListener { view -> onViewClick(view) })
        ivClearText.setOnClickListener(View.OnClickListener { view -> onViewClick(view) })
        mIvCurDelete.setOnClickListener(View.OnClickListener { view -> onViewClick(view) })
        mConfirmBtn.setOnClickListener(View.OnClickListener { view -> onViewClick(view) })
        // Root clicks reach onViewClick but are acted on only if the root's id is R.id.root_view.
        view.setOnClickListener(View.OnClickListener { view -> onViewClick(view) })

        mHashTagAdapter = HashTagAdapter()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.adapter = mHashTagAdapter
        // A tap selects the row's tag and hides the keyboard if the search input currently has
        // focus.
        mHashTagAdapter.setItemClickListener { view, data, position -> updateSelectTag(data.hashTagId, data.hashTagName)


            if (mHasFocus) {
                showSoftKeyBoard(mEtInput, false)
            }
        }

        CommonUtil.setTextViewRTL(mEtInput) //设置成RTL布局

        mEtInput.addTextChangedListener(mTextWatcher)


        // Enter or Search with non-blank text only hides the keyboard. Returning false leaves the
        // key to the EditText's normal handling.
        mEtInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                val key = mEtInput.text?.trim()?.toString()
                if (!key.isNullOrEmpty()) {
                    showSoftKeyBoard(mEtInput, false)
                }
            }

            return@setOnKeyListener false
        }

        // mHasFocus is read by the item and root click paths to decide whether to hide the
        // keyboard. Gaining focus sends the search-click report.
        mEtInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            mHasFocus = hasFocus
            if (mHasFocus) {
                PersonalDataReport.hashTagListPageReport(
                    "usr/click/search_hashtag/newpost",
                    mFrom,
                    UserMgr.getInstance().userUdbId,
                    UserMgr.getInstance().isAnchor
                )
            }
        }


        // The view model comes from the activity, so lists fetched by an earlier dialog instance
        // are reused. The observers are tied to this fragment's lifecycle.
        mPostViewModel = ViewModelProviders.of(requireActivity()).get(PersonalPostViewModel::class.java)
        mPostViewModel?.hashTagAllListRsp?.observe(this, Observer {
            it?.let {
                it.hashTagList?.let { list -> mHashTagAdapter.setData(list) }
            }
        })
        mPostViewModel?.hashTagSearchListRsp?.observe(this, Observer { it ->
            it?.let {
                // Search results arriving after the input was cleared are dropped, so they don't
                // overwrite the full list restored by afterTextChanged.
                if (mEtInput.text.toString().trim().isEmpty()) return@Observer
                it.hashTagList?.let { list -> mHashTagAdapter.setData(list) }

            }
        })
        // The full list is requested only when the cached one is null or empty.
        val hashTagList = mPostViewModel?.hashTagAllListRsp?.value?.hashTagList
        if(hashTagList.isNullOrEmpty()){
            mPostViewModel?.getHashTagAllList()
        }
        initSelectTag()
        PersonalDataReport.hashTagListPageReport(
            "sys/show/hashtaglist/newpost",
            mFrom,
            UserMgr.getInstance().userUdbId,
            UserMgr.getInstance().isAnchor
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When opened from a post's hashtag, the search bar is replaced by the error message built
        // in notHashTagTips.
        if(mFrom == FROM_HASH_POST_CLICK){
            searchLayout.visibility = View.GONE
            notHashText.visibility = View.VISIBLE
            notHashTagTips()
        }
    }

    /**
     * Shortens the error text and highlights it inside the official_hashtag_pop string. For
     * example, "ab\ncdefghijk" (12 chars) becomes "ab cdefghijk"; since its length is 10 or more,
     * it is cut to its first 9 chars, "ab cdefgh", plus "...". A 9-char text stays whole. If the
     * formatted string doesn't contain the text, indexOf gives -1 and setSpan throws, which the
     * catch absorbs.
     */
    private fun notHashTagTips() {
        try {
            errorHashTag?.let {
                if(it.isNotEmpty()){
                    var errorText = it.replace('\n', ' ')
                    if (errorText.length >= 10) {
                        errorText = errorText.substring(0, 9)
                        errorText += "..."
                    }
                    var sourceString = resources.getString(R.string.official_hashtag_pop)
                    sourceString = sourceString?.formatHelp(errorText) ?: errorText

                    // Falls back to colour 0 when the fragment has no activity.
                    val color = activity?.resources?.getColor(R.color.color_622DF7)?:0
                    val colorSpan = ForegroundColorSpan(color)
                    val spanBuilder = SpannableStringBuilder(sourceString)
                    LogUtil.i(TAG, "PersonalHashTagDialog : notHashTagTips sourceString: $sourceString")
                    // Only the first occurrence of the error text gets the colour span.
                    spanBuilder.setSpan(colorSpan,
                        sourceString.indexOf(errorText),
                        sourceString.indexOf(errorText) + errorText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    notHashText.text = spanBuilder

                    mTvHashTagTip.text = resources.getString(R.string.official_hashtag_pop_1)
                }

            }

        }catch (e:Throwable){
            e.printStackTrace()
        }

    }

    /**
     * 展示或隐藏ivClear
     */
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            ivClearText.visibility = View.INVISIBLE
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val searchKey = mEtInput.text.toString().trim()
            if (searchKey.isNotEmpty()) {
                ivClearText.visibility = View.VISIBLE
                // A search request is sent on every change, one per keystroke.
                mPostViewModel?.searchHashTagList(searchKey)
            }
        }

        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                ivClearText.visibility = View.INVISIBLE
                mPostViewModel?.hashTagAllListRsp?.value?.hashTagList?.let { mHashTagAdapter.setData(it) }
            }
        }
    }


    /**
     * 初始化当前选择tag
     */
    private fun initSelectTag() {
        // An empty or null id counts as no selection. With an id, one leading '#' is dropped for
        // display: "#music" shows "music", and "##a" shows "#a". The purple or gray confirm
        // background tells whether confirm will act.
        if (!mSelectedHashTagId.isNullOrEmpty()) {
            val curHashTagName = mSelectedHashTagName?:""
            val curSelectHashTagName = if (curHashTagName.indexOf("#") == 0) {
                 curHashTagName.substring(1) //去掉第一个#
            } else {
                curHashTagName
            }
            mTvCurHashTag.text = curSelectHashTagName
            mCurHashTagLayout.visibility = View.VISIBLE
            mTvHashTagTip.visibility = View.INVISIBLE
            mConfirmBtn.background = resources.getDrawable(R.drawable.common_button_purple)
        } else {
            mCurHashTagLayout.visibility = View.INVISIBLE
            mTvHashTagTip.visibility = View.VISIBLE
            mConfirmBtn.background = resources.getDrawable(R.drawable.common_button_gray)
        }
    }

    /**
     * 选中hashTag
     */
    private fun updateSelectTag(hashTagId: String?, hashTagName: String?) {
        // Passing nulls clears the selection, as the delete icon does.
        mSelectedHashTagId = hashTagId
        mSelectedHashTagName = hashTagName
        mHashTagAdapter.selectHashTag(mSelectedHashTagId)
        initSelectTag()
    }

    fun onViewClick(view: View) {
        val id = view.id
        if (id == R.id.iv_close || id == R.id.shadow) {
            dismissAllowingStateLoss()
            PersonalDataReport.hashTagListPageReport(
                "usr/click/close_hashtag/newpost",
                mFrom,
                UserMgr.getInstance().userUdbId,
                UserMgr.getInstance().isAnchor
            )
        } else if (id == R.id.iv_clear_text) {
            mEtInput.setText("")
        } else if (id == R.id.iv_editor_delete) {
            updateSelectTag(null, null)
        } else if (id == R.id.btn_confirm) {
            // Without a selection, confirm only sends the report with hasSelect false, and the
            // dialog stays open.
            val hasSelect = !mSelectedHashTagId.isNullOrEmpty()
            if (hasSelect) {
                // The name is posted as stored, including any leading '#' that initSelectTag
                // hides.
                NiMoMessageBus.get().with("personal_hashtag_editor_select", HashTagRsp::class.java).postValue(HashTagRsp(mSelectedHashTagId,
                    mSelectedHashTagName))
                dismissAllowingStateLoss()
            }

            PersonalDataReport.clickHashTagDoneReport(
                "usr/click/done_hashtag/newpost",
                mFrom,
                UserMgr.getInstance().userUdbId,
                UserMgr.getInstance().isAnchor,
                hasSelect
            )
        } else if (id == R.id.root_view) {
            if (mHasFocus) {
                showSoftKeyBoard(mEtInput, false)
            }
        }
    }

    /**
     * Adds the fragment in a transaction committed with state loss allowed. runCatching absorbs
     * any failure, so a call after state is saved doesn't throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {
            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        }
    }

    /**
     * On a configuration change, the dialog closes when the base-class check on the activity
     * passes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val activity = activity
        if (shouldExecuteFragmentActions(activity)) {
            dismissAllowingStateLoss()
        }
    }

    private lateinit var mEtInput: EditText
    private lateinit var ivClearText: ImageView
    private lateinit var notHashText: TextView
    private lateinit var searchLayout: ViewGroup
    private lateinit var mIvClose: ImageView
    private lateinit var mRecyclerView: SnapPlayRecyclerView
    private lateinit var mTvHashTagTip: TextView
    private lateinit var mConfirmBtn: TextView
    private var mPostViewModel: PersonalPostViewModel? = null
    private lateinit var mCurHashTagLayout: FrameLayout
    private lateinit var mTvCurHashTag: TextView
    private lateinit var mIvCurDelete: ImageView
    private lateinit var mHashTagAdapter: HashTagAdapter
    private var mSelectedHashTagId: String? = null
    private var mSelectedHashTagName: String? = null
    private var errorHashTag : String? = null
    /**
     * Compared against the FROM_ constants and passed to every report call.
     */
    private var mFrom = -1//进入话题的位置



    override fun onDestroy() {
        super.onDestroy()
        // LiveData replays its last value to new observers. Clearing it keeps a later dialog
        // instance from receiving this one's last search result on subscription.
        mPostViewModel?.hashTagSearchListRsp?.value = null
    }

    companion object {
        const val TAG = "PersonalHashTagDialog"
        const val KEY_HASHTAG_ID = "hashTagId"
        const val KEY_HASHTAG_NAME = "hashTagName"
        const val KEY_FROM = "from"
        const val ERROR_HASH_TAG = "erro_hash_tag"
        /**
         * The FROM_ constants are entry codes stored in mFrom. Only FROM_HASH_POST_CLICK changes
         * the layout; the others only reach the reports.
         */
        const val FROM_HASH_TEXT = 0   //话题文字
        const val FROM_HASH_INPUT = 1  //话题输入框
        const val FROM_HASH_POST_CLICK = 2 //帖子话题点击进入
        const val FROM_HASH_SELECT_LAYOUT = 3 //帖子编辑话题选择进入

        /**
         * This factory omits KEY_FROM, so mFrom stays -1. The default empty id shows as no
         * selection.
         */
        @JvmStatic
        fun getInstance(hashTagId: String = "", hashTagName: String = ""): PersonalHashTagDialog {
            val fragment = PersonalHashTagDialog()
            val bundle = Bundle()
            bundle.putString(KEY_HASHTAG_ID, hashTagId)
            bundle.putString(KEY_HASHTAG_NAME, hashTagName)
            fragment.arguments = bundle
            return fragment
        }
        @JvmStatic
        fun getInstance(hashTagId: String = "", hashTagName: String = "",from:Int): PersonalHashTagDialog {
            val fragment = PersonalHashTagDialog()
            val bundle = Bundle()
            bundle.putString(KEY_HASHTAG_ID, hashTagId)
            bundle.putString(KEY_HASHTAG_NAME, hashTagName)
            bundle.putInt(KEY_FROM, from)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getInstance(hashTagId: String = "", hashTagName: String = "",from:Int,errorHashTagString:String = ""): PersonalHashTagDialog {
            val fragment = PersonalHashTagDialog()
            val bundle = Bundle()
            bundle.putString(KEY_HASHTAG_ID, hashTagId)
            bundle.putString(KEY_HASHTAG_NAME, hashTagName)
            bundle.putInt(KEY_FROM, from)
            bundle.putString(ERROR_HASH_TAG, errorHashTagString)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Written only by the input's focus listener.
     */
    var mHasFocus = false
}
