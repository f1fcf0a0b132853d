/*
 * Binds a list of PhotoInfo entries to image cells of an album grid. An entry whose photoUrl is
 * the literal "empty" is drawn as a padded add placeholder on a light background. Any other entry
 * loads its URL with rounded corners. The adapter keeps its own copy of the list, seeded from the
 * constructor and replaced whole by setAlumData.
 */
package com.dallevex.nimo.personalinfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.repository.account.bean.ItemDataBean
import com.dallevex.nimo.minebase.bean.PhotoInfo
import com.dallevex.nimo.personal.info.impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

import huya.com.image.manager.ImageLoadManager

class PersonalInfoAlbumAdapter(context: Context,alumData : List<PhotoInfo>?) : BaseRcvAdapter<ItemDataBean, RecyclerView.ViewHolder>() {

    private val data = ArrayList<PhotoInfo>();
    /**
     * 18 dp converted to pixels once, using the application context, and used as the placeholder
     * padding.
     */
    private var dp18 = DensityUtil.dip2px(ComponentFeatureManager.getApplication() as Context,18f)
    private var mContext : Context;


    init {
        mContext = context;
        if (alumData != null) {
            data.addAll(alumData);
        }
    }

    fun setAlumData(alumData : ArrayList<PhotoInfo>?) {
        if (alumData != null) {
            // A null argument leaves the current items and the view untouched. A non-null one,
            // even an empty one, replaces them and redraws the whole list.
            data.clear();
            data.addAll(alumData);
            notifyDataSetChanged();
        }
    }


    override fun onCreateViewHolder(viewGroup : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        return AlbumItemViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.personal_info_alum_item, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(baseViewHolder : RecyclerView.ViewHolder, position : Int) {
        if(baseViewHolder is AlbumItemViewHolder && data != null ) {
            try {
                if (position >= 0) {
                    val info = data[position];
                    if (info != null) {
                        if (info.photoUrl == "empty") {
                            baseViewHolder?.img?.setBackgroundColor(ResourceUtils.getColor(mContext,R.color.color_f5f5f5))
                            baseViewHolder?.img?.setImageDrawable(ResourceUtils.getDrawable(mContext,R.drawable.personal_album_default_add))
                            // The padding keeps the add icon smaller than the cell. The other
                            // branch resets padding and background because a recycled holder may
                            // still carry the placeholder styling.
                            baseViewHolder?.img?.setPadding(dp18,dp18,dp18,dp18);
                        }else {
                            baseViewHolder?.img?.setPadding(0,0,0,0);
                            baseViewHolder?.img?.background = null
                            baseViewHolder?.img?.let {
                                // Corners are rounded by the dp4 dimension, and a null photoUrl is
                                // passed as an empty string.
                                ImageLoadManager.getInstance().with(mContext).url(info.photoUrl ?: "").rectRoundCorner(ResourceUtils.getDimenInt(mContext,R.dimen.dp4)).into(it)

                            }
                        }
                    }
                }
            }catch (e : Throwable) {

            }

        }
    }

    override fun getItemCount() : Int {
           return data.size
    }



    class AlbumItemViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var img : ImageView?
        init {
            img = itemView.findViewById(R.id.personal_alum_img)
        }
    }


}
