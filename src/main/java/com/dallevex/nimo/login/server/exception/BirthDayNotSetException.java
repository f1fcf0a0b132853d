package com.dallevex.nimo.login.server.exception;

import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;

/**
 * Raised when the server wants the user's birthday before it creates the account. It keeps the
 * third-party result so that the login can be sent again once the birthday is entered.
 */
public class BirthDayNotSetException extends Exception {
    private final ThirdLoginResult thirdLoginResult;

    public BirthDayNotSetException(ThirdLoginResult thirdLoginResult) {
        super("birthday not set");
        this.thirdLoginResult = thirdLoginResult;
    }

    public ThirdLoginResult getThirdLoginResult() {
        return thirdLoginResult;
    }
}
