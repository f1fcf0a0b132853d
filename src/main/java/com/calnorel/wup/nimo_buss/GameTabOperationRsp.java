/*
 * Response struct wrapping a list of GameTabOperationItem under JCE tag 0, with the same JCE bytes
 * reused as a byte array for Android parceling. readFrom decodes the list through a static
 * one-item template list shared by all instances. writeTo skips the tag when the list is null.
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

public class GameTabOperationRsp extends JceStruct implements Cloneable, Parcelable{

    public GameTabOperationRsp(){
        // A default instance holds no list, so parceling it carries no tag data, because writeTo
        // writes nothing.
        this.setOperationList(null);
    }

    public GameTabOperationRsp(ArrayList<GameTabOperationItem> operationList){
        this.setOperationList(operationList);
    }

    @Override
    public Object clone(){
        Object o = null;
        try {
            // null is returned when CloneNotSupportedException is caught.
            o = super.clone();
        }catch(CloneNotSupportedException e){}
        return o;
    }

    public String className(){
        return "NimoBuss.GameTabOperationRsp";
    }
    @Override
    public void display(StringBuilder sb, int level){
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(operationList, "operationList");
    }

    @Override
    public boolean equals(Object obj){
        if (this == obj)
            return true;
        // The exact-class check means a subclass instance is never equal to this one.
        if (obj == null || getClass() != obj.getClass())
            return false;
        GameTabOperationRsp o = (GameTabOperationRsp)obj;
        return
                JceUtil.equals(operationList, o.operationList);
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimo_buss.GameTabOperationRsp";
    }

    public ArrayList<GameTabOperationItem> getOperationList(){
        return operationList;
    }

    @Override
    public int hashCode(){
        int[] value = new int[1];
        value[0] = JceUtil.hashCode(operationList);
        // For the single slot, Arrays.hashCode yields 31 + value[0]; a list hash of 10 gives 41.
        return Arrays.hashCode(value);
    }

    @Override
    public void readFrom(JceInputStream _is){
        // The template holds one default GameTabOperationItem so the stream knows the element type
        // to decode each list entry into; it is built on the first readFrom and reused afterwards.
        if (cachedOperationList == null) {
            cachedOperationList = new ArrayList<GameTabOperationItem>();
            GameTabOperationItem _item= new GameTabOperationItem();
            cachedOperationList.add(_item);
        }
        this.setOperationList((ArrayList<GameTabOperationItem>)_is.read(cachedOperationList, 0, false));
    }
    public void setOperationList(ArrayList<GameTabOperationItem> operationList){
        this.operationList = operationList;
    }

    @Override
    public void writeTo(JceOutputStream _os){
        if (operationList != null) {
            _os.write(operationList, 0);
        }
    }
    static ArrayList<GameTabOperationItem> cachedOperationList;

    public ArrayList<GameTabOperationItem> operationList = null;

    public static final Parcelable.Creator<GameTabOperationRsp> CREATOR = new Parcelable.Creator<GameTabOperationRsp>() {

        @Override
        public GameTabOperationRsp createFromParcel(Parcel source){
            // createByteArray must mirror the writeByteArray call in writeToParcel; readFrom then
            // overwrites the default instance created next.
            byte[] bs=source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bs);
            GameTabOperationRsp _gc=new GameTabOperationRsp();
            _gc.readFrom(_is);
            return _gc;
        }

        @Override
        public GameTabOperationRsp[] newArray(int size){
            return new GameTabOperationRsp[size];
        }
    };

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
