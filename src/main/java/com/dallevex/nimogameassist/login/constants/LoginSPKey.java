package com.dallevex.nimogameassist.login.constants;

/**
 * 文件说明：登录模块sp key
 */
public @interface LoginSPKey {

}
