/*
 * Exposes only stop(); the contract has no start or data methods.
 */
package com.dallevex.mint.common.capturecollect;

public interface ICaptureCollect {

    public void stop();
}
