/*
 * Fetches the decoration list from the model and files each entry's icon URL, keyed by rank, into
 * one of three ThemeResources maps chosen by its app id. For two of those groups it also preloads
 * the icon into a shared bitmap cache. Each request's subscription is held in a composite that is
 * disposed when the view model is cleared, so a reply that arrives after clearing is not handled.
 */
package com.dallevex.nimogameassist.vipstyle.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.utils.ThemeResources;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import decoration.DecorationInfoModelImpl;

import io.reactivex.functions.Consumer;

public class DecorationInfoViewModel
  extends ViewModel
{
  private IDecorationInfoModel model = new DecorationInfoModelImpl();
  private CompositeDisposable disposables = new CompositeDisposable();
  
  public void getDecorationInfoList()
  {
    Disposable disposable = this.model.getDecorationInfoList().subscribe(new Consumer<GetDecorationInfoListRsp>()
    {
      @Override
      public void accept(GetDecorationInfoListRsp rsp)
        throws Exception
      {
        if ((rsp != null) && (rsp.vDecorationInfo != null) && (rsp.vDecorationInfo.size() > 0))
        {
          // Only the hints map is cleared before it is refilled. Tips and labels keep entries from
          // earlier replies, and a null or empty reply leaves all three maps untouched.
          ThemeResources.getHints().clear();
          
          for (final DecorationInfo info : rsp.vDecorationInfo)
          {
            int i;
            Bitmap cachedBitmap;
            // For app id 25018 the rank keys the hints map. The icon is fetched only if the cache
            // holds no unrecycled bitmap under NobleVIP_ plus the rank; for example, rank 3 checks
            // NobleVIP_3.
            if (info.iAppId == 25018)
            {
              NLog.info("DecorationInfoViewModel", "getDecorationInfoList noble vip level:" + info.iRank + ", url:" + info.sIconUrl);
              ThemeResources.getHints().put(info.iRank, info.sIconUrl);
              
              i = info.iRank;
              cachedBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + i);
              if ((cachedBitmap == null) || (cachedBitmap.isRecycled())) {
                // On success the bitmap is cached under the same key. A failed load is ignored, so
                // a later call finds the cache empty and tries again.
                ImageLoadManager.getInstance().with(ComponentFeatureManager.getContext()).url(info.sIconUrl).asBitmap(new RequestConfig.BitmapListener<Bitmap>()
                {
                  @Override
                  public void onFail(String message, Drawable drawable) {}
                  
                  @Override
                  public void onSuccess(Bitmap bitmap)
                  {
                    int i = info.iRank;
                    BitmapPoolUtil.getInstance().addBitmapToCache("NobleVIP_" + i, bitmap);
                  }
                });
              }
            }
            else if (info.iAppId == 25016)
            {
              NLog.info("DecorationInfoViewModel", "getDecorationInfoList subscribe user level:" + info.iRank + ", url:" + info.sIconUrl);
              ThemeResources.getTips().put(info.iRank, info.sIconUrl);
              
              i = info.iRank;
              cachedBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleSubVIP_" + i);
              if ((cachedBitmap == null) || (cachedBitmap.isRecycled())) {
                ImageLoadManager.getInstance().with(ComponentFeatureManager.getContext()).url(info.sIconUrl).asBitmap(new RequestConfig.BitmapListener<Bitmap>()
                {
                  @Override
                  public void onFail(String message, Drawable drawable) {}
                  
                  @Override
                  public void onSuccess(Bitmap bitmap)
                  {
                    int i = info.iRank;
                    BitmapPoolUtil.getInstance().addBitmapToCache("NobleSubVIP_" + i, bitmap);
                  }
                });
              }
            }
            else if (info.iAppId == 25066)
            {
              NLog.info("DecorationInfoViewModel", "getDecorationInfoList cache svip level:" + info.iRank + ", url:" + info.sIconUrl);
              ThemeResources.getLabels().put(info.iRank, info.sIconUrl);
            }
          }
        }
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
        throws Exception
      {
        // A failed request leaves every existing map untouched.
      }
    });
    // Each call adds its own subscription, and all of them are disposed together in onCleared.
    this.disposables.add(disposable);
  }
  
  @Override
  protected void onCleared()
  {
    super.onCleared();
    if (!this.disposables.isDisposed()) {
      this.disposables.dispose();
    }
  }
}
