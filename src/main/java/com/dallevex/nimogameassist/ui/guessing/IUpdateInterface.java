package com.dallevex.nimogameassist.ui.guessing;

/**
 * @Des:竞猜视图更新接口
 */
public interface IUpdateInterface {

}
