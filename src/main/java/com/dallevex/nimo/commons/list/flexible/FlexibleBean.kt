package com.dallevex.nimo.commons.list.flexible

/**
 * One row of a flexible list: the view type that picks its holder, the data bound to it and how
 * many grid columns it fills.
 */
class FlexibleBean(val viewType: Int, val bean: Any?, val spanCount: Int)
