/*
 * Wraps an existing view in a FrameLayout that takes the view's place in its parent. It then shows
 * or hides a red point inside one container of the wrapped view. The constructor is private, so
 * wrap is the only place that builds a wrapper and sets mRedPointLayout.
 */
package com.dallevex.nimogameassist.redpoint

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import redpoint.createRedPointView
import app.widget.setInvisible
import app.widget.setVisible

class RedPointViewWrapper private constructor(context: Context, val redPointContainerId: Int) : FrameLayout(context) {

    /**
     * Holds the type of the red point now built in the container. It starts at -1, so the first
     * showRedPoint call with any other type builds a view.
     */
    var redPointType = -1

    lateinit var mRedPointLayout: ViewGroup

    companion object {

        fun wrap(view: View, containerId: Int): RedPointViewWrapper {
            val viewWrapper = RedPointViewWrapper(view.context, containerId)

            var parent: ViewGroup? = null
            var index = -1
            // Only a ViewGroup is detached. For other views, parent stays null and the wrapper is
            // not put into the tree.
            if (view is ViewGroup) {
                parent = view.parent as ViewGroup?
                index = parent?.indexOfChild(view) ?: -1
                parent?.removeView(view)
            }

            viewWrapper.addView(view)

            // If the index is -1, addView appends the wrapper as the last child.
            parent?.addView(viewWrapper, index)
            viewWrapper.apply {
                mRedPointLayout = view.findViewById(containerId)
            }
            return viewWrapper
        }
    }


    /**
     * 隐藏小红点；
     */
    fun hideRedPoint() {
        mRedPointLayout.setInvisible()
    }

    /**
     * 显示小红点；
     */
    fun showRedPoint(type: Int, text: String) {
        // The view is rebuilt only when the type changes. A repeat call with the same type keeps
        // the old view and its earlier text, and only makes it visible.
        if (redPointType != type) {
            redPointType = type
            mRedPointLayout.removeAllViews()
            val redPointView = createRedPointView(type, text)
            mRedPointLayout.addView(redPointView)
        }
        mRedPointLayout.setVisible()
    }

}
