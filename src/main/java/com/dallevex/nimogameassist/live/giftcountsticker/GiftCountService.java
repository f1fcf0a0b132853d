/*
 * Retrofit interface for item tallies that can add, delete or fetch all of them. Each call is a
 * POST to {prefix}/nimoui/<function> with an ItemTallyReq body and returns an Observable of
 * ItemTallyRsp.
 */
package com.dallevex.nimogameassist.live.giftcountsticker;

import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.itemtallybase.ItemTallyReq;
import com.calnorel.wup.itemtallybase.ItemTallyRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GiftCountService {

    /**
     * The prefix is marked encoded, so Retrofit inserts it without percent-escaping. UdbParam
     * repeats the servant and function names that already appear in the path.
     */
    @UdbParam(functionName = "addItemTally",serverName = "nimoui")
    @POST("{prefix}/nimoui/addItemTally")
    Observable<ItemTallyRsp> addItemTally(@Path(value = "prefix", encoded = true) String prefix, @Body ItemTallyReq itemTallyReq);

    @UdbParam(functionName = "delItemTally",serverName = "nimoui")
    @POST("{prefix}/nimoui/delItemTally")
    Observable<ItemTallyRsp> delItemTally(@Path(value = "prefix", encoded = true) String prefix, @Body ItemTallyReq itemTallyReq);

    @UdbParam(functionName = "getAllItemTally",serverName = "nimoui")
    @POST("{prefix}/nimoui/getAllItemTally")
    Observable<ItemTallyRsp> getAllItemTally(@Path(value = "prefix", encoded = true) String prefix, @Body ItemTallyReq itemTallyReq);

}
