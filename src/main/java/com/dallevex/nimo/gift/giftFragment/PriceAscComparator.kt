/*
 * Orders gift items by an approximate price, cheapest first, and puts null items after all others.
 */
package com.dallevex.nimo.gift.giftFragment

import com.calnorel.wup.nimobase.GiftItem

class PriceAscComparator : Comparator<GiftItem> {

    override fun compare(giftItem: GiftItem?, t: GiftItem?): Int {

        if (giftItem == null){
            return 1
        }
        if (t == null){
            return -1
        }
        if (giftItem == t){
            return 0
        }
        // Uses the first positive field: diamonds as they are, beans divided by 100, coins divided
        // by 1000, otherwise iFCoin divided by 100. Integer division truncates, so 250 beans count
        // as 2 and tie with 2 diamonds.
        var pay1 = if (giftItem.iCostDiamond > 0) {
            giftItem.iCostDiamond
        }else if(giftItem.iCostBean >0){
            giftItem.iCostBean/100
        }else if (giftItem.iCostCoin > 0){
            giftItem.iCostCoin/1000
        }else{
            giftItem.iFCoin/100
        }

        val pay2 = if (t.iCostDiamond > 0) {
            t.iCostDiamond
        }else if(t.iCostBean>0){
            t.iCostBean/100
        }else if (t.iCostCoin > 0){
            t.iCostCoin/1000
        }else{
            t.iFCoin/100
        }

        return when {
            pay1 == pay2 -> 0
            pay1 > pay2 -> 1
            else -> -1
        }
    }
}
