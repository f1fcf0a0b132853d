/*
 * Two personal-info codes; 2028 matches
 * ActivityRequestCode.Mine.REQUEST_CODE_PERSONAL_UPDATE_INFO.
 */
package com.dallevex.nimo.mine.personal.constdata;

public interface PersonalCode {
    // 点击个人资料
    int UPDATE_INFO = 1000;
    // 返回刷新个人资料
    int REQUEST_CODE_PERSONAL_UPDATE_INFO = 2028;
}
