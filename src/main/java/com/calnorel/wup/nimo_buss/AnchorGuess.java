/*
 * Holds one streamer-linked guess event as a flat record of 41 values and moves it between two
 * encodings: the Jce tagged binary format and an Android Parcel. writeTo emits each field under a
 * fixed tag from 0 to 40, and readFrom reads the same tags back, so the field list and both
 * methods must change together. The Parcel path nests the Jce form. writeToParcel stores the Jce
 * bytes as one byte array, and CREATOR rebuilds an instance from that array through readFrom.
 * equals, hashCode and display walk the same 41 fields in tag order.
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

/**
 * 竞猜事件(主播相关)
 */
public class AnchorGuess extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a Parcel by reversing writeToParcel: it takes the stored byte
     * array, decodes it as a Jce stream and fills a new object through readFrom.
     */
    public static final Creator<AnchorGuess> CREATOR = new Creator<AnchorGuess>() {
        public AnchorGuess createFromParcel(Parcel _oIn) {
            // This object writes nothing to the Parcel except this one array, so the Parcel must
            // be positioned exactly at the array that writeToParcel wrote.
            byte[] _byte_1 = _oIn.createByteArray();
            JceInputStream _oJis = new JceInputStream();
            // warp points the Jce reader at the bytes, so that readFrom decodes tags from this
            // array.
            _oJis.warp(_byte_1);
            // A fresh instance holds the initializer defaults, and readFrom returns those defaults
            // for any numeric tag the bytes do not contain.
            AnchorGuess _oJt = new AnchorGuess();
            _oJt.readFrom(_oJis);
            return _oJt;
        }

        // Required by the Parcelable contract for array creation; the slots start as null and are
        // not filled here.
        public AnchorGuess[] newArray(int _iSize) {
            return new AnchorGuess[_iSize];
        }
    };

    /**
     * Fields map to Jce tags 0 through 40 in declaration order, as readFrom and writeTo show; id
     * is tag 0 and countDown is tag 40.
     */
    public long id = 0;// 事件Id
    public long anchorId = 0;// 主播user_id
    public long roomId = 0;// 主播直播间
    /**
     * Tag 3. The String fields may hold null after a setter call, and writeTo then leaves their
     * tag out of the stream.
     */
    public String title = "";// 竞猜事件

    public String item1 = "";// 对应竞猜的选项
    /**
     * Odds are doubles, written under tag 5 here and tag 7 for item2Odds.
     */
    public double item1Odds = 0.0D;// 赔率
    public String item2 = "";
    public double item2Odds = 0.0D;
    /**
     * Tag 8. No code in this class keeps total in step with item1Total and item2Total; each is set
     * and serialized on its own.
     */
    public long total = 0;// 竞猜总金额
    public long attendNum = 0;// 竞猜参与人数

    public int result = 0;// 竞猜事件结果
    public String winner = "";// 赢家，这里是文本描述

    public int status = 0;// 事件状态
    public long startTime = 0;// 开始时间
    /**
     * An int under tag 14, separate from countDown, which is a long under tag 40 despite the same
     * description.
     */
    public int sealAfter = 0;// 多久后封盘
    public long sealTime = 0;// 封盘时间
    public long endTime = 0;// 结束时间
    public long createTime = 0;
    public long updateTime = 0;

    public String adminName = "";
    public long adminUid = 0;
    public int admin = 0;// 是否为管理员
    public long batchId = 0;// 批次Id
    public long betGain = 0;// 用户选项胜利时所获得的
    public long liveId = 0;// 主播开播Id

    public int gain = 0;// 用户下注胜利/失败
    public String anchorCountryCode = "";

    /**
     * Tags 27 and 28, both doubles; this class applies no range or sum check to them.
     */
    public double platformPart = 0.0D;// 平台比例
    public double anchorPart = 0.0D; //主播比例

    public int lcid = 0;
    public long item1Total = 0L;// 选项一竞猜总金额
    public long item2Total = 0L; // 选项二竞猜总金额

    /**
     * Tags 32 to 35 pair a gamble id and a pool amount with each of the two options.
     */
    public long item1GambleId = 0L;
    public long item2GambleId = 0L;

    public long item1GamblePool = 0L;
    public long item2GamblePool = 0L;
    public int mode = 0;// 玩法类型
    public long bankerNum = 0;// 庄人数
    public long bankerTotal = 0;// 庄总金额
    public int currencyType = 0;// 货币类型
    public long countDown = 0;// 多久后封盘

    /**
     * Passes each field its own initializer value, so a new object ends with 0 in every number and
     * an empty string in every String field.
     */
    public AnchorGuess() {
        setId(id);
        setAnchorId(anchorId);
        setRoomId(roomId);
        setTitle(title);
        setItem1(item1);
        setItem1Odds(item1Odds);
        setItem2(item2);
        setItem2Odds(item2Odds);
        setTotal(total);
        setAttendNum(attendNum);
        setResult(result);
        setWinner(winner);
        setStatus(status);
        setStartTime(startTime);
        setSealAfter(sealAfter);
        setSealTime(sealTime);
        setEndTime(endTime);
        setCreateTime(createTime);
        setUpdateTime(updateTime);

        setAdminName(adminName);
        setAdminUid(adminUid);
        setAdmin(admin);
        setBatchId(batchId);
        setBetGain(betGain);
        setLiveId(liveId);

        setGain(gain);
        setAnchorCountryCode(anchorCountryCode);

        setPlatformPart(platformPart);
        setAnchorPart(anchorPart);

        setLcid(lcid);
        setItem1Total(item1Total);
        setItem2Total(item2Total);

        setItem1GambleId(item1GambleId);
        setItem2GambleId(item2GambleId);

        setItem1GamblePool(item1GamblePool);
        setItem2GamblePool(item2GamblePool);

        setMode(mode);
        setBankerNum(bankerNum);
        setBankerTotal(bankerTotal);
        setCurrencyType(currencyType);
        setCountDown(countDown);
    }

    /**
     * Parameters follow tag order from 0 to 40. Many adjacent parameters are longs, so swapping
     * two of them still compiles but puts the values in the wrong fields.
     */
    public AnchorGuess(long id_, long anchorId_, long roomId_, String title_, String item1_, double item1Odds_,
                       String item2_, double item2Odds_, long total_, long attendNum_, int result_, String winner_,
                       int status_, long startTime_, int sealAfter_, long sealTime_, long endTime_, long createTime_,
                       long updateTime_, String adminName_, long adminUid_, int admin_, long batchId_, long betGain_,
                       long liveId_, int gain_, String anchorCountryCode_, double platformPart_, double anchorPart_,
                       int lcid_, long item1Total_, long item2Total_, long item1GambleId_, long item2GambleId_,
                       long item1GamblePool_, long item2GamblePool_, int mode_, long bankerNum_,
                       long bankerTotal_, int currencyType_, long countDown_) {
        setId(id_);
        setAnchorId(anchorId_);
        setRoomId(roomId_);
        setTitle(title_);
        setItem1(item1_);
        setItem1Odds(item1Odds_);
        setItem2(item2_);
        setItem2Odds(item2Odds_);
        setTotal(total_);
        setAttendNum(attendNum_);
        setResult(result_);
        setWinner(winner_);
        setStatus(status_);
        setStartTime(startTime_);
        setSealAfter(sealAfter_);
        setSealTime(sealTime_);
        setEndTime(endTime_);
        setCreateTime(createTime_);
        setUpdateTime(updateTime_);

        setAdminName(adminName_);
        setAdminUid(adminUid_);
        setAdmin(admin_);
        setBatchId(batchId_);
        setBetGain(betGain_);
        setLiveId(liveId_);

        setGain(gain_);
        setAnchorCountryCode(anchorCountryCode_);

        setPlatformPart(platformPart_);
        setAnchorPart(anchorPart_);

        setLcid(lcid_);
        setItem1Total(item1Total_);
        setItem2Total(item2Total_);

        setItem1GambleId(item1GambleId_);
        setItem2GambleId(item2GambleId_);

        setItem1GamblePool(item1GamblePool_);
        setItem2GamblePool(item2GamblePool_);

        setMode(mode_);
        setBankerNum(bankerNum_);
        setBankerTotal(bankerTotal_);

        setCurrencyType(currencyType_);
        setCountDown(countDown_);
    }


    /**
     * Returns the Jce-side struct name, which differs from the Java class name returned by
     * fullClassName.
     */
    public String className() {
        return "NimoBuss.AnchorGuess";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorGuess";
    }

    /**
     * 竞猜事件Id
     */
    public void setId(long id_) {
        id = id_;
    }

    public long getId() {
        return id;
    }

    /**
     * 主播user_id
     */
    public void setAnchorId(long anchorId_) {
        anchorId = anchorId_;
    }

    public long getAnchorId() {
        return anchorId;
    }

    /**
     * 主播直播间
     */
    public void setRoomId(long roomId_) {
        roomId = roomId_;
    }

    public long getRoomId() {
        return roomId;
    }

    /**
     * 竞猜事件
     */
    public void setTitle(String title_) {
        // Stores the argument without a null check; a null title makes writeTo skip tag 3.
        title = title_;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 对应竞猜的选项
     */
    public void setItem1(String item1_) {
        // Same null behaviour as setTitle; a null item1 makes writeTo skip tag 4.
        item1 = item1_;
    }

    public String getItem1() {
        return item1;
    }

    public void setItem1Odds(double item1Odds_) {
        item1Odds = item1Odds_;
    }

    public double getItem1Odds() {
        return item1Odds;
    }

    public void setItem2(String item2_) {
        item2 = item2_;
    }

    public String getItem2() {
        return item2;
    }

    public void setItem2Odds(double item2Odds_) {
        item2Odds = item2Odds_;
    }

    public double getItem2Odds() {
        return item2Odds;
    }

    /**
     * 竞猜总金额
     */
    public void setTotal(long total_) {
        total = total_;
    }

    public long getTotal() {
        return total;
    }

    /**
     * 竞猜参与人数
     */
    public void setAttendNum(long attendNum_) {
        attendNum = attendNum_;
    }

    public long getAttendNum() {
        return attendNum;
    }

    /**
     * 竞猜事件结果
     */
    public void setResult(int result_) {
        result = result_;
    }

    public int getResult() {
        return result;
    }

    /**
     * 赢家，这里是文本描述
     */
    public void setWinner(String winner_) {
        // A null winner makes writeTo skip tag 11.
        winner = winner_;
    }

    public String getWinner() {
        return winner;
    }

    /**
     * 事件状态
     */
    public void setStatus(int status_) {
        status = status_;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 开始时间
     */
    public void setStartTime(long startTime_) {
        startTime = startTime_;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setSealAfter(int sealAfter_) {
        sealAfter = sealAfter_;
    }

    public int getSealAfter() {
        return sealAfter;
    }

    /**
     * 封盘时间
     */
    public void setSealTime(long sealTime_) {
        sealTime = sealTime_;
    }

    public long getSealTime() {
        return sealTime;
    }

    public void setEndTime(long endTime_) {
        endTime = endTime_;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setCreateTime(long createTime_) {
        createTime = createTime_;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(long updateTime_) {
        updateTime = updateTime_;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAdminName(String adminName_) {
        // A null adminName makes writeTo skip tag 19.
        adminName = adminName_;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminUid(long adminUid_) {
        adminUid = adminUid_;
    }

    public long getAdminUid() {
        return adminUid;
    }

    /**
     * 是否为管理员
     */
    public void setAdmin(int admin_) {
        admin = admin_;
    }

    public int getAdmin() {
        return admin;
    }

    public void setBatchId(long batchId_) {
        batchId = batchId_;
    }

    public long getBatchId() {
        return batchId;
    }

    /***
     * 用户选项胜利时所获得的
     */
    public void setBetGain(long betGain_) {
        betGain = betGain_;
    }

    public long getBetGain() {
        return betGain;
    }

    /***
     * 主播开播Id
     */
    public void setLiveId(long liveId_) {
        liveId = liveId_;
    }

    public long getLiveId() {
        return liveId;
    }

    /**
     * 用户下注胜利/失败
     */
    public void setGain(int gain_) {
        gain = gain_;
    }

    public int getGain() {
        return gain;
    }

    public void setAnchorCountryCode(String anchorCountryCode_) {
        // A null code makes writeTo skip tag 26.
        anchorCountryCode = anchorCountryCode_;
    }

    public String getAnchorCountryCode() {
        return anchorCountryCode;
    }

    /**
     * 平台比例
     */
    public void setPlatformPart(double platformPart_) {
        platformPart = platformPart_;
    }

    public double getPlatformPart() {
        return platformPart;
    }

    /**
     * 主播比例
     */
    public void setAnchorPart(double anchorPart_) {
        anchorPart = anchorPart_;
    }

    public double getAnchorPart() {
        return anchorPart;
    }

    public void setLcid(int lcid_) {
        lcid = lcid_;
    }

    public int getLcid() {
        return lcid;
    }

    /**
     * 选项一竞猜总金额
     */
    public void setItem1Total(long item1Total_) {
        item1Total = item1Total_;
    }

    public long getItem1Total() {
        return item1Total;
    }

    /**
     * 选项二竞猜总金额
     */
    public void setItem2Total(long item2Total_) {
        item2Total = item2Total_;
    }

    public long getItem2Total() {
        return item2Total;
    }

    public void setItem1GambleId(long item1GambleId_) {
        item1GambleId = item1GambleId_;
    }

    public long getItem1GambleId() {
        return item1GambleId;
    }

    public void setItem2GambleId(long item2GambleId_) {
        item2GambleId = item2GambleId_;
    }

    public long getItem2GambleId() {
        return item2GambleId;
    }

    public void setItem1GamblePool(long item1GamblePool_) {
        item1GamblePool = item1GamblePool_;
    }

    public long getItem1GamblePool() {
        return item1GamblePool;
    }

    public void setItem2GamblePool(long item2GamblePool_) {
        item2GamblePool = item2GamblePool_;
    }

    public long getItem2GamblePool() {
        return item2GamblePool;
    }

    /**
     * 玩法类型
     */
    public void setMode(int mode_) {
        mode = mode_;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 庄人数
     */
    public void setBankerNum(long bankerNum_) {
        bankerNum = bankerNum_;
    }

    public long getBankerNum() {
        return bankerNum;
    }

    /**
     * 庄总金额
     */
    public void setBankerTotal(long bankerTotal_) {
        bankerTotal = bankerTotal_;
    }

    public long getBankerTotal() {
        return bankerTotal;
    }

    /**
     * 货币类型
     */
    public void setCurrencyType(int currencyType_) {
        // Tag 39; any int is stored as given.
        currencyType = currencyType_;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    /**
     * 多久后封盘
     */
    public void setCountDown(long countDown_) {
        // Tag 40, the highest tag in the struct and the last one written and read.
        countDown = countDown_;
    }

    public long getCountDown() {
        return countDown;
    }

    @Override
    public boolean equals(Object _oThat) {
        // Same reference means equal without comparing any field.
        if (this == _oThat) {
            return true;
        }
        // getClass is used instead of instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (_oThat == null || getClass() != _oThat.getClass()) {
            return false;
        }
        AnchorGuess _oCmp = (AnchorGuess) _oThat;
        // Requires every one of the 41 fields to match. hashCode hashes the same set of fields, so
        // two equal objects also get equal hash codes.
        return JceUtil.equals(id, _oCmp.id) && JceUtil.equals(anchorId, _oCmp.anchorId)
                && JceUtil.equals(roomId, _oCmp.roomId) && JceUtil.equals(title, _oCmp.title)
                && JceUtil.equals(item1, _oCmp.item1) && JceUtil.equals(item1Odds, _oCmp.item1Odds)
                && JceUtil.equals(item2, _oCmp.item2) && JceUtil.equals(item2Odds, _oCmp.item2Odds)
                && JceUtil.equals(total, _oCmp.total) && JceUtil.equals(attendNum, _oCmp.attendNum)
                && JceUtil.equals(result, _oCmp.result) && JceUtil.equals(winner, _oCmp.winner)
                && JceUtil.equals(status, _oCmp.status) && JceUtil.equals(startTime, _oCmp.startTime)
                && JceUtil.equals(sealAfter, _oCmp.sealAfter) && JceUtil.equals(sealTime, _oCmp.sealTime)
                && JceUtil.equals(endTime, _oCmp.endTime) && JceUtil.equals(createTime, _oCmp.createTime)
                && JceUtil.equals(updateTime, _oCmp.updateTime) && JceUtil.equals(adminName, _oCmp.adminName)
                && JceUtil.equals(adminUid, _oCmp.adminUid) && JceUtil.equals(admin, _oCmp.admin)
                && JceUtil.equals(batchId, _oCmp.batchId) && JceUtil.equals(betGain, _oCmp.betGain)
                && JceUtil.equals(liveId, _oCmp.liveId) && JceUtil.equals(gain, _oCmp.gain)
                && JceUtil.equals(anchorCountryCode, _oCmp.anchorCountryCode)
                && JceUtil.equals(platformPart, _oCmp.platformPart) && JceUtil.equals(anchorPart, _oCmp.anchorPart)
                && JceUtil.equals(lcid, _oCmp.lcid) && JceUtil.equals(item1Total, _oCmp.item1Total)
                && JceUtil.equals(item2Total, _oCmp.item2Total) && JceUtil.equals(item1GambleId, _oCmp.item1GambleId)
                && JceUtil.equals(item2GambleId, _oCmp.item2GambleId)
                && JceUtil.equals(item1GamblePool, _oCmp.item1GamblePool)
                && JceUtil.equals(item2GamblePool, _oCmp.item2GamblePool)
                && JceUtil.equals(mode, _oCmp.mode) && JceUtil.equals(bankerNum, _oCmp.bankerNum)
                && JceUtil.equals(bankerTotal, _oCmp.bankerTotal) && JceUtil.equals(currencyType, _oCmp.currencyType)
                && JceUtil.equals(countDown, _oCmp.countDown);
    }

    @Override
    public int hashCode() {
        // Array slot index equals the field's Jce tag. Adding a field means growing this size and
        // adding a slot, or the new field is left out of the hash.
        int[] _array = new int[41];
        _array[0] = JceUtil.hashCode(id);
        _array[1] = JceUtil.hashCode(anchorId);
        _array[2] = JceUtil.hashCode(roomId);
        _array[3] = JceUtil.hashCode(title);
        _array[4] = JceUtil.hashCode(item1);
        _array[5] = JceUtil.hashCode(item1Odds);
        _array[6] = JceUtil.hashCode(item2);
        _array[7] = JceUtil.hashCode(item2Odds);
        _array[8] = JceUtil.hashCode(total);
        _array[9] = JceUtil.hashCode(attendNum);
        _array[10] = JceUtil.hashCode(result);
        _array[11] = JceUtil.hashCode(winner);
        _array[12] = JceUtil.hashCode(status);
        _array[13] = JceUtil.hashCode(startTime);
        _array[14] = JceUtil.hashCode(sealAfter);
        _array[15] = JceUtil.hashCode(sealTime);
        _array[16] = JceUtil.hashCode(endTime);
        _array[17] = JceUtil.hashCode(createTime);
        _array[18] = JceUtil.hashCode(updateTime);
        _array[19] = JceUtil.hashCode(adminName);
        _array[20] = JceUtil.hashCode(adminUid);
        _array[21] = JceUtil.hashCode(admin);
        _array[22] = JceUtil.hashCode(batchId);
        _array[23] = JceUtil.hashCode(betGain);
        _array[24] = JceUtil.hashCode(liveId);
        _array[25] = JceUtil.hashCode(gain);
        _array[26] = JceUtil.hashCode(anchorCountryCode);
        _array[27] = JceUtil.hashCode(platformPart);
        _array[28] = JceUtil.hashCode(anchorPart);
        _array[29] = JceUtil.hashCode(lcid);
        _array[30] = JceUtil.hashCode(item1Total);
        _array[31] = JceUtil.hashCode(item2Total);
        _array[32] = JceUtil.hashCode(item1GambleId);
        _array[33] = JceUtil.hashCode(item2GambleId);
        _array[34] = JceUtil.hashCode(item1GamblePool);
        _array[35] = JceUtil.hashCode(item2GamblePool);
        _array[36] = JceUtil.hashCode(mode);
        _array[37] = JceUtil.hashCode(bankerNum);
        _array[38] = JceUtil.hashCode(bankerTotal);
        _array[39] = JceUtil.hashCode(currencyType);
        _array[40] = JceUtil.hashCode(countDown);
        // Arrays.hashCode combines the 41 per-field hashes in order, so the same values placed in
        // different slots give a different result.
        return Arrays.hashCode(_array);
    }

    public void display(StringBuilder _os, int _level) {
        // _level sets the indentation depth of the output, and each value is printed with its
        // field name as the label, in tag order.
        JceDisplayer _oDis = new JceDisplayer(_os, _level);
        _oDis.display(id, "id");
        _oDis.display(anchorId, "anchorId");
        _oDis.display(roomId, "roomId");
        _oDis.display(title, "title");
        _oDis.display(item1, "item1");
        _oDis.display(item1Odds, "item1Odds");
        _oDis.display(item2, "item2");
        _oDis.display(item2Odds, "item2Odds");
        _oDis.display(total, "total");
        _oDis.display(attendNum, "attendNum");
        _oDis.display(result, "result");
        _oDis.display(winner, "winner");
        _oDis.display(status, "status");
        _oDis.display(startTime, "startTime");
        _oDis.display(sealAfter, "sealAfter");
        _oDis.display(sealTime, "sealTime");
        _oDis.display(endTime, "endTime");
        _oDis.display(createTime, "createTime");
        _oDis.display(updateTime, "updateTime");
        _oDis.display(adminName, "adminName");
        _oDis.display(adminUid, "adminUid");
        _oDis.display(admin, "admin");
        _oDis.display(batchId, "batchId");
        _oDis.display(betGain, "betGain");
        _oDis.display(liveId, "liveId");
        _oDis.display(gain, "gain");
        _oDis.display(anchorCountryCode, "anchorCountryCode");
        _oDis.display(platformPart, "platformPart");
        _oDis.display(anchorPart, "anchorPart");
        _oDis.display(lcid, "lcid");
        _oDis.display(item1Total, "item1Total");
        _oDis.display(item2Total, "item2Total");
        _oDis.display(item1GambleId, "item1GambleId");
        _oDis.display(item2GambleId, "item2GambleId");
        _oDis.display(item1GamblePool, "item1GamblePool");
        _oDis.display(item2GamblePool, "item2GamblePool");
        _oDis.display(mode, "mode");
        _oDis.display(bankerNum, "bankerNum");
        _oDis.display(bankerTotal, "bankerTotal");
        _oDis.display(currencyType, "currencyType");
        _oDis.display(countDown, "countDown");
    }

    public Object clone() {
        Object _oRet = null;
        try {
            // Object.clone copies every field one by one. All fields are primitives or immutable
            // Strings, so calling a setter on the copy leaves the original unchanged.
            _oRet = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return _oRet;
    }

    public int describeContents() {
        // Returns 0 because the Parcel holds only a byte array and no file descriptors.
        return 0;
    }

    public void readFrom(JceInputStream _jis) {
        // read(current, tag, false) treats the tag as optional and returns the current value when
        // the tag is absent. For example, bytes without tag 12 leave status at whatever the object
        // already held, which is 0 on a fresh instance.
        setId(_jis.read(id, 0, false));
        setAnchorId(_jis.read(anchorId, 1, false));
        setRoomId(_jis.read(roomId, 2, false));
        // Strings go through readString, which takes no default argument, and its result is
        // assigned directly to the field.
        setTitle(_jis.readString(3, false));
        setItem1(_jis.readString(4, false));
        // Doubles use the same optional read with the current value as fallback, here for tag 5.
        setItem1Odds(_jis.read(item1Odds, 5, false));
        setItem2(_jis.readString(6, false));
        setItem2Odds(_jis.read(item2Odds, 7, false));
        setTotal(_jis.read(total, 8, false));
        setAttendNum(_jis.read(attendNum, 9, false));
        // Reads continue in ascending tag order, which matches the order that writeTo emits.
        setResult(_jis.read(result, 10, false));
        setWinner(_jis.readString(11, false));
        setStatus(_jis.read(status, 12, false));
        setStartTime(_jis.read(startTime, 13, false));
        setSealAfter(_jis.read(sealAfter, 14, false));
        setSealTime(_jis.read(sealTime, 15, false));
        setEndTime(_jis.read(endTime, 16, false));
        setCreateTime(_jis.read(createTime, 17, false));
        setUpdateTime(_jis.read(updateTime, 18, false));
        setAdminName(_jis.readString(19, false));
        setAdminUid(_jis.read(adminUid, 20, false));
        // Tag 21 is read into an int; other Jce encoders must have written a value that fits this
        // width.
        setAdmin(_jis.read(admin, 21, false));
        setBatchId(_jis.read(batchId, 22, false));
        setBetGain(_jis.read(betGain, 23, false));
        setLiveId(_jis.read(liveId, 24, false));
        setGain(_jis.read(gain, 25, false));
        setAnchorCountryCode(_jis.readString(26, false));
        setPlatformPart(_jis.read(platformPart, 27, false));
        setAnchorPart(_jis.read(anchorPart, 28, false));
        setLcid(_jis.read(lcid, 29, false));
        setItem1Total(_jis.read(item1Total, 30, false));
        setItem2Total(_jis.read(item2Total, 31, false));
        setItem1GambleId(_jis.read(item1GambleId, 32, false));
        setItem2GambleId(_jis.read(item2GambleId, 33, false));
        setItem1GamblePool(_jis.read(item1GamblePool, 34, false));
        setItem2GamblePool(_jis.read(item2GamblePool, 35, false));
        setMode(_jis.read(mode, 36, false));
        setBankerNum(_jis.read(bankerNum, 37, false));
        setBankerTotal(_jis.read(bankerTotal, 38, false));
        setCurrencyType(_jis.read(currencyType, 39, false));
        // Last tag. Anything the stream carries beyond tag 40 is not read into this object.
        setCountDown(_jis.read(countDown, 40, false));
    }

    public void writeTo(JceOutputStream _jos) {
        // Numeric fields are always written, even when they are zero, so a reader sees them
        // present under their tags.
        _jos.write(id, 0);
        _jos.write(anchorId, 1);
        _jos.write(roomId, 2);
        // A null String is skipped rather than written. A null title therefore produces a stream
        // with no tag 3, and readFrom then takes the no-tag path for that field.
        if (null != title) {
            _jos.write(title, 3);
        }
        if (null != item1) {
            _jos.write(item1, 4);
        }
        // Doubles are written unconditionally, in the same way as the integer fields.
        _jos.write(item1Odds, 5);
        if (null != item2) {
            _jos.write(item2, 6);
        }
        _jos.write(item2Odds, 7);
        _jos.write(total, 8);
        _jos.write(attendNum, 9);
        _jos.write(result, 10);
        if (null != winner) {
            _jos.write(winner, 11);
        }
        _jos.write(status, 12);
        _jos.write(startTime, 13);
        _jos.write(sealAfter, 14);
        _jos.write(sealTime, 15);
        _jos.write(endTime, 16);
        _jos.write(createTime, 17);
        _jos.write(updateTime, 18);
        if (null != adminName) {
            _jos.write(adminName, 19);
        }
        _jos.write(adminUid, 20);
        _jos.write(admin, 21);
        _jos.write(batchId, 22);
        _jos.write(betGain, 23);
        _jos.write(liveId, 24);
        _jos.write(gain, 25);
        if (null != anchorCountryCode) {
            _jos.write(anchorCountryCode, 26);
        }
        _jos.write(platformPart, 27);
        _jos.write(anchorPart, 28);
        _jos.write(lcid, 29);
        _jos.write(item1Total, 30);
        _jos.write(item2Total, 31);
        _jos.write(item1GambleId, 32);
        _jos.write(item2GambleId, 33);
        _jos.write(item1GamblePool, 34);
        _jos.write(item2GamblePool, 35);
        _jos.write(mode, 36);
        _jos.write(bankerNum, 37);
        _jos.write(bankerTotal, 38);
        _jos.write(currencyType, 39);
        // Written last so the stream ends on the highest tag, keeping ascending order for
        // readFrom.
        _jos.write(countDown, 40);
    }

    @Override
    public void writeToParcel(Parcel _oOut, int _iParam) {
        // A new stream per call, so no bytes from an earlier serialization leak into this Parcel.
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        // The whole Jce encoding goes into the Parcel as one byte array, which CREATOR reads back
        // with createByteArray.
        _oOut.writeByteArray(_jos.toByteArray());
    }
}
