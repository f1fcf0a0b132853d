/*
 * Decides from plain integer checks whether a gift type and version pair may show the wheel
 * feature.
 */
package com.dallevex.nimo.impl.util;

public class LotteryFilter {


    /**当前版本*/
    public static final int SERSION = 1;

    /**
     * 判断类型和版本是否满足展示转盘功能，两者都须在 1 到 4 之间
     */
    public static boolean isFulfill(int giftType, int version) {


        // Each argument must equal exactly 1, 2, 3 or 4. For example, (3, 5) returns false because
        // version 5 fails, and (0, 1) fails on the type.
        return (
                (
                        (giftType == 1) ||
                                (giftType == 2) ||
                                (giftType == 3) ||
                                (giftType == 4)
                )

        )
                &&
                ((version == 1) || (version == 2)
                        || (version == 3) || (version == 4));
    }
}
