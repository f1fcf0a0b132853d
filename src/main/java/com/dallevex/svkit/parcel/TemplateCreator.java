/*
 * Rebuilds Template objects from a Parcel by handing the Parcel to the Template constructor, and
 * makes typed Template arrays for lists.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.Template;

public final class TemplateCreator implements Parcelable.Creator<Template> {

    @Override
    public Template createFromParcel(Parcel source) {
        return new Template(source);
    }

    @Override
    public Template[] newArray(int size) {
        return new Template[size];
    }

}
