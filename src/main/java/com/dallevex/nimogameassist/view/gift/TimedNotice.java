/*
 * A notice stamped with its creation time in epoch milliseconds when it is constructed.
 */
package com.dallevex.nimogameassist.view.gift;

public class TimedNotice<T> extends AbsNotice2<T> {
    public long createTime = System.currentTimeMillis();

    public  TimedNotice(int type,T data) {
        super(type,data);
    }
}
