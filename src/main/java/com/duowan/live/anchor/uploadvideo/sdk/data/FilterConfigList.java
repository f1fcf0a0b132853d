/*
 * Serializable holder for a list of filter configs, handing out and storing the list itself rather
 * than a copy.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import java.io.Serializable;
import java.util.List;

public class FilterConfigList implements Serializable {
    private List<FilterConfig> filterList;

    public List<FilterConfig> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<FilterConfig> filterList) {
        this.filterList = filterList;
    }
}
