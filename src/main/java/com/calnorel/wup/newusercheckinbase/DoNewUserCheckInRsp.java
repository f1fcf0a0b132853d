/*
 * Carries the outcome of a check-in as a JCE message. It holds an integer code at tag 0, a message
 * at tag 1, a NewUserCheckInStatus struct at tag 2, a list of NewUserCheckInReward at tag 4 and a
 * second string at tag 5. writeTo always emits the code and skips any null reference field, while
 * readFrom reads every tag as optional, so both must keep the same tag numbers. Android parceling
 * wraps that encoding as a byte array in writeToParcel and decodes it through readFrom in CREATOR.
 */
package com.calnorel.wup.newusercheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class DoNewUserCheckInRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static templates for reading tags 2 and 4; readFrom creates them on first use, and all
     * instances share them.
     */
    static NewUserCheckInStatus cacheTNowStatus;
    static ArrayList<NewUserCheckInReward> cacheVReward;
    public int iCode = 0;

    public String sMessage = "";

    public NewUserCheckInStatus tNowStatus = null;

    public ArrayList<NewUserCheckInReward> vReward = null;

    public String sGuideAction = "";

    /**
     * Constructor
     */
    public DoNewUserCheckInRsp() {
        // A default instance has iCode 0, an empty sMessage and sGuideAction, and a null
        // tNowStatus and vReward.
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTNowStatus(this.tNowStatus);
        setVReward(this.vReward);
        setSGuideAction(this.sGuideAction);
    }

    /**
     * Constructor
     */
    public DoNewUserCheckInRsp(int iCode, String sMessage, NewUserCheckInStatus tNowStatus, ArrayList<NewUserCheckInReward> vReward, String sGuideAction) {
        setICode(iCode);
        setSMessage(sMessage);
        setTNowStatus(tNowStatus);
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through vReward.
        setVReward(vReward);
        setSGuideAction(sGuideAction);
    }

    public String className() {
        return "Nimo.DoNewUserCheckInRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.DoNewUserCheckInRsp";
    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch ( CloneNotSupportedException ex) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
        displayer.display(this.tNowStatus, "tNowStatus");
        displayer.display(this.vReward, "vReward");
        displayer.display(this.sGuideAction, "sGuideAction");
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj) {
            return true;
        }

        if ( obj == null || getClass() != obj.getClass() ) {
            return false;
        }

        DoNewUserCheckInRsp other = (DoNewUserCheckInRsp) obj;
        // JceUtil.equals compares the five fields in turn, and && stops at the first mismatch.
        return  JceUtil.equals(this.iCode,   other.iCode)     &&
                JceUtil.equals(this.sMessage,      other.sMessage)      &&
                JceUtil.equals(this.tNowStatus,      other.tNowStatus)      &&
                JceUtil.equals(this.vReward,      other.vReward)      &&
                JceUtil.equals(this.sGuideAction,      other.sGuideAction) ;
    }

    /**
     * Getter
     */
    public int getICode() {
        return iCode;
    }

    /**
     * Getter
     */
    public String getSGuideAction() {
        return sGuideAction;
    }

    /**
     * Getter
     */
    public String getSMessage() {
        return sMessage;
    }

    /**
     * Getter
     */
    public NewUserCheckInStatus getTNowStatus() {
        return tNowStatus;
    }

    /**
     * Getter
     */
    public ArrayList<NewUserCheckInReward> getVReward() {
        return vReward;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the five hashes left to right as h = 31*h + x, starting from 1, so
        // if every field hash is 0 the result is 31^5 = 28629151.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage),
                JceUtil.hashCode(this.tNowStatus),
                JceUtil.hashCode(this.vReward),
                JceUtil.hashCode(this.sGuideAction)
        });
    }

    /**
     * Reader
     */
    @Override
    public void readFrom(JceInputStream is) {
        // The current iCode is the fallback when tag 0 is absent.
        setICode(is.read(this.iCode, 0, false));
        setSMessage(is.readString(1, false));
        if (cacheTNowStatus == null) {
            cacheTNowStatus = new NewUserCheckInStatus();
        }

        // cacheTNowStatus is passed as the type template for tag 2, and the decoded result
        // replaces tNowStatus.
        setTNowStatus((NewUserCheckInStatus) is.read(cacheTNowStatus, 2, false));
        if (cacheVReward == null) {
            cacheVReward = new ArrayList<NewUserCheckInReward>();
            // The template list holds one sample reward because generic types are erased at
            // runtime, so the element type has to be supplied by an actual element.
            NewUserCheckInReward t = new NewUserCheckInReward();
            cacheVReward.add(t);
        }

        // The raw cast is needed because the read result carries no generic type; the element type
        // comes from the sample in cacheVReward.
        setVReward((ArrayList) is.read(cacheVReward, 4, false));
        // readString gets no fallback value, so sGuideAction takes whatever the stream returns for
        // tag 5.
        setSGuideAction(is.readString(5, false));
    }

    /**
     * Setter
     */
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    /**
     * Setter
     */
    public void setSGuideAction(String sGuideAction) {
        this.sGuideAction = sGuideAction;
    }

    /**
     * Setter
     */
    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * Setter
     */
    public void setTNowStatus(NewUserCheckInStatus tNowStatus) {
        this.tNowStatus = tNowStatus;
    }

    /**
     * Setter
     */
    public void setVReward(ArrayList<NewUserCheckInReward> vReward) {
        this.vReward = vReward;
    }

    /**
     * Write
     */
    @Override
    public void writeTo(JceOutputStream os) {
        // iCode is encoded on every call; each reference field below is emitted only when it is
        // non-null, which matches the optional reads.
        os.write(this.iCode, 0);
        if (this.sMessage != null) {
            os.write(this.sMessage, 1);
        }
        if (this.tNowStatus != null) {
            os.write(this.tNowStatus, 2);
        }
        if (this.vReward != null) {
            // A non-null but empty list is still written at tag 4, the same number readFrom uses.
            os.write(this.vReward, 4);
        }
        if (this.sGuideAction != null) {
            os.write(this.sGuideAction, 5);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Parcel
     */
    public static final Parcelable.Creator<DoNewUserCheckInRsp> CREATOR = new Parcelable.Creator<DoNewUserCheckInRsp>() {

        @Override
        public DoNewUserCheckInRsp createFromParcel(Parcel source) {
            byte[] c = source.createByteArray();
            JceInputStream is = new JceInputStream();
            // The parcel bytes become the stream input before readFrom decodes them into a fresh
            // default response.
            is.warp(c);
            DoNewUserCheckInRsp rsp = new DoNewUserCheckInRsp();
            rsp.readFrom(is);
            return rsp;
        }

        @Override
        public DoNewUserCheckInRsp[] newArray(int size) {
            return new DoNewUserCheckInRsp[size];
        }
    };
}
