/*
 * Sorts gift items by one price value, highest first, with null items placed after non-null ones.
 * The value is iCostDiamond if positive, else iCostBean / 100, else iCostCoin / 1000, else iFCoin
 * / 100.
 */
package com.dallevex.nimo.gift.giftFragment

import com.calnorel.wup.nimobase.GiftItem

class PriceDescComparator : Comparator<GiftItem> {
    override fun compare(item1: GiftItem?, item2: GiftItem?): Int {
        if (item1 == null) {
            return 1
        }
        if (item2 == null) {
            return -1
        }
        if (item1 == item2) {
            return 0
        }
        // Integer division truncates: a bean cost of 250 gives 2, the same as a diamond cost of 2,
        // so those two items compare as 0.
        val a = if (item1.iCostDiamond > 0) item1.iCostDiamond else if (item1.iCostBean > 0) item1.iCostBean / 100 else if (item1.iCostCoin > 0) item1.iCostCoin / 1000 else item1.iFCoin / 100
        val b = if (item2.iCostDiamond > 0) item2.iCostDiamond else if (item2.iCostBean > 0) item2.iCostBean / 100 else if (item2.iCostCoin > 0) item2.iCostCoin / 1000 else item2.iFCoin / 100
        return if (a == b) {
            0
        } else if (a < b) {
            1
        } else {
            -1
        }
    }
}
