/*
 * Carries two lists of GameEntity, nationalHotGameList at tag 0 and globalGameList at tag 1, and
 * converts them to and from Jce tagged binary. Each list is written only when non-null and read
 * back as optional, so either list may be absent independently of the other. On first use,
 * readFrom builds one static one-element prototype list per field and shares them across all
 * instances to tell the stream the element type. Parceling wraps the complete Jce encoding in one
 * byte array, which CREATOR feeds back through readFrom.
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

public class GameCategoryListView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both caches are type templates for decoding; they are filled lazily in readFrom and not read
     * anywhere else.
     */
    static ArrayList<GameEntity> cache_globalGameList;
    static ArrayList<GameEntity> cache_nationalHotGameList;
    public ArrayList<GameEntity> nationalHotGameList = null;
    public ArrayList<GameEntity> globalGameList = null;
    public static final Parcelable.Creator<GameCategoryListView> CREATOR = new Parcelable.Creator<GameCategoryListView>() {
        @Override
        public GameCategoryListView[] newArray(int size) {
            return new GameCategoryListView[size];
        }

        @Override
        public GameCategoryListView createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            GameCategoryListView ret = new GameCategoryListView();
            ret.readFrom(jis);
            return ret;
        }
    };

    public String className() {
        return "NimoBuss.GameCategoryListView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GameCategoryListView";
    }

    public Object clone() {
        Object ret = null;
        try {
            // The copy is shallow, so the clone and the original share both list objects.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return ret;
        }
    }

    public GameCategoryListView() {
        setNationalHotGameList(this.nationalHotGameList);
        setGlobalGameList(this.globalGameList);
    }

    public GameCategoryListView(ArrayList<GameEntity> nationalHotGameList, ArrayList<GameEntity> globalGameList) {
        setNationalHotGameList(nationalHotGameList);
        setGlobalGameList(globalGameList);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GameCategoryListView other = (GameCategoryListView) o;
        // Both lists must match under JceUtil.equals; a mismatch in nationalHotGameList returns
        // before globalGameList is compared.
        if (!JceUtil.equals(this.nationalHotGameList, other.nationalHotGameList) || !JceUtil.equals(this.globalGameList, other.globalGameList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With list hashes a and b the result is 961 + 31a + b; for example, 2 and 5 give 961 + 62
        // + 5 = 1028.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.nationalHotGameList), JceUtil.hashCode(this.globalGameList)});
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GameEntity> nationalHotGameList = this.nationalHotGameList;
        // Each list is guarded separately, so a null hot list still lets globalGameList be written
        // at tag 1.
        if (nationalHotGameList != null) {
            jceOutputStream.write(nationalHotGameList, 0);
        }
        if (this.globalGameList != null) {
            jceOutputStream.write(this.globalGameList, 1);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.nationalHotGameList, "nationalHotGameList");
        jceDisplayer.display(this.globalGameList, "globalGameList");
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The cached prototype lists tell the stream which element type to decode
        if (cache_nationalHotGameList == null) {
            cache_nationalHotGameList = new ArrayList<>();
            cache_nationalHotGameList.add(new GameEntity());
        }
        // Tag 0 is read as optional, and the result is cast to the raw list type because read
        // returns a general object.
        setNationalHotGameList((ArrayList) jceInputStream.read(cache_nationalHotGameList, 0, false));
        if (cache_globalGameList == null) {
            cache_globalGameList = new ArrayList<>();
            cache_globalGameList.add(new GameEntity());
        }
        // Tag 1 must match the tag writeTo uses for globalGameList; otherwise the list would land
        // in the wrong field or be missed.
        setGlobalGameList((ArrayList) jceInputStream.read(cache_globalGameList, 1, false));
    }

    public ArrayList<GameEntity> getNationalHotGameList() {
        return this.nationalHotGameList;
    }

    public void setNationalHotGameList(ArrayList<GameEntity> nationalHotGameList) {
        this.nationalHotGameList = nationalHotGameList;
    }

    public ArrayList<GameEntity> getGlobalGameList() {
        return this.globalGameList;
    }

    public void setGlobalGameList(ArrayList<GameEntity> globalGameList) {
        this.globalGameList = globalGameList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] buf = jos.toByteArray();
        p.writeByteArray(buf);
    }
}
