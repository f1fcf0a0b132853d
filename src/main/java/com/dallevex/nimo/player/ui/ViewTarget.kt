/*
 * Glide target that puts each loaded, failed or cleared drawable on a View's background rather
 * than into an image view.
 */
package com.dallevex.nimo.player.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class ViewTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A null error drawable clears whatever background was there.
        view.background = errorDrawable
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = placeholder
    }
}
