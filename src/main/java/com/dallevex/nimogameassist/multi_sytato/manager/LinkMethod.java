/*
 * Maps an integer to a link method, and each method carries its limit.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

public enum LinkMethod {
    NO_LINK(2),//不连麦
    DOUBLE(2),// 双人连麦
    MULTI(4);// 多人连麦


    int limits;

    LinkMethod(int limit) {
        this.limits = limit;
    }

    /**
     * Only 2 and 4 match; any other value, such as 3 or 0, gives NO_LINK, whose limit is also 2.
     */
    public static LinkMethod getLinkMethod(int value) {
        switch (value) {
            case 2:
                return LinkMethod.DOUBLE;
            case 4:
                return LinkMethod.MULTI;
            case 1:
            case 3:
            case 5:
            default:
                return LinkMethod.NO_LINK;
        }
    }

    public int getLimits() {
        return limits;
    }
}
