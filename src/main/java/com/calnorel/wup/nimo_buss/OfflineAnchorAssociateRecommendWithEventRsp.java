/*
 * Wraps two nested JCE structures, a MatchRecommendView at tag 0 and an
 * AnchorAssociateRecommendRsp at tag 1, and encodes them as JCE binary data or inside Android
 * Parcels. readFrom decodes each nested struct by handing the stream a lazily built static
 * instance of its type. writeTo emits only the parts that are not null. writeToParcel and the
 * creator wrap that pair around one byte array. Both fields start null until a constructor
 * argument, a setter or a decode fills them.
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

public class OfflineAnchorAssociateRecommendWithEventRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android looks this field up by name to rebuild instances from a Parcel.
     */
    public static final Creator<OfflineAnchorAssociateRecommendWithEventRsp> CREATOR = new ParcelCreator();
    /**
     * Class-wide prototype objects shared by every instance. They are created only on the first
     * readFrom call, then reused, and are passed to the stream's read and never exposed through
     * the getters.
     */
    static AnchorAssociateRecommendRsp cache_anchorAssociateRecommendRsp = null;
    static MatchRecommendView cache_matchRecommendView = null;
    public AnchorAssociateRecommendRsp anchorAssociateRecommendRsp = null;
    public MatchRecommendView matchRecommendView = null;

    static class ParcelCreator implements Creator<OfflineAnchorAssociateRecommendWithEventRsp> {
        ParcelCreator() {
        }

        public OfflineAnchorAssociateRecommendWithEventRsp createFromParcel(Parcel _in) {
            // Reads the byte array written by writeToParcel and decodes it into a new instance
            // whose two parts start null.
            byte[] _tempbytes = _in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(_tempbytes);
            OfflineAnchorAssociateRecommendWithEventRsp _t = new OfflineAnchorAssociateRecommendWithEventRsp();
            _t.readFrom(jis);
            return _t;
        }

        public OfflineAnchorAssociateRecommendWithEventRsp[] newArray(int size) {
            return new OfflineAnchorAssociateRecommendWithEventRsp[size];
        }
    }

    /**
     * Parameter order (match view, then anchor response) follows tags 0 and 1. Both are stored by
     * reference, so the caller's objects are shared, not copied.
     */
    public OfflineAnchorAssociateRecommendWithEventRsp(MatchRecommendView matchRecommendView, AnchorAssociateRecommendRsp anchorAssociateRecommendRsp) {
        setMatchRecommendView(matchRecommendView);
        setAnchorAssociateRecommendRsp(anchorAssociateRecommendRsp);
    }

    /**
     * Reassigns the two null defaults, so both parts stay null until set or decoded.
     */
    public OfflineAnchorAssociateRecommendWithEventRsp() {
        setMatchRecommendView(this.matchRecommendView);
        setAnchorAssociateRecommendRsp(this.anchorAssociateRecommendRsp);
    }

    public String className() {
        return "NimoBuss.OfflineAnchorAssociateRecommendWithEventRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.OfflineAnchorAssociateRecommendWithEventRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel _out, int _flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        _out.writeByteArray(jos.toByteArray());
    }

    public void setMatchRecommendView(MatchRecommendView matchRecommendView) {
        this.matchRecommendView = matchRecommendView;
    }

    public void setAnchorAssociateRecommendRsp(AnchorAssociateRecommendRsp anchorAssociateRecommendRsp) {
        this.anchorAssociateRecommendRsp = anchorAssociateRecommendRsp;
    }

    public MatchRecommendView getMatchRecommendView() {
        return this.matchRecommendView;
    }

    public AnchorAssociateRecommendRsp getAnchorAssociateRecommendRsp() {
        return this.anchorAssociateRecommendRsp;
    }

    public void readFrom(JceInputStream _ios) {
        // Builds the prototype on first use only, so later decodes skip allocating it.
        if (cache_matchRecommendView == null) {
            cache_matchRecommendView = new MatchRecommendView();
        }
        // The cast is needed because the stream's struct read is declared with the general struct
        // type.
        setMatchRecommendView((MatchRecommendView) _ios.read(cache_matchRecommendView, 0, false));
        if (cache_anchorAssociateRecommendRsp == null) {
            cache_anchorAssociateRecommendRsp = new AnchorAssociateRecommendRsp();
        }
        setAnchorAssociateRecommendRsp((AnchorAssociateRecommendRsp) _ios.read(cache_anchorAssociateRecommendRsp, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Null parts are left out, so the output holds a tag only for each part that is set.
        // Writing an instance with both parts null produces no fields.
        if (this.matchRecommendView != null) {
            _os.write(this.matchRecommendView, 0);
        }
        if (this.anchorAssociateRecommendRsp != null) {
            _os.write(this.anchorAssociateRecommendRsp, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.matchRecommendView, "matchRecommendView");
        _ds.display(this.anchorAssociateRecommendRsp, "anchorAssociateRecommendRsp");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OfflineAnchorAssociateRecommendWithEventRsp that = (OfflineAnchorAssociateRecommendWithEventRsp) o;
        // Compares the match view first, then the anchor response, through JceUtil. The getClass
        // check above means a subclass instance never compares equal.
        if (JceUtil.equals(this.matchRecommendView, that.matchRecommendView)) {
            return JceUtil.equals(this.anchorAssociateRecommendRsp, that.anchorAssociateRecommendRsp);
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode combines the two part hashes as 31*(31+h0)+h1, consistent with the two
        // fields compared in equals.
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.matchRecommendView);
        hashes[1] = JceUtil.hashCode(this.anchorAssociateRecommendRsp);
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
