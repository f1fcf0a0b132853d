/*
 * Adds downloaded-file state to the shared entry fields for 2D entries. It stores a resource
 * address plus two flags: whether the resource folder has been checked, and whether it was found
 * complete.
 */
package com.dallevex.live.virtualbase.bean;

/**
 * <pre>
 *     desc   :2D 实体 base
 * </pre>
 */
public class VirtualBean2DBase extends VirtualBeanBase {

    protected String resourceFileUrl;
    protected boolean hasCheckAllFileExits;//整个文件夹是否检查过
    protected boolean allFileExits;//是否整个文件夹都存在

    public VirtualBean2DBase() {
    }

    public VirtualBean2DBase(String name, String thumbName, String version, String des) {
        super(name, thumbName, version, des);
    }

    public String getResourceFileUrl() {
        return resourceFileUrl;
    }

    public boolean isAllFileExits() {
        return allFileExits;
    }

    /**
     * Returns true only when the folder was checked and found complete. An unchecked entry stays
     * false even if allFileExits was set to true earlier.
     */
    public boolean isDownloaded(){
        return hasCheckAllFileExits && allFileExits;
    }

    public boolean isHasCheckAllFileExits() {
        return hasCheckAllFileExits;
    }

    public void setAllFileExits(boolean allFileExits) {
        this.allFileExits = allFileExits;
    }

    public void setHasCheckAllFileExits(boolean hasCheckAllFileExits) {
        this.hasCheckAllFileExits = hasCheckAllFileExits;
    }

    public void setResourceFileUrl(String resourceFileUrl) {
        this.resourceFileUrl = resourceFileUrl;
    }

    /**
     * Subclasses such as VirtualBKG2DBean override this text form with their own fields.
     */
    @Override
    public String toString() {
        return "VirtualBean2DBase{" +
                "resourceFileUrl='" + resourceFileUrl + '\'' +
                ", hasCheckAllFileExits=" + hasCheckAllFileExits +
                ", allFileExits=" + allFileExits +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", version='" + version + '\'' +
                ", des='" + des + '\'' +
                '}';
    }

    @Override
    public VirtualBean2DBase clone() {
        // A shallow copy of the same runtime class, so subclass fields such as bkgKey and the two
        // check flags come along.
        VirtualBean2DBase bean = (VirtualBean2DBase) super.clone();
        // Copies the resource address and the shared fields from this instance onto the copy
        // again. The copy then holds the same string references as the original.
        bean.setResourceFileUrl(this.resourceFileUrl);
        bean.setName(this.getName());
        bean.setDes(this.getDes());
        bean.setType(this.getType());
        bean.setThumbName(this.getThumbName());
        bean.setVersion(this.getVersion());
        return bean;
    }
}
