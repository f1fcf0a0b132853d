/*
 * Groups three RichText values, tList, tTitle and tContent, and converts them to and from Jce
 * tagged binary data under tags 0, 1 and 2. Each field is optional: writeTo leaves out null ones,
 * and readFrom reads each one with a shared template. Parcelling wraps the same Jce bytes in a
 * byte array.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.RichText;

import java.util.Arrays;

public class PayChatRichTextItem extends JceStruct implements Cloneable, Parcelable {
	/**
	 * The three static templates are shared by all instances and only tell readFrom which struct
	 * type to decode; each is created on first read.
	 */
	static RichText cache_tContent;
	static RichText cache_tList;
	static RichText cache_tTitle;
	public RichText tList = null;
	public RichText tTitle = null;
	public RichText tContent = null;

	/**
	 * Leaves all three RichText fields null by passing their initial values through the setters.
	 */
	public PayChatRichTextItem() {
		this.setTList(this.tList);
		this.setTTitle(this.tTitle);
		this.setTContent(this.tContent);
	}

	public PayChatRichTextItem(RichText tList, RichText tTitle, RichText tContent) {
		this.setTList(tList);
		this.setTTitle(tTitle);
		this.setTContent(tContent);
	}

	/**
	 * Shallow copy: the clone refers to the same RichText objects.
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
		return "Nimo.PayChatRichTextItem";
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.tList, "tList");
		displayer.display(this.tTitle, "tTitle");
		displayer.display(this.tContent, "tContent");
	}

	/**
	 * Equal only for the exact same class with all three RichText fields equal under
	 * JceUtil.equals.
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

			PayChatRichTextItem other = (PayChatRichTextItem) o;
			if (!JceUtil.equals(this.tList, other.tList) || !JceUtil.equals(this.tTitle, other.tTitle)
					|| !JceUtil.equals(this.tContent, other.tContent)) {
				return false;
			}
		}

		return result;
	}

	public String fullClassName() {
		return "com.calnorel.wup.paychat.PayChatRichTextItem";
	}

	public RichText getTContent() {
		return this.tContent;
	}

	public RichText getTList() {
		return this.tList;
	}

	public RichText getTTitle() {
		return this.tTitle;
	}

	/**
	 * Combines the hashes of the same three fields that equals checks, in the order tList, tTitle,
	 * tContent.
	 */
	public int hashCode() {
		int[] hashes = new int[3];
		hashes[0] = JceUtil.hashCode(this.tList);
		hashes[1] = JceUtil.hashCode(this.tTitle);
		hashes[2] = JceUtil.hashCode(this.tContent);
		return Arrays.hashCode(hashes);
	}

	/**
	 * Each template is created once before its first use; the field then takes whatever the stream
	 * returns for that tag.
	 */
	public void readFrom(JceInputStream stream) {
		if (cache_tList == null) {
			cache_tList = new RichText();
		}

		this.setTList((RichText) stream.read(cache_tList, 0, false));
		if (cache_tTitle == null) {
			cache_tTitle = new RichText();
		}

		this.setTTitle((RichText) stream.read(cache_tTitle, 1, false));
		if (cache_tContent == null) {
			cache_tContent = new RichText();
		}

		this.setTContent((RichText) stream.read(cache_tContent, 2, false));
	}

	public void setTContent(RichText tContent) {
		this.tContent = tContent;
	}

	public void setTList(RichText tList) {
		this.tList = tList;
	}

	public void setTTitle(RichText tTitle) {
		this.tTitle = tTitle;
	}

	/**
	 * Tag order matches readFrom. Null fields are omitted, so an instance with all fields null
	 * encodes to no tags at all.
	 */
	public void writeTo(JceOutputStream stream) {
		RichText text = this.tList;
		if (text != null) {
			stream.write(text, 0);
		}

		text = this.tTitle;
		if (text != null) {
			stream.write(text, 1);
		}

		if (this.tContent != null) {
			stream.write(this.tContent, 2);
		}

	}

	/**
	 * Decodes the parcel's byte array through readFrom on a new default instance.
	 */
	public static final Creator<PayChatRichTextItem> CREATOR = new Creator<PayChatRichTextItem>() {

		@Override
		public PayChatRichTextItem createFromParcel(Parcel parcel) {
			byte[] tmp = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(tmp);

			PayChatRichTextItem result = new PayChatRichTextItem();
			result.readFrom(_is);

			return result;
		}

		@Override
		public PayChatRichTextItem[] newArray(int size) {
			return new PayChatRichTextItem[size];
		}
	};
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Stores the writeTo output as one byte array; flags are ignored.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		byte tmp[] = _os.toByteArray();
		parcel.writeByteArray(tmp);
	}
}
