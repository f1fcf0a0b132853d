/*
 * Retrofit interface that posts a RankRequest body and receives consume ranking data as a RankBean
 * Observable.
 */
package com.dallevex.nimo.mine.personal.service;

import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.minebase.bean.RankRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RankService {
    @POST("https://sail-rank.service.example/v2/consume/rank")
    Observable<RankBean> rank(@Body RankRequest request);
}
