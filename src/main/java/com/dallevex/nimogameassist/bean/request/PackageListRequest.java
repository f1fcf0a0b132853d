/*
 * Builds a package-list query from a limit id fixed at construction, plus device, language and
 * login values that are read each time toMap runs.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.Map;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import language.LanguageUtils;

@Metadata
public final class PackageListRequest extends BaseRequest {
   private final long limitUId;

   public PackageListRequest(long limitUId) {
      this.limitUId = limitUId;
   }

   public final long getLimitUId() {
      return this.limitUId;
   }

   /**
    * Applies the base changes first, then sets deviceType to 200, and skips the put when no map is
    * given.
    */
   @Override
   protected void modifyParam(Map<String, Object> map) {
      super.modifyParam(map);
      if (map != null) {
         map.put("deviceType", 200);
      }

   }

   /**
    * Requires the local login data to be non-null, since its cookie version and uid are read
    * directly. The pairs are copied into a mutable map so entries can be added afterwards.
    */
   @Override
   public Map<String, Object> toMap() {
      AppLoginData data = NLoginApi.getLocalLoginData();
      return MapsKt.toMutableMap(MapsKt.mapOf(TuplesKt.to("deviceType", 200), TuplesKt.to("language", LanguageUtils.getAppLanguageId(App.get())), TuplesKt.to("limitUId", this.limitUId), TuplesKt.to("version", data.cookie.version), TuplesKt.to("bizToken", NLoginApi.getToken()), TuplesKt.to("udbUserId", data.uid)));
   }

   @Override
   public int getKeyType() {
      return 1;
   }
}
