/*
 * Holds a label record of one int and four strings, and moves it through the Jce tagged binary
 * format and Android parcels. writeTo puts the fields at tags 0 to 4, and readFrom reads the same
 * tags back through the setters. writeToParcel and CREATOR wrap that byte form, so a parcel
 * carries a single byte array. equals, hashCode and display walk the same five fields, so a new
 * field has to be added to each of them and given a fresh tag.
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

public class ActivityLabelView extends JceStruct implements Cloneable, Parcelable{
	
	public int type = 0;
	
	public String icon = "";
	
	public String text = "";
	
	public String backgroundUrl = "";
	
	public String imageUrl = "";


    public String className() {
        return "NimoBuss.ActivityLabelView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ActivityLabelView";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes into a fresh stream and writes the whole encoding as one byte array; flags is
        // ignored, and CREATOR must read exactly one byte array back.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

	public static final Creator<ActivityLabelView> CREATOR = new Creator<ActivityLabelView>() {  
        public ActivityLabelView createFromParcel(Parcel in) {
            // Reverses writeToParcel: the bytes are wrapped in a Jce input stream and decoded into
            // a new default-constructed instance.
            byte[] buff = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buff);
            ActivityLabelView data = new ActivityLabelView();
            data.readFrom(jis);
            return data;
        }

        public ActivityLabelView[] newArray(int size) {
            return new ActivityLabelView[size];  
        }  
    };
	
	public ActivityLabelView() {
		super();
		
		// Each setter is passed the field's own initializer value, so type stays 0 and the four
		// strings stay empty.
		setType(this.type);
		setIcon(this.icon);
		setText(this.text);
		setBackgroundUrl(this.backgroundUrl);
		setImageUrl(this.imageUrl);
	}
	
	public ActivityLabelView(int type, String icon, String text, String backgroundUrl, String imageUrl) {
		super();
		
		setType(type);
		setIcon(icon);
		setText(text);
		setBackgroundUrl(backgroundUrl);
		setImageUrl(imageUrl);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means a subclass instance never equals
		// an ActivityLabelView.
		if (getClass() != obj.getClass())
			return false;
		ActivityLabelView other = (ActivityLabelView) obj;
		
		return (
				JceUtil.equals(type, other.type) && 
				JceUtil.equals(icon, other.icon) && 
				JceUtil.equals(text, other.text) && 
				JceUtil.equals(backgroundUrl, other.backgroundUrl) && 
				JceUtil.equals(imageUrl, other.imageUrl)
		);
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(type), 
				JceUtil.hashCode(icon), 
				JceUtil.hashCode(text), 
				JceUtil.hashCode(backgroundUrl), 
				JceUtil.hashCode(imageUrl)
		});
	}
	
	@Override
	public Object clone() {
		Object o = null;
		try {
			// Object.clone copies fields shallowly; if it throws CloneNotSupportedException, the
			// method returns null.
			o = (ActivityLabelView) super.clone();
		} catch (CloneNotSupportedException e) {
				//ingore
		}
		return o;
	}

	@Override
	public void display(StringBuilder _out, int _level) {
		JceDisplayer _ds = new JceDisplayer(_out, _level);
		_ds.display(type, "type");
		_ds.display(icon, "icon");
		_ds.display(text, "text");
		_ds.display(backgroundUrl, "backgroundUrl");
		_ds.display(imageUrl, "imageUrl");
	}
	
	@Override
	public void readFrom(JceInputStream _is) {
		// Tags 0 to 4 and their order must match writeTo, and every read passes false for the
		// required flag.
		setType(_is.read(this.type, 0, false));
		setIcon(_is.readString(1, false));
		setText(_is.readString(2, false));
		setBackgroundUrl(_is.readString(3, false));
		setImageUrl(_is.readString(4, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.type, 0);
		// Null strings are skipped, so their tag is absent from the output; for example, with icon
		// null only tags 0, 2, 3 and 4 are written.
		if (null != this.icon) {
			_os.write(this.icon, 1);
		}
		if (null != this.text) {
			_os.write(this.text, 2);
		}
		if (null != this.backgroundUrl) {
			_os.write(this.backgroundUrl, 3);
		}
		if (null != this.imageUrl) {
			_os.write(this.imageUrl, 4);
		}
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public void setBackgroundUrl(String backgroundUrl) {
		this.backgroundUrl = backgroundUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
