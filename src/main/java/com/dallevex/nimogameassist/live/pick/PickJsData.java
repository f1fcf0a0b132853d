/*
 * A serializable holder for a list of PickJsDataItem. The setter stores the given reference
 * without copying, and the list may be null.
 */
package com.dallevex.nimogameassist.live.pick;

import java.io.Serializable;
import java.util.List;

public class PickJsData implements Serializable {
    private List<PickJsDataItem> pickJsDataItemList;

    public List<PickJsDataItem> getPickJsDataItemList() {
        return pickJsDataItemList;
    }

    public void setPickJsDataItemList(List<PickJsDataItem> pickJsDataItemList) {
        this.pickJsDataItemList = pickJsDataItemList;
    }
}
