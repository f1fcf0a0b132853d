/*
 * Holds an activity id, a status code, a redirect URL string and an order batch id, and converts
 * them to and from the Jce tagged form under tags 0 to 3. The two ints are always written; the two
 * strings are written only when non-null and are read back with readString at the matching tags.
 * Parcel support stores the Jce bytes as one byte array, and the CREATOR decodes them back through
 * readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 @brief 抽奖信息
 */
public class LotterySwitchView extends JceStruct implements Cloneable, Parcelable {

    public int activityId = 0;

    public int status = 0;

    /**
     * Defaults to an empty string rather than null, so a default instance writes tag 2 instead of
     * omitting it; the same holds for orderBatchId at tag 3.
     */
    public String directUrl = "";

    public String orderBatchId = "";

    /**
     * Runs the initializer values through the setters, giving zero id and status and two empty
     * strings.
     */
    public LotterySwitchView() {
        this.setActivityId(activityId);
        this.setStatus(status);
        this.setDirectUrl(directUrl);
        this.setOrderBatchId(orderBatchId);
    }
    public LotterySwitchView(int activityId, int status, String directUrl, String orderBatchId) {
        this.setActivityId(activityId);
        this.setStatus(status);
        this.setDirectUrl(directUrl);
        this.setOrderBatchId(orderBatchId);
    }

    public String className() {
        return "NimoBuss.LotterySwitchView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss."+"LotterySwitchView";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are unused; the parcel gets only the encoded bytes as one byte array.
        JceOutputStream out = new JceOutputStream();
        this.writeTo(out);
        parcel.writeByteArray(out.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }



    public static final Creator<LotterySwitchView> CREATOR = new Creator<LotterySwitchView>() {
        @Override
        public LotterySwitchView createFromParcel(Parcel in) {
            // Mirrors writeToParcel by reading one byte array and decoding it with readFrom.
            byte[] src = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(src);
            LotterySwitchView ret = new LotterySwitchView();
            ret.readFrom(inputStream);
            return ret;
        }

        @Override
        public LotterySwitchView[] newArray(int size) {
            return new LotterySwitchView[size];
        }
    };

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Null is returned if the superclass throws CloneNotSupportedException, because the
            // catch block is empty.
            o = super.clone();
        } catch(CloneNotSupportedException e) { }

        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.activityId, "activityId");
        _ds.display(this.status, "status");
        _ds.display(this.directUrl, "directUrl");
        _ds.display(this.orderBatchId, "orderBatchId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so instances of a subclass never compare equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        LotterySwitchView that = (LotterySwitchView) o;

        return JceUtil.equals(this.activityId, that.activityId) && JceUtil.equals(this.status, that.status) && JceUtil.equals(this.directUrl, that.directUrl) && JceUtil.equals(this.orderBatchId, that.orderBatchId);
    }

    @Override
    public int hashCode() {
        // With field hashes a, b, c and d the result is 923521 + 29791a + 961b + 31c + d, wrapping
        // on int overflow.
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.activityId);
        result = 31 * result + JceUtil.hashCode(this.status);
        result = 31 * result + JceUtil.hashCode(this.directUrl);
        result = 31 * result + JceUtil.hashCode(this.orderBatchId);
        return result;
    }

	public int getActivityId() {
		return activityId;
	}

	public String getDirectUrl() {
		return directUrl;
	}

	public String getOrderBatchId() {
		return orderBatchId;
	}

	public int getStatus() {
		return status;
	}

	@Override
	public void readFrom(JceInputStream _is) {

        this.setActivityId(_is.read(this.activityId, 0, false));

        this.setStatus(_is.read(this.status, 1, false));

        // Tags 2 and 3 are read as strings with the flag false, matching writeTo, which skips null
        // strings.
        this.setDirectUrl(_is.readString(2, false));

        this.setOrderBatchId(_is.readString(3, false));
    }
    public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public void setDirectUrl(String directUrl) {
		this.directUrl = directUrl;
	}

	public void setOrderBatchId(String orderBatchId) {
		this.orderBatchId = orderBatchId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public void writeTo(JceOutputStream _os) {

        // The field order and tag numbers here must match readFrom.
        _os.write(this.activityId, 0);

        _os.write(this.status, 1);

        if (null != this.directUrl) {
            _os.write(this.directUrl, 2);
        }

        if (null != this.orderBatchId) {
            _os.write(this.orderBatchId, 3);
        }

    }

}
