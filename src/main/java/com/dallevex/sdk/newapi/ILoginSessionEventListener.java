package com.dallevex.sdk.newapi;

public interface ILoginSessionEventListener {
}
