/*
 * Routes a RecyclerView item bind to the item view that fits it. bindData checks the concrete
 * holder type and calls the matching private bind method. Each of those passes the position, the
 * feed entry and the click callback to the holder's view through its updateData. Every step runs
 * inside runCatching, so an exception thrown while binding is caught and dropped instead of
 * reaching the adapter. The helper keeps no state between calls.
 */
package com.dallevex.nimo.personal.view.base

import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo

class PersonalDynamicHelper {

    fun bindData(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: BusinessInformationFeedVo,
        click: IPersonalDynamicClick?
    ) {
        // Any exception from the type dispatch or from a bind method is swallowed here. A failing
        // item leaves its row as it was instead of crashing the list.
        runCatching {
            // Only the first matching branch runs. A holder of none of these types falls through
            // and is left unbound.
            when (holder) {
                is BasePersonalDynamicAdapter.PersonalDynamicDefaultViewHolder -> {
                    // This is the one branch that does not receive the feed entry.
                    bindDefaultData(holder, position, click)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicVideoViewHolder -> {
                    bindVideoData(holder, data, position, click)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicAutoVideoViewHolder -> {
                    bindAutoVideoData(holder, data, position, click)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicContentViewHolder -> {
                    bindContentData(holder, data, position, click)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicFiveImageViewHolder -> {
                    bindFiveImageContentData(holder, data, position, click)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicImageViewHolder -> {
                    bindImageData(holder, data, position, click)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicOtherVideoViewHolder -> {
                    // The repost variants use the Other holder types, but they bind the same way
                    // as the plain video holders.
                    bindRepostVideoData(holder, data, position, click)
                }
                is BasePersonalDynamicAdapter.PersonalDynamicOtherAutoVideoViewHolder -> {
                    bindRepostAutoVideoData(holder, data, position, click)
                }
            }
        }
    }

    private fun bindDefaultData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicDefaultViewHolder?,
        position: Int,
        click: IPersonalDynamicClick?
    ) {

    }

    private fun bindVideoData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicVideoViewHolder?,
        vo: BusinessInformationFeedVo?,
        position: Int,
        click: IPersonalDynamicClick?
    ) {
        // Binding is skipped silently when the holder or its view is null. A null vo is passed
        // through unchanged to updateData.
        holder?.view?.run {
            // This inner runCatching catches a failure in updateData before the outer one sees it,
            // and the exception is discarded either way.
            runCatching {
                updateData(position, vo, click)
            }
        }
    }

    private fun bindAutoVideoData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicAutoVideoViewHolder?,
        vo: BusinessInformationFeedVo?,
        position: Int,
        click: IPersonalDynamicClick?
    ) {
        // Same pattern as the video bind: run on the holder's view, skipped on null, exceptions
        // discarded.
        holder?.view?.run {
            runCatching {
                updateData(position, vo, click)
            }
        }
    }

    private fun bindContentData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicContentViewHolder?,
        vo: BusinessInformationFeedVo?,
        position: Int,
        click: IPersonalDynamicClick?
    ) {
        // Content holders get the same entry and listener. Any difference in layout comes from
        // their view's own updateData.
        holder?.view?.run {
            runCatching {
                updateData(position, vo, click)
            }
        }
    }

    private fun bindFiveImageContentData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicFiveImageViewHolder?,
        vo: BusinessInformationFeedVo?,
        position: Int,
        click: IPersonalDynamicClick?
    ) {
        // The five-image holder binds like the others. How the pictures are laid out is left to
        // its view.
        holder?.view?.run {
            runCatching {
                updateData(position, vo, click)
            }
        }
    }

    private fun bindImageData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicImageViewHolder?,
        vo: BusinessInformationFeedVo?,
        position: Int,
        click: IPersonalDynamicClick?
    ) {
        // For the image holder this reaches PersonalDynamicImageItemView.updateData, provided its
        // view is of that type.
        holder?.view?.run {
            runCatching {
                updateData(position, vo, click)
            }
        }
    }

    private fun bindRepostVideoData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicOtherVideoViewHolder?,
        vo: BusinessInformationFeedVo?,
        position: Int,
        click: IPersonalDynamicClick?
    ) {
        // The repost video holder forwards the unchanged entry, so reading any reposted content is
        // up to its view.
        holder?.view?.run {
            runCatching {
                updateData(position, vo, click)
            }
        }
    }

    private fun bindRepostAutoVideoData(
        holder: BasePersonalDynamicAdapter.PersonalDynamicOtherAutoVideoViewHolder?,
        vo: BusinessInformationFeedVo?,
        position: Int,
        click: IPersonalDynamicClick?
    ) {
        // Last branch of the dispatch, with the same null skip and discarded exceptions as the
        // rest.
        holder?.view?.run {
            runCatching {
                updateData(position, vo, click)
            }
        }
    }
}
