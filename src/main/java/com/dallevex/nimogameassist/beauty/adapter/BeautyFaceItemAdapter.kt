/*
 * Lists beauty items with one selection tracked by id. Clicking an unselected item stores its id,
 * redraws every row and notifies the click listener. For item types 0 and 4, the click also clears
 * the item's new badge through BeautyNewFlagStore. Each bind styles the row from the selected id,
 * places the icon by type, and shows the badge only when the global switch and the stored flag
 * both allow it.
 */
package com.dallevex.nimogameassist.beauty.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.beauty7.BeautyItemInfo
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.adapter.openlive.BeautyFilterItemAdapter
import com.dallevex.nimogameassist.beauty.BeautyNewFlagStore
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs

/**
 * 美颜
 * TAG栏下
 */
class BeautyFaceItemAdapter : BaseRcvAdapter<BeautyItemInfo, BeautyFaceItemAdapter.BeautyItemViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    interface IOnItemClickListener {
    }

    /**
     * Null means nothing is selected, so no row is drawn as selected.
     */
    private var selectedId: String? = null
    var isExpandable = false

    /**
     * Both lookups use the first item with a matching id. They return null or -1 when no item
     * matches.
     */
    fun findItemById(id: String): BeautyItemInfo? {
        return dataList.find { id == it.id }
    }

    fun indexOfItemId(id: String): Int {
        return dataList.indexOfFirst { id == it.id }
    }

    override fun onBindViewHolder(
        baseViewHolder: BeautyItemViewHolder,
        i: Int
    ) {
        val itemInfo = dataList[i]
        baseViewHolder.bind(itemInfo)

        // Clicking the item that is already selected does nothing, so the listener fires only when
        // the selection changes.
        baseViewHolder.itemView.setOnClickListener { v ->
            if (itemInfo.id != selectedId) {
                selectItem(itemInfo.id)
                mItemClickListener?.onItemClick(v, itemInfo, i)
                if (itemInfo.itemType == 0 ||
                    itemInfo.itemType == 4){
                    // The flag is written after selectItem requests the redraw, and the rebind
                    // runs later. That rebind reads false and hides the badge.
                    BeautyNewFlagStore.markNewFlagSeen(itemInfo.id)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): BeautyItemViewHolder {
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_model_beauty_face_item, viewGroup, false)
        return BeautyItemViewHolder(inflate)
    }

    /**
     * Every row is redrawn, not just the old and new ones, because only the id is kept and the
     * previous position is not stored.
     */
    fun selectItem(itemId: String) {
        selectedId = itemId
        notifyDataSetChanged()
    }

    inner class BeautyItemViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tv_beauty_item_name)
        private val layoutView: View = itemView.findViewById(R.id.beauty_item_layout)
        private val iconView: ImageView = itemView.findViewById(R.id.iv_beauty_item_icon)
        private val expandView: ImageView = itemView.findViewById(R.id.iv_beauty_item_expand)
        private val newVersionView: TextView = itemView.findViewById(R.id.tv_new_version)

        internal fun bind(itemInfo: BeautyItemInfo) {
            val itemType = itemInfo.itemType
            nameView.text = ResourceUtil.getString(itemView.context, itemInfo.sortOrder)

            val iconRes = itemInfo.iconRes
            // Type 4 items except custom_style_id draw iconRes as the background and clear the
            // image. Every other item draws it as the image over shape_eeeeee.
            if ((itemType == 4) && (itemInfo.id != "custom_style_id")) {
                iconView.setImageResource(0)
                iconView.setBackgroundResource(iconRes)
            } else {
                iconView.setImageResource(iconRes)
                iconView.setBackgroundResource(R.drawable.shape_eeeeee)
            }
            val isSelect = (itemInfo.id == selectedId)
            nameView.isSelected = isSelect
            // A selected row gets br_dp4 padding on all four sides, which insets its content
            // inside the selected layout.
            val padding = if (isSelect) ResourceUtil.getDimen(itemView.context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp4) else 0
            layoutView.setPadding(padding, padding, padding, padding)
            layoutView.isSelected = isSelect
            expandView.visibility = if (itemInfo.itemType == 1) View.VISIBLE else View.GONE

            iconView.clipToOutline = true
            iconView.outlineProvider = BeautyFilterItemAdapter.OvalOutlineProvider(DisplayUtil.dpToPx(App.get(), 28f).toFloat())

            // A null switch value counts as enabled, so the stored flag decides. For example,
            // status 1 on a type 4 item whose flag is true shows the badge.
            val status = GalneNexPrefs.newVersionSwitch.value

            // a value of 0 hides the badge; otherwise it depends on the stored flag for types 0 and 4
            if ((status == null || status != 0L) &&
                (itemType == 0 ||
                 itemType == 4) ) {
                newVersionView.visibility = if (!BeautyNewFlagStore.shouldShowNew(itemInfo.id))
                    View.INVISIBLE else View.VISIBLE

            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so all rows keep the same
                // layout.
                newVersionView.visibility = View.INVISIBLE
            }
        }
    }
}
