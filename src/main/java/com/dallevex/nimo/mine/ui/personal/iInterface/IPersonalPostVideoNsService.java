/*
 * Network service interface with one call that sends a CategoryTagListReq and emits a
 * CategoryTagList.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.CategoryTagList;
import com.calnorel.wup.nimo_buss.CategoryTagListReq;

import io.reactivex.Observable;

import kotlin.Metadata;

/**
 * Uses WupProtocol and the servant name nimojavaui, the same servant that PersonalService
 * declares.
 */
@NSApi(value = WupProtocol.class)
@WupServant("nimojavaui")
@Metadata
public interface IPersonalPostVideoNsService {
    @WupFunc("getCategoryTagList")
    Observable<CategoryTagList> getCategoryTagList(CategoryTagListReq categoryTagListReq);
}
