/*
 * Binds a list of PhotoInfo entries into album image cells in a RecyclerView. Entries whose
 * photoUrl is "empty" render as an add tile with a grey background, a default drawable and 18dp
 * padding. Other entries load their url with rounded corners, and both kinds report taps to the
 * base adapter's item click listener. The adapter keeps its own list, filled from the constructor
 * and replaced by setAlumData.
 */
package com.dallevex.nimo.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.account.bean.ItemDataBean
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimo_buss.PhotoInfo
import huya.com.image.manager.ImageLoadManager

class PersonalInfoAlbumAdapter(private var mContext: Context, list: List<PhotoInfo?>?) : BaseRcvAdapter<ItemDataBean, RecyclerView.ViewHolder>() {
    private var data: MutableList<PhotoInfo?> = ArrayList<PhotoInfo?>()
    /**
     * Padding for placeholder tiles, converted from dp to pixels once.
     */
    private val dp18 = DensityUtil.dip2px(NiMoAppApi.application, 18f)
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * A null list is ignored and the current items stay; otherwise the elements are copied into
     * the adapter's own list and the whole list is redrawn.
     */
    fun setAlumData(list: ArrayList<PhotoInfo?>?) {
        if (list != null) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }

    class AlbumItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView?

        init {
            img = itemView.findViewById<ImageView?>(R.id.personal_alum_img)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_info_alum_item, viewGroup, false)
        return AlbumItemViewHolder(view)
    }

    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (baseViewHolder is AlbumItemViewHolder) {
            // Any exception thrown during binding is caught and discarded, so a failure here does
            // not propagate.
            kotlin.runCatching {
            if (position >= 0) {
                val itemDataBean: PhotoInfo? = this.data.get(position)
                if (null != itemDataBean) {
                    val img = baseViewHolder.img
                    if (itemDataBean.photoUrl == "empty") {
                        img?.setBackgroundColor(ResourceUtils.getColor(R.color.color_f5f5f5))
                        img?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_default_add))
                        img?.setPadding(dp18, dp18, dp18, dp18)
                    } else {
                        // Clears the placeholder padding and background, since a recycled holder
                        // may still carry them from an add tile.
                        img?.setPadding(0, 0, 0, 0)
                        img?.background = null
                        img?.let {
                            ImageLoadManager.getInstance().with(mContext).url(itemDataBean.photoUrl
                                ?: "")
                                .rectRoundCorner(ResourceUtils.getDimenInt(R.dimen.dp4))
                                .into(it)
                        }
                        LogUtil.d("PersonalInfoAlbumAdapter", "jdoe PersonalInfoAlbumAdapter : onBindViewHolder url : ${itemDataBean}")
                    }
                    // The listener captures this item and the position it had at bind time.
                    img?.setOnClickListener { view: View? ->
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(
                                view,
                                itemDataBean,
                                position
                            )
                        }
                    }
                }
            }
        }
        }
    }

    /**
     * Runs after data is created because initializers run in declaration order; a null list leaves
     * the adapter empty.
     */
    init {
        list?.let { data.addAll(it) }
    }
}
