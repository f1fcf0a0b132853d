/*
 * Response carrying a message string, a quick-function string and seven lists of
 * VideoSDKMaterialClass as JCE fields, which can also cross Android processes as a Parcelable.
 * Tags run from 0 to 4 and then 6 to 9, so tag 5 is neither written nor read, and writeTo and
 * readFrom must keep the same field-to-tag pairs. For parcels, writeToParcel encodes through
 * writeTo and CREATOR decodes through readFrom into a new default instance. display, equals and
 * hashCode follow tag order, not declaration order.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVideoSDKMaterialPkgAbstractRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads the single byte array that writeToParcel wrote and decodes it, so both sides must use
     * the same JCE tag layout.
     */
    public static final Parcelable.Creator<GetVideoSDKMaterialPkgAbstractRsp> CREATOR = new Parcelable.Creator<GetVideoSDKMaterialPkgAbstractRsp>() {
        @Override
        public GetVideoSDKMaterialPkgAbstractRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetVideoSDKMaterialPkgAbstractRsp getVideoSDKMaterialPkgAbstractRsp = new GetVideoSDKMaterialPkgAbstractRsp();
            getVideoSDKMaterialPkgAbstractRsp.readFrom(jceInputStream);
            return getVideoSDKMaterialPkgAbstractRsp;
        }

        @Override
        public GetVideoSDKMaterialPkgAbstractRsp[] newArray(int size) {
            return new GetVideoSDKMaterialPkgAbstractRsp[size];
        }
    };
    /**
     * Seven template lists, one per list field, shared by all instances. Each is created on the
     * first readFrom and holds a single VideoSDKMaterialClass, so the stream knows which element
     * type to build.
     */
    static ArrayList<VideoSDKMaterialClass> cache_vAnimationTextTree;
    static ArrayList<VideoSDKMaterialClass> cache_vAudioClassTree;
    static ArrayList<VideoSDKMaterialClass> cache_vBubbleTextTree;
    static ArrayList<VideoSDKMaterialClass> cache_vColorTextTree;
    static ArrayList<VideoSDKMaterialClass> cache_vCoverClassTree;
    static ArrayList<VideoSDKMaterialClass> cache_vPasterClassTree;
    static ArrayList<VideoSDKMaterialClass> cache_vVideoClassTree;
    public ArrayList<VideoSDKMaterialClass> vAnimationTextTree;
    public ArrayList<VideoSDKMaterialClass> vAudioClassTree;
    public ArrayList<VideoSDKMaterialClass> vBubbleTextTree;
    public ArrayList<VideoSDKMaterialClass> vColorTextTree;
    public ArrayList<VideoSDKMaterialClass> vCoverClassTree;
    public ArrayList<VideoSDKMaterialClass> vPasterClassTree;
    public ArrayList<VideoSDKMaterialClass> vVideoClassTree;
    /**
     * Both strings start empty while every list starts null, so a fresh response writes only tags
     * 0 and 4.
     */
    public String sQuickFunc = "";
    public String sMessage = "";

    /**
     * The lists already default to null, so a fresh instance starts with no lists at all.
     */
    public GetVideoSDKMaterialPkgAbstractRsp() {
        this.vVideoClassTree = null;
        this.vPasterClassTree = null;
        this.vAudioClassTree = null;
        this.vCoverClassTree = null;
        this.vBubbleTextTree = null;
        this.vColorTextTree = null;
        this.vAnimationTextTree = null;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Fields appear in tag order, so sQuickFunc (tag 4) comes between the audio list (tag 3)
        // and the cover list (tag 6).
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sMessage, "sMessage");
        jceDisplayer.display(this.vVideoClassTree, "vVideoClassTree");
        jceDisplayer.display(this.vPasterClassTree, "vPasterClassTree");
        jceDisplayer.display(this.vAudioClassTree, "vAudioClassTree");
        jceDisplayer.display(this.sQuickFunc, "sQuickFunc");
        jceDisplayer.display(this.vCoverClassTree, "vCoverClassTree");
        jceDisplayer.display(this.vBubbleTextTree, "vBubbleTextTree");
        jceDisplayer.display(this.vColorTextTree, "vColorTextTree");
        jceDisplayer.display(this.vAnimationTextTree, "vAnimationTextTree");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetVideoSDKMaterialPkgAbstractRsp getVideoSDKMaterialPkgAbstractRsp = (GetVideoSDKMaterialPkgAbstractRsp) obj;
        // All nine fields must match, compared in tag order. The getClass check above keeps
        // subclass instances unequal.
        if (JceUtil.equals(this.sMessage, getVideoSDKMaterialPkgAbstractRsp.sMessage) && JceUtil.equals(this.vVideoClassTree, getVideoSDKMaterialPkgAbstractRsp.vVideoClassTree) && JceUtil.equals(this.vPasterClassTree, getVideoSDKMaterialPkgAbstractRsp.vPasterClassTree) && JceUtil.equals(this.vAudioClassTree, getVideoSDKMaterialPkgAbstractRsp.vAudioClassTree) && JceUtil.equals(this.sQuickFunc, getVideoSDKMaterialPkgAbstractRsp.sQuickFunc) && JceUtil.equals(this.vCoverClassTree, getVideoSDKMaterialPkgAbstractRsp.vCoverClassTree) && JceUtil.equals(this.vBubbleTextTree, getVideoSDKMaterialPkgAbstractRsp.vBubbleTextTree) && JceUtil.equals(this.vColorTextTree, getVideoSDKMaterialPkgAbstractRsp.vColorTextTree) && JceUtil.equals(this.vAnimationTextTree, getVideoSDKMaterialPkgAbstractRsp.vAnimationTextTree)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Per-field hashes are combined in the same order equals uses, so equal responses get
        // equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vVideoClassTree), JceUtil.hashCode(this.vPasterClassTree), JceUtil.hashCode(this.vAudioClassTree), JceUtil.hashCode(this.sQuickFunc), JceUtil.hashCode(this.vCoverClassTree), JceUtil.hashCode(this.vBubbleTextTree), JceUtil.hashCode(this.vColorTextTree), JceUtil.hashCode(this.vAnimationTextTree)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The strings are read with no fallback argument, while each list read passes its own
        // template.
        this.sMessage = jceInputStream.readString(0, false);
        if (cache_vVideoClassTree == null) {
            cache_vVideoClassTree = new ArrayList<>();
            cache_vVideoClassTree.add(new VideoSDKMaterialClass());
        }
        // Each list read is preceded by its own lazy template setup. The raw cast relies on the
        // template's element type.
        this.vVideoClassTree = (ArrayList) jceInputStream.read(cache_vVideoClassTree, 1, false);
        if (cache_vPasterClassTree == null) {
            cache_vPasterClassTree = new ArrayList<>();
            cache_vPasterClassTree.add(new VideoSDKMaterialClass());
        }
        this.vPasterClassTree = (ArrayList) jceInputStream.read(cache_vPasterClassTree, 2, false);
        if (cache_vAudioClassTree == null) {
            cache_vAudioClassTree = new ArrayList<>();
            cache_vAudioClassTree.add(new VideoSDKMaterialClass());
        }
        this.vAudioClassTree = (ArrayList) jceInputStream.read(cache_vAudioClassTree, 3, false);
        this.sQuickFunc = jceInputStream.readString(4, false);
        if (cache_vCoverClassTree == null) {
            cache_vCoverClassTree = new ArrayList<>();
            cache_vCoverClassTree.add(new VideoSDKMaterialClass());
        }
        // Tag 6 follows tag 4 here, and nothing in this method reads tag 5.
        this.vCoverClassTree = (ArrayList) jceInputStream.read(cache_vCoverClassTree, 6, false);
        if (cache_vBubbleTextTree == null) {
            cache_vBubbleTextTree = new ArrayList<>();
            cache_vBubbleTextTree.add(new VideoSDKMaterialClass());
        }
        this.vBubbleTextTree = (ArrayList) jceInputStream.read(cache_vBubbleTextTree, 7, false);
        if (cache_vColorTextTree == null) {
            cache_vColorTextTree = new ArrayList<>();
            cache_vColorTextTree.add(new VideoSDKMaterialClass());
        }
        this.vColorTextTree = (ArrayList) jceInputStream.read(cache_vColorTextTree, 8, false);
        if (cache_vAnimationTextTree == null) {
            cache_vAnimationTextTree = new ArrayList<>();
            cache_vAnimationTextTree.add(new VideoSDKMaterialClass());
        }
        this.vAnimationTextTree = (ArrayList) jceInputStream.read(cache_vAnimationTextTree, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is written only when non-null, so the output can hold any subset of tags 0 to
        // 4 and 6 to 9. For example, a response with only sMessage and vAudioClassTree set
        // produces tags 0, 3 and 4, because sQuickFunc still holds its empty default.
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 0);
        }
        if (this.vVideoClassTree != null) {
            jceOutputStream.write(this.vVideoClassTree, 1);
        }
        if (this.vPasterClassTree != null) {
            jceOutputStream.write(this.vPasterClassTree, 2);
        }
        if (this.vAudioClassTree != null) {
            jceOutputStream.write(this.vAudioClassTree, 3);
        }
        if (this.sQuickFunc != null) {
            jceOutputStream.write(this.sQuickFunc, 4);
        }
        // The same null check as the other lists, made through a local copy of the field.
        ArrayList<VideoSDKMaterialClass> coverClassTree = this.vCoverClassTree;
        if (coverClassTree != null) {
            jceOutputStream.write(coverClassTree, 6);
        }
        if (this.vBubbleTextTree != null) {
            jceOutputStream.write(this.vBubbleTextTree, 7);
        }
        if (this.vColorTextTree != null) {
            jceOutputStream.write(this.vColorTextTree, 8);
        }
        if (this.vAnimationTextTree != null) {
            jceOutputStream.write(this.vAnimationTextTree, 9);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new stream is created on every call, so the parcel receives only this object's
        // encoding.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Clears the lists first, then assigns every argument directly without copying or null checks.
     * A null argument simply leaves that tag out of writeTo.
     */
    public GetVideoSDKMaterialPkgAbstractRsp(String message, ArrayList<VideoSDKMaterialClass> videoClassTree, ArrayList<VideoSDKMaterialClass> pasterClassTree, ArrayList<VideoSDKMaterialClass> audioClassTree, String quickFunc, ArrayList<VideoSDKMaterialClass> coverClassTree, ArrayList<VideoSDKMaterialClass> bubbleTextTree, ArrayList<VideoSDKMaterialClass> colorTextTree, ArrayList<VideoSDKMaterialClass> animationTextTree) {
        this.vVideoClassTree = null;
        this.vPasterClassTree = null;
        this.vAudioClassTree = null;
        this.vCoverClassTree = null;
        this.vBubbleTextTree = null;
        this.vColorTextTree = null;
        this.vAnimationTextTree = null;
        this.sMessage = message;
        this.vVideoClassTree = videoClassTree;
        this.vPasterClassTree = pasterClassTree;
        this.vAudioClassTree = audioClassTree;
        this.sQuickFunc = quickFunc;
        this.vCoverClassTree = coverClassTree;
        this.vBubbleTextTree = bubbleTextTree;
        this.vColorTextTree = colorTextTree;
        this.vAnimationTextTree = animationTextTree;
    }

    public String className() {
        return "HUYA.GetVideoSDKMaterialPkgAbstractRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVideoSDKMaterialPkgAbstractRsp";
    }
}
