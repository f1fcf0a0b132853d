/*
 * Pairs a name with a TestSpeedDialog.BackCallResult so the two travel together.
 */
package com.dallevex.nimogameassist.dialog;

public class TestResultHolder {
    public String name;
    public TestSpeedDialog.BackCallResult callResult;

    public TestResultHolder(String name, TestSpeedDialog.BackCallResult callResult) {
        this.name = name;
        this.callResult = callResult;
    }
}
