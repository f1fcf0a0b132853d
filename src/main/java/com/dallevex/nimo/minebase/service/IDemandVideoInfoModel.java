/*
 * Declares a single asynchronous call that likes or unlikes a video, identified by its resource
 * id, and returns the wrapped server reply.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.nimo.minebase.bean.FavorBean;
import com.dallevex.nimo.repository.common.bean.CommonResponseBean;

import io.reactivex.Observable;

public interface IDemandVideoInfoModel {

    Observable<CommonResponseBean<FavorBean>> favor(String resourceId, int action);

}
