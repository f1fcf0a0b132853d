package com.dallevex.nimo.commons.views.widget.slideLayout

/**
 * The way a SlideLayout page change goes: to the next page (dragged up), to the previous page
 * (dragged down), or none (the page stays).
 */
enum class SlideDirection {
    NEXT,
    PREV,
    NONE
}
