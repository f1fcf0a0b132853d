/*
 * Holds a user id, a list of PayChatOption entries, two int values and one more PayChatOption, and
 * converts them to and from Jce tagged binary data. writeTo and readFrom must agree on the tags 0,
 * 1, 3, 5 and 6, and tags 2 and 4 are unused here. Android parcelling reuses that pair:
 * writeToParcel stores the Jce bytes as one byte array and CREATOR reads them back through
 * readFrom.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PayChatOptionNotify extends JceStruct implements Cloneable, Parcelable {
	/**
	 * Shared by all instances and created on the first readFrom; it only tells the stream which
	 * struct type to decode under tag 6.
	 */
	static PayChatOption cache_tPayChatOption4Guardian;
	/**
	 * Shared template list holding one PayChatOption, which gives readFrom the element type for
	 * tag 1.
	 */
	static ArrayList<PayChatOption> cache_vPayChatOption;
	public long lUID = 0L;
	public ArrayList<PayChatOption> vPayChatOption = null;
	public int iRecordSizeLimit = 0;
	public int iGuardianRemainCount = 0;
	public PayChatOption tPayChatOption4Guardian = null;

	/**
	 * Runs each field's initial value through its setter, so the object starts with zeros and with
	 * null for both PayChatOption fields.
	 */
	public PayChatOptionNotify() {
		this.setLUID(this.lUID);
		this.setVPayChatOption(this.vPayChatOption);
		this.setIRecordSizeLimit(this.iRecordSizeLimit);
		this.setIGuardianRemainCount(this.iGuardianRemainCount);
		this.setTPayChatOption4Guardian(this.tPayChatOption4Guardian);
	}

	public PayChatOptionNotify(long lUID, ArrayList<PayChatOption> vPayChatOption, int iRecordSizeLimit,
			int iGuardianRemainCount, PayChatOption tPayChatOption4Guardian) {
		this.setLUID(lUID);
		this.setVPayChatOption(vPayChatOption);
		this.setIRecordSizeLimit(iRecordSizeLimit);
		this.setIGuardianRemainCount(iGuardianRemainCount);
		this.setTPayChatOption4Guardian(tPayChatOption4Guardian);
	}

	/**
	 * Shallow copy: the clone shares the same list and PayChatOption objects. Because the class is
	 * Cloneable, the null-returning catch branch is not reached.
	 */
	public Object clone() {
		Object cloned = null;

		try {
			cloned = super.clone();
			return cloned;
		} catch (CloneNotSupportedException e) {
			return cloned;
		}
	}

	public String className() {
		return "Nimo.PayChatOptionNotify";
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.lUID, "lUID");
		displayer.display(this.vPayChatOption, "vPayChatOption");
		displayer.display(this.iRecordSizeLimit, "iRecordSizeLimit");
		displayer.display(this.iGuardianRemainCount, "iGuardianRemainCount");
		displayer.display(this.tPayChatOption4Guardian, "tPayChatOption4Guardian");
	}

	/**
	 * Equal only for the exact same class with all five fields matching under JceUtil.equals.
	 */
	public boolean equals(Object o) {
		boolean result = true;
		if (this != o) {
			if (o == null) {
				return false;
			}

			if (this.getClass() != o.getClass()) {
				return false;
			}

			PayChatOptionNotify other = (PayChatOptionNotify) o;
			if (!JceUtil.equals(this.lUID, other.lUID)
					|| !JceUtil.equals(this.vPayChatOption, other.vPayChatOption)
					|| !JceUtil.equals(this.iRecordSizeLimit, other.iRecordSizeLimit)
					|| !JceUtil.equals(this.iGuardianRemainCount, other.iGuardianRemainCount)
					|| !JceUtil.equals(this.tPayChatOption4Guardian, other.tPayChatOption4Guardian)) {
				return false;
			}
		}

		return result;
	}

	public String fullClassName() {
		return "com.calnorel.wup.paychat.PayChatOptionNotify";
	}

	public int getIGuardianRemainCount() {
		return this.iGuardianRemainCount;
	}

	public int getIRecordSizeLimit() {
		return this.iRecordSizeLimit;
	}

	public long getLUID() {
		return this.lUID;
	}

	public PayChatOption getTPayChatOption4Guardian() {
		return this.tPayChatOption4Guardian;
	}

	public ArrayList<PayChatOption> getVPayChatOption() {
		return this.vPayChatOption;
	}

	/**
	 * Hashes the same five fields that equals compares, so equal objects hash alike.
	 */
	public int hashCode() {
		int[] hashes = new int[5];
		hashes[0] = JceUtil.hashCode(this.lUID);
		hashes[1] = JceUtil.hashCode(this.vPayChatOption);
		hashes[2] = JceUtil.hashCode(this.iRecordSizeLimit);
		hashes[3] = JceUtil.hashCode(this.iGuardianRemainCount);
		hashes[4] = JceUtil.hashCode(this.tPayChatOption4Guardian);
		return Arrays.hashCode(hashes);
	}

	public void readFrom(JceInputStream stream) {
		// The current value is passed as the fallback for an absent optional tag, so missing
		// fields keep what the object already held.
		this.setLUID(stream.read(this.lUID, 0, false));
		ArrayList cachedOptions = cache_vPayChatOption;
		// Built once; its single element only tells the list read below what to create.
		if (cachedOptions == null) {
			cache_vPayChatOption = new ArrayList();
			PayChatOption option = new PayChatOption();
			cache_vPayChatOption.add(option);
		}

		this.setVPayChatOption((ArrayList) stream.read(cache_vPayChatOption, 1, false));
		this.setIRecordSizeLimit(stream.read(this.iRecordSizeLimit, 3, false));
		this.setIGuardianRemainCount(stream.read(this.iGuardianRemainCount, 5, false));
		if (cache_tPayChatOption4Guardian == null) {
			cache_tPayChatOption4Guardian = new PayChatOption();
		}

		this.setTPayChatOption4Guardian((PayChatOption) stream.read(cache_tPayChatOption4Guardian, 6, false));
	}

	public void setIGuardianRemainCount(int iGuardianRemainCount) {
		this.iGuardianRemainCount = iGuardianRemainCount;
	}

	public void setIRecordSizeLimit(int iRecordSizeLimit) {
		this.iRecordSizeLimit = iRecordSizeLimit;
	}

	public void setLUID(long lUID) {
		this.lUID = lUID;
	}

	public void setTPayChatOption4Guardian(PayChatOption tPayChatOption4Guardian) {
		this.tPayChatOption4Guardian = tPayChatOption4Guardian;
	}

	public void setVPayChatOption(ArrayList<PayChatOption> vPayChatOption) {
		this.vPayChatOption = vPayChatOption;
	}

	/**
	 * Numbers are always written, but a null list or null tPayChatOption4Guardian is left out, so
	 * a later readFrom finds no tag 1 or 6.
	 */
	public void writeTo(JceOutputStream stream) {
		stream.write(this.lUID, 0);
		if (this.vPayChatOption != null) {
			stream.write(this.vPayChatOption, 1);
		}

		stream.write(this.iRecordSizeLimit, 3);
		stream.write(this.iGuardianRemainCount, 5);
		if (this.tPayChatOption4Guardian != null) {
			stream.write(this.tPayChatOption4Guardian, 6);
		}

	}

	/**
	 * Wraps the parcel's byte array in a JceInputStream and decodes it with readFrom into a
	 * default-constructed instance.
	 */
	public static final Creator<PayChatOptionNotify> CREATOR = new Creator<PayChatOptionNotify>() {

		@Override
		public PayChatOptionNotify createFromParcel(Parcel parcel) {
			byte[] tmp = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(tmp);

			PayChatOptionNotify result = new PayChatOptionNotify();
			result.readFrom(_is);

			return result;
		}

		@Override
		public PayChatOptionNotify[] newArray(int size) {
			return new PayChatOptionNotify[size];
		}
	};
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The parcel carries only the Jce bytes from writeTo; flags are ignored.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		byte tmp[] = _os.toByteArray();
		parcel.writeByteArray(tmp);
	}
}
