package com.dallevex.wrapper.publish;

public class BlockThresholdPolicy {
}
