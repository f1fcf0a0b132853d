/*
 * Holds the result of deleting background wall photos: a user id at JCE tag 0 and a list of
 * per-photo operation records at tag 1. writeTo and readFrom define this wire layout and must keep
 * the same tag numbers. writeToParcel and CREATOR reuse them, so an Android Parcel carries the
 * same JCE bytes wrapped in a byte array. equals, hashCode and display all walk the same two
 * fields, so a new field has to be added to each of them and to both serialization methods.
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

public class DeleteBackGroundWallPhotoRsp extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Template list passed to the JCE reader on every readFrom call; its single element tells the
     * reader which element type to build. Because it is static, it is created once and then shared
     * by all instances.
     */
    static ArrayList<OperatePhotoInfoVo> cache_operatePhotoInfoVos;
    public long udbUserId = 0L;
    public ArrayList<OperatePhotoInfoVo> operatePhotoInfoVos = null;

    /**
     * Leaves udbUserId at 0 and the list null; CREATOR builds this default state and then decodes
     * over it.
     */
    public DeleteBackGroundWallPhotoRsp()
    {

        setUdbUserId(udbUserId);
        setOperatePhotoInfoVos(operatePhotoInfoVos);

    }

    public DeleteBackGroundWallPhotoRsp(long udbUserId, ArrayList<OperatePhotoInfoVo> operatePhotoInfoVos)
    {

        setUdbUserId(udbUserId);
        setOperatePhotoInfoVos(operatePhotoInfoVos);

    }

    public String className()
    {
        return "NimoBuss.DeleteBackGroundWallPhotoRsp";


    }


    /**
     * Returns null instead of throwing if super.clone refuses the copy, since the exception is
     * swallowed.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            //ignore
        }
        return o;
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(udbUserId, "udbUserId");
        _ds.display(operatePhotoInfoVos, "operatePhotoInfoVos");

    }


    /**
     * Two responses match only when both are exactly this class and both fields match through
     * JceUtil, so a subclass instance never equals a base one.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeleteBackGroundWallPhotoRsp t = (DeleteBackGroundWallPhotoRsp) o;
        return (JceUtil.equals(udbUserId, t.udbUserId))
                && (JceUtil.equals(operatePhotoInfoVos, t.operatePhotoInfoVos));
    }

    public ArrayList<OperatePhotoInfoVo> getOperatePhotoInfoVos()
    {
        return operatePhotoInfoVos;
    }

    public long getUdbUserId()
    {
        return udbUserId;
    }


    /**
     * Combines per-field hashes in the same order and over the same fields as equals, so equal
     * responses get equal hash codes.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(udbUserId),
                JceUtil.hashCode(operatePhotoInfoVos),

        });
    }


    /**
     * Both tags are optional; for udbUserId the current field value is handed in as the fallback
     * when tag 0 is absent.
     */
    public void readFrom(JceInputStream _is)
    {

        setUdbUserId(_is.read(udbUserId, 0, false));
        // The template list is built lazily on the first decode and reused by every later one.
        if (null == cache_operatePhotoInfoVos) {
            cache_operatePhotoInfoVos = new ArrayList<OperatePhotoInfoVo>();
            OperatePhotoInfoVo vo = new OperatePhotoInfoVo();
            cache_operatePhotoInfoVos.add(vo);
        }
        setOperatePhotoInfoVos((ArrayList<OperatePhotoInfoVo>) _is.read(cache_operatePhotoInfoVos, 1, false));

	}

    public void setOperatePhotoInfoVos(ArrayList<OperatePhotoInfoVo> operatePhotoInfoVos)
    {
        this.operatePhotoInfoVos = operatePhotoInfoVos;
    }

    public void setUdbUserId(long udbUserId)
    {
        this.udbUserId = udbUserId;
    }



    /**
     * A null list is skipped rather than written, so a response with udbUserId 5 and no list
     * encodes only tag 0.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(udbUserId, 0);
        if (null != operatePhotoInfoVos) {
            _os.write(operatePhotoInfoVos, 1);
        }

    }


	@Override
	public int describeContents()
    {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
    {
		// The whole struct goes into the parcel as one JCE byte array, so createFromParcel must
		// read it back with createByteArray; flags are not used.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		byte [] _oByte = _os.toByteArray();
		dest.writeByteArray(_oByte);
	}

	public static final Parcelable.Creator<DeleteBackGroundWallPhotoRsp> CREATOR = 

			new Parcelable.Creator<DeleteBackGroundWallPhotoRsp>() {
        @Override
        public DeleteBackGroundWallPhotoRsp createFromParcel(Parcel dest)
        {
            // Reverses writeToParcel by wrapping the bytes in a fresh stream and decoding them
            // into a default instance.
            byte [] _oByte = dest.createByteArray();
            JceInputStream _os = new JceInputStream();
            _os.warp(_oByte);
            
            DeleteBackGroundWallPhotoRsp _result = new DeleteBackGroundWallPhotoRsp();
            _result.readFrom(_os);
            
            return _result;
        }

        @Override
        public DeleteBackGroundWallPhotoRsp[] newArray(int size)
        {
            return new DeleteBackGroundWallPhotoRsp[size];
        }
    };
    
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoRsp";
	}

}
