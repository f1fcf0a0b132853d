/*
 * Holds the favor state of one resource (its id, a count, and whether it is favored) as a
 * serializable bean with no logic of its own.
 */
package com.dallevex.nimo.minebase.bean;

import java.io.Serializable;

public class FavorBean implements Serializable {

    private String resourceId;
    private long count;
    /**
     * Starts false, just as count starts at 0.
     */
    private boolean favor;

    public long getCount() {
        return count;
    }

    public String getResourceId() {
        return resourceId;
    }

    public boolean isFavor() {
        return favor;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setFavor(boolean favor) {
        this.favor = favor;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
