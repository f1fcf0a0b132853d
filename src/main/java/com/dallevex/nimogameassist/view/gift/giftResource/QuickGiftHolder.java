/*
 * Holds quick-prop data that is set from outside, and picks one item by language id, falling back
 * to a common entry. Both setters must be called before getQuickGiftItem can return anything but
 * null.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import com.calnorel.wup.nimobase.QuickPropItem;

import java.util.ArrayList;
import java.util.Map;

public class QuickGiftHolder {
    private static final String COMMON_LCID = "1000";
    private static final String COMMON_COUNTRY_CODE = "ABC";
    // map<QuickPropType,map<lcid,showQuickPropItem>>
    private Map<Integer,Map<String,QuickPropItem>> mShowQuickPropList;
    private ArrayList<Integer> mQuickPropTypeList;

    public void setShowQuickPropList(Map<Integer, Map<String, QuickPropItem>> showQuickPropList) {
        mShowQuickPropList = showQuickPropList;
    }

    public void setQuickPropTypeList(ArrayList<Integer> quickPropTypeList) {
        mQuickPropTypeList = quickPropTypeList;
    }


    public QuickPropItem getQuickGiftItem(long roomId, long gameId, String lcid) {
        QuickPropItem quickPropeItem = null;
        if (mShowQuickPropList != null && mQuickPropTypeList != null) {
            // Types are walked in list order, but only the first entry equal to 1 that has a map
            // is used; the loop stops there, and other types are passed over.
            for (int i = 0; i < mQuickPropTypeList.size(); i++) {
                Map<String, QuickPropItem> quickPropItemMap = mShowQuickPropList.get(mQuickPropTypeList.get(i));
                if (quickPropItemMap != null) {
                    // The Integer unboxes here, so the comparison is by value. When lcid has no
                    // entry, the COMMON_LCID item is used, and null is returned only if both are
                    // missing.
                    if (mQuickPropTypeList.get(i) == 1) {
                        quickPropeItem = quickPropItemMap.get(lcid);
                        if (quickPropeItem == null) {
                            quickPropeItem = quickPropItemMap.get(COMMON_LCID);
                        }
                        break;
                    }
                }
            }
        }
        return quickPropeItem;
    }
}
