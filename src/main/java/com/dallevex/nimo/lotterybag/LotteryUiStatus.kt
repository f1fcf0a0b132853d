/*
 * Models the lottery bag's four UI states, each with a fixed numeric tag and a bag id; NoActivity
 * uses "-1".
 */
package com.dallevex.nimo.lotterybag

sealed class LotteryUiStatus(val tag: Int, val bagId: String) {
    class NoActivity : LotteryUiStatus(0, "-1")
    class Running(val time: Int, bagId: String, val isNotify: Boolean) : LotteryUiStatus(1, bagId)
    class Complete(bagId: String) : LotteryUiStatus(2, bagId)
    class Finish(bagId: String) : LotteryUiStatus(3, bagId)
}
