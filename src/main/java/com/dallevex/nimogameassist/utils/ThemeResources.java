/*
 * Serves lazily created lookup tables for themed UI items: three integer-keyed string tables and
 * sets of ThemeEntry records keyed 1 to 5. Each getter creates its SparseArray on first use and
 * returns the same shared instance afterwards. getThemeSet4 assigns its array first and only then
 * calls populateThemeSet(4), because populateThemeSet writes straight into the static field for
 * the requested set. populateThemeSet builds five new entries, fills their resource IDs according
 * to the set number and stores them under their keys.
 */
package com.dallevex.nimogameassist.utils;

import android.util.SparseArray;

import com.dallevex.nimo.im.R;

public class ThemeResources{

    /**
     * Resource IDs for one themed item, looked up by key. Any field a set leaves unassigned keeps
     * the default 0, as bgColorRes and accentColorRes do outside set 4.
     */
    public static class ThemeEntry {
        public int key;
        public int colorRes;
        public int bgColorRes;
        public int accentColorRes;
        public int iconRes; // 未选中
        public int altIconRes; // 选中
    }

    /**
     * These string tables start empty, and nothing in this class puts entries into them.
     */
    private static SparseArray<String> labels;
    private static SparseArray<String> tips;
    private static SparseArray<String> hints;

    /**
     * populateThemeSet(n) fills set n, storing its entries under keys 1 to 5.
     */
    private static SparseArray<ThemeEntry> themeSet1;
    private static SparseArray<ThemeEntry> themeSet2;
    private static SparseArray<ThemeEntry> themeSet3;
    private static SparseArray<ThemeEntry> themeSet4;

    public static SparseArray<String> getHints() {
        // Created on the first call. Later callers receive the same instance, so entries one
        // caller puts are visible to all.
        if(hints == null){
            hints = new SparseArray<>();
        }
        return hints;
    }

    public static SparseArray<String> getLabels() {
        if(labels == null){
            labels = new SparseArray<>();
        }

        return labels;
    }

    public static SparseArray<ThemeEntry> getThemeSet4() {
        if (themeSet4 == null) {
            // Capacity 5 fits the five entries. The field must be set before populateThemeSet
            // runs, because that method puts into it directly.
            themeSet4 = new SparseArray<>(5);
            populateThemeSet(4);
        }
        return themeSet4;
    }

    public static SparseArray<String> getTips() {
        if(tips == null){
            tips = new SparseArray<>();
        }
        return tips;
    }

    /**
     * Synchronized on the class. A type outside 1 to 4 matches no case, so the five entries are
     * built and then dropped without anything being stored.
     */
    private static synchronized void populateThemeSet(int type) {
        ThemeEntry entry1 = new ThemeEntry();
        entry1.key = 1;
        ThemeEntry entry2 = new ThemeEntry();
        entry2.key = 2;
        ThemeEntry entry3 = new ThemeEntry();
        entry3.key = 3;
        ThemeEntry entry4 = new ThemeEntry();
        entry4.key = 4;
        ThemeEntry entry5 = new ThemeEntry();
        entry5.key = 5;

        // Sets 1 and 2 give each entry a second icon, sets 3 and 4 set altIconRes to 0, and only
        // set 4 also fills bgColorRes and accentColorRes.
        switch (type) {
            case 1:
                entry1.colorRes = 2131099888;
                entry1.iconRes = 2131231594;
                entry1.altIconRes = 2131232664;

                entry2.colorRes = 2131099864;
                entry2.iconRes = 2131231595;
                entry2.altIconRes = 2131232665;

                entry3.colorRes = 2131099926;
                entry3.iconRes = 2131231596;
                entry3.altIconRes = 2131232666;

                entry4.colorRes = 2131099891;
                entry4.iconRes = 2131231597;
                entry4.altIconRes = 2131232667;

                entry5.colorRes = 2131099934;
                entry5.iconRes = 2131231598;
                entry5.altIconRes = 2131232668;

                // Keyed by entry.key, so get(3) on this set returns entry3. Putting an existing
                // key replaces the earlier entry.
                themeSet1.put(entry1.key, entry1);
                themeSet1.put(entry2.key, entry2);
                themeSet1.put(entry3.key, entry3);
                themeSet1.put(entry4.key, entry4);
                themeSet1.put(entry5.key, entry5);
                break;
            case 2:
                entry1.colorRes = 2131099863;
                entry1.iconRes = 2131232669;
                entry1.altIconRes = 2131232659;

                entry2.colorRes = 2131099842;
                entry2.iconRes = 2131232670;
                entry2.altIconRes = 2131232660;

                entry3.colorRes = 2131099870;
                entry3.iconRes = 2131232671;
                entry3.altIconRes = 2131232661;

                entry4.colorRes = 2131099866;
                entry4.iconRes = 2131232672;
                entry4.altIconRes = 2131232662;

                entry5.colorRes = 2131099893;
                entry5.iconRes = 2131232673;
                entry5.altIconRes = 2131232663;

                themeSet2.put(entry1.key, entry1);
                themeSet2.put(entry2.key, entry2);
                themeSet2.put(entry3.key, entry3);
                themeSet2.put(entry4.key, entry4);
                themeSet2.put(entry5.key, entry5);
                break;
            case 3:
                // This color is taken from the R.color field, while the other IDs in this method
                // are written as numeric values.
                entry1.colorRes = R.color.color_918B7E;
                entry1.iconRes = 2131232674;
                // 0 is not a valid Android resource ID, so this entry carries no second icon.
                entry1.altIconRes = 0;

                entry2.colorRes = 2131099842;
                entry2.iconRes = 2131232675;
                entry2.altIconRes = 0;

                entry3.colorRes = 2131099886;
                entry3.iconRes = 2131232676;
                entry3.altIconRes = 0;

                entry4.colorRes = 2131099878;
                entry4.iconRes = 2131232677;
                entry4.altIconRes = 0;

                entry5.colorRes = 2131099889;
                entry5.iconRes = 2131232678;
                entry5.altIconRes = 0;

                themeSet3.put(entry1.key, entry1);
                themeSet3.put(entry2.key, entry2);
                themeSet3.put(entry3.key, entry3);
                themeSet3.put(entry4.key, entry4);
                themeSet3.put(entry5.key, entry5);
                break;
            case 4:
                entry1.colorRes = 2131099960;
                entry1.bgColorRes = 2131099947;
                entry1.accentColorRes = 2131099941;
                entry1.iconRes = 2131232679;
                entry1.altIconRes = 0;

                entry2.colorRes = 2131099843;
                entry2.bgColorRes = 2131099932;
                entry2.accentColorRes = 2131099923;
                entry2.iconRes = 2131232680;
                entry2.altIconRes = 0;

                entry3.colorRes = 2131099928;
                entry3.bgColorRes = 2131099953;
                entry3.accentColorRes = 2131099952;
                entry3.iconRes = 2131232681;
                entry3.altIconRes = 0;

                entry4.colorRes = 2131099931;
                entry4.bgColorRes = 2131099951;
                entry4.accentColorRes = 2131099940;
                entry4.iconRes = 2131232682;
                entry4.altIconRes = 0;

                entry5.colorRes = 2131099944;
                entry5.bgColorRes = 2131099959;
                entry5.accentColorRes = 2131099954;
                entry5.iconRes = 2131232683;
                entry5.altIconRes = 0;

                // themeSet4 is non-null here because getThemeSet4 assigns it before calling this
                // method.
                themeSet4.put(entry1.key, entry1);
                themeSet4.put(entry2.key, entry2);
                themeSet4.put(entry3.key, entry3);
                themeSet4.put(entry4.key, entry4);
                themeSet4.put(entry5.key, entry5);
                break;
        }

    }
}
