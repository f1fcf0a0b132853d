/*
 * Describes a response holding a result code and message, a list of PayChatOption entries, a list
 * of PayChatRecord entries, two int counters, a single PayChatOption and a second PayChatOption
 * list. It turns that response into JCE tagged binary under tags 0 through 7 and back. readFrom
 * relies on four static templates, created once on first use, which serve as the read templates
 * for the lists and the nested struct. writeToParcel and CREATOR carry the same encoding through
 * an Android Parcel, so Parcel transport and the JCE form cannot drift apart.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetPayChatListRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";
    public ArrayList<PayChatOption> vPayChatOption = null;
    public ArrayList<PayChatRecord> vPayChatRecord = null;
    public int iRecordSizeLimit = 0;
    public int iGuardianRemainCount = 0;
    public PayChatOption tPayChatOption4Guardian = null;
    public ArrayList<PayChatOption> vSpecialPayChatOption = null;

    /**
     * Assigns every field its declared default through the setters: numbers 0, an empty message,
     * and null for the three lists and the single option.
     */
    public GetPayChatListRsp() {
        this.setICode(this.iCode);
        this.setSErrMsg(this.sErrMsg);
        this.setVPayChatOption(this.vPayChatOption);
        this.setVPayChatRecord(this.vPayChatRecord);
        this.setIRecordSizeLimit(this.iRecordSizeLimit);
        this.setIGuardianRemainCount(this.iGuardianRemainCount);
        this.setTPayChatOption4Guardian(this.tPayChatOption4Guardian);
        this.setVSpecialPayChatOption(this.vSpecialPayChatOption);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public ArrayList<PayChatOption> getVPayChatOption() {
        return this.vPayChatOption;
    }

    public ArrayList<PayChatRecord> getVPayChatRecord() {
        return this.vPayChatRecord;
    }

    public int getIRecordSizeLimit() {
        return this.iRecordSizeLimit;
    }

    public int getIGuardianRemainCount() {
        return this.iGuardianRemainCount;
    }

    public PayChatOption getTPayChatOption4Guardian() {
        return this.tPayChatOption4Guardian;
    }

    public ArrayList<PayChatOption> getVSpecialPayChatOption() {
        return this.vSpecialPayChatOption;
    }

    public void setICode(int code) {
        this.iCode = code;
    }

    public void setSErrMsg(String errMsg) {
        this.sErrMsg = errMsg;
    }

    public void setVPayChatOption(ArrayList<PayChatOption> chatOption) {
        this.vPayChatOption = chatOption;
    }

    public void setVPayChatRecord(ArrayList<PayChatRecord> payChatRecord) {
        this.vPayChatRecord = payChatRecord;
    }

    public void setIRecordSizeLimit(int recordSizeLimit) {
        this.iRecordSizeLimit = recordSizeLimit;
    }

    public void setIGuardianRemainCount(int guardianRemainCount) {
        this.iGuardianRemainCount = guardianRemainCount;
    }

    public void setTPayChatOption4Guardian(PayChatOption option4Guardian) {
        this.tPayChatOption4Guardian = option4Guardian;
    }

    public void setVSpecialPayChatOption(ArrayList<PayChatOption> specialPayChatOption) {
        this.vSpecialPayChatOption = specialPayChatOption;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.GetPayChatListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.paychat.GetPayChatListRsp";
    }

    /**
     * Numeric fields at tags 0, 4 and 5 are always emitted, and each reference field is written
     * only when non-null. A response built by the no-arg constructor therefore encodes tags 0, 1,
     * 4 and 5 only.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            stream.write(this.sErrMsg, 1);
        }
        if (this.vPayChatOption != null) {
            stream.write(this.vPayChatOption, 2);
        }
        if (this.vPayChatRecord != null) {
            stream.write(this.vPayChatRecord, 3);
        }
        stream.write(this.iRecordSizeLimit, 4);
        stream.write(this.iGuardianRemainCount, 5);
        if (this.tPayChatOption4Guardian != null) {
            stream.write(this.tPayChatOption4Guardian, 6);
        }
        if (this.vSpecialPayChatOption != null) {
            stream.write(this.vSpecialPayChatOption, 7);
        }
    }

    /**
     * Reads tags 0 to 7 in the same order writeTo writes them; false marks each as optional.
     */
    public void readFrom(JceInputStream inputStream) {
        this.setICode(inputStream.read(this.iCode, 0, false));
        this.setSErrMsg(inputStream.readString(1, false));

        // The one-element list is a template: its sole PayChatOption gives the element type for
        // the vector at tag 2. It is built only once and then reused by every later readFrom on
        // any instance.
        if (cache_vPayChatOption == null) {
            cache_vPayChatOption = new ArrayList<PayChatOption>();
            PayChatOption option = new PayChatOption();
            cache_vPayChatOption.add(option);
        }
        // read returns Object, so the result is cast to a raw ArrayList before it is stored.
        this.setVPayChatOption((ArrayList) inputStream.read(cache_vPayChatOption, 2, false));

        // Same template scheme for the record vector at tag 3, with a PayChatRecord as its
        // element.
        if (cache_vPayChatRecord == null) {
            cache_vPayChatRecord = new ArrayList<PayChatRecord>();
            PayChatRecord record = new PayChatRecord();
            cache_vPayChatRecord.add(record);
        }
        this.setVPayChatRecord((ArrayList) inputStream.read(cache_vPayChatRecord, 3, false));
        this.setIRecordSizeLimit(inputStream.read(this.iRecordSizeLimit, 4, false));
        this.setIGuardianRemainCount(inputStream.read(this.iGuardianRemainCount, 5, false));

        // A single PayChatOption, not a list, serves as the template for the lone struct at tag 6.
        if (cache_tPayChatOption4Guardian == null) {
            cache_tPayChatOption4Guardian = new PayChatOption();
        }
        this.setTPayChatOption4Guardian((PayChatOption) inputStream.read(cache_tPayChatOption4Guardian, 6, false));

        // Tag 7 gets its own one-element PayChatOption template, separate from the tag 2 one even
        // though the element type is the same.
        if (cache_vSpecialPayChatOption == null) {
            cache_vSpecialPayChatOption = new ArrayList<PayChatOption>();
            PayChatOption option = new PayChatOption();
            cache_vSpecialPayChatOption.add(option);
        }
        this.setVSpecialPayChatOption((ArrayList) inputStream.read(cache_vSpecialPayChatOption, 7, false));
    }

    public void display(StringBuilder builder, int offset) {
        JceDisplayer displayer = new JceDisplayer(builder, offset);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
        displayer.display(this.vPayChatOption, "vPayChatOption");
        displayer.display(this.vPayChatRecord, "vPayChatRecord");
        displayer.display(this.iRecordSizeLimit, "iRecordSizeLimit");
        displayer.display(this.iGuardianRemainCount, "iGuardianRemainCount");
        displayer.display(this.tPayChatOption4Guardian, "tPayChatOption4Guardian");
        displayer.display(this.vSpecialPayChatOption, "vSpecialPayChatOption");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        GetPayChatListRsp displayer = (GetPayChatListRsp) obj;
        // Returns true only if all eight fields match under JceUtil.equals, with the lists and the
        // nested option compared through that helper too.
        return !JceUtil.equals(this.iCode, displayer.iCode)
                || !JceUtil.equals(this.sErrMsg, displayer.sErrMsg)
                || !JceUtil.equals(this.vPayChatOption, displayer.vPayChatOption)
                || !JceUtil.equals(this.vPayChatRecord, displayer.vPayChatRecord)
                || !JceUtil.equals(this.iRecordSizeLimit, displayer.iRecordSizeLimit)
                || !JceUtil.equals(this.iGuardianRemainCount, displayer.iGuardianRemainCount)
                || !JceUtil.equals(this.tPayChatOption4Guardian, displayer.tPayChatOption4Guardian)
                || !JceUtil.equals(this.vSpecialPayChatOption, displayer.vSpecialPayChatOption)
                ? false : true;
    }

    public int hashCode() {
        // Builds an eight-entry array of per-field hashes and folds it with Arrays.hashCode,
        // covering exactly the fields equals compares.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sErrMsg),
                JceUtil.hashCode(this.vPayChatOption),
                JceUtil.hashCode(this.vPayChatRecord),
                JceUtil.hashCode(this.iRecordSizeLimit),
                JceUtil.hashCode(this.iGuardianRemainCount),
                JceUtil.hashCode(this.tPayChatOption4Guardian),
                JceUtil.hashCode(this.vSpecialPayChatOption)
        });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serialises the struct with writeTo, then stores the bytes in the Parcel as one array; flags
     * are ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        out.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GetPayChatListRsp> CREATOR =
            new Creator<GetPayChatListRsp>() {
                // Restores from the Parcel's byte array: wraps it, creates a default instance and
                // lets readFrom fill every tag present.
                public GetPayChatListRsp createFromParcel(Parcel source) {
                    byte[] buf = source.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(buf);
                    GetPayChatListRsp result = new GetPayChatListRsp();
                    result.readFrom(_is);
                    return result;
                }

                public GetPayChatListRsp[] newArray(int size) {
                    return new GetPayChatListRsp[size];
                }
            };

    /**
     * Stores each argument as given, lists and the nested option included, so later edits to those
     * objects show through this response.
     */
    public GetPayChatListRsp(int iCode, String sErrMsg, ArrayList<PayChatOption> vPayChatOption, ArrayList<PayChatRecord> vPayChatRecord, int iRecordSizeLimit, int iGuardianRemainCount, PayChatOption tPayChatOption4Guardian, ArrayList<PayChatOption> vSpecialPayChatOption) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setVPayChatOption(vPayChatOption);
        this.setVPayChatRecord(vPayChatRecord);
        this.setIRecordSizeLimit(iRecordSizeLimit);
        this.setIGuardianRemainCount(iGuardianRemainCount);
        this.setTPayChatOption4Guardian(tPayChatOption4Guardian);
        this.setVSpecialPayChatOption(vSpecialPayChatOption);
    }

    /**
     * These four static templates are shared by all instances and threads and start null; readFrom
     * populates each the first time it needs it.
     */
    static ArrayList<PayChatOption> cache_vPayChatOption = null;
    static ArrayList<PayChatRecord> cache_vPayChatRecord = null;
    static PayChatOption cache_tPayChatOption4Guardian = null;
    static ArrayList<PayChatOption> cache_vSpecialPayChatOption = null;
}
