/*
 * Carries the values VoteDialogController builds from a vote broadcast to VoteSituationDialog: a
 * title, up to three options, timing fields and the raw VoteBroadData. Most setters return this
 * for chaining. setBroadTime and setBroadData return void, so they must end a chain or be called
 * on their own.
 */
package vote;

import com.calnorel.wup.nimobase.VoteBroadData;

/**
 * 用于投票弹层显示参数
 */

public class VoteDialogParams {
    /**
     * VoteDialogController sets 3 for every broadcast-backed dialog.
     */
    private int voteMode;
    private String option1;
    private String option2;
    private String option3;
    /**
     * Narrowed to int from the broadcast's long remaining time.
     */
    private int remainingTime;
    /**
     * The show time from GetVoteDataRsp.getLshowtime.
     */
    private long broadTime;
    private String title;
    private int timeType;
    /**
     * Derived from timeType by VoteDialogController; for example timeType 6 gives 300 and an
     * unlisted type gives 30.
     */
    private int durationSeconds;
    /**
     * The raw broadcast; it is the only field set on the params reused for live updates.
     */
    private VoteBroadData broadData;

    public int getVoteMode() {
        return voteMode;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption2() {
        return option2;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public long getBroadTime() {
        return broadTime;
    }

    public String getTitle() {
        return title;
    }

    public int getTimeType() {
        return timeType;
    }

    public VoteBroadData getBroadData() {
        return broadData;
    }

    public VoteDialogParams setVoteMode(int voteMode) {
        this.voteMode = voteMode;
        return this;
    }

    public VoteDialogParams setOption1(String option1) {
        this.option1 = option1;
        return this;
    }

    public VoteDialogParams setOption3(String option3) {
        this.option3 = option3;
        return this;
    }

    public VoteDialogParams setOption2(String option2) {
        this.option2 = option2;
        return this;
    }

    public VoteDialogParams setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
        return this;
    }

    public void setBroadTime(long broadTime) {
        this.broadTime = broadTime;
    }

    public VoteDialogParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public VoteDialogParams setTimeType(int timeType) {
        this.timeType = timeType;
        return this;
    }

    public void setBroadData(VoteBroadData broadData) {
        this.broadData = broadData;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public VoteDialogParams setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
        return this;
    }
}
