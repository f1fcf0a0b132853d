/*
 * Shows a strip of album photos in which one position is selected and photos can be marked as
 * pinned. setList fills the list and resets the selection to the first item. clickAlbum, a tap on
 * a photo and updateTop change state and then rebind every row. On bind, each row's size, stroke
 * and pin icon come from whether it is selected and whether it is pinned. Most steps run inside
 * runCatching, so an exception ends that step silently instead of propagating.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.minebase.bean.PhotoInfo
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

import huya.com.image.manager.ImageLoadManager

class PersonalAlbumViewAdapter (context: Context) : RecyclerView.Adapter<PersonalAlbumViewAdapter.AlbumItemViewHolder>() {

    companion object {
        const val TAG = "PersonalAlbumViewAdapter"
        /**
         * Value of PhotoInfo.wetherTop that marks a pinned photo.
         */
        const val IS_TOP = 1
    }

    private var iOnClickListener: IPersonalAdapterClickListener? = null

    private var list: MutableList<PhotoInfo>? = ArrayList()

    private var mContext = context;

    /**
     * Position drawn as selected; it is 0 after every setList, so the first photo starts selected.
     */
    private var selectViewPosition: Int? = 0;

    fun setListener(iOnClickListener: IPersonalAdapterClickListener?) {
        this.iOnClickListener = iOnClickListener
    }

    /**
     * Copies data into the adapter's own list, so later adds or removes on the caller's list are
     * not seen. Null is ignored and keeps the current list.
     */
    fun setList(data: List<PhotoInfo>?) {
        if (data == null) return
        runCatching {
            list?.clear()
            list?.addAll(data)
            selectViewPosition = 0
            notifyDataSetChanged()
        }

    }

    //置顶
    fun updateTop(url: String?) {
        // Only the first photo with this URL is marked. Photos pinned earlier keep their flag, and
        // nothing is redrawn when no URL matches.
        if (url == null) return
        var flag = false
        runCatching {
            list?.let {
                for (index in 0 until it.size) {
                    if (it[index].photoUrl == url) {

                        it[index].wetherTop = IS_TOP
                        flag = true
                        break
                    }
                }
            }
        }
        if (flag) {
            notifyDataSetChanged()
        }
    }


    fun clickAlbum(position: Int) {
        selectViewPosition = position;
        notifyDataSetChanged()
    }

    /**
     * Returns the photo at position, or a new empty PhotoInfo when the position is out of range,
     * so callers never get null.
     */
    fun getNowUrl(position: Int): PhotoInfo {
        runCatching {
            list?.let {
                if (position >= 0 && position < it.size) {
                    return it[position]
                }
            }

        }
        return PhotoInfo()
    }


    class AlbumItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView? = itemView.findViewById(R.id.personal_alum_item_img)
        var topImage: ImageView? = itemView.findViewById(R.id.personal_alum_top_img)
        var strokeImage: ImageView? = itemView.findViewById(R.id.personal_alum_stroke_img)
        var layout: ConstraintLayout? = null
        var defaultView: ImageView? = itemView.findViewById(R.id.default_img)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.personal_album_view_item, parent, false)
        return AlbumItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: AlbumItemViewHolder, position: Int) {
        if (list == null) return

        runCatching {
            list?.let {
                val photoInfo = list!![position]
                //路径为空,使用默认路径
                val url = photoInfo?.photoUrl ?: ""

                // An empty URL hides the whole row; otherwise the image loads with corners rounded
                // by 4dp.
                if (!TextUtils.isEmpty(url)) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.image?.let {
                        ImageLoadManager.getInstance().with(mContext).
                                url(url).rectRoundCorner(DensityUtil.dip2px(ComponentFeatureManager.getContext(), 4f)).into(it)
                    }

                } else {
                    holder.itemView.visibility = View.GONE
                }

                //view大小计算//已选中观察//置顶变色
                holder.itemView.let { it ->
                    runCatching {


                        // This runs in its own runCatching, so a failure while sizing still lets
                        // the click listener below be set.
                        var layoutParams = it.layoutParams

                        var normalViewWidth: Int = DensityUtil.dip2px(it.context, 64f)
                        var normalViewHeight: Int = DensityUtil.dip2px(it.context, 48f)
                        var normalimgHeight: Int = DensityUtil.dip2px(it.context, 24f)

                        // Unselected rows use a 48dp height value and a 24dp pin icon. The
                        // selected row switches to a 64dp height value, a 32dp icon, a white
                        // stroke and a visible pin icon.
                        if (selectViewPosition == null || selectViewPosition!! != position) {

                            holder.topImage?.visibility = View.GONE
                            holder.strokeImage?.background = ResourceUtils.getDrawable(it.context, R.drawable.bg_stroke_15ffffff)

                        } else {
                            normalViewWidth = DensityUtil.dip2px(it.context, 64f)
                            normalViewHeight = DensityUtil.dip2px(it.context, 64f)
                            normalimgHeight = DensityUtil.dip2px(it.context, 32f)
                            holder.topImage?.visibility = View.VISIBLE
                            holder.strokeImage?.background = ResourceUtils.getDrawable(it.context, R.drawable.bg_stroke_white)
                        }

                        //置顶
                        if (photoInfo.wetherTop == IS_TOP) {
                            holder.topImage?.visibility = View.VISIBLE
                            //设置置顶的icon大小
                            holder.topImage?.layoutParams?.height = normalimgHeight
                            holder.topImage?.layoutParams?.width = normalimgHeight
                            holder.strokeImage?.background = ResourceUtils.getDrawable(it.context, R.drawable.bg_stroke_ffc00)


                        } else {
                            holder.topImage?.visibility = View.GONE
                        }

                        holder.defaultView?.layoutParams?.height = normalViewHeight
                        holder.defaultView?.layoutParams?.width = normalViewHeight

                        // Height takes the width value and width takes the height value. An
                        // unselected row becomes 64dp tall and 48dp wide, and a selected one
                        // becomes 64dp square. The default image is a square of the height value,
                        // 48dp or 64dp.
                        layoutParams?.height = normalViewWidth
                        layoutParams?.width = normalViewHeight

                    }

                }

                // The position is captured at bind time. A tap selects it, reports it with the
                // photo URL and a fixed 0, then rebinds every row so the old selection shrinks
                // back.
                holder.image?.setOnClickListener {
                    selectViewPosition = position
                    iOnClickListener?.onClick(it, position, 0, url)
                    notifyDataSetChanged()

                }


            }
        }


    }
}
