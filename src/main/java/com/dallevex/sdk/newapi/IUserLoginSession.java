package com.dallevex.sdk.newapi;

public interface IUserLoginSession {
}
