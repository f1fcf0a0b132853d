/*
 * Shows a swipeable banner of PK rank cards and activity images, with a dot indicator under a
 * pager that scrolls on its own. The layout, pager, indicator and adapter are all set up during
 * construction. In setup, each bean type is registered with the binder that creates and fills its
 * page view. setData then stops auto-scroll, sets whether swiping and the dots apply, hands the
 * list to the adapter, rebuilds the dots and restarts auto-scroll only when there are at least two
 * pages. Clicking a page opens an H5 dialog or sends a scheme link, depending on the page's data.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher
import com.dallevex.nimogameassist.openlive.newPk.dialog.PKH5Dialog
import com.dallevex.nimogameassist.openlive.newPk.view.PKMyRankInfoV2Layout
import com.dallevex.nimogameassist.openlive.wish.AutoScrollViewPager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.openlive.view.MultiTypeCirclePageAdapter
import com.dallevex.nimogameassist.utils.NimoUrlBuilder
import com.dallevex.nimogameassist.utils.clipRoundCorners
import com.dallevex.nimogameassist.view.indicator.PageIndicatorView
import com.calnorel.wup.nimo_buss.ActivityPosition
import com.calnorel.wup.pkbase.PKRankInfo
import huya.com.image.manager.ImageLoadManager

/**
 * <p>Description :组队banner列表</p>
 */
class BrabeZaBannerContainer @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val TAG = "BrabeZaBannerContainer"

    private var viewPager: AutoScrollViewPager? = null
    private var indicatorView: PageIndicatorView? = null
    private var adapter: MultiTypeCirclePageAdapter? = null
    private var data: List<MultiTypeCirclePageAdapter.IPageData> = ArrayList()

    init {
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        inflate(context, R.layout.pk_banner_container_new, this)
        viewPager = findViewById<AutoScrollViewPager>(R.id.vp_pk_banner)
        indicatorView = findViewById<PageIndicatorView>(R.id.pkDisplayView)
        adapter = MultiTypeCirclePageAdapter()
        viewPager?.apply {
            // The 16dp dimension comes back as a float in pixels and is truncated to an int for
            // the gap between pages.
            pageMargin = ResourceUtil.getDimension(App.get(), R.dimen.br_dp16).toInt()
            adapter = this@BrabeZaBannerContainer.adapter
            // The pager asks for a delay for each page; getScrollInterval ignores the position, so
            // every page stays up for 5000 ms.
            scrollMsgListener = AutoScrollViewPager.ScrollMsgListener { getScrollInterval(it) }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    this@BrabeZaBannerContainer.adapter?.updateSelection(position)//无限轮播 position为封装过的
                    // The indicator only has as many dots as there are real items, so it needs the
                    // unwrapped index; it falls back to 0 if the adapter is null.
                    indicatorView?.onPageSelected(this@BrabeZaBannerContainer.adapter?.toRealPosition(position)?:0)
                }
            })
        }

        indicatorView?.apply {
            setDotSize(
                ResourceUtil.getDimension(App.get(), R.dimen.br_dp4).toInt(),
                ResourceUtil.getDimension(App.get(), R.dimen.br_dp4).toInt()
            )
            setDotDrawables(R.drawable.pk_tip_bg_active, R.drawable.pk_tip_bg_init)
            setDotPadding(ResourceUtil.getDimension(App.get(), R.dimen.br_dp4).toInt())
        }

        adapter?.apply {
            // Binders are matched by bean class, so only PKRankInfoBean and PKActivityInfoBean
            // items have a page type registered in this container.
            registerViewHolder(PKRankInfoBean::class.java, PKRankInfoPageBinder())
            registerViewHolder(PKActivityInfoBean::class.java, PKActivityPageBinder())
        }
    }

    /**
     * These wrappers let the adapter pick a binder by class; both accept a null info, and each
     * binder handles that case itself.
     */
    data class PKRankInfoBean(val info: PKRankInfo? = null) : MultiTypeCirclePageAdapter.IPageData
    data class PKActivityInfoBean(val info: ActivityPosition? = null) :
        MultiTypeCirclePageAdapter.IPageData

    /**
     * Auto-scroll is stopped first so no timed page change runs while the adapter's data is
     * replaced. For example, three items give three visible dots, swiping and auto-scroll. One
     * item gives a single dot that is INVISIBLE but still takes up space, and both swiping and
     * auto-scroll are off.
     */
    fun setData(data: List<MultiTypeCirclePageAdapter.IPageData>) {
        viewPager?.stopAutoScroll()
        indicatorView?.visibility = if (data.size > 1) View.VISIBLE else View.INVISIBLE
        viewPager?.setScrollable(data.size > 1)
        adapter?.apply {
            this.setData(data)
        }
        indicatorView?.createDots(data.size)
        if (data.size > 1) {
            viewPager?.startAutoScroll()
        }
    }

    /**
     * Returns a fixed 5000 ms for every position.
     */
    private fun getScrollInterval(position: Int): Long {
        return 5000
    }

    private class PKRankInfoPageBinder :
        MultiTypeCirclePageAdapter.PageHolder<PKRankInfoBean>() {
        /**
         * Builds a rank card that fills the width and is 64dp tall, given in pixels, on the
         * banner's rank background.
         */
        override fun createView(container: ViewGroup): View {
            val ctx = container.context

            //排名/阶段成绩
            val btlPkRank = PKMyRankInfoV2Layout(ctx)
            val layoutParam = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtil.getDimensionPixelSize(container.context, R.dimen.br_dp64)
            )
            btlPkRank.layoutParams = layoutParam
            btlPkRank.setBackgroundResource(R.drawable.bg_pk_banner_rank)
            return btlPkRank
        }

        override fun bind(view: View?, data: PKRankInfoBean) {
            // This cast assumes the view came from this binder's own createView.
            val btlPkRank = view as PKMyRankInfoV2Layout

            btlPkRank.setRankInfo(data.info)
            btlPkRank.setOnClickListener {
                openRankDialog(btlPkRank, it)
            }
        }

        /**
         * 拉取pk榜单H5的对话框
         */
        private fun openRankDialog(pkRankLayout: PKMyRankInfoV2Layout, view: View) {
            // The rank page URL is built from the current user's udb id, and the dialog is shown
            // from the card's context.
            PKH5Dialog
                .newInstance(NimoUrlBuilder.buildPkRankUrl(1, NLoginApi.getUserUdbId()))
                .showFromContext(pkRankLayout.context)
        }

        /**
         * Being selected or not does not change how a rank page looks.
         */
        override fun setSelected(selected: Boolean) {
        }
    }

    private class PKActivityPageBinder :
        MultiTypeCirclePageAdapter.PageHolder<PKActivityInfoBean>() {
        /**
         * Builds a full-width image 64dp tall, centre-cropped, with its corners clipped to a 12dp
         * radius.
         */
        override fun createView(container: ViewGroup): View {
            //pk活动
            val ivActivity = ImageView(container.context)
            val layoutParam = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtil.getDimensionPixelSize(container.context, R.dimen.br_dp64)
            )
            ivActivity.layoutParams = layoutParam
            ivActivity.scaleType = ImageView.ScaleType.CENTER_CROP
            ivActivity.clipRoundCorners(
                ResourceUtil.getDimensionPixelSize(
                    container.context,
                    R.dimen.br_dp12
                )
            )
            return ivActivity
        }

        override fun bind(view: View?, data: PKActivityInfoBean) {
            val ivActivity = view as ImageView
            // When info is null nothing is set on the image. An empty picture shows the white oval
            // drawable directly, without a network load.
            data.info?.apply {
                if (!TextUtils.isEmpty(picture)) {
                    // The load shows the white oval placeholder until it finishes and sends the
                    // picture URL through the shared URL-replace hook.
                    ImageLoadManager.getInstance().with(ivActivity.context)
                        .placeHolder(R.drawable.oval_white_bg)
                        .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance()).url(
                            picture
                        ).into(ivActivity)
                } else {
                    ivActivity.setImageResource(R.drawable.oval_white_bg)
                }
            }
            // The listener is attached even when info is null; openActivityLink then does nothing,
            // because a null redirect matches neither branch.
            ivActivity.setOnClickListener {
                openActivityLink(data, ivActivity, it)
            }
        }

        /**
         * 运营活动事件处理
         */
        private fun openActivityLink(
            data: PKActivityInfoBean,
            ivActivity: ImageView,
            it: View
        ) {
            // A non-blank URL is handled by redirect: 1 opens it in an H5 dialog, 4 turns it into
            // a scheme hash and dispatches that, and any other value does nothing.
            if (data.info?.redirectUrl?.isBlank() == true) {
                return
            }
            if (data.info?.redirect == 1) {//H5链接
                PKH5Dialog.newInstance(data.info?.redirectUrl)
                    .showFromContext(ivActivity.context)
            } else if (data.info?.redirect == 4) {//Scheme链接
                PageSchemeDispatcher.dispatch(
                    PageSchemeDispatcher.schemeHash(
                        data.info?.redirectUrl!!
                    )
                )
            }
        }


        /**
         * Selection changes have no visual effect on activity pages.
         */
        override fun setSelected(selected: Boolean) {
        }
    }
}
