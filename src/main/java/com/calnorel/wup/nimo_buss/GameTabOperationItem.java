/*
 * Holds one operation entry of five fields (title, img, jumpType, url, id), encoded as JCE tags 0
 * to 4, and carries it through Android parcels by wrapping that encoding in a byte array. writeTo
 * and readFrom must keep the same tag for each field. CREATOR builds a default instance and lets
 * readFrom overwrite it from the bytes that writeToParcel wrote. GameTabOperationRsp decodes lists
 * of these items.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GameTabOperationItem extends JceStruct implements Cloneable, Parcelable{

    public GameTabOperationItem(){
        // Field initializers run before this body, so img, url, jumpType and id already hold "" or
        // 0, and these setters reassign those same values; only title is set explicitly.
        this.setTitle("");
        this.setImg(img);
        this.setJumpType(jumpType);
        this.setUrl(url);
        this.setId(id);
    }

    public GameTabOperationItem(String title, String img, int jumpType, String url, int id){
        this.setTitle(title);
        this.setImg(img);
        this.setJumpType(jumpType);
        this.setUrl(url);
        this.setId(id);
    }

    @Override
    public Object clone(){
        // If CloneNotSupportedException is caught, null is returned rather than an exception being
        // thrown.
        Object o = null;
        try {
            o = super.clone();
        }catch(CloneNotSupportedException e){}
        return o;
    }

    public String className(){
        return "NimoBuss.GameTabOperationItem";
    }
    @Override
    public void display(StringBuilder sb, int level){
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(title, "title");
        _os.display(img, "img");
        _os.display(jumpType, "jumpType");
        _os.display(url, "url");
        _os.display(id, "id");
    }

    @Override
    public boolean equals(Object obj){
        // Only instances of exactly this class compare equal, because getClass is checked, so
        // subclasses never match; all five fields must then agree.
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        GameTabOperationItem o = (GameTabOperationItem)obj;
        return
                JceUtil.equals(title, o.title)&&
                JceUtil.equals(img, o.img)&&
                JceUtil.equals(jumpType, o.jumpType)&&
                JceUtil.equals(url, o.url)&&
                JceUtil.equals(id, o.id);
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimo_buss.GameTabOperationItem";
    }

    public int getId(){
        return id;
    }

    public String getImg(){
        return img;
    }

    public int getJumpType(){
        return jumpType;
    }

    public String getTitle(){
        return title;
    }

    public String getUrl(){
        return url;
    }

    @Override
    public int hashCode(){
        int[] value = new int[5];
        value[0] = JceUtil.hashCode(title);
        value[1] = JceUtil.hashCode(img);
        value[2] = JceUtil.hashCode(jumpType);
        value[3] = JceUtil.hashCode(url);
        value[4] = JceUtil.hashCode(id);
        // Arrays.hashCode over five slots gives 31^5 (28629151) plus the slot hashes weighted by
        // 31^4 down to 1, with int overflow wrapping.
        return Arrays.hashCode(value);
    }

    @Override
    public void readFrom(JceInputStream _is){
        // Each tag is read as optional. For the int fields the current value is passed so that the
        // int overload of read is chosen. Tags must stay 0 to 4 to match writeTo.
        this.setTitle(_is.readString(0, false));
        this.setImg(_is.readString(1, false));
        this.setJumpType(_is.read(jumpType, 2, false));
        this.setUrl(_is.readString(3, false));
        this.setId(_is.read(id, 4, false));
    }
    public void setId(int id){
        this.id = id;
    }
    public void setImg(String img){
        this.img = img;
    }
    public void setJumpType(int jumpType){
        this.jumpType = jumpType;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public void setUrl(String url){
        this.url = url;
    }

    @Override
    public void writeTo(JceOutputStream _os){
        // Null strings are skipped, while jumpType and id are always written; an item with a null
        // img and url therefore produces only tags 0, 2 and 4.
        if (title != null) {
            _os.write(title, 0);
        }
        if (img != null) {
            _os.write(img, 1);
        }
        _os.write(jumpType, 2);
        if (url != null) {
            _os.write(url, 3);
        }
        _os.write(id, 4);
    }

    public String title = "";

    public String img = "";

    public int jumpType = 0;

    public String url = "";

    public int id = 0;

    public static final Parcelable.Creator<GameTabOperationItem> CREATOR = new Parcelable.Creator<GameTabOperationItem>() {

        @Override
        public GameTabOperationItem createFromParcel(Parcel source){
            byte[] bs=source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bs);
            GameTabOperationItem _gc=new GameTabOperationItem();
            _gc.readFrom(_is);
            return _gc;
        }

        @Override
        public GameTabOperationItem[] newArray(int size){
            return new GameTabOperationItem[size];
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
