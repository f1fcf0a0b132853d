/*
 * Wraps the two query records for a mini app, its general record and the record for the current
 * endpoint type, and derives flat values from them with getters that tolerate missing records by
 * returning 0 or null. Equality and hashing use only the UUID and the show form, so two infos with
 * different URLs or authorities still compare equal. The class is Parcelable: writeToParcel stores
 * the two records in a fixed order and the Parcel constructor reads them back in that same order.
 */
package com.dallevex.anchor.miniapp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.anchor.MidExtQuery.ExtAppCspPolicy;
import com.dallevex.anchor.MidExtQuery.ExtComEndpoint;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.MidExtQuery.ExtTypeAuthority;
import com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo;

import java.util.Locale;
import java.util.Objects;

/**
 * ExtMain（小应用基础信息），ExtComEndpoint（当前端类型基础信息）
 * <p>
 * 第三方小应用基础信息类
 */
public final class MiniAppInfo implements Parcelable {

    /**
     * 小应用基础信息
     */
    public final ExtMain oExtMain;
    /**
     * 当前端类型基础信息
     */
    public final ExtComEndpoint oExtComEndpoint;


    /**
     * 构造方法
     */
    public MiniAppInfo(ExtMain oExtMain, ExtComEndpoint oExtComEndpoint) {
        this.oExtMain = oExtMain;
        this.oExtComEndpoint = oExtComEndpoint;
    }


    /**
     * 获得小应用类型
     *
     * @return int
     */
    public int getShowForm() {
        return oExtComEndpoint != null ? oExtComEndpoint.showForm : 0;
    }


    /**
     * 获得入口位置
     *
     * @return int
     */
    @Nullable
    public int getEntranceSite() {
        // Follows endpoint, then type authority, then icon info, and returns 0 when any link is
        // missing; getExtTypeIconInfo is called twice, so the chain is walked again to read the
        // value.
        return getExtTypeIconInfo() != null ? getExtTypeIconInfo().entranceSite : 0;
    }


    /**
     * 获取CSP策略
     *
     * @return ExtAppCspPolicy
     */
    @Nullable
    public ExtAppCspPolicy getExtAppCspPolicy() {
        return oExtMain != null ? oExtMain.extAppCspPolicy : null;
    }

    /**
     * 获得小应用名称
     *
     * @return String
     */
    @Nullable
    public String getExtName() {
        return oExtMain != null ? oExtMain.extName : null;
    }


    /**
     * 获得前端标识符
     *
     * @return String
     */
    @Nullable
    public String getExtType() {
        return oExtComEndpoint != null ? oExtComEndpoint.extType : null;
    }


    /**
     * 获得接口权限信息
     *
     * @return ExtTypeAuthority
     */
    @Nullable
    public ExtTypeAuthority getExtTypeAuthority() {
        return oExtComEndpoint != null ? oExtComEndpoint.typeAuthority : null;
    }


    /**
     * 获得客户端类型图标信息
     *
     * @return ExtTypeIconInfo
     */
    @Nullable
    public ExtTypeIconInfo getExtTypeIconInfo() {
        ExtTypeAuthority authority = getExtTypeAuthority();
        return authority != null ? authority.extTypeIconInfo : null;
    }


    /**
     * 小应用URL
     *
     * @return String
     */
    @Nullable
    public String getExtUrl() {
        // Prefixes the viewer path with the front domain when both are present.
        String extViewerPath = null;
        if (oExtComEndpoint != null) {
            extViewerPath = oExtComEndpoint.extViewerPath;
        }

        String extFrontDomain = null;
        if (oExtMain != null) {
            //如果有值，则用它，没有则为null
            String domain = oExtMain.extFrontDomain;
            if (domain != null) {
                extFrontDomain = domain;
            }
        }

        String extUrl = null;

        // Example: domain "d" and path "/p" give "d/p"; a path with no domain is returned
        // unchanged; with no path the result is null even if a domain is set.
        if (extViewerPath != null) {
            extUrl = extFrontDomain != null ? (extFrontDomain + extViewerPath) : extViewerPath;
        }

        //得到小应用URL
        return extUrl;
    }


    /**
     * 获得小应用UUID
     *
     * @return String
     */
    @Nullable
    public String getExtUuid() {
        return oExtMain != null ? oExtMain.extUuid : null;
    }

    /**
     * 版本类型
     *
     * @return int
     */
    public int getExtVersionType() {
        return oExtMain != null ? oExtMain.extVersionType : 0;
    }

    /**
     * 获取FragmentTag
     *
     * @return String
     */
    @NonNull
    public String getFragmentTag() {
        String extId = oExtMain != null ? oExtMain.extUuid : null;
        String extType = oExtComEndpoint != null ? oExtComEndpoint.extType : null;
        // A missing part is formatted as the text null, so a null UUID with type "t" gives
        // mini_app_fragment_null_t and the result itself is never null.
        return String.format(Locale.US, "mini_app_fragment_%s_%s", extId, extType);
    }

    /**
     * 弹层优先级
     *
     * @return int
     */
    @Nullable
    public int getPopLevel() {
        // Returns 0 when the endpoint or its type authority is missing.
        return getExtTypeAuthority() != null ? getExtTypeAuthority().popupLevel : 0;
    }

    /**
     * implement of Object
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            MiniAppInfo info = (MiniAppInfo) obj;
            // Compares through the getters, so a missing record counts as a null UUID or a show
            // form of 0 on either side.
            return Objects.equals(getExtUuid(), info.getExtUuid()) && getShowForm() == info.getShowForm();
        }
    }

    /**
     * implement of Object
     */
    @Override
    public int hashCode() {
        // Uses the same two values as equals, so equal infos hash alike.
        return Objects.hash(getExtUuid(), getShowForm());
    }

    /**
     * implement of Parcelable
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * implement of Parcelable
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads ExtMain first and then ExtComEndpoint, so the order of
        // these writes must not change.
        out.writeParcelable(oExtMain, flags);
        out.writeParcelable(oExtComEndpoint, flags);
    }

    /**
     * implement of Parcelable
     */
    public MiniAppInfo(Parcel in) {
        // Each class loader is taken from the record's own class so that its Creator can be
        // resolved.
        oExtMain = in.readParcelable(ExtMain.class.getClassLoader());
        oExtComEndpoint = in.readParcelable(ExtComEndpoint.class.getClassLoader());
    }

    /**
     * implement of Parcelable
     */
    public static final Parcelable.Creator<MiniAppInfo> CREATOR = new Creator<MiniAppInfo>() {
        public MiniAppInfo createFromParcel(Parcel in) {
            return new MiniAppInfo(in);
        }

        public MiniAppInfo[] newArray(int size) {
            return new MiniAppInfo[size];
        }
    };

}
