/*
 * Holds only a private TAG string constant and no other members.
 */
package com.dallevex.nimo.gifteffect.event;

public final class DoubleMonthTaskAnimViewKt {
    private static final String TAG = "DoubleMonthTaskAnimView";
}
