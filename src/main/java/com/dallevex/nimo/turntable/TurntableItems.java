/*
 * Normalizes the wheel's label list so every slot has printable text. A null or empty list becomes
 * six single-space entries. Null or empty entries are replaced by a space inside the passed list
 * itself, since it is kept by reference and not copied.
 */
package com.dallevex.nimo.turntable;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TurntableItems {
    private List<String> contentList;

    public TurntableItems(List<String> items) {
        contentList = items;

        // With six placeholders the wheel still draws six blank sectors, where an empty list would
        // draw nothing.
        if (contentList == null || contentList.size() == 0) {
            contentList = new ArrayList<String>();
            contentList.add(" ");
            contentList.add(" ");
            contentList.add(" ");
            contentList.add(" ");
            contentList.add(" ");
            contentList.add(" ");
        }
        for (int i = 0; i < contentList.size(); i++) {
            if (TextUtils.isEmpty(contentList.get(i))) {
                contentList.set(i, " ");
            }
        }
    }

    public List<String> getContentList() {
        if (contentList == null) {
            contentList = new ArrayList<String>();
        }
        return contentList;
    }

    public int getItemCount() {
        return getContentList().size();
    }
}
