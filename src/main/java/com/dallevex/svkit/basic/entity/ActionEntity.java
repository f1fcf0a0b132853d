/*
 * Effect entity that adds an Actions value to the base type, start and duration fields, and
 * carries all of them through a Parcel.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.ActionEntityCreator;

public class ActionEntity extends BaseEffectEntity {

    public ActionEntity() {}

    @Override
    public int getType() {
        return Type.Action;
    }

    public Actions getAction() {
        return action;
    }

    public void setAction(Actions action) {
        this.action = action;
    }

    public Actions action;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The action is written after the three base ints, as its ordinal or as -1 when unset, so
        // parseActions receives -1 for a null action.
        if (action != null) {
            dest.writeInt(this.action.ordinal());
        } else {
            dest.writeInt(-1);
        }
    }

    /**
     * Base fields are read first and then the action int, in the same order they were written.
     */
    public ActionEntity(Parcel in) {
        super(in);
        this.action = Actions.parseActions(in.readInt());
    }

    public static final Parcelable.Creator<ActionEntity> CREATOR = new ActionEntityCreator();
}
