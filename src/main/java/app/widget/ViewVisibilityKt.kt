/*
 * Inline View extensions that set visibility directly; setVisibilityByPredicate shows the view
 * when the predicate holds and otherwise applies invisibleIfNot, which defaults to INVISIBLE.
 */
@file:JvmName("ViewVisibilityKt")

package app.widget

import android.view.View

inline fun View.setGone() {
    this.visibility = View.GONE
}

inline fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

inline fun View.setVisible() {
    this.visibility = View.VISIBLE
}

@Deprecated("声明式哪有这么麻烦，【非此即彼】的时候，想用这个，还不如直接 Boolean.toInt() ==... 考量接入成本不高")
inline fun View.setVisibilityByPredicate(invisibleIfNot: Int = View.INVISIBLE, predict: () -> Boolean) {
    this.visibility = if (predict()) {
        View.VISIBLE
    } else {
        invisibleIfNot
    }
}
