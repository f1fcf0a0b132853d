/*
 * Holds eight boolean flags together with the last QueryLotteryEventFrontRsp and carries them
 * across Android Parcel boundaries. The no-argument constructor leaves every flag false and the
 * response null until the setters fill them in. writeToParcel writes the flags as single bytes and
 * then the response as a Serializable. The Parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package com.dallevex.nimogameassist.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnorel.wup.nimobase.QueryLotteryEventFrontRsp;

public class LuckdrawState implements Parcelable {

    private boolean isVoteAuth;
    private boolean isHasLuckdrawAuth;
    private boolean isFansLotAuth;
    private boolean isSubscribeAuth;
    private boolean isLuckDraw;
    private boolean isGuessing;
    private boolean isWeekBlackWhite;

    private boolean isPickMe;

    /**
     * Crosses the parcel through Java serialization, so its whole object graph must be
     * serializable.
     */
    private QueryLotteryEventFrontRsp queryLotteryEventFrontRsp;

    /**
     * Parcelable requires this field, and the system uses it to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<LuckdrawState> CREATOR = new Creator<LuckdrawState>() {
        @Override
        public LuckdrawState createFromParcel(Parcel in) {
            return new LuckdrawState(in);
        }

        @Override
        public LuckdrawState[] newArray(int size) {
            return new LuckdrawState[size];
        }
    };

    /**
     * Must read fields in exactly the order writeToParcel writes them. A new field has to go in
     * the same position in both methods, or every later flag reads the wrong byte.
     */
    protected LuckdrawState(Parcel in) {
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        isVoteAuth = in.readByte() != 0;
        isHasLuckdrawAuth = in.readByte() != 0;
        isFansLotAuth = in.readByte() != 0;
        isSubscribeAuth = in.readByte() != 0;
        isLuckDraw = in.readByte() != 0;
        isGuessing = in.readByte() != 0;
        isWeekBlackWhite = in.readByte() != 0;
        isPickMe = in.readByte() != 0;
        // The cast throws ClassCastException if the parcel holds some other serializable type at
        // this position.
        queryLotteryEventFrontRsp = (QueryLotteryEventFrontRsp) in.readSerializable();
    }

    public QueryLotteryEventFrontRsp getQueryLotteryEventFrontRsp() {
        return queryLotteryEventFrontRsp;
    }

    public boolean isFansLotAuth() {
        return isFansLotAuth;
    }

    public boolean isGuessing() {
        return isGuessing;
    }

    public boolean isHasLuckdrawAuth() {
        return isHasLuckdrawAuth;
    }

    public boolean isLuckDraw() {
        return isLuckDraw;
    }

    public boolean isPickMe() {
        return isPickMe;
    }

    public boolean isSubscribeAuth() {
        return isSubscribeAuth;
    }

    public boolean isVoteAuth() {
        return isVoteAuth;
    }

    public boolean isWeekBlackWhite() {
        return isWeekBlackWhite;
    }

    public void setFansLotAuth(boolean fansLotAuth) {
        isFansLotAuth = fansLotAuth;
    }

    public void setGuessing(boolean guessing) {
        isGuessing = guessing;
    }

    public void setHasLuckdrawAuth(boolean hasLuckdrawAuth) {
        isHasLuckdrawAuth = hasLuckdrawAuth;
    }

    public void setLuckDraw(boolean luckDraw) {
        isLuckDraw = luckDraw;
    }

    public void setPickMe(boolean pickMe) {
        isPickMe = pickMe;
    }

    public void setQueryLotteryEventFrontRsp(QueryLotteryEventFrontRsp queryLotteryEventFrontRsp) {
        this.queryLotteryEventFrontRsp = queryLotteryEventFrontRsp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false, in the order the Parcel
        // constructor reads them back.
        dest.writeByte((byte) (isVoteAuth ? 1 : 0));
        dest.writeByte((byte) (isHasLuckdrawAuth ? 1 : 0));
        dest.writeByte((byte) (isFansLotAuth ? 1 : 0));
        dest.writeByte((byte) (isSubscribeAuth ? 1 : 0));
        dest.writeByte((byte) (isLuckDraw ? 1 : 0));
        dest.writeByte((byte) (isGuessing ? 1 : 0));
        dest.writeByte((byte) (isWeekBlackWhite ? 1 : 0));
        dest.writeByte((byte) (isPickMe ? 1 : 0));
        dest.writeSerializable(queryLotteryEventFrontRsp);
    }

    public void setSubscribeAuth(boolean subscribeAuth) {
        isSubscribeAuth = subscribeAuth;
    }

    public void setVoteAuth(boolean voteAuth) {
        isVoteAuth = voteAuth;
    }

    public void setWeekBlackWhite(boolean weekBlackWhite) {
        isWeekBlackWhite = weekBlackWhite;
    }

    /**
     * Used when building a state locally rather than from a Parcel.
     */
    public LuckdrawState() {

    }

}
