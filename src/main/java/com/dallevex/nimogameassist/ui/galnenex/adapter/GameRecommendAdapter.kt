/*
 * Shows a list of GameHallInfo rows, each with a localized name and an icon, and tracks one
 * selected game id. setData replaces the list and redraws it. onBindViewHolder styles each row as
 * selected or not by comparing its iGameID with selectedGameId, and it sets a click handler that
 * toggles that id. After each toggle the listener receives the new id (0 when nothing is selected)
 * and every row is rebound, so the previously selected row loses its styling.
 */
package com.dallevex.nimogameassist.ui.galnenex.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimo.features.edit_video.R
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.CommonUtil2
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.utils.GlideImageUtils
import com.calnorel.wup.gamehallbase.GameHallInfo

class GameRecommendAdapter : RecyclerView.Adapter<GameRecommendAdapter.GameItemViewHolder>() {
    /**
     * Read once when the adapter is built, so rows keep the language in effect at that time.
     */
    private val languageId = LanguageUtil.getAppLanguageId()
    private val games = mutableListOf<GameHallInfo>()
    /**
     * 0 means no selection, and a tap on the selected row writes 0. A value set from outside shows
     * only after the rows are rebound.
     */
    var selectedGameId = 0
    var lockSelection = false // 为true时，不能点击取消已选中的项

    var selectListener: OnGameSelectListener? = null

    /**
     * Written during binding as well as on click, so after selectedGameId is set from outside it
     * holds the matching icon only once that row has been bound. It is "" after a deselect.
     */
    var selectedIcon: String = ""
        private set

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: GameItemViewHolder, position: Int) {
        val game = games[position]

        // The name for the app language is tried first. If that is empty, the entry under key
        // "1033" is used, and if both are empty the row shows an empty name ("" is passed as the
        // third argument).
        var nameStr = MapEx.get(
            game.mName, languageId,
            ""
        )
        if (TextUtils.isEmpty(nameStr)) {
            nameStr = MapEx.get(
                game.mName,
                "1033", ""
            )
        }
        holder.nameText.text = nameStr

        GlideImageUtils.loadDefaultAvatar(game.sIcon, holder.iconView)

        // Captured per bind and used by the click lambda below. It stays current because every
        // click ends in a full rebind.
        val isSelected = selectedGameId == game.iGameID
        if (isSelected) {
            selectedIcon = game.sIcon
            holder.rootView.setBackgroundResource(2131231326)
            if (CommonUtil2.isRtlLayout(App.get())) {
                holder.checkIcon.setImageResource(2131232133)
            } else {
                holder.checkIcon.setImageResource(2131232132)
            }
            holder.checkIcon.visibility = View.VISIBLE
            holder.nameText.setTextColor(
                ResourceUtil.getColor(
                    holder.nameText.context,
                    2131099856
                )
            )
            holder.nameText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.rootView.setBackgroundResource(2131231860)
            holder.checkIcon.visibility = View.GONE
            holder.nameText.setTextColor(
                ResourceUtil.getColor(
                    holder.nameText.context,
                    2131099818
                )
            )
            holder.nameText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // Example: with row A (id 7) selected, tapping row B (id 9) sets selectedGameId to 9 and
        // reports 9. Tapping B again reports 0, unless lockSelection is true, in which case the
        // tap is ignored.
        holder.rootView.setOnClickListener {
            if (isSelected && lockSelection) {
                return@setOnClickListener
            }

            if (isSelected) {
                selectedGameId = 0
                selectedIcon = ""
            } else {
                selectedGameId = game.iGameID
                selectedIcon = game.sIcon
            }

            selectListener?.onGameSelected(selectedGameId)

            // A full redraw restyles the old selected row without needing its position.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(2131493293, parent, false)
        return GameItemViewHolder(view)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to data are not shown.
     * selectedGameId is kept even if no new item has that id.
     */
    fun setData(data: List<GameHallInfo>) {
        games.clear()
        games.addAll(data)
        notifyDataSetChanged()
    }

    inner class GameItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: ConstraintLayout = itemView.findViewById(R.id.root_view)
        val iconView: ImageView = itemView.findViewById(R.id.iv_game_icon)
        val nameText: TextView = itemView.findViewById(R.id.tv_game_text)
        val checkIcon: ImageView = itemView.findViewById(R.id.iv_check)
    }

    interface OnGameSelectListener {
        fun onGameSelected(gameId: Int)
    }
}
