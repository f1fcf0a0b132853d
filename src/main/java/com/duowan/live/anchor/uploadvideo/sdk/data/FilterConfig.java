/*
 * Describes a filter setting for a clip: a name, file name, path, image name, intensity and an
 * intensity-disable flag. It can be moved through an Android Parcel. All string fields start as
 * empty strings and intensity starts at 0. clone copies those six properties into a new instance.
 * The parcel form also carries the package-private order field as its last value.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterConfig implements Parcelable {

    private String name = "";
   private String filterFileName = "";
    private float filterIntensity = 0;
    private String imageName = "";
    private boolean intensityDisable = false;


    private String filterPath = "";

    @Override
    public FilterConfig clone() {
        FilterConfig filterConfig = new FilterConfig();
        filterConfig.setFilterFileName(this.getFilterFileName());
        filterConfig.setName(this.getName());
        filterConfig.setFilterIntensity(this.getFilterIntensity());
        filterConfig.setFilterPath(this.getFilterPath());
        filterConfig.setImageName(getImageName());
        filterConfig.setIntensityDisable(this.isIntensityDisable());
        return filterConfig;
    }


    public String getFilterFileName() {
        return filterFileName;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }

    public String getFilterPath() {
        return filterPath;
    }

    public String getImageName() {
        return imageName;
    }

    public String getName() {
        return name;
    }

    public boolean isIntensityDisable() {
        return intensityDisable;
    }

    public void setFilterFileName(String filterFileName) {
        this.filterFileName = filterFileName;
    }

    public void setFilterIntensity(float filterIntensity) {
        this.filterIntensity = filterIntensity;
    }

    public void setFilterPath(String filterPath) {
        this.filterPath = filterPath;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setIntensityDisable(boolean intensityDisable) {
        this.intensityDisable = intensityDisable;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.filterFileName);
        dest.writeFloat(this.filterIntensity);
        dest.writeString(this.imageName);
        dest.writeByte(this.intensityDisable ? (byte) 1 : (byte) 0);
        dest.writeString(this.filterPath);
        dest.writeInt(this.order);
    }

    public FilterConfig() {
    }

    protected FilterConfig(Parcel in) {
        this.name = in.readString();
        this.filterFileName = in.readString();
        this.filterIntensity = in.readFloat();
        this.imageName = in.readString();
        this.intensityDisable = in.readByte() != 0;
        this.filterPath = in.readString();
        this.order = in.readInt();
    }

    public static final Creator<FilterConfig> CREATOR = new Creator<FilterConfig>() {
        @Override
        public FilterConfig createFromParcel(Parcel source) {
            return new FilterConfig(source);
        }

        @Override
        public FilterConfig[] newArray(int size) {
            return new FilterConfig[size];
        }
    };



    /**
     * Package-private, with no default beyond Java's 0. Only the parcel methods shown here write
     * or read it.
     */
    int order;
}
