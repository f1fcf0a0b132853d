/*
 * Parcelable value holding monitor report counters: totals, successes, failures, requests, disk
 * counters and an average time. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, eight ints and then the long, so the two must change together;
 * CREATOR lets Android rebuild the object from a Parcel. equals and hashCode cover every field,
 * while hasNegativeCount and hasPositiveCount test only the eight int counters.
 */
package com.duowan.monitor.mode

import android.os.Parcel
import android.os.Parcelable

class MonitorReportResult(
    var totalCount: Int,
    var successCount: Int,
    var failCount: Int,
    var requestCount: Int,
    var diskTotal: Int,
    var diskFailCount: Int,
    var diskSuccessCount: Int,
    var diskStartCount: Int,
    var avgTime: Long
) : Parcelable {
    /**
     * True if any of the eight counters is below zero; avgTime is not checked.
     */
    fun hasNegativeCount(): Boolean {
        return totalCount < 0 || successCount < 0 || failCount < 0 || requestCount < 0 || diskTotal < 0 || diskSuccessCount < 0 || diskFailCount < 0 || diskStartCount < 0
    }

    /**
     * True if at least one counter is above zero, so an all-zero report returns false whatever
     * avgTime holds.
     */
    fun hasPositiveCount(): Boolean {
        return totalCount > 0 || successCount > 0 || failCount > 0 || requestCount > 0 || diskTotal > 0 || diskSuccessCount > 0 || diskFailCount > 0 || diskStartCount > 0
    }

    override fun toString(): String {
        return "{totalCount = $totalCount, successCount = $successCount, failCount = $failCount, requestCount=$requestCount" +
                ", diskTotal = $diskTotal, diskFailCount = $diskFailCount, diskSuccessCount = $diskSuccessCount, avgTime = $avgTime" +
                ", diskStartCount = $diskStartCount"
    }

    /**
     * Reads in primary-constructor order, which matches writeToParcel field for field.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readLong()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(successCount)
        parcel.writeInt(failCount)
        parcel.writeInt(requestCount)
        parcel.writeInt(diskTotal)
        parcel.writeInt(diskFailCount)
        parcel.writeInt(diskSuccessCount)
        parcel.writeInt(diskStartCount)
        parcel.writeLong(avgTime)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonitorReportResult) return false

        if (totalCount != other.totalCount) return false
        if (successCount != other.successCount) return false
        if (failCount != other.failCount) return false
        if (requestCount != other.requestCount) return false
        if (diskTotal != other.diskTotal) return false
        if (diskFailCount != other.diskFailCount) return false
        if (diskSuccessCount != other.diskSuccessCount) return false
        if (diskStartCount != other.diskStartCount) return false
        if (avgTime != other.avgTime) return false

        return true
    }

    /**
     * Uses the 31-multiplier combination over the same fields that equals compares, so equal
     * objects hash equally.
     */
    override fun hashCode(): Int {
        var result = totalCount
        result = 31 * result + successCount
        result = 31 * result + failCount
        result = 31 * result + requestCount
        result = 31 * result + diskTotal
        result = 31 * result + diskFailCount
        result = 31 * result + diskSuccessCount
        result = 31 * result + diskStartCount
        result = 31 * result + avgTime.hashCode()
        return result
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<MonitorReportResult> {
        override fun createFromParcel(parcel: Parcel): MonitorReportResult {
            return MonitorReportResult(parcel)
        }

        override fun newArray(size: Int): Array<MonitorReportResult?> {
            return arrayOfNulls(size)
        }
    }

}
