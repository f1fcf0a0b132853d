/*
 * Shows one video post as a card in a personal feed, with title, text, cover image, anchor link,
 * bottom bar and live-notice child views. initView inflates the layout once and attaches click
 * listeners that read the mutable flags isOffVideo and isPrepare when a click happens. updateData
 * then refreshes those flags and the stored item, hands the item to each child view, picks a cover
 * image and sends page-show reports. setFrom should be called before updateData, since updateData
 * is where the new source value reaches the title view and the divider.
 */
package com.dallevex.nimo.personal.view.base

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal.view.PersonalDynamicAnchorLinkView
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil
import huya.com.image.manager.ImageLoadManager

/**
 * The layout is inflated into this view itself, so this ConstraintLayout is the card's root.
 */
class PersonalDynamicVideoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view : View? = null;
    private var  titleView: PersonalDynamicTitleView? = null;
    private var  contentView: PersonalDynamicTextView? = null;
    private var  videoView: FrameLayout? = null;
    private var  videoImg: ImageView? = null;
    private var  videoTitle: TextView? = null;
    private var  anchorLinkView: PersonalDynamicAnchorLinkView? = null;
    private var  bottomView: PersonalDynamicBottomView? = null;
    private var  liveNoticeView: PersonalDynamicLiveNoticeView? = null;
    private var vLine: View? = null
    private var vMargin: View? = null

    /**
     * These fields hold the last bound item so the click listeners can forward it. from starts at
     * 1 and affects both the title view and which divider shows.
     */
    private var position = 0;
    private var data: BusinessInformationFeedVo? = null;
    private var iOnClickListener: IPersonalDynamicClick? = null;
    private var from = 1
    private var isOffVideo = false
    private var isPrepare = false

    init {
        initView();
    }

    /**
     * The same listener logic is set on the title, the cover and the whole card. An approved post
     * with a video URL forwards the stored item and position. A post under review shows a toast. A
     * post with no video that is not under review ignores the click.
     */
    private fun initView() {
        view = View.inflate(context, R.layout.personal_dynamic_video, this);
        titleView = view?.findViewById(R.id.title_view);
        contentView = view?.findViewById(R.id.text_view);
        videoView = view?.findViewById(R.id.video_layout);
        videoImg = view?.findViewById(R.id.video_img);
        videoTitle = view?.findViewById(R.id.video_title);
        anchorLinkView = view?.findViewById(R.id.anchor_link);
        bottomView = view?.findViewById(R.id.bottom_view);
        liveNoticeView = view?.findViewById(R.id.live_notice_view)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)
        // At this point from still holds its default of 1, because the constructor runs before any
        // setFrom call.
        titleView?.setFrom(from)

        videoImg?.setCornerAfterLollipop(DensityUtil.dip2px(context, 4F))
        titleView?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(102, 3, data?.informationFeedVo, position)
            }else if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            }
        }

        videoImg?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(102, 3, data?.informationFeedVo, position)
            }else if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            }
        }

        view?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(102, 3, data?.informationFeedVo, position)
            }else if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            }
        }
    }

    /**
     * A post with a video always counts as clickable. Without one, the result depends on the login
     * check below. The value only reaches titleView through setIsOffLine and does not gate the
     * listeners set in initView.
     */
    private fun isCanClickVideo(): Boolean {
        if (!isOffVideo) {
            return true
        }

        // An offline video stays clickable only for its logged-in author
        if (UserMgr.getInstance().isLogged()) {
            // A null authorId becomes "0", so it matches only a user id of 0.
            return UserMgr.getInstance().isLogged() && (data?.informationFeedVo?.authorId
                    ?: "0").toLong() == UserMgr.getInstance().userUdbId
        }

        return false
    }

    fun setFrom(f : Int) {
        from = f;
    }

    /**
     * A from of 3 or 4 hides the divider line and shows the bottom margin view. Any other value
     * does the reverse. The listener, item and position are stored before the null check. With
     * null data, the old isOffVideo and isPrepare values stay, and the child views keep their old
     * content.
     */
    fun updateData(position: Int, data: BusinessInformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        titleView?.setFrom(from)
        if (from == 3 || from == 4) {
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        } else {
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }
        this.iOnClickListener = iOnClickListener;
        this.data = data;
        this.position = position;
        if (data != null) {
            // runCatching silently drops any exception, and every binding and reporting step after
            // the throwing line is skipped for that bind.
            runCatching {
                val videoContentVo = data.informationFeedVo.videoContentVo
                // TextUtils.isEmpty returns true for null, so a missing videoContentVo also marks
                // the post as having no video.
                isOffVideo = TextUtils.isEmpty(videoContentVo?.videoUrl)
                titleView?.setIsOffLine(isOffVideo, isCanClickVideo())
                titleView?.setData(102, position, data, iOnClickListener);
                // The text view gets a null listener when there is no video, so its clicks are not
                // forwarded. The title, anchor link and live-notice views still receive the real
                // listener.
                contentView?.setData(102, position, data, if (isOffVideo) null else iOnClickListener);
                // Only status 0 marks the post as under review; any other status clears isPrepare,
                // so this reused view keeps no flag from its previous bind.
                if (data.informationFeedVo?.auditStatus == 0) {
                    isPrepare = true
                }else {
                    isPrepare = false
                }
                if (videoTitle != null) {
                    if (data.informationFeedVo?.videoContentVo?.title.isNullOrEmpty()) {
                        videoTitle?.visibility = View.GONE
                    }else{
                        videoTitle?.visibility = View.VISIBLE
                        videoTitle?.text = data.informationFeedVo?.videoContentVo?.title
                    }
                }
                anchorLinkView?.setData(102, from, position, data, iOnClickListener);
                bottomView?.setData(102, position, data, if (isOffVideo) null else iOnClickListener);
                liveNoticeView?.setData(103, position, data, iOnClickListener)
                val videoContent = data.informationFeedVo?.videoContentVo
                if (videoContent != null) {
                    // The image loader runs only when a screenshot URL exists. The two branches
                    // below set a fixed drawable in the other cases.
                    if (!TextUtils.isEmpty(videoContent.showScreenshots) && videoImg != null) {
                        ImageLoadManager.getInstance().with(context)
                                .rectRoundCorner(DensityUtil.dip2px(context, 4F))
                                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl())
                                .placeHolder(R.drawable.place_holder_list)
                                .url(videoContent.showScreenshots)
                                .into(videoImg);
                    }
                    LogUtil.i("PersonalDynamicVideoItemView", "PersonalDynamicVideoItemView : showScreenshots : ${videoContent.showScreenshots}, videoUrl: ${videoContent.videoUrl}")
                    // With no screenshot and no video URL, the video-off drawable is shown. With
                    // no screenshot but a video URL, the list placeholder is shown. With a
                    // screenshot, the loader fills the cover.
                    if (TextUtils.isEmpty(videoContent.showScreenshots) && TextUtils.isEmpty(videoContent.videoUrl)) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.personal_video_off))
                    }else if (TextUtils.isEmpty(videoContent.showScreenshots) && !TextUtils.isEmpty(videoContent.videoUrl)){
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.place_holder_list))
                    }

                    // The prefix is stripped only when the id is longer than two characters. For
                    // example, "v-123" becomes "123" and "V-9" becomes "9", while "v-" stays as it
                    // is.
                    var resourceId = videoContent.resourceId?:""
                    if (resourceId.length > 2) {
                        if (resourceId.startsWith("v-") || resourceId.startsWith("V-")) {
                            resourceId = resourceId.substring(2)
                        }
                    }
                    // This report runs on every bind that has videoContentVo, so binding the same
                    // item again reports it again. A null authorId is reported as 0.
                    PersonalDataReport.postCardNormalReportWithSource(
                        "sys/pageshow/post_card",
                        data.informationFeedVo?.authorId?.toLong() ?: 0L,
                        data.informationFeedVo?.contentId ?: "",
                        "3",
                        NiMoAppApi.languageId,
                        resourceId,
                        BasePersonalDynamicAdapter.getFromString(from),
                        data.informationFeedVo.postSource,
                        data.informationFeedVo?.hashTagVo?.hashTagId,
                        data.informationFeedVo?.tagIdList,
                        "",
                        0,
                        data.informationFeedVo?.postLiveNoticeTimestamp,
                        hashMapOf("traceid" to (data.informationFeedVo?.traceId?:""))
                    )

                    // The hashtag page-show report is sent only when the post carries a hashtag
                    // id, and it uses the same source string as the card report.
                    if (data.informationFeedVo?.hashTagVo?.hashTagId != null) {
                        PersonalDataReport.showHashTagInPostCard(
                            "sys/pageshow/hashtag/post_card",
                            data.informationFeedVo.hashTagVo.hashTagId,
                            data.informationFeedVo.hashTagVo.hashTagName,
                            data.informationFeedVo?.contentId ?: "",
                            BasePersonalDynamicAdapter.getFromString(from)
                        )
                    }
                }
            }
        }
    }
}
