/*
 * Holds two integer label ids and two typed lists, and moves them between the JCE tag encoding and
 * Android Parcels. Tags run from 0 to 3 in field order: level1LabelId, level2LabelId,
 * labelLevel1List and labelLevel2List. readFrom needs a one-element template list per list field
 * to learn the element type, and these templates are static and shared across instances.
 * writeToParcel and CREATOR pass the whole JCE encoding as a single byte array, so any tag change
 * affects both the wire format and parcelled copies. equals, hashCode and display cover all four
 * fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetAnchorVoiceEntertainmentLabelRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<GetAnchorVoiceEntertainmentLabelRsp> CREATOR = new Parcelable.Creator<GetAnchorVoiceEntertainmentLabelRsp>() {
        // Decodes a Parcel by unwrapping the byte array stored by writeToParcel and running
        // readFrom on a new default instance, whose fields supply the fallbacks for absent tags.
        public GetAnchorVoiceEntertainmentLabelRsp createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(temp);
            GetAnchorVoiceEntertainmentLabelRsp value = new GetAnchorVoiceEntertainmentLabelRsp();
            value.readFrom(input);
            return value;
        }

        public GetAnchorVoiceEntertainmentLabelRsp[] newArray(int size) {
            return new GetAnchorVoiceEntertainmentLabelRsp[size];
        }
    };
    /**
     * Static templates for decoding tags 2 and 3. Each holds exactly one element whose class tells
     * the stream how to decode the list items; the template's contents are never returned to
     * callers.
     */
    static ArrayList<VoiceEntertainmentLabelLevel1> cache_labelLevel1List;
    static ArrayList<VoiceEntertainmentLabelLevel2> cache_labelLevel2List;
    public ArrayList<VoiceEntertainmentLabelLevel1> labelLevel1List = null;
    public ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List = null;
    public int level1LabelId = 0;
    public int level2LabelId = 0;

    public GetAnchorVoiceEntertainmentLabelRsp() {
        // Passes the defaults through the setters, leaving ids at 0 and both lists null until they
        // are assigned or decoded.
        setLevel1LabelId(this.level1LabelId);
        setLevel2LabelId(this.level2LabelId);
        setLabelLevel1List(this.labelLevel1List);
        setLabelLevel2List(this.labelLevel2List);
    }

    /**
     * The lists are stored as given, not copied, so later changes a caller makes to them show up
     * in this object and in what writeTo emits.
     */
    public GetAnchorVoiceEntertainmentLabelRsp(int level1LabelId, int level2LabelId, ArrayList<VoiceEntertainmentLabelLevel1> labelLevel1List, ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List) {
        setLevel1LabelId(level1LabelId);
        setLevel2LabelId(level2LabelId);
        setLabelLevel1List(labelLevel1List);
        setLabelLevel2List(labelLevel2List);
    }

    public String className() {
        return "NimoBuss.GetAnchorVoiceEntertainmentLabelRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int indent) {
        JceDisplayer _os = new JceDisplayer(sb, indent);
        _os.display(this.level1LabelId, "level1LabelId");
        _os.display(this.level2LabelId, "level2LabelId");
        _os.display(this.labelLevel1List, "labelLevel1List");
        _os.display(this.labelLevel2List, "labelLevel2List");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAnchorVoiceEntertainmentLabelRsp other = (GetAnchorVoiceEntertainmentLabelRsp) o;
        // Checks all four fields in tag order and stops at the first mismatch. The list comparison
        // is left to JceUtil.equals, so two null lists match each other, and a null list against
        // an empty list is judged by that library.
        if (!JceUtil.equals(this.level1LabelId, other.level1LabelId) || !JceUtil.equals(this.level2LabelId, other.level2LabelId) || !JceUtil.equals(this.labelLevel1List, other.labelLevel1List) || !JceUtil.equals(this.labelLevel2List, other.labelLevel2List)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAnchorVoiceEntertainmentLabelRsp";
    }

    public ArrayList<VoiceEntertainmentLabelLevel1> getLabelLevel1List() {
        return this.labelLevel1List;
    }

    public ArrayList<VoiceEntertainmentLabelLevel2> getLabelLevel2List() {
        return this.labelLevel2List;
    }

    public int getLevel1LabelId() {
        return this.level1LabelId;
    }

    public int getLevel2LabelId() {
        return this.level2LabelId;
    }

    public int hashCode() {
        // Combines the four field hashes in the same order as equals. For hashes a, b, c and d the
        // result is ((((31+a)*31+b)*31+c)*31+d).
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.level1LabelId), JceUtil.hashCode(this.level2LabelId), JceUtil.hashCode(this.labelLevel1List), JceUtil.hashCode(this.labelLevel2List)});
    }

    public void readFrom(JceInputStream _is) {
        // Each int id passes its current value as the fallback, so a missing tag 0 or 1 leaves the
        // constructor's 0 in place.
        setLevel1LabelId(_is.read(this.level1LabelId, 0, false));
        setLevel2LabelId(_is.read(this.level2LabelId, 1, false));
        // The template is built once, with one element, because the stream reads the element type
        // from the list's first entry. An empty template would give it no type to decode items
        // with.
        if (cache_labelLevel1List == null) {
            cache_labelLevel1List = new ArrayList<>();
            cache_labelLevel1List.add(new VoiceEntertainmentLabelLevel1());
        }
        // The stream returns an untyped list, which is stored through the setter after a raw cast.
        // Its element type is only as correct as the template used for tag 2.
        setLabelLevel1List((ArrayList) _is.read(cache_labelLevel1List, 2, false));
        // Same lazy one-element template as for tag 2, here with the level-2 element type for tag
        // 3.
        if (cache_labelLevel2List == null) {
            cache_labelLevel2List = new ArrayList<>();
            cache_labelLevel2List.add(new VoiceEntertainmentLabelLevel2());
        }
        setLabelLevel2List((ArrayList) _is.read(cache_labelLevel2List, 3, false));
    }

    public void setLabelLevel1List(ArrayList<VoiceEntertainmentLabelLevel1> labelLevel1List) {
        this.labelLevel1List = labelLevel1List;
    }

    public void setLabelLevel2List(ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List) {
        this.labelLevel2List = labelLevel2List;
    }

    public void setLevel1LabelId(int level1LabelId) {
        this.level1LabelId = level1LabelId;
    }

    public void setLevel2LabelId(int level2LabelId) {
        this.level2LabelId = level2LabelId;
    }

    public void writeTo(JceOutputStream _os) {
        // The two int ids are written on every call, so tags 0 and 1 appear in every encoding.
        _os.write(this.level1LabelId, 0);
        _os.write(this.level2LabelId, 1);
        ArrayList<VoiceEntertainmentLabelLevel1> labelLevel1List = this.labelLevel1List;
        // Null lists are left out, so their tags are missing from the output.
        if (labelLevel1List != null) {
            _os.write(labelLevel1List, 2);
        }
        if (this.labelLevel2List != null) {
            _os.write(this.labelLevel2List, 3);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        // Encodes into a fresh JceOutputStream and stores the resulting bytes as one array, the
        // only form CREATOR expects back.
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }
}
