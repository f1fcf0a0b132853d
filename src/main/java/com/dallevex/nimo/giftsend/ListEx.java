/*
 * Null-tolerant List helpers that print and swallow any exception instead of throwing it.
 */
package com.dallevex.nimo.giftsend;

import java.util.List;

/**
 * List 安全访问工具
 *
 */

public class ListEx {

    public static void add(List list, Object value) {
        try {
            if (list != null && value != null) {
                list.add(value);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Returns defaultValue for a null list, for an index at or past the size, or for an access
     * that throws, such as a negative index.
     */
    public static <T> T get(List<T> list, int index, T defaultValue) {
        try {
            if (list != null && index < list.size()) {
                return list.get(index);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return defaultValue;
    }
}
