package com.dallevex.statistics.core;

/**
 * Gives the statistics module the uid each event is reported under.
 */
public interface StatisticsUidProvider {

    long getUid();
}
