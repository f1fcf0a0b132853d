/*
 * Carries fifteen int flags for a message and moves them between two encodings: JCE tagged binary
 * (writeTo and readFrom, tags 0 to 14 in declaration order) and an Android Parcel. The Parcel path
 * reuses the JCE path. writeToParcel encodes the struct to a byte array and stores it as one
 * parcel entry, and CREATOR reads that array back, wraps it in a JceInputStream and calls readFrom
 * on a new default instance. Because of that, a new field reaches parcels only if it goes into
 * writeTo and readFrom with a matching tag. display, equals and hashCode list the same fields in
 * the same order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class MessageBussInfo  extends JceStruct implements Parcelable, Cloneable{
	
	/**
	 * Every flag defaults to 0, and readFrom keeps that 0 for any tag absent from the input.
	 */
	public int iIsCamp = 0;
	public int iIsPickMe = 0;
	public int iIs1Diamond = 0;
	public int iIsPayChat = 0;
	public int iIsInterGift = 0;
	public int iIsVoiceEmoji = 0;
	public int iIsGamePlay = 0;
	public int iIsFanActivity = 0;
	public int iIsSayHello = 0;
	public int iIsSendKiss = 0;
	public int iIsSendKissRsp = 0;
	public int iIsGuardianPayChat = 0;
	public int iIsSendPatRemain = 0;
	public int iIsMysteryMan = 0;
	public int iIsAutoSayHi = 0;
	/**
	 * Passes each initializer value back through its setter, so a new instance has all fifteen
	 * flags at 0.
	 */
	public MessageBussInfo()
	{
		setIIsCamp(this.iIsCamp);
		setIIsPickMe(this.iIsPickMe);
		setIIs1Diamond(this.iIs1Diamond);
		setIIsPayChat(this.iIsPayChat);
		setIIsInterGift(this.iIsInterGift);
		setIIsVoiceEmoji(this.iIsVoiceEmoji);
		setIIsGamePlay(this.iIsGamePlay);
		setIIsFanActivity(this.iIsFanActivity);
		setIIsSayHello(this.iIsSayHello);
		setIIsSendKiss(this.iIsSendKiss);
		setIIsSendKissRsp(this.iIsSendKissRsp);
		setIIsGuardianPayChat(this.iIsGuardianPayChat);
		setIIsSendPatRemain(this.iIsSendPatRemain);
		setIIsMysteryMan(this.iIsMysteryMan);
		setIIsAutoSayHi(this.iIsAutoSayHi);
	}

/**
 * Arguments map one-to-one, in order, to tags 0 through 14 as used by writeTo.
 */
public MessageBussInfo (int iIsCamp, int iIsPickMe, int iIs1Diamond, int iIsPayChat, int iIsInterGift, int iIsVoiceEmoji, int iIsGamePlay, int iIsFanActivity, int iIsSayHello, int iIsSendKiss, int iIsSendKissRsp, int iIsGuardianPayChat, int iIsSendPatRemain, int iIsMysteryMan, int iIsAutoSayHi)
	{
		setIIsCamp(iIsCamp);
		setIIsPickMe(iIsPickMe);
		setIIs1Diamond(iIs1Diamond);
		setIIsPayChat(iIsPayChat);
		setIIsInterGift(iIsInterGift);
		setIIsVoiceEmoji(iIsVoiceEmoji);
		setIIsGamePlay(iIsGamePlay);
		setIIsFanActivity(iIsFanActivity);
		setIIsSayHello(iIsSayHello);
		setIIsSendKiss(iIsSendKiss);
		setIIsSendKissRsp(iIsSendKissRsp);
		setIIsGuardianPayChat(iIsGuardianPayChat);
		setIIsSendPatRemain(iIsSendPatRemain);
		setIIsMysteryMan(iIsMysteryMan);
		setIIsAutoSayHi(iIsAutoSayHi);
	}

	public String className()
	{
		return "Nimo.MessageBussInfo";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.nimobase.MessageBussInfo";
	}

	public int getIIsCamp()
	{
		return this.iIsCamp;
	}

	public void setIIsCamp(int iIsCamp)
	{
		this.iIsCamp = iIsCamp;
	}

	public int getIIsPickMe()
	{
		return this.iIsPickMe;
	}

	public void setIIsPickMe(int iIsPickMe)
	{
		this.iIsPickMe = iIsPickMe;
	}

	public int getIIs1Diamond()
	{
		return this.iIs1Diamond;
	}

	public void setIIs1Diamond(int iIs1Diamond)
	{
		this.iIs1Diamond = iIs1Diamond;
	}

	public int getIIsPayChat()
	{
		return this.iIsPayChat;
	}

	public void setIIsPayChat(int iIsPayChat)
	{
		this.iIsPayChat = iIsPayChat;
	}

	public int getIIsInterGift()
	{
		return this.iIsInterGift;
	}

	public void setIIsInterGift(int iIsInterGift)
	{
		this.iIsInterGift = iIsInterGift;
	}

	public int getIIsVoiceEmoji()
	{
		return this.iIsVoiceEmoji;
	}

	public void setIIsVoiceEmoji(int iIsVoiceEmoji)
	{
		this.iIsVoiceEmoji = iIsVoiceEmoji;
	}

	public int getIIsGamePlay()
	{
		return this.iIsGamePlay;
	}

	public void setIIsGamePlay(int iIsGamePlay)
	{
		this.iIsGamePlay = iIsGamePlay;
	}

	public int getIIsFanActivity()
	{
		return this.iIsFanActivity;
	}

	public void setIIsFanActivity(int iIsFanActivity)
	{
		this.iIsFanActivity = iIsFanActivity;
	}

	public int getIIsSayHello()
	{
		return this.iIsSayHello;
	}

	public void setIIsSayHello(int iIsSayHello)
	{
		this.iIsSayHello = iIsSayHello;
	}

	public int getIIsSendKiss()
	{
		return this.iIsSendKiss;
	}

	public void setIIsSendKiss(int iIsSendKiss)
	{
		this.iIsSendKiss = iIsSendKiss;
	}

	public int getIIsSendKissRsp()
	{
		return this.iIsSendKissRsp;
	}

	public void setIIsSendKissRsp(int iIsSendKissRsp)
	{
		this.iIsSendKissRsp = iIsSendKissRsp;
	}

	public int getIIsGuardianPayChat()
	{
		return this.iIsGuardianPayChat;
	}

	public void setIIsGuardianPayChat(int iIsGuardianPayChat)
	{
		this.iIsGuardianPayChat = iIsGuardianPayChat;
	}

	public int getIIsSendPatRemain()
	{
		return this.iIsSendPatRemain;
	}

	public void setIIsSendPatRemain(int iIsSendPatRemain)
	{
		this.iIsSendPatRemain = iIsSendPatRemain;
	}

	public int getIIsMysteryMan()
	{
		return this.iIsMysteryMan;
	}

	public void setIIsMysteryMan(int iIsMysteryMan)
	{
		this.iIsMysteryMan = iIsMysteryMan;
	}

	public int getIIsAutoSayHi()
	{
		return this.iIsAutoSayHi;
	}

	public void setIIsAutoSayHi(int iIsAutoSayHi)
	{
		this.iIsAutoSayHi = iIsAutoSayHi;
	}

	
	/**
	 * All fifteen ints are written unconditionally, since primitives cannot be null. Tag i is the
	 * i-th declared field, counting from 0.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iIsCamp, 0);
		_os.write(this.iIsPickMe, 1);
		_os.write(this.iIs1Diamond, 2);
		_os.write(this.iIsPayChat, 3);
		_os.write(this.iIsInterGift, 4);
		_os.write(this.iIsVoiceEmoji, 5);
		_os.write(this.iIsGamePlay, 6);
		_os.write(this.iIsFanActivity, 7);
		_os.write(this.iIsSayHello, 8);
		_os.write(this.iIsSendKiss, 9);
		_os.write(this.iIsSendKissRsp, 10);
		_os.write(this.iIsGuardianPayChat, 11);
		_os.write(this.iIsSendPatRemain, 12);
		_os.write(this.iIsMysteryMan, 13);
		_os.write(this.iIsAutoSayHi, 14);
	}

	/**
	 * Each read is optional and falls back to the field's current value. Example: on a new
	 * instance, input holding only tag 3 with value 1 sets iIsPayChat to 1 and leaves the other
	 * fourteen at 0. On a reused instance the other fourteen keep whatever they held before.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.setIIsCamp(_is.read(this.iIsCamp, 0, false));
		this.setIIsPickMe(_is.read(this.iIsPickMe, 1, false));
		this.setIIs1Diamond(_is.read(this.iIs1Diamond, 2, false));
		this.setIIsPayChat(_is.read(this.iIsPayChat, 3, false));
		this.setIIsInterGift(_is.read(this.iIsInterGift, 4, false));
		this.setIIsVoiceEmoji(_is.read(this.iIsVoiceEmoji, 5, false));
		this.setIIsGamePlay(_is.read(this.iIsGamePlay, 6, false));
		this.setIIsFanActivity(_is.read(this.iIsFanActivity, 7, false));
		this.setIIsSayHello(_is.read(this.iIsSayHello, 8, false));
		this.setIIsSendKiss(_is.read(this.iIsSendKiss, 9, false));
		this.setIIsSendKissRsp(_is.read(this.iIsSendKissRsp, 10, false));
		this.setIIsGuardianPayChat(_is.read(this.iIsGuardianPayChat, 11, false));
		this.setIIsSendPatRemain(_is.read(this.iIsSendPatRemain, 12, false));
		this.setIIsMysteryMan(_is.read(this.iIsMysteryMan, 13, false));
		this.setIIsAutoSayHi(_is.read(this.iIsAutoSayHi, 14, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iIsCamp, "iIsCamp");
		_ds.display(this.iIsPickMe, "iIsPickMe");
		_ds.display(this.iIs1Diamond, "iIs1Diamond");
		_ds.display(this.iIsPayChat, "iIsPayChat");
		_ds.display(this.iIsInterGift, "iIsInterGift");
		_ds.display(this.iIsVoiceEmoji, "iIsVoiceEmoji");
		_ds.display(this.iIsGamePlay, "iIsGamePlay");
		_ds.display(this.iIsFanActivity, "iIsFanActivity");
		_ds.display(this.iIsSayHello, "iIsSayHello");
		_ds.display(this.iIsSendKiss, "iIsSendKiss");
		_ds.display(this.iIsSendKissRsp, "iIsSendKissRsp");
		_ds.display(this.iIsGuardianPayChat, "iIsGuardianPayChat");
		_ds.display(this.iIsSendPatRemain, "iIsSendPatRemain");
		_ds.display(this.iIsMysteryMan, "iIsMysteryMan");
		_ds.display(this.iIsAutoSayHi, "iIsAutoSayHi");
	}

	/**
	 * The getClass comparison means a subclass instance never equals a MessageBussInfo. Fields are
	 * compared in declaration order, and the chain stops at the first mismatch.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageBussInfo t = (MessageBussInfo) o;
		return (JceUtil.equals(this.iIsCamp, t.iIsCamp))
				&& (JceUtil.equals(this.iIsPickMe, t.iIsPickMe))
				&& (JceUtil.equals(this.iIs1Diamond, t.iIs1Diamond))
				&& (JceUtil.equals(this.iIsPayChat, t.iIsPayChat))
				&& (JceUtil.equals(this.iIsInterGift, t.iIsInterGift))
				&& (JceUtil.equals(this.iIsVoiceEmoji, t.iIsVoiceEmoji))
				&& (JceUtil.equals(this.iIsGamePlay, t.iIsGamePlay))
				&& (JceUtil.equals(this.iIsFanActivity, t.iIsFanActivity))
				&& (JceUtil.equals(this.iIsSayHello, t.iIsSayHello))
				&& (JceUtil.equals(this.iIsSendKiss, t.iIsSendKiss))
				&& (JceUtil.equals(this.iIsSendKissRsp, t.iIsSendKissRsp))
				&& (JceUtil.equals(this.iIsGuardianPayChat, t.iIsGuardianPayChat))
				&& (JceUtil.equals(this.iIsSendPatRemain, t.iIsSendPatRemain))
				&& (JceUtil.equals(this.iIsMysteryMan, t.iIsMysteryMan))
				&& (JceUtil.equals(this.iIsAutoSayHi, t.iIsAutoSayHi));
	}

	/**
	 * Combines the fifteen per-field hashes with Arrays.hashCode in the order equals uses, keeping
	 * equal objects at equal hashes.
	 */
	public int hashCode()
	{
		int[] _result_1 = new int[15];
		_result_1[0] = JceUtil.hashCode(this.iIsCamp);
		_result_1[1] = JceUtil.hashCode(this.iIsPickMe);
		_result_1[2] = JceUtil.hashCode(this.iIs1Diamond);
		_result_1[3] = JceUtil.hashCode(this.iIsPayChat);
		_result_1[4] = JceUtil.hashCode(this.iIsInterGift);
		_result_1[5] = JceUtil.hashCode(this.iIsVoiceEmoji);
		_result_1[6] = JceUtil.hashCode(this.iIsGamePlay);
		_result_1[7] = JceUtil.hashCode(this.iIsFanActivity);
		_result_1[8] = JceUtil.hashCode(this.iIsSayHello);
		_result_1[9] = JceUtil.hashCode(this.iIsSendKiss);
		_result_1[10] = JceUtil.hashCode(this.iIsSendKissRsp);
		_result_1[11] = JceUtil.hashCode(this.iIsGuardianPayChat);
		_result_1[12] = JceUtil.hashCode(this.iIsSendPatRemain);
		_result_1[13] = JceUtil.hashCode(this.iIsMysteryMan);
		_result_1[14] = JceUtil.hashCode(this.iIsAutoSayHi);
		return java.util.Arrays.hashCode(_result_1);
	}


	/**
	 * Writes the whole struct as a single byte array. createFromParcel must read it with
	 * createByteArray, the matching Parcel call, or the parcel position will be off for whatever
	 * follows. The flags argument is not used.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		parcel.writeByteArray(os.toByteArray());
	}

	/**
	 * Returning 0 declares no file descriptors in the parcelled content, which holds only a byte
	 * array.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<MessageBussInfo> CREATOR = new Parcelable.Creator<MessageBussInfo>() {
	    @Override
	    public MessageBussInfo createFromParcel(Parcel source){
			// createByteArray reads back the length-prefixed array that writeToParcel stored, and
			// warp hands those bytes to the stream before readFrom decodes them.
			byte[] data = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(data);
			// A fresh default instance is filled, so tags missing from the bytes leave those flags
			// at 0.
			MessageBussInfo obj = new MessageBussInfo();
			obj.readFrom(is);
			return obj;
	    }
	    
	    @Override
	    public MessageBussInfo[] newArray(int size){
	    	return new MessageBussInfo[size];
	    }
	};
	
	/**
	 * Shallow copy via super.clone. With only int fields, the copy shares no state with the
	 * original. If the exception is thrown, null is returned.
	 */
	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
		}
		return o;
	}
}
