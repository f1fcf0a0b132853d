/*
 * Three seekbar styles, Small, Medium and Large, as singletons.
 */
package com.dallevex.nimo.player.page

/**
 * Seekbar 主题样式
 */
sealed class SeekbarStyle {
    object Small : SeekbarStyle()
    object Medium : SeekbarStyle()
    object Large : SeekbarStyle()
}
