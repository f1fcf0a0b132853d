package com.dallevex.sdk.api;

public class HYConstant {
}
