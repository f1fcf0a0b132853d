/*
 * Carries a request that pairs a UserId with an inviter's user id, an invite code string and an
 * integer approval value, and encodes it as JCE tags 0 to 3 in declaration order. writeTo skips
 * the UserId and the invite code when they are null, while the two numeric fields are always
 * written. readFrom decodes the nested UserId through a static template instance that is created
 * on first use and shared by every instance. The Parcelable support stores the JCE bytes as one
 * byte array, and CREATOR rebuilds an instance from them, so the parcel form and the JCE form
 * share one layout.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnswerBasketballGameReq extends JceStruct implements Cloneable,Parcelable{

	public UserId tUser;
	public long lInviterUID;
	public String sInviteCode;
	public int iApproved;
	
	public AnswerBasketballGameReq(){
		tUser = null;
		lInviterUID = 0;
		sInviteCode = "";
		iApproved = 0;
		this.setTUser(tUser);
		this.setLInviterUID(lInviterUID);
		this.setSInviteCode(sInviteCode);
		this.setIApproved(iApproved);
	}
	
	/**
	 * The setters store the given UserId by reference, so this request and the caller share the
	 * same object afterwards.
	 */
	public AnswerBasketballGameReq(UserId tUser, long lInviterUID,
            String sInviteCode, int iApproved) {
        super();
        this.setTUser(tUser);
        this.setLInviterUID(lInviterUID);
        this.setSInviteCode(sInviteCode);
        this.setIApproved(iApproved);
    }

    @Override
	public Object clone() {
		Object o = null;
		try{
			o = super.clone();
		}catch(CloneNotSupportedException e){
		}
		return o;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.tUser, "tUser");
		_ds.display(this.lInviterUID, "lInviterUID");
		_ds.display(this.sInviteCode, "sInviteCode");
		_ds.display(this.iApproved, "iApproved");
	}

	@Override
	public boolean equals(Object _that) {
		if(this == _that){
			return true;
		}
		if(_that == null){
			return false;
		}
		if(this.getClass() != _that.getClass()){
			return false;
		}
		AnswerBasketballGameReq that = (AnswerBasketballGameReq)_that;
		// All four fields must match, and tUser is compared through JceUtil, so the result for
		// that field depends on how UserId compares itself.
		return JceUtil.equals(this.tUser, that.tUser)
		        && JceUtil.equals(this.lInviterUID, that.lInviterUID)
		        && JceUtil.equals(this.sInviteCode, that.sInviteCode)
		        && JceUtil.equals(this.iApproved, that.iApproved);
	}
	
	public int getIApproved() {
        return iApproved;
    }

    public long getLInviterUID() {
        return lInviterUID;
    }

    public String getSInviteCode() {
        return sInviteCode;
    }

    public UserId getTUser() {
        return tUser;
    }

    @Override
	public int hashCode() {
		// Combines per-field hashes of the same four fields that equals compares, keeping hashCode
		// consistent with equals.
		int value = Arrays.hashCode(new int[]{
		        JceUtil.hashCode(this.tUser),
		        JceUtil.hashCode(this.lInviterUID),
		        JceUtil.hashCode(this.sInviteCode),
		        JceUtil.hashCode(this.iApproved)
		        });
		return value;
	}

	public void setIApproved(int iApproved) {
        this.iApproved = iApproved;
    }

    public void setLInviterUID(long lInviterUID) {
        this.lInviterUID = lInviterUID;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

	@Override
	public void readFrom(JceInputStream _is) {
		// The template only tells the reader which struct type to decode at tag 0. It is static,
		// so it is allocated once and reused by all instances.
		if(cache_tUser == null){
			cache_tUser = new UserId();
		}
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));
		// Current values act as defaults, so an absent tag 1 or tag 3 leaves lInviterUID or
		// iApproved unchanged, for example 0 after the no-argument constructor.
		this.setLInviterUID(_is.read(lInviterUID, 1, false));
		this.setSInviteCode(_is.readString(2, false));
		this.setIApproved(_is.read(iApproved, 3, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null UserId is left out, so tag 0 does not appear in the encoded bytes. The numeric
		// tags 1 and 3 are written even when zero.
		if(tUser != null){
			_os.write(tUser, 0);
		}
		_os.write(lInviterUID, 1);
		if(sInviteCode != null){
			_os.write(sInviteCode, 2);
		}
		_os.write(iApproved, 3);
	}
	
	public String fullClassName() {
		return "com.calnorel.wup.nimobase.AnswerBasketballGameReq";
	}

	public String className() {
		return "Nimo.AnswerBasketballGameReq";
	}

    public static final Creator<AnswerBasketballGameReq> CREATOR = new Creator<AnswerBasketballGameReq>() {

        // Expects the parcel to hold the byte array written by writeToParcel. The bytes are
        // wrapped into a JCE stream and decoded into a new default instance.
        @Override
        public AnswerBasketballGameReq createFromParcel(Parcel p) {
            byte[] buffer =  p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            AnswerBasketballGameReq a = new AnswerBasketballGameReq();
            a.readFrom(jis);
            return a;
        }

        @Override
        public AnswerBasketballGameReq[] newArray(int size) {
            return new AnswerBasketballGameReq[size];
        }
        
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the request with writeTo and writes the bytes as a single array, matching the
        // createByteArray call in CREATOR.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
	
	static UserId cache_tUser;
}
