/*
 * Holds the outcome of a third-party login as one serializable object: the parsed third-party
 * result, the server's AppThirdLoginResp, a birthday value and the platform it came from. The
 * constructor fills only the two response objects. birthday stays 0 and openType stays null until
 * their setters are called, so readers of a freshly built instance must allow for both.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean;

import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppThirdLoginResp;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean.ThirdLoginResult;

import java.io.Serializable;

public class LoginData implements Serializable {
    private ThirdLoginResult result;
    private AppThirdLoginResp appThirdLoginResp;
    private long birthday;
    private OpenType openType; // 标示来自何方平台

    public LoginData(ThirdLoginResult result, AppThirdLoginResp appThirdLoginResp) {
        this.result = result;
        this.appThirdLoginResp = appThirdLoginResp;
    }

    public AppThirdLoginResp getAppThirdLoginResp() {
        return appThirdLoginResp;
    }

    public long getBirthday() {
        return birthday;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public ThirdLoginResult getResult() {
        return result;
    }

    public void setAppThirdLoginResp(AppThirdLoginResp appThirdLoginResp) {
        this.appThirdLoginResp = appThirdLoginResp;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setResult(ThirdLoginResult result) {
        this.result = result;
    }
}
