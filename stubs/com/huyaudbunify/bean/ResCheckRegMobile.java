// Stand-in for com.huyaudbunify.bean.ResCheckRegMobile (the account SDK, not available here): whether
// a phone number is registered.
package com.huyaudbunify.bean;

public class ResCheckRegMobile {
    public int status;
}
