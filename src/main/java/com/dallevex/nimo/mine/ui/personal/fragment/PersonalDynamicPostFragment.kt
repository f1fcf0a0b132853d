/*
 * Drives a screen for composing a feed post: text with @-mentions and one hashtag, pictures from
 * the album or camera, and an optional live-broadcast notice. initViewsAndEvents reads the
 * arguments, binds views, wires every listener through setListener and then calls loadData, whose
 * observers react to the post response and the hot-hashtag list from PersonalPostViewModelImpl.
 * pictureList is the state shared by the picture grid, drag reordering, the post button colour,
 * the discard prompt and the upload, so every path that changes the grid also rewrites it in the
 * same order. Tapping post runs canClick, builds the request and hands it to the view model, which
 * reports back through showLoadingView and hideLoadingView; isSending blocks a second post until
 * hideLoadingView clears it.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.utils.PersonalUpdateUtil
import com.dallevex.nimo.common.widget.CommonBottomDialog
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.common.widget.picselector.PicSelectorActivity
import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.mine.ui.bean.HashTagData
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicImageAlbumActivity
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicPostActivity
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalDynamicPostAdapter
import com.dallevex.nimo.mine.ui.personal.bean.PersonalAtRankBean
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalPostView
import com.dallevex.nimo.mine.ui.personal.module.PersonalPostViewModelImpl
import com.dallevex.nimo.mine.ui.personal.view.PostHashTagSelectLayout
import com.dallevex.nimo.mine.ui.personal.weiget.IOnItemMoveListener
import com.dallevex.nimo.mine.ui.personal.weiget.PersonalAlbumItemDragCallBack
import com.dallevex.nimo.minebase.bean.PersonalPostFromH5BeanForSdk
import com.dallevex.nimo.personal.util.AtEditTextUtils
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.mine.bean.PersonalAtBeanForSdk
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBeanForSdk
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.PermissionUtils
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.SharedPreferenceManager
import com.dallevex.nimo.utils.ThreadUtils
import com.dallevex.nimo.utils.TimeUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp
import com.calnorel.wup.nimo_buss.HashTagRsp
import com.calnorel.wup.nimo_buss.PostContentToFeedRsp
import com.calnorel.wup.nimo_buss.PostLiveNoticeReq
import common.StorageUtil
import app.permission.AndroidTargetChecker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Implements IPersonalPostView so the PersonalPostViewModelImpl built with this fragment can call
 * back into it for loading state, results and picture lists; BaseFragmentKt supplies the layout,
 * loading and back-press hooks overridden below.
 */
class PersonalDynamicPostFragment : BaseFragmentKt(), IPersonalPostView {

    private var backImg : ImageView? = null
    private var postText : TextView? = null
    private var contentLayout: ConstraintLayout? = null
    private var postLayout: ViewGroup? = null
    private var recyclerView: RecyclerView? = null
    private var postLengthText: TextView? = null
    private var editText: EditText? = null
    private var atUserImage: ImageView? = null
    private var loadingLayout: FrameLayout? = null
    private var atTipsLayout: FrameLayout? = null
    private var ivBroadcastNotice: ImageView? = null//直播预告
    private var tvBroadcastNotice: TextView? = null
    private var ivBroadcastNoticeRemove: ImageView? = null
    private var postHashTagLayout: PostHashTagSelectLayout? = null
    private var iOnClickListener: PersonalDynamicPostAdapter.IOnClickListener? = null
    private var personalDynamicPostAdapter: PersonalDynamicPostAdapter? = null
    private var mBottomDialog : CommonBottomDialog? = null
    /**
     * Pictures that will be uploaded, in display order. Delete, drag, picker, camera, H5 prefill
     * and the file callback all update this list alongside the adapter, because the post button
     * colour, the preview, the discard prompt and the upload read this list and not the adapter.
     */
    private var pictureList: ArrayList<PictureBean>? = ArrayList<PictureBean>()
    /**
     * Which permission flow is running: 1 for the album, 2 for the camera, 0 before either starts.
     * It is set before the permission check so that granted and onRequestPermissionsResult pick
     * the matching follow-up.
     */
    private var permissionCode: Int = 0
    private var personalPostImpl: PersonalPostViewModelImpl? = null
    /**
     * Target file of the current camera capture, set in grantedCamera and read back in
     * onActivityResult for request 2034; the URI below and the name set in createImageFile belong
     * to the same capture.
     */
    private var personalCameraOutputFile: File? = null
    private var personalCameraOutputUri: Uri? = null
    private var personalCameraOutputName = ""
    /**
     * Time in milliseconds of the last accepted post tap, compared in canClick; starting at 0 lets
     * the first tap through.
     */
    private var clickTime: Long = 0
    /**
     * True from the moment a post is sent until hideLoadingView runs or the empty-post branch
     * resets it; canClick refuses taps while it is set.
     */
    private var isSending = false
    private var fileCallBack: PersonalPostViewModelImpl.FileCallBack? = null
    /**
     * Time of the last updateSpecialStringEditText pass, used to ignore calls that come within 500
     * ms of it.
     */
    private var lastTime: Long = 0
    /**
     * Cursor position to restore after the text is rebuilt with mention spans; -1 means none is
     * pending, and it goes back to -1 once used.
     */
    private var postionAddInEdittext: Int = -1
    private var atCallBack: PersonalAtDialog.IOnClickListener? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var personalAlbumItemDragCallBack: PersonalAlbumItemDragCallBack? = null
    private var personalApi: IPersonal? = null
    private var personalPostFromH5Bean : PersonalPostFromH5BeanForSdk? = null
    /**
     * Hashtag currently attached to the post; the id is converted to an Int when posting. Null
     * means no hashtag, which is also the condition for the '#' prompt on the post button.
     */
    private var mSelectedHashTagId: String? = null
    private var mSelectedHashTagName: String? = null
    /**
     * Copied from personalApi in initViewsAndEvents; when true, tapping post with a '#' in the
     * text and no hashtag selected first shows the hashtag dialog once.
     */
    private var isHashTagTipDialogOpen: Boolean = false

    /**
     * Last text that passed the line-count check in afterTextChanged; it is restored when an edit
     * pushes the field past 15 lines.
     */
    private var currentDes = ""
    private var activityid = ""
    private var mFrom = -1
    /**# 话题 相关*/
    private var hashtagName = ""
    private var hashtagId = ""
    /**whether the hashtag dialog has already been shown for a "#" in the post text*/
    private var hasShowHashTagForSpecialString = false

    private var atEditTextUtil = AtEditTextUtils()
    //直播预告
    private var broadcastTime: Long = 0L
    /**
     * A broadcastTime above 0 means a live notice is attached: the notice row is shown and a
     * PostLiveNoticeReq with these three values goes out with the post.
     */
    private var broadcastSyncToLiveNotice = false
    private var broadcastDesc = ""

    /**
     * Copies the launch arguments into fields, with missing keys falling back to empty strings or
     * -1. Any failure, such as the 'postFromH5Gift' entry not being that bean type, is swallowed,
     * so fields read before the failure keep their values and the rest keep their defaults.
     */
    fun getBundleExtras() {
        arguments?.let {
            try {
                this.activityid = it.getString("activityid","")?:""
                this.hashtagName = it.getString("hashtagName","")?:""
                this.hashtagId = it.getString("hashtagId","")?:""
                this.mFrom = it.getInt("from",-1)
                // A non-null bean here makes initViewsAndEvents prefill the screen through
                // postFromH5Gift.
                this.personalPostFromH5Bean = it.getSerializable("postFromH5Gift") as  PersonalPostFromH5BeanForSdk?
            }catch (e : Throwable){
            }
        }
    }

    /**
     * Binds views and wires behaviour in a fixed order: arguments first so hashtag and H5 data are
     * known, then the adapter and drag helper, then setListener. setListener has to run before
     * updateData, because the adapter receives the iOnClickListener created there, and before
     * postFromH5Gift, which relies on atCallBack.
     */
    override fun initViewsAndEvents() {
        getBundleExtras()
        backImg = view?.findViewById(R.id.back_img)
        postText = view?.findViewById(R.id.post_text)
        contentLayout = view?.findViewById(R.id.content_layout)
        postLayout = view?.findViewById(R.id.post_layout)
        recyclerView = view?.findViewById(R.id.recyclerview)
        postLengthText = view?.findViewById(R.id.tv_text_length)
        editText = view?.findViewById(R.id.et_desc)
        atUserImage = view?.findViewById(R.id.tv_at_image)
        loadingLayout = view?.findViewById(R.id.loading_layout)
        atTipsLayout = view?.findViewById(R.id.at_pop_layout)
        ivBroadcastNotice = view?.findViewById(R.id.iv_broadcase_notice)
        tvBroadcastNotice = view?.findViewById(R.id.tv_broadcast_notice)
        ivBroadcastNoticeRemove = view?.findViewById(R.id.iv_broadcast_notice_remove)
        postHashTagLayout = view?.findViewById(R.id.post_hash_tag_select_layout)
        personalDynamicPostAdapter = PersonalDynamicPostAdapter()
        // Three columns, with 8 dp spacing in both directions between pictures.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.adapter = personalDynamicPostAdapter
        recyclerView?.addItemDecoration(ItemSpacingDecoration(DensityUtil.dip2px(context,8f),DensityUtil.dip2px(context,8f)))
        // The view model gets this fragment as its view and drives loading and results through the
        // IPersonalPostView methods.
        personalPostImpl = PersonalPostViewModelImpl(requireActivity(),this)

        // A hashtag passed in the arguments starts out selected; updateHashTagText also marks it
        // in the selection layout.
        if (!hashtagId.isNullOrEmpty() && hashtagId.length > 0){
            updateHashTagText(false,hashtagId,hashtagName)
        }

        // personalApi is assigned in onCreate; when it is null the '#' prompt stays off.
        isHashTagTipDialogOpen = personalApi?.isHashTagTipDialogOpen() ?: false

        personalAlbumItemDragCallBack = PersonalAlbumItemDragCallBack()
        personalAlbumItemDragCallBack?.setListener(object : IOnItemMoveListener {
            // Called while a picture is dragged. pictureList is reordered only when both positions
            // are inside it, so it keeps matching the grid; the adapter is moved in either case,
            // and exceptions are dropped. A move from 3 to 1 gives fromBigToSmall true, a move
            // from 0 to 2 false.
            override fun onItemMove(fromPosition: Int, toPosition: Int) {
                personalDynamicPostAdapter?.let {
                    try {
                        if ((fromPosition>=0 && fromPosition<(pictureList?.size?:0))
                            && (toPosition>=0 && (toPosition<(pictureList?.size?:0)))){
                            if (pictureList!=null){
                                val fromBigToSmall : Boolean = if (fromPosition>toPosition){
                                    true
                                }else{
                                    false
                                }
                                swapForPost(fromBigToSmall,fromPosition,toPosition)
                            }
                        }
                        it.updateStartPositionToEndPosition(fromPosition,toPosition)
                    }catch (e : Throwable){
                    }
                }
            }
        })
        // Attaching the ItemTouchHelper lets drags handled by PersonalAlbumItemDragCallBack reach
        // the listener above.
        itemTouchHelper = personalAlbumItemDragCallBack?.let { ItemTouchHelper(it) }
        itemTouchHelper?.attachToRecyclerView(recyclerView)

        setListener()
        // The grid starts empty; the listener passed here routes add, delete and preview taps back
        // to this fragment.
        personalDynamicPostAdapter?.updateData(iOnClickListener, ArrayList<PictureBean>())
        // In right-to-left layouts the mention tip uses a mirrored background drawable.
        if (CommonUtil.isLayoutRTL()){
            var atTipsView : View? = view?.findViewById(R.id.at_tips_text)
            atTipsView?.setBackground(context?.resources?.getDrawable(R.drawable.personal_at_pop_bg_ar))
        }
        loadData()
        // Opens the keyboard on the text field 200 ms later, posted instead of run directly in
        // this method.
        postDelayed({
            showSoftKeyBoard(editText,true)
        },200)

        // The H5 prefill runs last, once the adapter and the listeners it uses exist.
        if (null != personalPostFromH5Bean){
            postFromH5Gift()
        }
    }

    /**
     * Prepares the view model, calls deleteFile, and registers the observers: the post response
     * closes the screen after a toast and a report, and the hot-hashtag response fills the
     * selector. Both observers use this fragment as lifecycle owner, so they stop with it.
     */
    private fun loadData() {
        personalPostImpl?.init()
        personalPostImpl?.deleteFile()

        personalPostImpl?.personalPostViewModel?.postRsp?.observe(this, Observer<PostContentToFeedRsp> {
            LogUtil.d("PersonalDynamicPostActivity", "PersonalDynamicPostActivity : setListener postRsp : "+(it == null))
            it?.let {
                // auditStatus 0 is treated as still under review and gets a different toast; any
                // other value counts as published.
                val isAudit = it.content?.auditStatus == 0
                if (isAudit) ToastUtil.showShort(context?.resources?.getString(R.string.content_under_review_4))
                else ToastUtil.showShort(ResourceUtils.getString(R.string.user_profile_newpost_sucess))

                // Result code 1000 tells the launching screen that a post was made; the activity
                // then finishes below.
                activity?.setResult(1000)

                val personalModuleFrom = personalPostFromH5Bean?.from?: ""

                val uuid = UserMgr.getInstance().userUdbId
                val isAnchor = UserMgr.getInstance().isAnchor
                val contentId = it.content?.contentId ?: ""
                // Report values: media type '2' when pictures are attached and '1' for text only,
                // so 3 pictures and 12 characters report '2', 12 and 3.
                val mediaType = if ((pictureList?.size ?: 0) > 0) "2" else "1"
                val postStringLenth = editText?.text?.length ?: 0
                val postImageCount = pictureList?.size ?: 0
                PersonalDataReport.postSuccessReport("usr/click/post/newpost",personalModuleFrom,uuid,isAnchor,contentId,mediaType,postStringLenth,postImageCount,mSelectedHashTagId,it.content?.tagIdList,activityid)
                activity?.finish()
            }
        })

        //set at tips
        val isAtTipsShow = SharedPreferenceManager.ReadBooleanPreferences("personal", "at_tips", false)
        // The mention tip is shown only once: it hides after 5 seconds, and the 'at_tips' flag in
        // the 'personal' preferences is written right away so later visits skip it.
        if (!isAtTipsShow) {
            atTipsLayout?.visibility = View.VISIBLE
            atTipsLayout?.postDelayed({
                // The delayed hide can fire after the screen is gone, so it checks the activity
                // and attachment before touching the view.
                if (CommonViewUtil.isInvalidActivity(activity) || !isAdded()) {
                    return@postDelayed
                }
                atTipsLayout?.visibility = View.GONE
            }, 5000)
            SharedPreferenceManager.WriteBooleanPreferences("personal", "at_tips", true)
        } else {
            atTipsLayout?.visibility = View.GONE
        }

        // Shows at most eight hot hashtags: with 12 returned only the first 8 are used, with 5 all
        // 5. Each starts unselected, so an already chosen hashtag is reapplied afterwards to keep
        // its mark.
        personalPostImpl?.personalPostViewModel?.getHotHashTagRsp?.observe(this,{
            it?.let { rsp ->
                rsp?.hashTagViewList?.communityHashTagViews?.let{ hashTagViews->
                    val hashTagList = ArrayList<HashTagData>()
                    var size = 8
                    if (hashTagViews.size < size) size = hashTagViews.size
                    for (i in 0 until size) hashTagList.add(HashTagData(hashTagViews?.get(i),false))
                    postHashTagLayout?.updateData(hashTagList)

                    if (!mSelectedHashTagId.isNullOrEmpty()) {
                        updateHashTagText(false,mSelectedHashTagId,mSelectedHashTagName)
                    }
                }
            }
        })
        // Requests eight hot hashtags, the same number the observer above displays.
        personalPostImpl?.personalPostViewModel?.getHotHashTagForPostToFeed(8)
    }

    /**
     * Casts the host activity; the cast throws if the fragment sits in a different activity or
     * none.
     */
    override fun getParentActivity(): PersonalDynamicPostActivity {
        return activity as PersonalDynamicPostActivity
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_personal_dynamic_post
    }

    /**
     * Looks up the loading layout on each call; it is null before the view exists, which
     * showLoadingView and hideLoadingView check.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    /**
     * Shows a bottom sheet with two items: position 0 (photo) goes to openCamera, any other to
     * openAlbum, and each checks permissions first. Nothing is shown when the activity is invalid,
     * and errors are dropped.
     */
    private fun addImages() {
        val list: ArrayList<String> = ArrayList<String>()
        list.add(ResourceUtils.getString(R.string.user_profile_album_photo))
        list.add(ResourceUtils.getString(R.string.user_profile_album))
        try {
            if (CommonViewUtil.isInvalidActivity(activity)) {
                return
            }
            mBottomDialog = CommonBottomDialog(activity)
                    .setItemList(list)
                    .setBg(context?.getDrawable(R.drawable.bg_white_2_radius))
                    .setListener(object : CommonBottomDialog.BottomDialogClickListener {
                        override fun onCancelClick() {
                            mBottomDialog?.dismiss()
                        }

                        override fun onItemClick(position: Int) {
                            mBottomDialog?.dismiss()
                            if (position == 0) {
                                openCamera()
                            } else {
                                openAlbum()
                            }
                        }

                    })
            // Cancel text colour; 0 when the context is gone.
            mBottomDialog?.setmTvCancelColor(context?.resources?.getColor(R.color.common_text_color_dark_grey)?:0)
            mBottomDialog?.setShowDivider(false)
            mBottomDialog?.show()
        } catch (e: Throwable) {
        }
    }

    /**
     * Installs every listener on the screen: picture actions, the post button, the file callback,
     * the text watcher, the mention callback, keyboard dismissal, hashtag selection and the
     * live-notice buttons. It needs the views from initViewsAndEvents, since each listener is
     * attached through a nullable reference and would be skipped on null.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListener(){
        iOnClickListener = object : PersonalDynamicPostAdapter.IOnClickListener {
            // actionId picks the picture action: 1 deletes, 2 opens the preview, 3 opens the add
            // sheet; other ids do nothing.
            override fun onClick(position: Int, pictureBean: PictureBean, actionId: Int) {
                pictureBean?.let {
                    try {
                        when(actionId){
                            1 -> {
                                val curPictureBean = it
                                // Removes the first bean whose picUri equals the tapped one, then
                                // recolours the post button: purple while pictures or text remain,
                                // grey when both are empty. The adapter is refreshed only when a
                                // match was removed.
                                val pictureBeanIt : MutableIterator<PictureBean>? = pictureList?.iterator()
                                if (pictureBeanIt == null) return
                                val imagePathByPosition : String = (curPictureBean?.picUri ?: "").toString()
                                if (!TextUtils.isEmpty(imagePathByPosition)){
                                    var hasListListEqualPicUri = false
                                    while (pictureBeanIt.hasNext() && !hasListListEqualPicUri){
                                        if (pictureBeanIt.next().picUri == curPictureBean?.picUri){
                                            pictureBeanIt.remove()
                                            hasListListEqualPicUri = true
                                        }
                                    }
                                    if (hasListListEqualPicUri){
                                        if ((pictureList?.size?:0) > 0){
                                            postText?.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
                                        }else{
                                            val postStringLength = editText?.text?.toString() ?: ""
                                            if (!TextUtils.isEmpty(postStringLength)){
                                                postText?.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
                                            }else{
                                                postText?.setTextColor(ResourceUtils.getColor(R.color.color_bfbfbf))
                                            }
                                        }
                                        personalDynamicPostAdapter?.updateData(iOnClickListener, pictureList)
                                    }
                                }
                            }
                            2 -> {
                                // The preview gets every picture URI as a string, 'is_uri' true
                                // and the tapped position, so the album activity opens on that
                                // picture; beans without a URI are left out of the list.
                                val intent = Intent(activity, PersonalDynamicImageAlbumActivity::class.java)
                                val bundle = Bundle()
                                val pictureList : ArrayList<String> = ArrayList<String>()
                                val pictureBeanIt : MutableIterator<PictureBean>? = this@PersonalDynamicPostFragment.pictureList?.iterator()
                                pictureBeanIt?.also {
                                    while (pictureBeanIt.hasNext()){
                                        val pictureBean = pictureBeanIt.next()
                                        pictureBean.picUri?.let { uri ->
                                            pictureList.add(uri.toString())
                                        }
                                    }
                                }
                                bundle.putBoolean("is_uri", true)
                                bundle.putStringArrayList("picture_list", pictureList)
                                bundle.putInt("nowPosition", position)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                            3 -> {
                                addImages()
                            }
                        }
                    }catch (e : Throwable){
                    }
                }
            }

        }
        // Post button. The order matters: throttle and login checks first, then the one-time
        // hashtag prompt, and only after those is isSending set and the request built.
        postText?.setOnClickListener {
            if (canClick()){
                if (!UserMgr.getInstance().isLogged){
                    ToastUtil.showShort(R.string.login_first)
                    return@setOnClickListener
                }
                // With the tip feature on and no hashtag chosen, a '#' in the text opens the
                // hashtag dialog in mode 2 with up to ten characters from the first '#'. That tap
                // sends nothing, and hasShowHashTagForSpecialString makes the prompt appear only
                // once.
                if (isHashTagTipDialogOpen){
                    val searchStr : String = editText?.text?.toString() ?: ""
                    val hashTagSpecialString : String? = checkPostTextHasSpecialString("#",searchStr)
                    if (null != hashTagSpecialString && hashTagSpecialString.length > 0 && !hasShowHashTagForSpecialString){
                        var instance : PersonalHashTagDialog = PersonalHashTagDialog.getInstance(mSelectedHashTagId ?: "",mSelectedHashTagName ?: "",2,hashTagSpecialString)
                        instance?.show(childFragmentManager,"PersonalHashTagDialog")
                        hasShowHashTagForSpecialString = true
                        return@setOnClickListener
                    }
                }

                // Set before the request is built; hideLoadingView or the empty-text branch below
                // clears it.
                isSending = true
                var postString = editText?.text?.toString() ?: ""
                val atUserSdks : ArrayList<Long> = ArrayList<Long>()
                // When mentions exist, getTextToServer supplies the server form of the text and
                // the mentioned user ids; a null text from it leaves the typed text in place.
                if (!atEditTextUtil.getMatchText().isNullOrEmpty()){
                    atEditTextUtil.getTextToServer(editText?.getText()) { postTextFromRpc, atUserSdkList ->
                        atUserSdks.addAll(atUserSdkList)
                        postString = postTextFromRpc ?: postString
                    }
                }

                // The URIs are copied from pictureList in display order, so the upload follows any
                // drag reordering.
                var localUriArray : ArrayList<Uri?> = ArrayList<Uri?>()
                personalPostImpl?.let {
                    try {
                        pictureList?.let {
                            for (i in it){
                                localUriArray.add(i.picUri)
                            }
                        }
                        // Tracking properties: 'if_at' says whether anyone is mentioned,
                        // 'is_live_preview' is '1' when a live notice is attached, and 'from' is
                        // the H5 source or empty.
                        val prop : HashMap<String,String> = HashMap<String,String>()
                        prop["if_at"] = if (atUserSdks.isEmpty()) "false" else "true"
                        prop["is_live_preview"] = if (broadcastTime > 0) "1" else "0"
                        prop["from"] = personalPostFromH5Bean?.getFrom()?:""
                        PersonalDataReport.goToPostWithMap("usr/click/post_all/newpost",UserMgr.getInstance().userUdbId,UserMgr.getInstance().isAnchor,mSelectedHashTagId,prop)

                        // The selected hashtag id is sent as an Int, 0 when none is chosen.
                        var hashTagIdNum : Int = 0
                        mSelectedHashTagId?.let {
                            hashTagIdNum = it?.toInt()?:0
                        }

                        // The live-notice request exists only when a time was set; the sync flag
                        // is sent as 1 or 0.
                        var req: PostLiveNoticeReq? = null
                        if (broadcastTime > 0) {
                            req = PostLiveNoticeReq().apply {
                                nextValidTime = broadcastTime
                                syncToLiveNotice = if (broadcastSyncToLiveNotice) 1 else 0
                                desc = broadcastDesc
                            }
                        }

                        // With pictures, getS3Urls receives the text, at most 9 files, the
                        // mentioned ids, the URIs and a limit read from the A/B key
                        // 'personal_post_max_upload' with default 500. Without pictures, non-empty
                        // text goes to postImageToServer and an empty post only clears isSending.
                        if (localUriArray.size > 0){
                            it.getS3Urls(postString,req,if (localUriArray.size>=9) 9 else localUriArray.size,atUserSdks,localUriArray as ArrayList<Uri>,requireActivity().contentResolver,PersonalABTestManager.getIntValue("personal_post_max_upload",500).toLong(), hashTagIdNum)
                        }else{
                            if (postString.isNullOrEmpty()){
                                isSending = false
                            }else{
                                it.postImageToServer(postString,req,atUserSdks,null,null, hashTagIdNum)
                            }
                        }
                    }catch (e : Throwable){
                    }
                }
            }
        }


        // Receives the beans prepared by picUriToLocalUri; the adapter shows them and pictureList
        // is replaced with the same list so the two stay in step.
        fileCallBack = object : PersonalPostViewModelImpl.FileCallBack {
            override fun fileCallBack(picturesList: ArrayList<PictureBean>) {
                personalDynamicPostAdapter?.let {
                    try {
                        it.updateData(iOnClickListener, picturesList)
                        pictureList?.clear()
                        pictureList?.addAll(picturesList)
                    }catch (e : Throwable){
                        e.printStackTrace()
                    }
                }
            }
        }

        // beforeTextChanged saves the text, its length and the cursor; afterTextChanged uses them
        // to enforce 15 lines, update the counter and button colour, keep mention spans intact,
        // restore the cursor, and check for a typed '#'.
        editText?.addTextChangedListener(object : TextWatcher {
            var lastString: String = ""
            var lastLength: Int = 0
            var lastLocation: Int = 0

            override fun afterTextChanged(editable: Editable) {
                editText?.let {editText->
                    try {
                        val count = editText.getLineCount()
                        // Past 15 lines the edit is undone by restoring currentDes; setText
                        // re-enters this watcher with the old text, and the return skips the rest
                        // for the rejected edit.
                        if (count > 15) {
                            editText.setText(currentDes)
                            editText.setSelection(currentDes.length)
                            return
                        } else {
                            currentDes = editable.toString()
                        }
                        // The counter shows the length against 300, for example '42/300'; nothing
                        // in this watcher stops typing at 300.
                        postLengthText?.setText(editable.length.toString() + "/300")
                        if (editable.length == 0){
                            val posionSize = pictureList?.size ?: 0
                            if (posionSize > 0){
                                postText?.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
                            }else{
                                postText?.setTextColor(ResourceUtils.getColor(R.color.color_bfbfbf))
                            }
                        }else{
                            postText?.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
                        }
                        // Text grew: checkEditText may return rebuilt text with mention spans,
                        // which replaces the whole content and moves the cursor. It is put back at
                        // the saved position; a saved 0 becomes postionAddInEdittext when valid,
                        // else the end of the text, and a saved -1 leaves the cursor where it is.
                        if (lastLength < editable.toString().length){
                            val spannableStringBuilder: SpannableStringBuilder? = atEditTextUtil.checkEditText(editable.toString())
                            spannableStringBuilder?.let{
                                lastLength = editable.length
                                // This replace re-enters the watcher; beforeTextChanged then saves
                                // new values, and lastLength was set just above to the new length.
                                editable.replace(0, editable.length, it)
                                if (lastLocation>-1){
                                    if (lastLocation<=0 && it.length > 0){
                                        if (postionAddInEdittext>-1 && postionAddInEdittext<=it.length){
                                            lastLocation = postionAddInEdittext
                                            postionAddInEdittext = -1
                                        }else{
                                            lastLocation = editText.text.length
                                        }
                                    }
                                    Selection.setSelection(editText.text, lastLocation)
                                }
                            }
                        }else if (lastLength > editable.toString().length){
                            // Text shrank: checkIsAtUserForDelete gets the old text, the new text
                            // and the cursor and may return rebuilt content, such as when part of
                            // a mention was deleted. The cursor is clamped to the new length, so a
                            // saved 20 in a 15-character text becomes 15.
                            val spannableStringBuilder: SpannableStringBuilder? = atEditTextUtil.checkIsAtUserForDelete(lastString,editable.toString(),lastLocation)
                            spannableStringBuilder?.let{
                                editable.replace(0, editable.length, it)
                                if (lastLocation>-1){
                                    var mlastLocation = lastLocation
                                    if (lastLocation>editText.text.length) mlastLocation = editText.text.length
                                    Selection.setSelection(editText.text, mlastLocation)
                                }
                            }
                        }else{
                            LogUtil.i("PersonalDynamicPostFragment","PersonalDynamicPostFragment : afterTextChanged lastLength: "+lastLength+", has change")
                        }
                        // Runs whether the length grew, shrank or stayed the same; it opens the
                        // hashtag dialog when the last character is now '#'.
                        updateSpecialStringEditText("#",lastLength)
                    }catch (e : Throwable){
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                lastString = text.toString()
                lastLength = text.length
                // -1 when the field is gone, which later skips restoring the cursor.
                lastLocation = editText?.selectionStart ?: -1
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        atCallBack = object: PersonalAtDialog.IOnClickListener{
            // Receives the users picked in PersonalAtDialog. They are added to the mention list,
            // and '@name ' for each one with a name is appended to the end of the text, so picking
            // users named x and y adds '@x @y '.
            override fun clickSend(atUserSdks: ArrayList<PersonalAtBeanForSdk>) {
                atUserSdks?.let { array ->
                    try {
                        var curList : ArrayList<PersonalAtBeanForSdk>? = atEditTextUtil.getMatchText()
                        LogUtil.i("PersonalDynamicPostFragment","PersonalDynamicPostFragment : clickSend 1 curList: "+curList+", curListSize:"+(curList?.size ?: "null")+", array: "+ array +", arraySize: "+array.size)
                        if (curList.isNullOrEmpty()){
                            atEditTextUtil.updateMatchText(array)
                        }else{
                            curList.addAll(array)
                            atEditTextUtil.updateMatchText(curList)
                        }
                        if (array.isNotEmpty()){
                            val spannableStringBuilderForAt = StringBuffer()
                            var atString = ""
                            for(i in array){
                                if (i.name != null){
                                    atString = "@"+i.name+" "
                                    spannableStringBuilderForAt.append(atString)
                                }
                            }
                            if (spannableStringBuilderForAt.length>0 && null!=editText){
                                try {
                                    val spannableStringBuffer = StringBuffer()
                                    spannableStringBuffer.append(editText?.getText())
                                    spannableStringBuffer.append(spannableStringBuilderForAt.toString())
                                    if (spannableStringBuffer.toString().length > 0){
                                        // setText re-runs the text watcher, which applies the
                                        // mention spans; the cursor is then placed at the end.
                                        editText?.setText(spannableStringBuffer,TextView.BufferType.EDITABLE)
                                    }
                                    editText?.setSelection(editText?.getText()?.length?:0)
                                }catch (e : Throwable){
                                }
                            }
                        }
                    }catch (e : Throwable){
                    }
                }
            }

            // These three dialog callbacks are left empty; this fragment acts only on clickSend.
            override fun curChooseFollowItem(isSingle: Boolean, atBeanSdk: PersonalAtFollowBeanForSdk?, position: Int, selectedCallback: ((isSelect: Boolean) -> Unit)?) {
            }

            override fun curChooseRankItem(isSingle: Boolean, atBeanSdk: PersonalAtRankBean?,selectedCallback: ((isSelect: Boolean) -> Unit)?) {
            }

            override fun updateAdatper(position: Int) {
            }
        }
        // The mention button hides the keyboard and opens PersonalAtDialog for the current user,
        // with atCallBack receiving the picks.
        atUserImage?.setOnClickListener {
            showSoftKeyBoard(editText, false)
            val personalAtDialog = PersonalAtDialog.newInstance(UserMgr.getInstance().userUdbId)
            atEditTextUtil.getMatchText()
            personalAtDialog.show(atCallBack, childFragmentManager, "PersonalAtDialog")
        }

        // Tapping the content area, or lifting or cancelling a touch in the picture grid, closes
        // the keyboard; the grid listener returns false so scrolling and drags still reach the
        // grid.
        contentLayout?.setOnClickListener(View.OnClickListener {
            showSoftKeyBoard(editText, false)
        })

        recyclerView?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val action: Int = e.getActionMasked()
                when (action) {
                    MotionEvent.ACTION_UP -> {
                        showSoftKeyBoard(editText, false)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        showSoftKeyBoard(editText, false)
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        backImg?.setOnClickListener {
            activity?.finish()
        }

        // A hashtag chosen in PersonalHashTagDialog arrives on this message bus channel. It
        // becomes the selection, and a trailing '#' typed to open the dialog is removed; observing
        // with this fragment stops delivery once it is destroyed.
        NiMoMessageBus.get().with("personal_hashtag_editor_select", HashTagRsp::class.java).observe(this,{
            updateHashTagText(false, it.hashTagId, it.hashTagName)
            deleteSpecialStringEditText("#")
        })

        // swallow all touches while the loading layer is shown
        loadingLayout?.setOnTouchListener { _, _ -> true }

        // Hashtag row: tapping a chip selects it, deleting one clears the selection, and 'more'
        // opens the full dialog in mode 3 with the current selection.
        postHashTagLayout?.setListener(object : PostHashTagSelectLayout.IOnClickListener {
            override fun onClick(data: HashTagData) {
                updateHashTagText(false, data.data?.hashId, data.data?.hashName)
            }

            override fun delete(data: HashTagData) {
                updateHashTagText(true, data.data?.hashId, data.data?.hashName)
            }

            override fun more() {
                var instance : PersonalHashTagDialog = PersonalHashTagDialog.getInstance(mSelectedHashTagId ?: "",mSelectedHashTagName ?: "",3)
                instance?.show(childFragmentManager,"PersonalHashTagDialog")
            }
        })

        // The add button opens the notice setup with the current values; the remove button below
        // resets all three fields and hides the row.
        ivBroadcastNotice?.setOnClickListener {
            showSoftKeyBoard(editText, false)
            PersonalDataReport.clickAddLiveNotice()
            setUpLiveNotice()
        }

        ivBroadcastNoticeRemove?.setOnClickListener {
            PersonalDataReport.clickNewPostLiveNoticeRemove()

            broadcastTime = 0L
            broadcastDesc = ""
            broadcastSyncToLiveNotice = false
            refreshLiveNoticeUI()
        }

    }

    /**
     * Shows the notice row only while broadcastTime is set, as 'yyyy-MM-dd HH:mm' followed by the
     * description on a second line when there is one. With time 0 the icon goes back to inactive
     * and the text is emptied.
     */
    private fun refreshLiveNoticeUI() {
        if (broadcastTime > 0) {
            ivBroadcastNotice?.setImageResource(R.drawable.personal_post_broadcast_notice_active)
            tvBroadcastNotice?.visibility = View.VISIBLE
            ivBroadcastNoticeRemove?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(broadcastDesc)) {
                tvBroadcastNotice?.text =
                    TimeUtils.millis2String(broadcastTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))
            } else {
                tvBroadcastNotice?.text =
                    TimeUtils.millis2String(broadcastTime,
                        SimpleDateFormat("yyyy-MM-dd HH:mm")) + "\n" + broadcastDesc
            }
        } else {
            ivBroadcastNotice?.setImageResource(R.drawable.personal_post_broadcast_notice)
            tvBroadcastNotice?.visibility = View.GONE
            ivBroadcastNoticeRemove?.visibility = View.GONE
            tvBroadcastNotice?.text = ""
        }
    }

    /**
     * Hands the current values to personalApi, which shows the setup; its callback stores the new
     * time, the description (null becomes empty) and the sync flag, then redraws the row. With a
     * null personalApi nothing happens.
     */
    private fun setUpLiveNotice() {
        personalApi?.setUpLiveNotice(
            childFragmentManager,
            broadcastTime,
            broadcastDesc,
            broadcastSyncToLiveNotice
        ){ mBroadcastTime, mBroadcastDesc, mBroadcastSyncToLiveNotice ->
            broadcastTime = mBroadcastTime
            broadcastDesc = mBroadcastDesc ?: ""
            broadcastSyncToLiveNotice = mBroadcastSyncToLiveNotice
            refreshLiveNoticeUI()
        }
    }

    /**
     * Called with the picker's result. pictureList is replaced with the new beans,
     * picUriToLocalUri prepares them and reports through fileCallBack, which refreshes the
     * adapter, and the post button is recoloured at once from the new count and the text.
     */
    override fun getPostImageList(btmpPath: String?, imageList: ArrayList<PictureBean>?) {
        imageList?.let{
            try {
                var imagePathList : ArrayList<PictureBean> = ArrayList<PictureBean>()
                imagePathList.addAll(it)
                var postPictureCount = imagePathList?.size ?: 0
                if (postPictureCount>9 && (imagePathList?.size?:0) > 9){
                    imagePathList = ArrayList<PictureBean>(it.subList(0,8))
                }
                pictureList?.clear()
                pictureList?.addAll(imagePathList)
                personalPostImpl?.picUriToLocalUri(requireActivity().contentResolver,imagePathList,fileCallBack)
                postPictureCount = pictureList?.size ?: 0
                if (postPictureCount > 0){
                    postText?.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
                }else{
                    val postStringLength = editText?.text?.toString() ?: ""
                    if (!TextUtils.isEmpty(postStringLength)){
                        postText?.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
                    }else{
                        postText?.setTextColor(ResourceUtils.getColor(R.color.color_bfbfbf))
                    }
                }
            }catch (e : Throwable){
            }
        }
    }

    /**
     * Prefills the post from H5 data: its text if any, one picture built from its file path and
     * URI, and its hashtag. pictureList is set to the same one-picture list the adapter shows.
     */
    private fun postFromH5Gift(){
        personalPostFromH5Bean?.let {
            try {
                if (!TextUtils.isEmpty(it.getText()))  editText?.setText(it.getText())
                personalDynamicPostAdapter?.let{ personalDynamicPostAdapter ->
                    val imagePathList : ArrayList<PictureBean> = ArrayList<PictureBean>()
                    var uri : Uri? = null
                    if (!TextUtils.isEmpty(it.getImageUrlFileUri())){
                        uri = Uri.parse(it.getImageUrlFileUri())
                    }
                    imagePathList.add(PictureBean(it.getImageUrlFilePath(),"",0,"",0,uri))
                    personalDynamicPostAdapter.updateData(iOnClickListener, imagePathList)
                    if (!TextUtils.isEmpty(it.getHashtagId()) &&
                        !TextUtils.isEmpty(it.getHashtagName())){
                        it.setHashtagId(it.getHashtagId())
                        it.setHashtagName(it.getHashtagName())
                        updateHashTagText(false,it.getHashtagId(),it.getHashtagName())
                    }

                    // The mention list is emitted on the io scheduler and received on the main
                    // thread, then clickSend is posted to run later so the names are appended like
                    // a normal pick; the subscription is registered with addDisposable.
                    Observable.just(true)
                        .flatMap { _ ->
                            Observable.just(it.getAtUserList() ?: ArrayList<PersonalAtBeanForSdk>())
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            postDelayed({
                                atCallBack?.clickSend(it)
                            })
                        },{
                            it.printStackTrace()
                        }).also { addDisposable(it) }

                    pictureList?.clear()
                    pictureList?.addAll(imagePathList)
                }
            }catch (e : Throwable){
                e.printStackTrace()
            }
        }
    }

    /**
     * Part of IPersonalPostView; this screen does nothing with the feed response.
     */
    override fun postRsp(atUserInfoList: GetInformationFeedByAuthorIdRsp?) {
    }

    /**
     * Ends a post attempt: clears isSending so the button works again and hides the loading layer.
     * On failure, code 15070 has its own toast, and any other code shows the generic failure text
     * with the code appended, such as 'text(500)'.
     */
    override fun hideLoadingView(isFailed: Boolean,from : String,code : Int) {
        try {
            // The body runs on the main thread (at once when the caller is on it), and it re-checks
            // that the fragment is still attached before touching views.
                ThreadUtils.runOnMainThread {
                    if (CommonViewUtil.isInvalidActivity(activity) || !isAdded()) {
                        return@runOnMainThread
                    }
                    isSending = false
                    if(getLoadingTargetView() != null){
                        loadingLayout?.visibility = View.GONE
                        hideLoading()
                    }
                    if (isFailed){
                        if (code == 15070){
                            ToastUtil.showShort(ResourceUtils.getString(R.string.block_08))
                        }else{
                            var errorString = ResourceUtils.getString(R.string.user_profile_newpost_fail)
                            errorString?.let {
                                try {
                                    ToastUtil.showShort(errorString + "("+code+")")
                                }catch (e : Throwable){

                                }
                            }
                        }
                        LogUtil.i("PersonalDynamicPostActivity", "PersonalDynamicPostActivity : hideLoadingView error from : $from, errorCode: $code")
                    }
                }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading layer with a transparent tint; the layer swallows touches, so nothing can
     * be edited while posting.
     */
    override fun showLoadingView() {
        try {
            if(getLoadingTargetView() != null){
                loadingLayout?.visibility = View.VISIBLE
                showLoadingWithColor("",ResourceUtils.getColor(R.color.color_transparent))
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Releases the view model's resources when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        personalPostImpl?.clear()
    }

    /**
     * Decides by re-checking the permissions of the flow in permissionCode; grantResults and
     * requestCode are not read. Each check must match the set that openAlbum or openCamera asks
     * for on the same target SDK, or a grant would still count as a denial.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (permissionCode == 1){ //请求相册权限
                if (AndroidTargetChecker.instance.isTargetSdk33Plus(context)){
                    if (PermissionUtils.hasSelfPermissions(
                                    getContext(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                            )
                    ) {
                        granted()
                    } else {
                        onDenied()
                    }
                }else{
                    if (PermissionUtils.hasSelfPermissions(
                                    getContext(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                    ) {
                        granted()
                    } else {
                        onDenied()
                    }
                }
            } else if (permissionCode == 2){ //请求相机权限
                if (AndroidTargetChecker.instance.isTargetSdk33Plus(context)){
                    if (PermissionUtils.hasSelfPermissions(
                                    getContext(),
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_IMAGES
                            )
                    ) {
                        granted()
                    } else {
                        onDenied()
                    }
                }else{
                    if (PermissionUtils.hasSelfPermissions(
                                    getContext(),
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                    ) {
                        granted()
                    } else {
                        onDenied()
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * personalApi comes from FeatureManager here, before the views are set up; it may be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalApi = FeatureManager.getFeature(IPersonal::class.java) as IPersonal?
    }

    /**
     * Toast for a missing permission; the album and camera flows share the same text.
     */
    private fun onDenied() {
        var permissionString = ResourceUtils.getString(R.string.modifyfacecam_nomorenotice_remind)+ResourceUtils.getString(R.string.power_camera_require) +
                "," + ResourceUtils.getString(R.string.power_readstorage_require)
        ToastUtil.showShort(permissionString)

    }

    /**
     * Continues after permission: the album opens the picker for up to 9 pictures, the camera
     * starts the capture, and any other code does nothing.
     */
    private fun granted() {
        try {
            when (permissionCode) {
                1 -> { //相册权限
                    openSelectActivity(9)
                }
                2 -> { //相机权限
                    grantedCamera()
                }
            }
        }catch (e : Throwable){
            LogUtil.i("PersonalDynamicPostActivity", "PersonalDynamicPostActivity : granted error")
            e.printStackTrace()
        }
    }

    /**
     * Records permissionCode 2, then starts the capture at once when permitted or asks for camera
     * plus image-read access; targets 33 and above need READ_MEDIA_IMAGES, older targets the two
     * storage permissions.
     */
    private fun openCamera() {
        permissionCode = 2
        if (null == context) return

        if (AndroidTargetChecker.instance.isTargetSdk33Plus(requireContext())){
            if (PermissionUtils.hasSelfPermissions(
                            getContext(),
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                    )
            ) {
                //开启拍照
                granted()
            } else {
                activity?.let {
                    ActivityCompat.requestPermissions(
                            it,
                            arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_IMAGES
                            ),
                            permissionCode
                    )
                }
            }
        }else{
            if (PermissionUtils.hasSelfPermissions(
                            getContext(),
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                //开启拍照
                granted()
            } else {
                activity?.let {
                    ActivityCompat.requestPermissions(
                            it,
                            arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            permissionCode
                    )
                }
            }
        }
    }

    /**
     * Builds the capture intent, with camera-facing extras that depend on the SDK level (below 22,
     * 22 to 25, 26 and up). It is launched with request 2034 only when an app can handle it; the
     * output file is created first and exposed through the FileProvider authority
     * '<package>.fileProvider', and the file and URI are kept for onActivityResult.
     */
    private fun grantedCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val version = Build.VERSION.SDK_INT;
        if (version >= 22 && version < 26) {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
        } else if (version >= 26) {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        } else {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        // Ensure that there's a camera activity to handle the intent
        activity?.let{
            val packageManager: PackageManager? = it.packageManager
            if (packageManager != null && takePictureIntent.resolveActivity(packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                photoFile = createImageFile()
                personalCameraOutputFile = photoFile
                try {
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    personalCameraOutputUri = FileProvider.getUriForFile(requireContext(),
                            NiMoAppApi.application.packageName + ".fileProvider", photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, personalCameraOutputUri)
                    if (PersonalUpdateUtil.isIntentUsable(takePictureIntent)) {
                        startActivityForResult(takePictureIntent, 2034)
                    }
                }catch (e : Throwable){
                }
            }
        }
    }

    /**
     * Records permissionCode 1 and opens the picker once image read access is granted, asking for
     * it otherwise; the permission set follows the same target-SDK split as openCamera.
     */
    private fun openAlbum() {
        permissionCode = 1
        if (AndroidTargetChecker.instance.isTargetSdk33Plus(requireContext())){
            if (PermissionUtils.hasSelfPermissions(
                            getContext(),
                            Manifest.permission.READ_MEDIA_IMAGES
                    )
            ) {
                granted()
            } else {
                activity?.let {
                    ActivityCompat.requestPermissions(
                            it,
                            arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES
                            ),
                            permissionCode
                    )
                }
            }
        }else{
            if (PermissionUtils.hasSelfPermissions(
                            getContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                granted()
            } else {
                activity?.let {
                    ActivityCompat.requestPermissions(
                            it,
                            arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            permissionCode
                    )
                }
            }
        }
    }

    /**
     * Starts PicSelectorActivity with request 2033: up to maxCount pictures, no size limit,
     * repeats allowed, and the current selection passed in when it is not empty.
     */
    private fun openSelectActivity(maxCount : Int) {
        val intent = Intent(activity, PicSelectorActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("max_count", maxCount)
        bundle.putBoolean("size_limit", false)
        bundle.putBoolean("canSelectSameImg",true)
        pictureList?.let {
            try {
                LogUtil.d("PersonalDynamicPostActivity", "PersonalDynamicPostActivity : openSelectActivity size : "+it.size)
                if (it.size>0){
                    bundle.putParcelableArrayList("pictureBeans", it)
                }
            }catch (e : Throwable){
            }
        }
        intent.putExtras(bundle)
        startActivityForResult(intent,2033)
    }

    /**
     * 2033 reads the picker result from the 'args' bundle and uses it only when actionType is 0;
     * 2034 uses the file and URI saved when the camera started. Results other than RESULT_OK
     * change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2033 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let{
                        it.getBundleExtra("args")?.let {
                            val imagePaths: ArrayList<PictureBean>? = it.getParcelableArrayList("pictureBeans")
                            val actionType: Int = it.getInt("actionType", 0);
                            if (actionType == 0) {
                                getPostImageList("", imagePaths)
                            }
                        }
                    }
                }
            }
            2034 -> {
                if (resultCode == Activity.RESULT_OK){
                    val photoFile = personalCameraOutputFile
                    val photoFileOutputUri = personalCameraOutputUri
                    photoFile?.let {
                        photoFileOutputUri?.let { uri ->
                            try {
                                LogUtil.i("PersonalDynamicPostActivity", "REQUEST_CODE_OPEN_CAMERA not null")
                                getPostImageFromCamera(it, uri)
                            }catch (e : Throwable){
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the camera target in the cache folder, named from the current time as
     * PERSONAL_POST_JPEG_yyyyMMdd_HHmmss_.jpg, and stores that name for the picture bean. The file
     * is marked for deletion when the virtual machine exits normally.
     */
    @SuppressLint("SimpleDateFormat")
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String? = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "PERSONAL_POST_JPEG_".plus(timeStamp).plus("_")
        personalCameraOutputName = imageFileName+".jpg"
        val tempFile = File(StorageUtil.getCacheDir(), personalCameraOutputName)
        tempFile.deleteOnExit()
        return tempFile
    }

    /**
     * Adds a camera shot: picUriCorrectImage processes the image at the URI and then calls back,
     * and only in that callback is a bean appended, and only while fewer than 9 pictures are
     * present. The photo is also inserted into the media store.
     */
    private fun getPostImageFromCamera(photoFile: File, photoFileOutputUri: Uri?) {
        photoFileOutputUri?.let{
            try {
                if(pictureList == null) pictureList = ArrayList<PictureBean>()
                personalPostImpl?.picUriCorrectImage(requireActivity().contentResolver,it,photoFile, object: PersonalPostViewModelImpl.ImageCorrectCallBack{
                    override fun correctCallBack() {
                        val posionSize = pictureList?.size ?: 0
                        if (posionSize < 9){
                            var pictureBean = PictureBean()
                            pictureBean.picUri = photoFileOutputUri
                            pictureBean.name = personalCameraOutputName
                            pictureList?.add(pictureBean)
                            personalDynamicPostAdapter?.updateData(iOnClickListener, pictureList)
                        }
                        val posionSizeNow = pictureList?.size ?: 0
                        if (posionSizeNow > 0){
                            postText?.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
                        }else{
                            val postStringLength = editText?.text?.toString() ?: ""
                            if (!TextUtils.isEmpty(postStringLength)){
                                postText?.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
                            }else{
                                postText?.setTextColor(ResourceUtils.getColor(R.color.color_bfbfbf))
                            }
                        }
                    }
                })
                personalPostImpl?.insertFileToMediaStore(requireActivity().contentResolver,it)
            }catch (e : Throwable){
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens or closes the keyboard through the application's InputMethodManager. Opening makes the
     * field focusable, focuses it and forces the keyboard; closing hides it for the field's window
     * and clears focus. A null field does nothing.
     */
    private fun showSoftKeyBoard(editText: EditText?, isSoftKeyBoardOpen: Boolean) {
        editText?.let {
            var inputManager = NiMoAppApi.application.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            if (isSoftKeyBoardOpen) {
                it.setFocusable(true)
                it.setFocusableInTouchMode(true)
                it.requestFocus()
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
                inputManager.showSoftInput(it, InputMethodManager.SHOW_FORCED)
            } else {
                inputManager.hideSoftInputFromWindow(it.windowToken, 0)
                it.clearFocus()
            }
        }
    }

    /**
     * Same mention and cursor handling as the text watcher, but with the old length, cursor and
     * text passed in and any new cursor position reported through locationCallback.
     */
    private fun updateAtEditText(lastLength: Int, lastLocation: Int, lastString: String = "", editable: Editable, locationCallback: (Int) -> Unit) {
        editText?.let { editText ->
            try {
                if (lastLength < editable.toString().length) {
                    LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : afterTextChanged lastLength: " + lastLength)
                    LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : updateAtEditText text.length: " + editText.text.length + ", lastLocation: " + lastLocation)
                    val spannableStringBuilder: SpannableStringBuilder? = atEditTextUtil.checkEditText(editable.toString())
                    spannableStringBuilder?.let {
                        editable.replace(0, editable.length, it)
                        var newLastLocation = lastLocation
                        if (newLastLocation > -1) {
                            if (newLastLocation <= 0 && it.length > 0) {
                                if (postionAddInEdittext > -1 && postionAddInEdittext <= it.length) {
                                    newLastLocation = postionAddInEdittext
                                    locationCallback(newLastLocation)
                                    LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : updateAtEditText 1 newLastLocation: " + newLastLocation + ", postionAddInEdittext: " + postionAddInEdittext)
                                    postionAddInEdittext = -1
                                } else {
                                    newLastLocation = editText.text.length
                                    locationCallback(editText.text.length)
                                    LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : updateAtEditText 2 newLastLocation: " + newLastLocation)
                                }
                            }
                            Selection.setSelection(editText.text, newLastLocation)
                        }
                    }
                } else if (lastLength > editable.toString().length) {
                    val spannableStringBuilder: SpannableStringBuilder? = atEditTextUtil.checkIsAtUserForDelete(lastString, editable.toString(), lastLocation)
                    spannableStringBuilder?.let {
                        editable.replace(0, editable.length, it)
                        if (lastLocation > -1) {
                            val location = if (lastLocation > editText.text.length) editText.text.length else lastLocation
                            Selection.setSelection(editText.text, location)
                        }
                    }
                } else {
                    LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : afterTextChanged lastLength: " + lastLength + ", has change")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the hashtag dialog in mode 1 when the text now ends in '#' and did not shrink.
     * Example: 'hi ' (lastLength 3) becomes 'hi #', length 4, last character '#', so the dialog
     * shows; an empty field or shorter text does nothing.
     */
    private fun updateSpecialStringEditText(searchString: String, lastLength: Int) {
        if (System.currentTimeMillis() - lastTime <= 500) {
            return
        }
        // The time is stored before any check, so every call that gets past the 500 ms test starts
        // a new window, even one that shows nothing.
        lastTime = System.currentTimeMillis();
        editText?.let {
            try {
                val newLength = it.text?.length ?: 0
                if (newLength > 0 && (newLength - lastLength) >= 0) {
                    val charStringLocation = it.text.toString().get(newLength - 1)
                    if (charStringLocation.toString() != searchString) {
                        LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : updateSpecialStringEditText char: " + charStringLocation)
                        return
                    }
                    if (searchString == "#") {
                        var instance : PersonalHashTagDialog = PersonalHashTagDialog.getInstance(mSelectedHashTagId ?: "",mSelectedHashTagName ?: "",1)
                        instance?.show(childFragmentManager,"PersonalHashTagDialog")
                    }
                } else {
                    LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : updateSpecialStringEditText newLength: " + newLength+", lastLength: "+lastLength+", length: "+(newLength - lastLength))
                    return
                }
            }catch (e : Throwable){
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets or clears the single selected hashtag and mirrors it in the selection layout. A
     * non-empty id without the delete flag selects it; a delete, a null id or an empty id clears
     * the selection and removes that id from the layout.
     */
    private fun updateHashTagText(isDeleteSingle : Boolean,hashTagId:String?, hashTagStr:String?) {
        var hashTagString : String = if (hashTagStr.isNullOrEmpty()) "" else hashTagStr
        if (!isDeleteSingle && !hashTagId.isNullOrEmpty() && hashTagId.length>0){
            if (hashTagString.indexOf("#") == 0 && hashTagString.length>1){
                hashTagString = hashTagString.substring(1)
            }
            mSelectedHashTagId = hashTagId
            mSelectedHashTagName = hashTagStr
            postHashTagLayout?.selectDataFromDialog(mSelectedHashTagId,mSelectedHashTagName)
        }else{
            mSelectedHashTagId = null
            mSelectedHashTagName = null
            postHashTagLayout?.deleteData(hashTagId)
        }
    }

    /**
     * Returns up to ten characters starting at the first searchString, and only when no hashtag is
     * chosen; otherwise null. 'hello #abcdefghijk' gives '#abcdefghi', and 'a #b' gives '#b'.
     */
    private fun checkPostTextHasSpecialString(searchString: String,postString:String) : String?{
        if (mSelectedHashTagId.isNullOrEmpty() && (!postString.isNullOrEmpty() && postString.length>0 && postString.contains(searchString))){
            if (postString.isNullOrEmpty()) return null
            var stringLocation = -1
            for ((index,i) in postString.withIndex()){
                if (i.toString() == searchString){
                    stringLocation = index
                    break
                }
            }
            if (stringLocation == -1) return null
            val endIndex = stringLocation+10
            var result : String = postString.substring(stringLocation,if (endIndex >= postString.length) postString.length else endIndex)
            LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : checkPostTextHasSpecialString result: " + result)
            return result
        }
        return null
    }

    /**
     * Called after a hashtag arrives on the message bus, so a '#' that opened the dialog does not
     * stay at the end of the text.
     */
    private fun deleteSpecialStringEditText(searchString: String){
        editText?.let {
            try {
                val lastEditTextLength : Int = it.text.toString().length
                if (lastEditTextLength > 0){
                    // Only acts when the text ends with the search string, and then removes that
                    // trailing string wherever the cursor sits.
                    if (it.text.toString().get(lastEditTextLength-1).toString() == searchString){
                        it.text.delete(lastEditTextLength-1,lastEditTextLength)
                    }
                }
            }catch (e : Throwable){
                e.printStackTrace()
            }
        }
    }

    /**
     * Throttles the post button: taps are refused while a post is in flight or within 3 s of the
     * last accepted tap, since whole seconds are compared. 2.9 s gives 2 and is refused, 3.0 s
     * gives 3 and passes; only accepted taps update clickTime.
     */
    private fun canClick(): Boolean {
        LogUtil.d("PersonalDynamicPostActivity", "PersonalDynamicPostActivity : canClick isSending : "+isSending)
        if ((System.currentTimeMillis() - clickTime) / 1000 <= 2 || isSending) {
            return false
        } else {
            clickTime = System.currentTimeMillis()
            return true
        }
    }

    /**
     * With text or pictures present and a valid activity, a dialog asks before discarding: its
     * positive button keeps editing and its negative button finishes the activity. With nothing
     * entered, super is called unless the loading layer is visible. Every branch returns the
     * result of super.onBackPress.
     */
    override fun onBackPress(backPressMethod: Int): Boolean {
        var isEditTextEmpty = editText?.text?.toString() ?: ""
        var isPictureEmpty  : Boolean = ((pictureList?.size) ?: 0) <= 0
        if (!TextUtils.isEmpty(isEditTextEmpty) || !isPictureEmpty){
            if (CommonViewUtil.isInvalidActivity(activity)){
                return super.onBackPress(backPressMethod)
            }
            CommonTextDialog(activity)
                    .setTitle(ResourceUtils.getString(R.string.user_profile_panel_title_notice))
                    .setPositiveButtonText(ResourceUtils.getString(R.string.user_profile_cancel))
                    .setNegativeButtonText(ResourceUtils.getString(R.string.user_profile_discard))
                    .setMessage(ResourceUtils.getString(R.string.user_profile_newpost_discard))
                    .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                        override fun onNegativeButtonClick(dialog: BaseCommonDialog, v: View) {
                            dialog.dismissDialog()
                            activity?.finish()
                        }

                        override fun onPositiveButtonClick(dialog: BaseCommonDialog, v: View) {
                            dialog.dismissDialog()
                        }
                    }).show()
        }else if (!(null!=loadingLayout && loadingLayout?.visibility == View.VISIBLE)){
            super.onBackPress(backPressMethod)
        }
        return super.onBackPress(backPressMethod)
    }

    /**
     * Moves the picture at fromPosition to toPosition and shifts the ones between by one place, as
     * a drag does. Moving up, [A,B,C,D] from 3 to 1 gives [A,D,B,C]; moving down, from 0 to 2
     * gives [B,C,A,D]. Equal positions leave the list as it is, and an index outside the list
     * throws inside the try and changes nothing.
     */
    fun swapForPost(isFromBigToSmall : Boolean,fromPosition : Int,toPosition : Int) {
        if (pictureList != null) {
            try {
                if (isFromBigToSmall) {
                    var startObj = pictureList!![toPosition];
                    var endObj = pictureList!![fromPosition];
                    val length = pictureList!!.size
                    for (j in 0 until length) {
                        if (toPosition <= j && j <= fromPosition) {
                            if (j == toPosition) {
                                pictureList!![j] = endObj;
                            } else {
                                val tmp = pictureList!![j]
                                pictureList!![j] = startObj;
                                startObj = tmp;
                            }
                        }
                    }
                } else {
                    var startObj = pictureList!![fromPosition];
                    var endObj = pictureList!![toPosition];
                    for (j in pictureList!!.size - 1 downTo 0) {
                        if (fromPosition <= j && j <= toPosition) {
                            if (j == toPosition) {
                                pictureList!![j] = startObj;
                            } else {
                                val tmp = pictureList!![j]
                                pictureList!![j] = endObj;
                                endObj = tmp;
                            }
                        }
                    }
                }
            }catch (e : Throwable){
            }
        }
    }

    /**
     * Builds the fragment with a copy of the given bundle, so later changes to the caller's bundle
     * do not reach its arguments. A null bundle leaves the arguments unset, and getBundleExtras
     * then keeps every default.
     */
    companion object {
        const val TAG = "PersonalDynamicPostFragment"
        fun getInstance(bundle: Bundle?) : PersonalDynamicPostFragment {
            val fragment = PersonalDynamicPostFragment()
            bundle?.let{
                val arguments = Bundle(bundle)
                fragment?.arguments = arguments
            }
            return fragment
        }
    }

}
