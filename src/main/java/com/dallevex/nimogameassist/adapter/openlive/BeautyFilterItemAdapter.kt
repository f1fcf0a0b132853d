/*
 * Shows beauty filter choices as a list in which one entry is selected by its key. Rows come from
 * BaseRcvAdapter's dataList. A click on an unselected row stores its key through
 * setSelectedItemId, which rebinds every row, and then reports the position, the item and the
 * adapter's itemType to the listener. BeautyItemViewHolder.bind compares each item's key with the
 * stored key to draw the selection, and it clips the icon to an oval through OvalOutlineProvider.
 */
package com.dallevex.nimogameassist.adapter.openlive

import android.annotation.TargetApi
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.utils.GlideImageUtils

class BeautyFilterItemAdapter : BaseRcvAdapter<BaseBeautySettingConfig.BeautyEffectItem, BeautyFilterItemAdapter.BeautyItemViewHolder>() {
    /**
     * Null until the first selection, so no row is drawn as selected. Rows match by equal key
     * strings.
     */
    private var selectedItemId: String? = null

    private var onItemClickListener: IOnItemClickListener? = null

    /**
     * Not used in binding. It is passed unchanged to every click callback and stays 1 unless
     * setItemType changes it.
     */
    private var itemType: Int = 1

    fun getSelectedItemId(): String? = selectedItemId

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(baseViewHolder: BeautyItemViewHolder, position: Int) {
        val info = dataList[position]
        baseViewHolder.bind(info)
        // A click on the key that is already selected does nothing, so repeated taps neither
        // rebind nor notify. The key is stored before the listener runs, so getSelectedItemId
        // already returns the new key inside onItemClick.
        baseViewHolder.itemView.setOnClickListener { view ->
            if (info.key != selectedItemId) {
                setSelectedItemId(info.key)
                onItemClickListener?.onItemClick(view, position, info, itemType)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BeautyItemViewHolder {
        return BeautyItemViewHolder(LayoutInflater.from(viewGroup.context)
                .inflate(2131493046, viewGroup, false))
    }

    fun setOnItemClickListener(onItemClickListener: IOnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setSelectedItemId(selectedItemId: String) {
        this.selectedItemId = selectedItemId
        // Rebinds every row, so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged()
    }

    fun setItemType(type: Int) {
        itemType = type
    }

    /**
     * Declared inner so that bind can read the adapter's selected key. Its child views are looked
     * up once, when the holder is created.
     */
    inner class BeautyItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameText: TextView = itemView.findViewById(R.id.tv_beauty_item_name)
        private val itemLayout: View = itemView.findViewById(R.id.beauty_item_layout)
        private val iconView: ImageView = itemView.findViewById(R.id.iv_beauty_item_icon)
        private val expandView: ImageView = itemView.findViewById(R.id.iv_beauty_item_expand)
        fun bind(beautyEffectItem: BaseBeautySettingConfig.BeautyEffectItem) {
            // The match ignores case, so "Original" or "ORIGINAL" also gets the fixed name and
            // icon.
            if (beautyEffectItem.key.equals("original", true)) {
                nameText.text = App.get().getString(2131822308)
                iconView.setImageResource(2131231481)
                iconView.setBackgroundResource(2131231338)
            } else {
                nameText.text = beautyEffectItem.key
                // Clears any image a recycled holder still shows. Other items draw their icon as
                // the background, loaded from iconPath or, when that is empty, taken from the
                // item's type value as a resource.
                iconView.setImageResource(0)
                if (!TextUtils.isEmpty(beautyEffectItem.iconPath)) {
                    GlideImageUtils.loadCenterCropBackground(beautyEffectItem.iconPath, iconView)
                }else{
                    iconView.setBackgroundResource(beautyEffectItem.type)
                }
            }
            val isSelected = beautyEffectItem.key == getSelectedItemId()
            nameText.isSelected = isSelected
            // Selected rows get br_dp4 of padding on all four sides and other rows get 0, so a
            // recycled row loses any earlier selection inset.
            val padding = if (isSelected) ResourceUtil.getDimensionPixelSize(itemView.context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp4) else 0
            itemLayout.setPadding(padding, padding, padding, padding)
            itemLayout.isSelected = isSelected
            iconView.clipToOutline = true
            iconView.outlineProvider = OvalOutlineProvider(DisplayUtil.dpToPx(App.get(), 28f).toFloat())
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class OvalOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val rect = Rect(0, 0, view.width, view.height)
            outline.setOval(rect)
        }

    }

    /**
     * type carries the adapter's itemType at the moment of the click.
     */
    interface IOnItemClickListener {
        fun onItemClick(view: View, position: Int, itemInfo: BaseBeautySettingConfig.BeautyEffectItem, type: Int)
    }
}
