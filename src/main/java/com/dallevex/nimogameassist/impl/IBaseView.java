package com.dallevex.nimogameassist.impl;

/**
 * Declares no methods, so implementing it adds no contract.
 */
public interface IBaseView {

}
