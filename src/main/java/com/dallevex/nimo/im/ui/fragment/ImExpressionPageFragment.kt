/*
 * Shows one page of emoticons as a six-column grid and turns taps into message-bus events. The
 * parent pager calls notifyData with a prepared list. In that list, an empty sName marks a blank
 * cell and EXPRESSION_DELETE_ITEM in sUrl marks the delete key. The list is copied, and the
 * adapter, if already built, is redrawn. Images are loaded by URL as bitmaps and put into a shared
 * bitmap cache. Every tap, the delete key included, posts the tapped EmoticonInfo on the
 * click_im_expression channel.
 */
package com.dallevex.nimo.im.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.reporter.SessionReporter
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.utils.BitmapPoolUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.EmoticonInfo
import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

class ImExpressionPageFragment : BaseFragmentKt() {
    val TAG = "ImExpressionPageFragment"
    /**
     * Starts empty, so the grid shows nothing until notifyData is called.
     */
    private var expressionBeanList: List<EmoticonInfo> = arrayListOf()

    lateinit var rlv_expression: RecyclerView
    var mAdapter: ExpressionAdapter? = null

    companion object {
        /**
         * The pager puts this marker in both sName and sUrl of the delete cell; onBindViewHolder
         * tests sUrl.
         */
        const val EXPRESSION_DELETE_ITEM = "expression_delete_item"
        fun getInstance(): ImExpressionPageFragment {
            val imPageFragment = ImExpressionPageFragment()
            // Each page starts with an empty arguments Bundle.
            imPageFragment.arguments = Bundle()
            return imPageFragment
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.im_expression_page_fragment
    }

    fun initView() {
        mAdapter = ExpressionAdapter()
        rlv_expression.adapter = mAdapter
        // Six columns, so the pager's 18-cell pages fill exactly three rows.
        val layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
        rlv_expression.layoutManager = layoutManager
    }

    override fun initViewsAndEvents() {
        initView()
    }

    fun notifyData(expressionBeanList: List<EmoticonInfo>) {
        // The list is copied, so later changes to the caller's list don't reach this page. Before
        // initView, mAdapter is null: only the data is stored, and it is shown once the adapter is
        // created.
        this.expressionBeanList = ArrayList(expressionBeanList)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // rlv_expression is lateinit, so it has to be bound here before initView uses it.
        rlv_expression = view.findViewById(R.id.rlv_expression)
    }

    inner class ExpressionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return expressionBeanList.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val inflate = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.im_expression_item, viewGroup, false)
            return ExpressionViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            holder as ExpressionViewHolder
            val emoticonInfo = expressionBeanList[i]
            // Blank padding cells keep their space in the grid but are hidden and made
            // non-clickable.
            if (emoticonInfo.sName.isNullOrEmpty()) {
                holder.imv_expression.visibility = View.INVISIBLE
                holder.imv_expression.isClickable = false
            } else {
                holder.imv_expression.visibility = View.VISIBLE
                holder.imv_expression.isClickable = true
                // The delete key is recognised by its sUrl; its icon is a local drawable, with a
                // mirrored variant for right-to-left layouts.
                if (EXPRESSION_DELETE_ITEM == emoticonInfo.sUrl) {
                    if (CommonUtil.isLayoutRTL(context)) {
                        holder.imv_expression.setImageDrawable(
                            ResourceUtils.getDrawable(
                                context,
                                R.drawable.live_chat_ic_color_delete_white_rtl
                            )
                        )
                    } else {
                        holder.imv_expression.setImageDrawable(
                            ResourceUtils.getDrawable(
                                context,
                                R.drawable.live_chat_ic_color_delete_white
                            )
                        )
                    }

                } else {
                    // Other cells load the image from sUrl, showing the loading drawable
                    // meanwhile.
                    ImageLoadManager.getInstance().with(context)
                        .url(emoticonInfo.sUrl)
                        .placeHolder(R.drawable.ic_expression_loading)
                        .error(R.drawable.ic_expression_loading)
                        .asBitmap(object : RequestConfig.BitmapListener<Bitmap> {
                            override fun onSuccess(bitmap: Bitmap?) {
                                // A null or recycled bitmap is neither shown nor cached. A usable
                                // one is cached under the emoticon URL with the
                                // im_expression_cache prefix.
                                bitmap?.takeIf { !it.isRecycled }?.let {
                                    holder.imv_expression.setImageBitmap(bitmap)
                                    BitmapPoolUtil.getInstance()
                                        .addBitmapToCache(
                                            "im_expression_cache" + emoticonInfo.sUrl,
                                            bitmap
                                        )
                                }
                            }

                            override fun onFail(error: String?, placeHolder: Drawable?) {}
                        })
                }
                // The listener is reset on every bind, so it posts the emoticon currently bound to
                // this holder; the delete key is posted the same way, recognisable by its sUrl.
                holder.imv_expression.setOnClickListener {
                    NiMoMessageBus.get()
                        .with("click_im_expression", EmoticonInfo::class.java)
                        .postValue(emoticonInfo)
                    SessionReporter.clickExpression()
                }
            }
        }
    }

    /**
     * Caches the cell's ImageView, looked up once per inflated item.
     */
    class ExpressionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_expression: ImageView
        init {
            imv_expression = itemView.findViewById(R.id.imv_expression)
        }
    }
}
