package com.dallevex.nimo.mine.personal.iInterface;

/**
 * 个人主页动态
 */
public interface IPersonalDynamicView{

}
