package com.velvator.android.comet;

/**
 * Names one resource space: the factories keep one sandbox, one download queue and one resource
 * manager per key, so implementations define equals and hashCode.
 */
public interface GlobalKey {

    /**
     * The absolute directory that holds this key's cached files and journal.
     */
    String getSandboxDirectory();
}
