/*
 * Routes a RecyclerView holder to a bind step by checking its runtime type, then hands the
 * position, item and click callback to the view the holder carries. Every bind step except the
 * default one has the same body: it calls updateData on holder.view, so the holder types differ
 * only in which branch they take. The whole dispatch runs inside runCatching, and each bind step
 * wraps its call again, so exceptions thrown while binding are dropped rather than passed to the
 * adapter. A holder that matches none of the listed types is left as it was.
 */
package com.dallevex.nimo.mine.personal.view

import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick

/**
 * 配置节点类型
 */
class PersonalDynamicHelper {


    fun bindData(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: BusinessInformationFeedVo,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        runCatching {
            // The first matching is-check wins, so if one holder class extended another, the order
            // of these branches would decide which bind step runs.
            when (holder) {
                is BasePersonalDynamicAdapter.PersonalDynamicDefaultViewHolder -> {
                    bindDefaultData(holder, position, iOnClickListener)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicVideoViewHolder -> {
                    // Normal and auto-play video holders take separate branches, but both bind
                    // steps make the same updateData call on the holder's view.
                    bindVideoData(holder, data, position, iOnClickListener)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicAutoVideoViewHolder -> {
                    bindAutoVideoData(holder, data, position, iOnClickListener)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicContentViewHolder -> {
                    bindContentData(holder, data, position, iOnClickListener)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicFiveImageViewHolder -> {
                    bindFiveImageContentData(holder, data, position, iOnClickListener)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicImageViewHolder -> {
                    bindImageData(holder, data, position, iOnClickListener)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicOtherVideoViewHolder -> {
                    // Repost holders, both the plain and the auto-play video kind, follow the same
                    // path as the other branches.
                    bindRepostVideoData(holder, data, position, iOnClickListener)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicOtherAutoVideoViewHolder -> {
                    bindRepostAutoVideoData(holder, data, position, iOnClickListener)
                }
            }
        }

    }

    private fun bindDefaultData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicDefaultViewHolder?,
        position: Int,
        iOnClickListener: IPersonalDynamicClick?,
    ) {

    }

    /**
     * Returns early on a null holder and does nothing when the holder's view is null; otherwise
     * run makes the view the receiver, so updateData resolves on that view and gets the position,
     * item and listener.
     */
    private fun bindVideoData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicVideoViewHolder?,
        data: BusinessInformationFeedVo?,
        position: Int,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        if (holder == null) return
        holder.view?.run {
            // Wrapping the call again means a failure in this view's update is dropped here and
            // never reaches the outer catch in bindData.
            runCatching {
                updateData(position, data, iOnClickListener)
            }
        }
    }

    /**
     * Same steps as bindVideoData, applied to the view of an auto-play video holder.
     */
    private fun bindAutoVideoData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicAutoVideoViewHolder?,
        data: BusinessInformationFeedVo?,
        position: Int,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        if (holder == null) return
        holder.view?.run {
            runCatching {
                updateData(position, data, iOnClickListener)
            }
        }
    }

    /**
     * The item parameter is nullable here, so handling a null item is left to the view's
     * updateData.
     */
    private fun bindContentData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicContentViewHolder?,
        data: BusinessInformationFeedVo?,
        position: Int,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        if (holder == null) return
        holder.view?.run {
            runCatching {
                updateData(position, data, iOnClickListener)
            }
        }
    }

    /**
     * Binds the five-image holder with the same guarded updateData call as the other bind steps.
     */
    private fun bindFiveImageContentData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicFiveImageViewHolder?,
        data: BusinessInformationFeedVo?,
        position: Int,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        if (holder == null) return
        holder.view?.run {
            runCatching {
                updateData(position, data, iOnClickListener)
            }
        }
    }

    /**
     * Binds the image holder in the same way; only the holder type differs from the steps above.
     */
    private fun bindImageData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicImageViewHolder?,
        data: BusinessInformationFeedVo?,
        position: Int,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        if (holder == null) return
        holder.view?.run {
            runCatching {
                updateData(position, data, iOnClickListener)
            }
        }
    }

    /**
     * Binds a repost video holder through its view's updateData, with the same null checks.
     */
    private fun bindRepostVideoData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicOtherVideoViewHolder?,
        data: BusinessInformationFeedVo?,
        position: Int,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        if (holder == null) return
        holder.view?.run {
            runCatching {
                updateData(position, data, iOnClickListener)
            }
        }
    }

    /**
     * Binds a repost auto-play video holder; like every other step, it returns without effect if
     * the holder or its view is null.
     */
    private fun bindRepostAutoVideoData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicOtherAutoVideoViewHolder?,
        data: BusinessInformationFeedVo?,
        position: Int,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        if (holder == null) return
        holder.view?.run {
            runCatching {
                updateData(position, data, iOnClickListener)
            }
        }
    }

}
