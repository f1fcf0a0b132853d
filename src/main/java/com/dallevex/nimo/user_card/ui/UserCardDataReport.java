/*
 * Gathers the report hooks of the user card dialog around the UserCardDialog given at
 * construction, reading and writing its fields. garageClickReport sends an event through
 * DataReportManager. getInfoSuccessReport and setRelationship write the dialog's reportType and
 * mRelationship.
 */
package com.dallevex.nimo.user_card.ui;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.login.manager.UserMgr;

import java.util.HashMap;
import java.util.Map;

public class UserCardDataReport {
    // 用户卡片家族相关统计
    private final String USER_CARD_FAMILY_CLICK = "usr/click/personalintro/family-tab";
    private final String USER_CARD_FAMILY_SHOW = "sys/show/personalintro/family-tab";

    /**
     * The dialog whose mRelationship, mClickedUserInfo and reportType these hooks read and write;
     * it must be non-null before any hook runs.
     */
    private UserCardDialog mContext;

    public UserCardDataReport(UserCardDialog context){
        mContext = context;
    }

    protected void dataTrackReport(){
        Map<String, String> params = new HashMap<>();
    }

    /**
     * anchor_type 1 sets reportType to "streamer"; every other value, for example 0 or 2, sets
     * "user".
     */
    protected void getInfoSuccessReport(int anchor_type){
        if(anchor_type==1){//主播
            mContext.reportType = "streamer";
        }else{//不是主播
            mContext.reportType = "user";
        }
    }

    protected void homeClickReport(){

    }

    public void avatarClickReport(){

    }
    /**
     * 勋章点击
     */
    public void medalIconClickReport() {

    }

    //点击礼物图标
    public void giftIconClickReport() {

    }

    //点击礼物墙
    public void giftWallClickReport() {

    }
    /*
     * 勋章墙点击
     */
    public void medalWallClickReport() {

    }
    /*
     * 等级点击
     */
    public void levelClickReport() {

    }
    /**
     * 皇室点击
     */
    protected void royalClickReport(){

    }

    /**
     * 关注点击
     */
    protected void followClickReport(){
        int follow_status = mContext.mRelationship;
    }

    protected void followSuccessReport(){
        Map<String, String> params = new HashMap<>();
    }

    protected void chatClickReport(){

    }

    protected void atClickReport(){
        // Returning on a null clicked user avoids reading lUDBId below.
        if(mContext.mClickedUserInfo==null){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The sender is the logged-in user's udb id, and the user being mentioned is the clicked
        // user's lUDBId, both as strings.
        params.put("sender_", String.valueOf(UserMgr.getInstance().getUserUdbId()));
        params.put("beingat_", String.valueOf(mContext.mClickedUserInfo.lUDBId));
        params.put("interaction_", "profile");
    }

    protected void fansClickReport(){
    }

    protected void reportClickReport(){
    }

    // 车库点击上报
    public void garageClickReport(long udbId) {
        HashMap<String, String> params = new HashMap<>();
        // The id is turned into text by string concatenation, so 123 becomes "123".
        params.put("udbid", udbId + "");
        DataReportManager.getInstance().reportEvent("click/car_liveroom_personal", params);
    }

    protected void muteClickReport(){

    }

    protected void showUnionReport(){

    }

    protected void moreClickReport(){

    }

    protected void userCardFollowDataReport(boolean isFollow){
        Map<String, String> params = new HashMap<>();
    }

    protected void pkDataReport(){

    }

    /**
     * updateFollowStateUI calls this right after writing the same value, so the dialog field ends
     * equal to the last handled relationship of 0, 1 or 2.
     */
    protected void setRelationship(int relationship){
        mContext.mRelationship = relationship;
    }

    //点击个人介绍家族图标
    public void clickUserCardFamily(){

    }
    //显示个人介绍家族图标
    public void showUserCardFamily(){

    }
}
