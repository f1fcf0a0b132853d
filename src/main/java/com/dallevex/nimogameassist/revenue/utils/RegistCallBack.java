/*
 * Keeps an in-memory list of registered string ids with no duplicates and no nulls, and offers
 * add, remove, clear, membership and comma-joined output. Exceptions in the add, remove, clear and
 * lookup methods are caught and printed rather than thrown.
 */
package com.dallevex.nimogameassist.revenue.utils;

import java.util.ArrayList;
import java.util.List;

public class RegistCallBack {

    private List<String> registList;

    public RegistCallBack() {
        registList = new ArrayList<>();
    }

    /**
     * Skips null entries and ids already present, including repeats inside ids itself. For
     * example, list [a] plus [a, null, b, b] becomes [a, b].
     */
    public void regist(List<String> ids) {
        try {
            if (null != registList && null != ids) {
                for (int i = 0; i < ids.size(); i++) {
                    if (null != ids.get(i)) {
                        String id = ids.get(i);
                        if (!registList.contains(id)) {
                            registList.add(ids.get(i));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregist(List<String> ids) {
        try {
            if (null != registList) {
                // A null ids list makes ArrayList.removeAll throw NullPointerException, which is
                // caught and printed, and the list stays unchanged.
                registList.removeAll(ids);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAll() {
        try {
            if (null != registList && registList.size() > 0) {
                registList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean ContainId(String pkId) {
        try {
            if (null != registList) {
                return registList.contains(pkId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Each id is followed by a comma, so [a, b] prints "a,b," and an empty list prints "".
     */
    public String print() {
        if (null == registList) {
            return "";
        }
        String ids = "";
        for (int i = 0; i < registList.size(); i++) {
            ids += registList.get(i);
            ids += ",";
        }
        return ids;
    }
}
