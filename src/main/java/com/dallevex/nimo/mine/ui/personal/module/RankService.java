/*
 * A Retrofit interface that POSTs a RankRequest as the request body and emits the decoded RankBean
 * through an RxJava Observable.
 */
package com.dallevex.nimo.mine.ui.personal.module;

import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.repository.rank.request.RankRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RankService {
    @POST("https://api.example/v2/consume/rank")
    Observable<RankBean> rank(@Body RankRequest body);
}
