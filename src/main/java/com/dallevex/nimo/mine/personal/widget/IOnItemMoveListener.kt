/*
 * Receives the adapter positions of an item dragged onto another.
 */
package com.dallevex.nimo.mine.personal.widget

interface IOnItemMoveListener {
    fun onItemMove(startPosition : Int, endPosition : Int)
}
