/*
 * String property read from a config map under mDynamicMark, with mDefaultValue used for a missing
 * or empty entry. In split mode it also caches the value split on '|', so that getSplitInt and
 * getSplitIntLong can read numbered parts of it.
 */
package com.duowan.auk.asignal;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;

import java.util.Map;

public class StringProperty extends Property<String> {

    /**
     * Split mode is only turned on by the constructor that takes isSplit; the other constructors
     * leave it false.
     */
    private volatile boolean mSplit;
    /**
     * A null cache means the value has not been split yet; the getters then split mValue on
     * demand.
     */
    private volatile String[] mSplitList;

    public StringProperty(String defaultValue, String configName) {
        super(defaultValue, "", configName);
    }

    public StringProperty(String defaultValue, String configName, boolean isSplit) {
        super(defaultValue, "", configName);
        this.mSplit = isSplit;
    }

    public StringProperty(String defaultValue, String dynamicMark, String configName) {
        super(defaultValue, dynamicMark, configName);
    }

    @Override
    protected String onConfigGetImpl(Map<String, String> config, long id, boolean isLocalCache) {
        String value = config.get(mDynamicMark);
        if (TextUtils.isEmpty(value)) {
            if (mSplit)
                mSplitList = null;
            return mDefaultValue;
        } else {
            // Splits on '|': "10|20|abc" gives ["10","20","abc"]. An empty value clears the
            // list so it is split again from the current value.
            if (mSplit)
                mSplitList = value.split("\\|");
            return value;
        }
    }

    public Integer getSplitInt(int index) {
        // When split mode is off, this reports the misuse through crashIfDebug and then carries on
        // splitting anyway.
        if (!mSplit)
            BaseApi.crashIfDebug(new IllegalArgumentException(""), "getSplitInt but mSplit is false");

        // The cache can still be null if no config has been applied yet, so the current mValue is
        // split here.
        if (mSplitList == null) {
            if (!TextUtils.isEmpty(mValue)) {
                mSplitList = mValue.split("\\|");
            }
        }
        // String.split drops trailing empty parts, so "10|20|" has two parts and index 2 takes
        // this branch. For "10|20|abc", index 1 gives 20, while index 2 and index 3 both give -1.
        if (mSplitList == null || mSplitList.length <= index) {
            L.error(this, "mSplitList == null mValue =" + mValue);
            return -1;
        }
        String value = mSplitList[index];
        if (TextUtils.isEmpty(value)) {
            return -1;
        } else {
            return IntegerProperty.parseInt(value, -1);
        }

    }

    /**
     * Same lookup as getSplitInt, but the part is parsed as a long, and a missing, empty or
     * unparsable part gives -1L.
     */
    public Long getSplitIntLong(int index) {
        if (!mSplit)
            BaseApi.crashIfDebug(new IllegalArgumentException(""), "getSplitInt but mSplit is false");

        if (mSplitList == null) {
            if (!TextUtils.isEmpty(mValue)) {
                mSplitList = mValue.split("\\|");
            }
        }
        if (mSplitList == null || mSplitList.length <= index) {
            L.error(this, "mSplitList == null mValue =" + mValue);
            return -1L;
        }
        String value = mSplitList[index];
        if (TextUtils.isEmpty(value)) {
            return -1L;
        } else {
            return LongProperty.parseLong(value, -1);
        }

    }
}
