/*
 * Shows or hides a red point inside a container found by id under the given parent view. The
 * container's children are rebuilt only when the requested type differs from the one last shown. A
 * repeated call with the same type keeps the existing child and its earlier text.
 */
package com.dallevex.nimogameassist.redpoint

import android.view.View
import android.view.ViewGroup
import app.widget.setInvisible
import app.widget.setVisible

class RedPointViewImpl(
    val container: Int
) : IRedPointView {

    override fun getRedPointContainerViewId(): Int = container

    /**
     * -1 matches neither type constant, so the first showRedPoint always builds a child.
     */
    var redPointType = -1

    override fun showRedPoint(view: View, type: Int, text: String) {
        // The cached type belongs to this instance, not to any particular parent view.
        if (redPointType != type) {
            redPointType = type
            getRedPointContainerView(view).removeAllViews()
            getRedPointContainerView(view).addView(genRedPointByType(type, text))
        }
        getRedPointContainerView(view).setVisible()
    }

    override fun hideRedPoint(view: View) {
        getRedPointContainerView(view).setInvisible()
    }

    private fun getRedPointContainerView(parentView: View): ViewGroup {
        // The container is looked up again on every call rather than kept.
        return parentView.findViewById<ViewGroup>(getRedPointContainerViewId())
    }
}
