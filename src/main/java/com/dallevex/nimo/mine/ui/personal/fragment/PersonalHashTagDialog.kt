/*
 * Shows a full-screen dialog where the user picks one hashtag from a list, can search that list by
 * typing, can clear or drop the pick, and confirms it. The hashtag lists come from a
 * PersonalPostViewModel scoped to the host activity. The full list fills the adapter at start and
 * whenever the input is emptied, while search results replace it only while the input holds text.
 * Tapping a row stores its id and name and redraws the selected-tag area and the confirm button;
 * confirm posts a HashTagRsp on the message bus and dismisses. getInstance must set the arguments
 * before onCreate reads them, and views are bound in onCreateView before onViewCreated wires their
 * clicks.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.formatHelp
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.HashTagAdapter
import com.dallevex.nimo.mine.ui.personal.module.PersonalPostViewModel
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.HashTagRsp

class PersonalHashTagDialog : BaseDialogFragment() {

    private lateinit var mEtInput: EditText

    private lateinit var ivClearText: ImageView

    private lateinit var mIvClose: ImageView

    private lateinit var mTvHashTagTip: TextView

    private lateinit var mCurHashTagLayout: FrameLayout

    private lateinit var mTvCurHashTag: TextView

    private lateinit var mIvCurDelete: ImageView

    private lateinit var searchLayout: ViewGroup

    private lateinit var notHashText: TextView

    private lateinit var mRecyclerView: SnapPlayRecyclerView

    private lateinit var mConfirmBtn: TextView

    private var mPostViewModel: PersonalPostViewModel? = null

    private lateinit var mHashTagAdapter: HashTagAdapter

    /**
     * Id of the current pick; null or empty means nothing is selected, which greys the confirm
     * button and makes confirm a no-op apart from its report.
     */
    private var mSelectedHashTagId: String? = null

    private var mSelectedHashTagName: String? = null

    /**
     * Text shown in the error tip, used only when the dialog is opened with FROM_HASH_POST_CLICK;
     * onCreate reads it as "" when the argument is absent.
     */
    private var errorHashTag: String? = null

    /**
     * Stays -1 when the arguments carry no KEY_FROM, as with the two-argument getInstance; it is
     * passed unchanged into the page, close and done reports.
     */
    private var mFrom: Int = -1

    /**
     * Mirrors the input's focus so taps hide the soft keyboard only while the input is focused.
     */
    var mHasFocus: Boolean = false

    companion object {
        const val TAG = "PersonalHashTagDialog"
        const val KEY_HASHTAG_ID = "hashTagId"
        const val KEY_HASHTAG_NAME = "hashTagName"
        const val KEY_FROM = "from"
        const val ERROR_HASH_TAG = "erro_hash_tag"

        const val FROM_HASH_TEXT = 0
        const val FROM_HASH_INPUT = 1
        const val FROM_HASH_POST_CLICK = 2
        const val FROM_HASH_SELECT_LAYOUT = 3

        @JvmStatic
        fun getInstance(hashTagId: String = "", hashTagName: String = ""): PersonalHashTagDialog {
            val dialog = PersonalHashTagDialog()
            val bundle = Bundle()
            bundle.putString(KEY_HASHTAG_ID, hashTagId)
            bundle.putString(KEY_HASHTAG_NAME, hashTagName)
            dialog.arguments = bundle
            return dialog
        }

        @JvmStatic
        fun getInstance(hashTagId: String = "", hashTagName: String = "", from: Int): PersonalHashTagDialog {
            val dialog = PersonalHashTagDialog()
            val bundle = Bundle()
            bundle.putString(KEY_HASHTAG_ID, hashTagId)
            bundle.putString(KEY_HASHTAG_NAME, hashTagName)
            bundle.putInt(KEY_FROM, from)
            dialog.arguments = bundle
            return dialog
        }

        @JvmStatic
        fun getInstance(hashTagId: String = "", hashTagName: String = "", from: Int, errorHashTag: String = ""): PersonalHashTagDialog {
            val dialog = PersonalHashTagDialog()
            val bundle = Bundle()
            bundle.putString(KEY_HASHTAG_ID, hashTagId)
            bundle.putString(KEY_HASHTAG_NAME, hashTagName)
            bundle.putInt(KEY_FROM, from)
            bundle.putString(ERROR_HASH_TAG, errorHashTag)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Search driver: every keystroke with non-blank text starts a search and a report, and
     * emptying the field restores the full list.
     */
    private val mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                ivClearText.visibility = View.INVISIBLE
                // The full list must be put back here because the search observer ignores results
                // while the input is empty.
                mPostViewModel?.hashTagAllListRsp?.value?.hashTagList?.let { mHashTagAdapter.setData(it) }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // The icon is hidden before each change and shown again in onTextChanged only for
            // non-blank text, so input of only spaces keeps it hidden.
            ivClearText.visibility = View.INVISIBLE
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Reads the field's current text rather than s, trimmed; no debounce, so typing "abc"
            // issues three searches: "a", "ab", "abc".
            mEtInput.text.toString().trim().let {
                if (it.isNotEmpty()) {
                    ivClearText.visibility = View.VISIBLE
                    mPostViewModel?.searchHashTagList(it)
                    PersonalDataReport.searchHashTagReport("posthashtagsearch_have_method", it,
                            UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor)
                }
            }
        }
    }

    /**
     * Syncs the header with mSelectedHashTagId: with an id it shows the name and a purple confirm
     * button, without one it shows the tip and a gray button.
     */
    private fun initSelectTag() {
        if (!mSelectedHashTagId.isNullOrEmpty()) {
            var name = mSelectedHashTagName ?: ""
            // Strips one leading "#" only when more follows, so "#music" shows "music" while a
            // lone "#" stays "#".
            if (name.indexOf("#") == 0 && name.length > 1) {
                name = name.substring(1)
            }
            mTvCurHashTag.text = name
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
     * Builds the error tip: returns at once when errorHashTag is null, and does nothing for an
     * empty one.
     */
    private fun notHashTagTips () {
        val errorTag = errorHashTag ?: return
        try {
            if (errorTag.isNotEmpty()) {
                // Newlines become spaces; text of 10 or more characters keeps its first 9 plus
                // "...", so "abcdefghijkl" becomes "abcdefghi...".
                var shortspan = errorTag.replace('\n', ' ')
                if (shortspan.length >= 10) {
                    shortspan = shortspan.substring(0, 9) + "..."
                }
                var sourceString = resources.getString(R.string.official_hashtag_pop)
                // When formatHelp returns null, the whole tip is the shortened text, so the color
                // span covers all of it.
                sourceString = formatHelp(sourceString, shortspan) ?: shortspan
                // Falls back to color 0, which is fully transparent, when the fragment has no
                // activity.
                val color = activity?.resources?.getColor(R.color.color_622DF7) ?: 0
                val span = ForegroundColorSpan(color)
                val builder = SpannableStringBuilder(sourceString)
                LogUtil.i(TAG, "PersonalHashTagDialog : notHashTagTips sourceString: $sourceString")
                val startColor = sourceString.indexOf(shortspan)
                // Colors only the first occurrence of the shortened text; a not-found index of -1
                // makes setSpan throw, which the catch below prints, leaving the previous tip text
                // in place.
                builder.setSpan(span, startColor, startColor + shortspan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                notHashText.text = builder

                mTvHashTagTip.text = resources.getString(R.string.official_hashtag_pop_1)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Single path for changing the pick, keeping the fields, the adapter's highlight and the
     * header in step; passing nulls clears the selection.
     */
    private fun updateSelectTag(hashTagId: String?, hashTagName: String?) {
        mSelectedHashTagId = hashTagId
        mSelectedHashTagName = hashTagName
        mHashTagAdapter.selectHashTag(hashTagId)
        initSelectTag()
    }

    /**
     * Rather than rebuilding for the new configuration, the dialog closes when
     * shouldExecuteFragmentActions allows it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (shouldExecuteFragmentActions(activity)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LandInputFullScreen)
        isCancelable = true
        arguments?.apply {
            mSelectedHashTagId = getString(KEY_HASHTAG_ID)
            mSelectedHashTagName = getString(KEY_HASHTAG_NAME)
            mFrom = getInt(KEY_FROM, -1)
            // getInt gives -1 and getString gives "" when these keys were not written.
            errorHashTag = getString(ERROR_HASH_TAG, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_personal_hashtag_editor_dialog, null, false)
        mEtInput = contentView.findViewById(R.id.et_input)
        ivClearText = contentView.findViewById(R.id.iv_clear_text)
        mIvClose = contentView.findViewById(R.id.iv_close)
        mTvHashTagTip = contentView.findViewById(R.id.tv_hashtag_tip)
        mCurHashTagLayout = contentView.findViewById(R.id.flt_cur_hashtag_layout)
        mTvCurHashTag = contentView.findViewById(R.id.tv_cur_hashtag)
        mIvCurDelete = contentView.findViewById(R.id.iv_editor_delete)
        searchLayout = contentView.findViewById(R.id.search_bar_layout)
        notHashText = contentView.findViewById(R.id.not_hashtag_text)
        mRecyclerView = contentView.findViewById(R.id.recycler_view)
        mConfirmBtn = contentView.findViewById(R.id.btn_confirm)
        mHashTagAdapter = HashTagAdapter()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mHashTagAdapter

        // Row taps select the tag and hide the keyboard if the input is focused; the report's
        // source is "list" when the input holds text and "search" when it is blank.
        mHashTagAdapter.setItemClickListener(BaseRcvAdapter.OnItemClickListener<HashTagRsp> { _, data, _ ->
            updateSelectTag(data.hashTagId, data.hashTagName)
            if (mHasFocus) {
                showSoftKeyBoard(mEtInput, false)
            }
            val source = if (mEtInput.text?.toString()?.trim()?.isNotEmpty() == true) {
                "list"
            } else {
                "search"
            }
            PersonalDataReport.selectHashTagReport("usr/click/select_hashtag/newpost",
                    UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor, data.hashTagId, data.hashTagName, source)
        })

        CommonUtil.setTextViewRTL(mEtInput)
        mEtInput.addTextChangedListener(mTextWatcher)
        // Enter or Search with non-blank text only hides the keyboard, since searching already
        // runs on each change; returning false leaves the key to the EditText's default handling.
        mEtInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                val input = mEtInput.text?.toString()?.trim()
                if (!input.isNullOrEmpty()) {
                    showSoftKeyBoard(mEtInput, false)
                }
            }
            false
        }

        mEtInput.setOnFocusChangeListener { v, hasFocus ->
            mHasFocus = hasFocus
            if (hasFocus) {
                PersonalDataReport.hashTagListPageReport("usr/click/search_hashtag/newpost", mFrom,
                        UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor)
            }
        }

        // Activity scope shares the model and its cached lists with the host and with later
        // openings of this dialog, which is why the full list is fetched only when missing.
        mPostViewModel = ViewModelProviders.of(requireActivity()).get(PersonalPostViewModel::class.java)
        mPostViewModel?.hashTagAllListRsp?.observe(this, androidx.lifecycle.Observer { data ->
            data?.hashTagList?.apply {
                mHashTagAdapter.setData(this)
            }
        })
        mPostViewModel?.hashTagSearchListRsp?.observe(this, androidx.lifecycle.Observer { data ->
            if (mEtInput.text.toString().trim().isEmpty()) return@Observer
            data?.hashTagList?.apply {
                mHashTagAdapter.setData(this)
            }
        })

        // Requests the full list only when no cached non-empty list exists; the observer above
        // fills the adapter when it arrives.
        if (mPostViewModel?.hashTagAllListRsp?.value?.hashTagList.isNullOrEmpty()) {
            mPostViewModel?.getHashTagAllList()
        }
        initSelectTag()
        // Page-show report, sent once per view creation with the opening source mFrom.
        PersonalDataReport.hashTagListPageReport("sys/show/hashtaglist/newpost", mFrom,
                UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor)
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData hands its last value to each new observer, so clearing it keeps a later dialog
        // on the same activity model from starting with this one's search result.
        mPostViewModel?.hashTagSearchListRsp?.value = null

    }

    /**
     * Central click dispatcher for the listeners set in onViewCreated; ids it does not list are
     * ignored.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_close, R.id.shadow -> {
                // Close and backdrop taps both dismiss and send the same close report.
                this@PersonalHashTagDialog.dismissAllowingStateLoss()
                PersonalDataReport.hashTagListPageReport("usr/click/close_hashtag/newpost", mFrom,
                        UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor)
            }
            R.id.iv_clear_text -> {
                // Emptying the text makes the watcher hide the clear icon and restore the full
                // list.
                mEtInput.setText("")
            }
            R.id.iv_editor_delete -> {
                updateSelectTag(null, null)
            }
            R.id.btn_confirm -> {
                // Confirm only posts and dismisses when a tag is selected; otherwise the dialog
                // stays open, but the done report is still sent with success false.
                val success = !mSelectedHashTagId.isNullOrEmpty()
                if (success) {
                    // Receivers must subscribe to the same key and HashTagRsp type to get the
                    // chosen id and name.
                    NiMoMessageBus.get().with("personal_hashtag_editor_select", HashTagRsp::class.java)
                            .postValue(HashTagRsp(mSelectedHashTagId, mSelectedHashTagName))
                    this@PersonalHashTagDialog.dismissAllowingStateLoss()
                }
                PersonalDataReport.clickHashTagDoneReport("usr/click/done_hashtag/newpost", mFrom,
                        UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor, success)
            }
            R.id.root_view -> {
                // A tap on the root area hides the keyboard while the input is focused.
                if (mHasFocus) {
                    showSoftKeyBoard(mEtInput, false)
                }
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIvClose.setOnClickListener { v ->
            onViewClick(v)
        }

        findViewById<View>(R.id.shadow).setOnClickListener { v ->
            onViewClick(v)
        }

        ivClearText.setOnClickListener { v ->
            onViewClick(v)
        }
        mIvCurDelete.setOnClickListener { v ->
            onViewClick(v)
        }
        mConfirmBtn.setOnClickListener { v ->
            onViewClick(v)
        }
        findViewById<View>(R.id.root_view).setOnClickListener { v ->
            onViewClick(v)
        }
        // Opened from a post click, the dialog hides the search bar and shows the error tip built
        // from errorHashTag.
        if (mFrom == FROM_HASH_POST_CLICK) {
            searchLayout.visibility = View.GONE
            notHashText.visibility = View.VISIBLE
            notHashTagTips()
        }
    }

    /**
     * Adds the dialog with a state-loss-tolerant commit and swallows any throwable, so a failed
     * show does nothing and reports nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (t: Throwable) {
        }
    }
}
