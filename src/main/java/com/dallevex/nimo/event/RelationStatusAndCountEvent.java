/*
 * Event bundling a fans count with a relationship code, both public ints that the constructor sets
 * and that stay open to later writes.
 */
package com.dallevex.nimo.event;

public class RelationStatusAndCountEvent {

    public int fansCount;//粉丝数
    public int relationship; //关注关系

    public RelationStatusAndCountEvent(int fansCount, int relationship) {
        this.fansCount = fansCount;
        this.relationship = relationship;
    }
}
