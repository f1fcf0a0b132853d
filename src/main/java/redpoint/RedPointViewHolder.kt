/*
 * Shows and hides a red point inside a container found by id within a given view, rebuilding the
 * child only when the requested type changes.
 */
package redpoint

import android.view.View
import android.view.ViewGroup
import app.widget.setInvisible
import app.widget.setVisible
import com.dallevex.nimogameassist.redpoint.IRedPointView

class RedPointViewHolder(private val containerViewId: Int) : IRedPointView {

    /**
     * Starts at -1, so the first showRedPoint call with any other type builds the child.
     */
    private var currentType = -1

    private fun findContainer(view: View) = view.findViewById<View>(getRedPointContainerViewId()) as ViewGroup

    override fun getRedPointContainerViewId() = containerViewId

    override fun hideRedPoint(view: View) {
        findContainer(view).setInvisible()
    }

    override fun showRedPoint(view: View, type: Int, text: String) {
        // With an unchanged type the existing child is reused, so new text for type 1 is not
        // shown; this cached type is shared by every view passed in.
        if (currentType != type) {
            currentType = type
            findContainer(view).removeAllViews()
            findContainer(view).addView(createRedPointView(type, text))
        }
        findContainer(view).setVisible()
    }

}
