/*
 * Enum-style type naming three ways to search live channels: by channel id, by anchor id or by
 * alias. Each instance pairs a number with a name and registers itself in a shared array as it is
 * created. convert(int) and convert(String) scan that array and return null when the number or
 * name is not one of the three.
 */
package com.calnorel.wup.nimo_buss;

public final class SearchLiveChannelType {

    public static final int _CHANNEL_ID = 1;//频道id
    public static final int _ANCHOR_ID = 2;//主播id
    public static final int _ALIAS = 3;//主播别称搜索

    public static SearchLiveChannelType convert(int n) {
        for (int i = 0; i < SearchLiveChannelType.values.length; i++) {
            if (SearchLiveChannelType.values[i].value() == n) return SearchLiveChannelType.values[i];
        }
        return null;
    }

    /**
     * Compares against toString(), which returns the stored name, so convert("ALIAS") gives ALIAS
     * and convert(ALIAS.toString()) round-trips.
     */
    public static SearchLiveChannelType convert(String s) {
        for (int i = 0; i < SearchLiveChannelType.values.length; i++) {
            if (SearchLiveChannelType.values[i].toString().equals(s)) return SearchLiveChannelType.values[i];
        }
        return null;
    }

    public int value() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.name;
    }

    private SearchLiveChannelType(int index, int n, String s) {
        this.name = s;
        this.value = n;
        SearchLiveChannelType.values[index] = this;
    }

    private String name = new String();

    private int value;

    private static com.calnorel.wup.nimo_buss.SearchLiveChannelType[] values = new com.calnorel.wup.nimo_buss.SearchLiveChannelType[3];
    public static final com.calnorel.wup.nimo_buss.SearchLiveChannelType CHANNEL_ID = new com.calnorel.wup.nimo_buss.SearchLiveChannelType(0, 1, "CHANNEL_ID");
    public static final com.calnorel.wup.nimo_buss.SearchLiveChannelType ANCHOR_ID = new com.calnorel.wup.nimo_buss.SearchLiveChannelType(1, 2, "ANCHOR_ID");
    public static final com.calnorel.wup.nimo_buss.SearchLiveChannelType ALIAS = new com.calnorel.wup.nimo_buss.SearchLiveChannelType(2, 3, "ALIAS");
}
