/*
 * Holds a label record of four ints, two strings and a long timestamp, and encodes it in the Jce
 * tagged format at tags 0 to 6. readFrom and writeTo use the same tags in the same ascending
 * order. The parcel path only wraps writeTo's bytes, so the parcel form and the stream form stay
 * identical. equals, hashCode and display each cover all seven fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorLabelView extends JceStruct implements Cloneable, Parcelable{
	
	public int labelId = 0;
	
	public int sort = 0;
	
	public String labelName = "";
	
	public String labelNameLang = "";
	
	public int type = 0;
	
	public int anchorLabelType = 0;
	
	/**
	 * Because this field is a long, writeTo and readFrom resolve to the long overloads of the
	 * stream's write and read for tag 6.
	 */
	public long timeStamp = 0;


    public String className() {
        return "NimoBuss.AnchorLabelView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorLabelView";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // Writes the full Jce encoding as one byte array; flags is not used.
        out.writeByteArray(os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

	public static final Creator<AnchorLabelView> CREATOR = new Creator<AnchorLabelView>() {  
        public AnchorLabelView createFromParcel(Parcel in) {
            // Decodes that byte array into a new default-constructed instance through readFrom.
            byte[] buff = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buff);
            AnchorLabelView data = new AnchorLabelView();
            data.readFrom(jis);
            return data;
        }

        public AnchorLabelView[] newArray(int size) {
            return new AnchorLabelView[size];  
        }  
    };
	
	public AnchorLabelView() {
		super();
		
		// labelId is set to the literal 0 and the rest to their own initializers, so a default
		// instance has zero numbers and empty strings.
		setLabelId(0);
		setSort(this.sort);
		setLabelName(this.labelName);
		setLabelNameLang(this.labelNameLang);
		setType(this.type);
		setAnchorLabelType(this.anchorLabelType);
		setTimeStamp(this.timeStamp);
	}
	
	public AnchorLabelView(int labelId, int sort, String labelName, String labelNameLang, int type, int anchorLabelType, long timeStamp) {
		super();
		
		setLabelId(labelId);
		setSort(sort);
		setLabelName(labelName);
		setLabelNameLang(labelNameLang);
		setType(type);
		setAnchorLabelType(anchorLabelType);
		setTimeStamp(timeStamp);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The class must match exactly, so a subclass instance never compares equal.
		if (getClass() != obj.getClass())
			return false;
		AnchorLabelView other = (AnchorLabelView) obj;
		
		return (
				JceUtil.equals(labelId, other.labelId) && 
				JceUtil.equals(sort, other.sort) && 
				JceUtil.equals(labelName, other.labelName) && 
				JceUtil.equals(labelNameLang, other.labelNameLang) && 
				JceUtil.equals(type, other.type) && 
				JceUtil.equals(anchorLabelType, other.anchorLabelType) && 
				JceUtil.equals(timeStamp, other.timeStamp)
		);
	}
	
	@Override
	public int hashCode() {
		// Combines the seven per-field hashes in the same field order that equals uses, with
		// Arrays.hashCode mixing them by the factor 31.
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(labelId), 
				JceUtil.hashCode(sort), 
				JceUtil.hashCode(labelName), 
				JceUtil.hashCode(labelNameLang), 
				JceUtil.hashCode(type), 
				JceUtil.hashCode(anchorLabelType), 
				JceUtil.hashCode(timeStamp)
		});
	}
	
	@Override
	public Object clone() {
		Object o = null;
		try {
			// Object.clone gives a field-by-field copy, and null comes back only if it throws
			// CloneNotSupportedException.
			o = (AnchorLabelView) super.clone();
		} catch (CloneNotSupportedException e) {
				//ingore
		}
		return o;
	}

	@Override
	public void display(StringBuilder _out, int _level) {
		// Appends each field, labelled by name, to _out at indent level _level, in tag order.
		JceDisplayer _ds = new JceDisplayer(_out, _level);
		_ds.display(labelId, "labelId");
		_ds.display(sort, "sort");
		_ds.display(labelName, "labelName");
		_ds.display(labelNameLang, "labelNameLang");
		_ds.display(type, "type");
		_ds.display(anchorLabelType, "anchorLabelType");
		_ds.display(timeStamp, "timeStamp");
	}
	
	@Override
	public void readFrom(JceInputStream _is) {
		// Each numeric read passes the field's current value as the first argument, and every read
		// has required set to false.
		setLabelId(_is.read(this.labelId, 0, false));
		setSort(_is.read(this.sort, 1, false));
		setLabelName(_is.readString(2, false));
		setLabelNameLang(_is.readString(3, false));
		setType(_is.read(this.type, 4, false));
		setAnchorLabelType(_is.read(this.anchorLabelType, 5, false));
		setTimeStamp(_is.read(this.timeStamp, 6, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		// Numeric fields are written unconditionally, even when 0, while null strings at tags 2
		// and 3 are left out.
		_os.write(this.labelId, 0);
		_os.write(this.sort, 1);
		if (null != this.labelName) {
			_os.write(this.labelName, 2);
		}
		if (null != this.labelNameLang) {
			_os.write(this.labelNameLang, 3);
		}
		_os.write(this.type, 4);
		_os.write(this.anchorLabelType, 5);
		_os.write(this.timeStamp, 6);
	}

	public int getLabelId() {
		return labelId;
	}

	public void setLabelId(int labelId) {
		this.labelId = labelId;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	public String getLabelNameLang() {
		return labelNameLang;
	}

	public void setLabelNameLang(String labelNameLang) {
		this.labelNameLang = labelNameLang;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getAnchorLabelType() {
		return anchorLabelType;
	}

	public void setAnchorLabelType(int anchorLabelType) {
		this.anchorLabelType = anchorLabelType;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}
}
