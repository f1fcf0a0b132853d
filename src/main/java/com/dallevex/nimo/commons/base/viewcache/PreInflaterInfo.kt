/*
 * Pairs a layout resource with an async flag, default false, used for pre-inflation.
 */
package com.dallevex.nimo.commons.base.viewcache

import androidx.annotation.LayoutRes

data class PreInflaterInfo(@LayoutRes val resId: Int, val async: Boolean = false)
