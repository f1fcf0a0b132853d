package com.dallevex.nimogameassist.gdpr;

import java.util.List;

/**
 * The permission groups that the privacy screen explains (assets/br_pr_permission_list.json, read
 * by GdprUtils.fetchPermissionConfig): each group with its description key and the Android
 * permissions under it.
 */
public class PrPermission {

    private List<PrPermissionData> data;

    public List<PrPermissionData> getData() {
        return data;
    }

    public static class PrPermissionData {
        public String group;
        public String des;
        public List<PrPermissionSub> sub;

        public static class PrPermissionSub {
            public String name;
            public String des;
        }
    }
}
