/*
 * Shows every image URL of one feed entry as its own rounded tile, one RecyclerView item per URL.
 * updateData copies the list and stores the click listener and feed entry. onBindViewHolder then
 * loads each URL at a 750 px request size and forwards taps with the item position.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.view.PersonalDynamicImageView
import com.dallevex.nimo.minebase.utils.setCornerAfterLollipop
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wupbean.nimo_buss.InformationFeedVo
import huya.com.image.manager.ImageLoadManager

class PersonalDynamicImageAdapter : RecyclerView.Adapter<PersonalDynamicImageAdapter.ImageViewHolder> (){

    private var data:ArrayList<String>? = ArrayList()
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var serverData: InformationFeedVo? = null
    /**
     * Evaluates to 750, since 750 passes the takeIf test; the replacer below requests images at
     * that width and height.
     */
    private var albumSize: Int = 750.takeIf { it <= 1875 } ?: 1125
    /**
     * 4 dp in pixels, computed once from the shared context and used as the loader's corner
     * radius.
     */
    private var dp4 = DensityUtil.dip2px(ComponentFeatureManager.getContext(),4f)
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl().apply { setHeight(albumSize).setWidth(albumSize) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflateView = LayoutInflater.from(parent.context).inflate(R.layout.personal_dynamic_image_item,parent,false)

        return ImageViewHolder(inflateView)
    }

    /**
     * A null newData keeps the previous list, but the listener and serverData are still replaced.
     * An exception inside runCatching is dropped and the refresh is skipped.
     */
    fun updateData(iOnClickListener: IPersonalDynamicClick?, serverData: InformationFeedVo?,newData: ArrayList<String>?) {
        this.iOnClickListener = iOnClickListener
        this.serverData = serverData
        newData?.apply {
            runCatching {
                data?.clear()
                this@PersonalDynamicImageAdapter.data?.addAll(this)
                notifyDataSetChanged()
            }
        }
    }


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        holder.imageView?.apply {
            runCatching {
                val url= data?.get(position) ?: ""
                // Rounds the view's own corners to 4 dp, in addition to the loader's
                // rectRoundCorner option below.
                setCornerAfterLollipop(DensityUtil.dip2px(this.context,4f))
                if(!TextUtils.isEmpty(url)) {
                    ImageLoadManager.getInstance().with(this.context)
                            .url(url)
                            .rectRoundCorner(dp4)
                            .placeHolder(R.drawable.place_holder_avatar)
                            .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                            .into(this)
                } else {
                    // Clears the drawable so that a recycled view does not keep the image of an
                    // earlier position.
                    setImageDrawable(null)
                }

                // Unlike the five-image adapter, this listener has no review check, so taps always
                // reach the listener with this item's position.
                this.setOnClickListener { view ->
                    runCatching {
                        iOnClickListener?.onClick(101,
                                4,
                                serverData,
                                position,
                                PersonalDynamicImageView.getPointF(view))
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
        }


    }

    /**
     * One item per URL; an empty list gives no items.
     */
    override fun getItemCount(): Int {
        return data?.size?:0
    }


    /**
     * 图集的显示
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        var imageView : ImageView? = null

        init {
            imageView = itemView.findViewById(R.id.imageview)
        }
    }
}
