package com.dallevex.nimogameassist.gdpr;

/**
 * One permission that the app holds, as the privacy screen lists it: its name and description,
 * its group and the group's description, and the text shown for it.
 */
public class PermissionData {

    String permissionName;
    String permissionDes;
    String permissionGroup;
    String permissionGropDes;
    String permission;

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public void setPermissionDes(String permissionDes) {
        this.permissionDes = permissionDes;
    }

    public void setPermissionGroup(String permissionGroup) {
        this.permissionGroup = permissionGroup;
    }

    public void setPermissionGropDes(String permissionGropDes) {
        this.permissionGropDes = permissionGropDes;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

    public String getPermissionDes() {
        return permissionDes;
    }
}
