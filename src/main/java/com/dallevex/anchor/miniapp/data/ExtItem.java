/*
 * Holds one extension list entry. Equality depends only on extUuid, so two items with the same
 * uuid but different names, status or version compare equal.
 */
package com.dallevex.anchor.miniapp.data;

import androidx.annotation.Nullable;

public class ExtItem {
    public String extUuid = "";
    public String extName = "";
    public int extVersionType = 0;
    public int extStatus = 0;
    public String extIcon = "";
    public boolean hadInstall = true;
    public long extVersionId = 0;

    public ExtItem(String extUuid, String extName, int extVersionType, int extStatus, String extIcon, boolean hadInstall, long extVersionId) {
        this.extUuid = extUuid;
        this.extName = extName;
        this.extVersionType = extVersionType;
        this.extStatus = extStatus;
        this.extIcon = extIcon;
        this.hadInstall = hadInstall;
        this.extVersionId = extVersionId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A null argument fails instanceof and yields false.
        if (obj instanceof ExtItem) {
            return ((ExtItem) obj).extUuid.equals(extUuid);
        }
        return false;
    }
}
