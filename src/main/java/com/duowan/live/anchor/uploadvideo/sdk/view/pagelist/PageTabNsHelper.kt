/*
 * Loads material tabs and paged material lists from the WUP material service and turns them into
 * PageTabInfo and PageSubInfo trees of T. A first load asks for the package abstract, or reuses a
 * preloaded response handed to cacheRsp. It converts every class tree into tabs on an io thread
 * and posts the result to the main handler. Later pages come from either the custom video list or
 * the material list request and are converted on the main thread. Each result goes both to the
 * callback passed in and to the weakly held callback set earlier; subscriptions share one
 * CompositeDisposable, and requestCount tracks only the more-page requests.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.pagelist

import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.duowan.HUYA.PresenterVideoMaterialType as EPresenterVideoMaterial
import com.duowan.HUYA.GetVideoSDKMaterialListReq
import com.duowan.HUYA.GetVideoSDKMaterialListRsp
import com.duowan.HUYA.GetVideoSDKMaterialPkgAbstractReq
import com.duowan.HUYA.GetVideoSDKMaterialPkgAbstractRsp
import com.duowan.HUYA.VideoSDKMaterial
import com.duowan.HUYA.VideoSDKMaterialClass
import com.duowan.HUYAVIDEO.CustomVideoDetail
import com.duowan.HUYAVIDEO.CustomVideoListReq
import com.duowan.HUYAVIDEO.CustomVideoListRsp
import com.duowan.auk.ArkValue
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig
import com.duowan.live.anchor.uploadvideo.info.MateralVideo
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo
import com.duowan.live.one.util.ToastUtil2
import com.duowan.live.video.wup.IVideoMaterialWup
import com.dallevex.live.common.api.BaseApi
import com.dallevex.live.ns.rxjava.WupObserver
import com.dallevex.live.utils.collections.ListEx
import com.dallevex.mtp.data.exception.DataException
import com.dallevex.mtp.hyns.NS
import com.dallevex.mtp.hyns.stat.ExceptionUnwrapper
import com.dallevex.mtp.hyns.wup.WupError
import com.rxjava.rxlife.RxLife
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import app.videodownload.CaptionFontHelper

/**
 * 素材 tab/page 数据的 NS Helper
 * 封装 getUserId → WUP 请求 → 数据转换 → 分发 逻辑
 */
class PageTabNsHelper<T> {

    /**
     * Held weakly so the helper does not keep a page alive; a set call wraps even a null callback,
     * and clearCallbacks empties the reference without dropping it.
     */
    private var pageCallbackRef: WeakReference<IPageNsCallback<T>?>? = null
    private var moreCallbackRef: WeakReference<IMorePageNsCallback<T>?>? = null
    /**
     * Raised before each more-page request is subscribed and lowered in its onNext or onError; the
     * first-load path never touches it, and cancelRequests forces it back to zero.
     */
    val requestCount = AtomicInteger(0)

    /** 进行中的请求，cancelRequests 时取消 */
    private val disposables = CompositeDisposable()

    /** 预加载场景：缓存的 WUP 响应 */
    private var cachedRsp: Any? = null

    fun clearCachedRsp() {
        cachedRsp = null
    }

    /**
     * Any value can be stored, but loadMaterialData only uses it when it is a
     * GetVideoSDKMaterialPkgAbstractRsp. It is never cleared there, so every later first load
     * reuses it until clearCachedRsp or another cacheRsp replaces it.
     */
    fun cacheRsp(rsp: Any?) {
        cachedRsp = rsp
    }

    /**
     * 预加载 WUP 请求，不做数据转换和回调
     * @return 在主线程回调的 Observable
     */
    fun fetchPkgAbstract(type: EPresenterVideoMaterial): Observable<GetVideoSDKMaterialPkgAbstractRsp> {
        // Not added to disposables and not counted, so cancelRequests does not stop it and the
        // caller owns the subscription; feeding the response to cacheRsp lets the next
        // loadMaterialData skip the network.
        return requestPkgAbstract(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setPageCallbackRef(ref: IPageNsCallback<T>?) {
        pageCallbackRef = WeakReference(ref)
    }

    fun setMoreCallbackRef(ref: IMorePageNsCallback<T>?) {
        moreCallbackRef = WeakReference(ref)
    }

    fun clearCallbacks() {
        // Only the referents are cleared; a later set call installs a new reference.
        pageCallbackRef?.clear()
        moreCallbackRef?.clear()
    }

    /**
     * Disposes every request still running, so no result of them arrives.
     */
    fun cancelRequests() {
        // clear disposes the tracked subscriptions but keeps the container usable for later
        // requests, unlike dispose.
        disposables.clear()
        // Reset by hand because disposed observers never reach onNext or onError, where the count
        // would otherwise be lowered.
        requestCount.set(0)
    }

    /**
     * Only more-page requests are counted, so a first load in flight still reports false.
     */
    fun hasPendingRequests(): Boolean {
        return requestCount.get() > 0
    }

    /**
     * 拉取全量 tab/page 数据
     * WUP 请求 → 转换 tabs → 主线程回调
     */
    fun loadMaterialData(
        type: EPresenterVideoMaterial,
        lifecycleOwner: LifecycleOwner?,
        skipNotValidUrl: Boolean,
        callback: IPageNsCallback<T>?
    ) {
        // Read once into a local so the smart cast to the response type holds. On a cache hit the
        // tabs are converted on the calling thread, not on io.
        val preRsp = cachedRsp
        if (preRsp is GetVideoSDKMaterialPkgAbstractRsp) {
            // 命中预加载缓存，跳过 WUP 请求
            val tabs = parseMaterialTabs(preRsp, type, skipNotValidUrl)
            // The cache path still delivers through the main handler like the network path, so the
            // callback never runs inside this call.
            ArkValue.gMainHandler.post {
                // The argument callback is told first, then the stored weak one; the same object
                // passed both ways is notified twice.
                callback?.onPageLoaded(tabs, preRsp.sQuickFunc)
                pageCallbackRef?.get()?.onPageLoaded(tabs, preRsp.sQuickFunc)
            }
            return
        }
        // Both subscribe and observe on io, so parseMaterialTabs in onNext runs off the main
        // thread and only the finished tabs are posted.
        val observable = requestPkgAbstract(type)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        val observer = object : WupObserver<GetVideoSDKMaterialPkgAbstractRsp>() {
            override fun onSubscribe(d: Disposable) {
                // Registering here lets cancelRequests dispose this load; without it the request
                // could still deliver after a cancel.
                disposables.add(d)
            }

            override fun onNext(rsp: GetVideoSDKMaterialPkgAbstractRsp) {
                L.info("PageTabNsHelper", "getMaterialData:onNext:$rsp")
                val tabs = parseMaterialTabs(rsp, type, skipNotValidUrl)
                ArkValue.gMainHandler.post {
                    callback?.onPageLoaded(tabs, rsp.sQuickFunc)
                    pageCallbackRef?.get()?.onPageLoaded(tabs, rsp.sQuickFunc)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                L.error("PageTabNsHelper", "getMaterialData:onError:$t")
                try {
                    // A Throwable that is not a DataException makes this cast throw, which the
                    // catch below logs; in every case the fetch error is still posted afterwards.
                    val dataException = ExceptionUnwrapper.unwrap(t as DataException)
                    if (dataException is WupError) {
                        val wupRsp = dataException.mResponse
                        val msg = dataException.message
                        val code = dataException.mCode
                        L.error("PageTabNsHelper", "getMaterialData:tmsg:$msg,tcode$code")
                        // The error response is checked for the abstract type so its server
                        // message, when non-empty, can be shown as a toast.
                        if (wupRsp is GetVideoSDKMaterialPkgAbstractRsp) {
                            val sMessage = wupRsp.sMessage
                            if (!TextUtils.isEmpty(sMessage)) {
                                ToastUtil2.show(sMessage)
                                L.error("PageTabNsHelper", sMessage)
                            }
                        }
                    }
                } catch (e: Exception) {
                    L.error("PageTabNsHelper", "getMaterialData:onError:$e")
                }
                // Posted to the main handler because this observer runs on an io thread.
                ArkValue.gMainHandler.post {
                    callback?.onFetchError()
                    pageCallbackRef?.get()?.onFetchError()
                }
            }
        }
        // With an owner, RxLife ties the subscription to that lifecycle; without one, only
        // cancelRequests can stop it.
        if (lifecycleOwner != null) {
            observable.`as`(RxLife.`as`(lifecycleOwner)).subscribe(observer)
        } else {
            observable.subscribe(observer)
        }
    }

    /**
     * 加载更多分页数据
     * 自定义视频走 requestCustomVideoList，其他走 GetVideoSDKMaterialList 请求
     */
    @SuppressLint("CheckResult")
    fun loadMoreMaterialData(
        type: EPresenterVideoMaterial,
        materialType: Long,
        firstClassId: String,
        secondClassId: String?,
        page: Int,
        skipNotValidUrl: Boolean,
        lifecycleOwner: LifecycleOwner?,
        callback: IMorePageNsCallback<T>?
    ) {
        // 自定义视频特殊逻辑
        if (materialType > 0 && materialType.toString() == firstClassId) {
            // Taken when the numeric material type equals the first class id, e.g. materialType
            // 1001 with firstClassId "1001"; that id then doubles as the custom list id and the
            // page size is fixed at 20. materialType 0, or firstClassId "1001a", falls through to
            // the normal list.
            val observable = requestCustomVideoList(materialType, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Counted before subscribing so hasPendingRequests is already true while the request
            // is in flight.
            requestCount.incrementAndGet()
            val observer = object : WupObserver<CustomVideoListRsp>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(rsp: CustomVideoListRsp) {
                    // Results arrive on the main thread here, so conversion runs on it as well.
                    val pageInfo = buildCustomVideoPage(rsp, type, page, skipNotValidUrl)
                    callback?.onPageLoaded(pageInfo, firstClassId, secondClassId)
                    moreCallbackRef?.get()?.onPageLoaded(pageInfo, firstClassId, secondClassId)
                    // Lowered after the callbacks, so a callback that checks hasPendingRequests
                    // still counts this request.
                    requestCount.decrementAndGet()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    L.error("PageTabNsHelper", "getMoreMaterialData:onError:$t")
                    // Both callbacks receive the class ids so they can tell which page failed.
                    callback?.onPageError(firstClassId, secondClassId)
                    moreCallbackRef?.get()?.onPageError(firstClassId, secondClassId)
                    requestCount.decrementAndGet()
                }
            }
            if (lifecycleOwner != null) {
                observable.`as`(RxLife.`as`(lifecycleOwner)).subscribe(observer)
            } else {
                observable.subscribe(observer)
            }
            return
        }

        // 普通素材分页加载
        val req = GetVideoSDKMaterialListReq()
        // Same tId, material type and lPkgId as the abstract request, plus the class ids and page
        // number that select the slice.
        req.tId = BaseApi.getUserId()
        req.iMaterialType = type.value()
        req.lPkgId = VideoGlobalConfig.lastCheckTime
        req.sFirstClassId = firstClassId
        req.sSecondClassId = secondClassId
        req.iPage = page
        L.info(
            "PageTabNsHelper",
            "getMoreMaterialData.req lPkgId:" + req.lPkgId + ",iMaterialType:" + req.iMaterialType
                    + ",sFirstClassId:" + firstClassId + ",sSecondClassId:" + secondClassId
                    + ",iPage:" + page
        )

        // Observed on the main thread, so buildMaterialPageFromList and both callbacks run there.
        val observable = NS.get(IVideoMaterialWup::class.java)
            .getVideoSDKMaterialList(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        requestCount.incrementAndGet()
        val observer = object : WupObserver<GetVideoSDKMaterialListRsp>() {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(rsp: GetVideoSDKMaterialListRsp) {
                val pageInfo = buildMaterialPageFromList(rsp, type, page, skipNotValidUrl)
                callback?.onPageLoaded(pageInfo, firstClassId, secondClassId)
                moreCallbackRef?.get()?.onPageLoaded(pageInfo, firstClassId, secondClassId)
                requestCount.decrementAndGet()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                L.error("PageTabNsHelper", "getMoreMaterialData:onError:$t")
                callback?.onPageError(firstClassId, secondClassId)
                moreCallbackRef?.get()?.onPageError(firstClassId, secondClassId)
                requestCount.decrementAndGet()
            }
        }
        if (lifecycleOwner != null) {
            observable.`as`(RxLife.`as`(lifecycleOwner)).subscribe(observer)
        } else {
            observable.subscribe(observer)
        }
    }

    // ========== NS 请求 ==========

    private fun requestPkgAbstract(type: EPresenterVideoMaterial): Observable<GetVideoSDKMaterialPkgAbstractRsp> {
        val req = GetVideoSDKMaterialPkgAbstractReq()
        req.tId = BaseApi.getUserId()
        req.iMaterialType = type.value()
        // lPkgId carries VideoGlobalConfig.lastCheckTime, the same value the more-page request
        // sends.
        req.lPkgId = VideoGlobalConfig.lastCheckTime
        L.info("PageTabNsHelper", "getMaterialData.req iMaterialType:" + req.iMaterialType + ",,req.lPkgId:" + req.lPkgId)
        return NS.get(IVideoMaterialWup::class.java)
            .getVideoSDKMaterialPkgAbstract(req)
    }

    private fun requestCustomVideoList(id: Long, page: Int, pageSize: Int): Observable<CustomVideoListRsp> {
        val req = CustomVideoListReq()
        // The caller's page number is sent unchanged, so the custom list uses whatever page base
        // the caller passes.
        req.pageIndex = page
        req.pageSize = pageSize
        req.id = id
        return NS.get(IVideoMaterialWup::class.java)
            .getCustomVideoList(req)
    }

    // ========== 数据转换 ==========

    private fun parseMaterialTabs(
        rsp: GetVideoSDKMaterialPkgAbstractRsp,
        type: EPresenterVideoMaterial,
        skipNotValidUrl: Boolean
    ): ArrayList<PageTabInfo<T>> {
        // Maps the material type to the tree it reads; a type with no branch yields an empty list.
        return when (type) {
            // all concatenates video, paster, audio, color text and bubble text tabs in that
            // order; the animation text tree is not read for all. Each tab keeps its own type
            // value, so the mixed list stays distinguishable.
            EPresenterVideoMaterial.all -> {
                val allTabs = ArrayList<PageTabInfo<T>>()
                val videoTab = buildTabs(rsp.vVideoClassTree, EPresenterVideoMaterial.video, skipNotValidUrl)
                // Empty lists are skipped before ListEx.addAll, so only trees that produced tabs
                // contribute.
                if (videoTab.isNotEmpty()) { ListEx.addAll(allTabs, videoTab, false) }
                val pasterTabs = buildTabs(rsp.vPasterClassTree, EPresenterVideoMaterial.paster, skipNotValidUrl)
                if (pasterTabs.isNotEmpty()) { ListEx.addAll(allTabs, pasterTabs, false) }
                val audioTabs = buildTabs(rsp.vAudioClassTree, EPresenterVideoMaterial.audio, skipNotValidUrl)
                if (audioTabs.isNotEmpty()) { ListEx.addAll(allTabs, audioTabs, false) }
                val textColor = buildTabs(rsp.vColorTextTree, EPresenterVideoMaterial.textColor, skipNotValidUrl)
                if (textColor.isNotEmpty()) { ListEx.addAll(allTabs, textColor, false) }
                val bubbleText = buildTabs(rsp.vBubbleTextTree, EPresenterVideoMaterial.textBubble, skipNotValidUrl)
                if (bubbleText.isNotEmpty()) { ListEx.addAll(allTabs, bubbleText, false) }
                allTabs
            }
            EPresenterVideoMaterial.video -> buildTabs(rsp.vVideoClassTree, EPresenterVideoMaterial.video, skipNotValidUrl)
            EPresenterVideoMaterial.paster -> buildTabs(rsp.vPasterClassTree, EPresenterVideoMaterial.paster, skipNotValidUrl)
            EPresenterVideoMaterial.audio -> buildTabs(rsp.vAudioClassTree, EPresenterVideoMaterial.audio, skipNotValidUrl)
            EPresenterVideoMaterial.textBubble -> buildTabs(rsp.vBubbleTextTree, EPresenterVideoMaterial.textBubble, skipNotValidUrl)
            EPresenterVideoMaterial.textColor -> buildTabs(rsp.vColorTextTree, EPresenterVideoMaterial.textColor, skipNotValidUrl)
            EPresenterVideoMaterial.textAnimation -> buildTabs(rsp.vAnimationTextTree, EPresenterVideoMaterial.textAnimation, skipNotValidUrl)
            else -> ArrayList()
        }
    }

    private fun buildTabs(
        classTree: ArrayList<VideoSDKMaterialClass>?,
        type: EPresenterVideoMaterial,
        skipNotValidUrl: Boolean
    ): ArrayList<PageTabInfo<T>> {
        val tabs = ArrayList<PageTabInfo<T>>()
        // Null and empty trees both give an empty list, so callers need not null-check.
        if (classTree.isNullOrEmpty()) return tabs
        // Each top-level class becomes one tab whose title and id come from the class.
        for (cls in classTree) {
            val tab = PageTabInfo<T>()
            tab.type = type.value()
            tab.title = cls.sName
            tab.id = cls.sId
            var pageList: ArrayList<PageSubInfo<T>>? = null
            // Direct materials win: a class that has both materials and subclasses shows only its
            // materials, as a single page.
            if (!cls.vMaterial.isNullOrEmpty()) {
                val page = buildMaterialPage(cls, type, isTab = true, skipNotValidUrl)
                if (page != null) {
                    // Example: 20 materials shipped against an iMaterialCount of 57 means more
                    // pages exist on the server.
                    if (cls.vMaterial.size < cls.iMaterialCount) {
                        page.hasMore = true
                    }
                    pageList = ArrayList()
                    pageList.add(page)
                }
            } else if (!cls.vSubClass.isNullOrEmpty()) {
                // Each subclass becomes one titled page; subclasses whose materials are empty or
                // all filtered out are left out.
                pageList = buildSubPages(cls.vSubClass, type, skipNotValidUrl)
            }
            // A class that ends up with no page is dropped rather than shown as an empty tab.
            if (pageList != null && pageList.isNotEmpty()) {
                tab.list = pageList
                tabs.add(tab)
            }
        }
        return tabs
    }

    private fun buildSubPages(
        subClasses: ArrayList<VideoSDKMaterialClass>,
        type: EPresenterVideoMaterial,
        skipNotValidUrl: Boolean
    ): ArrayList<PageSubInfo<T>> {
        val pages = ArrayList<PageSubInfo<T>>()
        for (cls in subClasses) {
            val page = buildMaterialPage(cls, type, isTab = false, skipNotValidUrl)
            if (page != null) {
                pages.add(page)
            }
        }
        return pages
    }

    private fun buildMaterialPage(
        cls: VideoSDKMaterialClass,
        type: EPresenterVideoMaterial,
        isTab: Boolean,
        skipNotValidUrl: Boolean
    ): PageSubInfo<T>? {
        // Returns null rather than an empty page, so callers can drop classes with nothing to
        // show.
        if (cls.vMaterial.isNullOrEmpty()) return null
        val materials = convertMaterials(cls.vMaterial, type, skipNotValidUrl)
        if (materials.isEmpty()) return null
        val page = PageSubInfo<T>()
        page.type = type.value()
        page.list = materials
        // Embedded materials are always page 0; loadMoreMaterialData supplies later pages.
        page.iPage = 0
        if (cls.vMaterial.size < cls.iMaterialCount) {
            page.hasMore = true
        }
        // A tab-level page takes its title and id from the tab itself, so only subclass pages
        // carry their own.
        if (!isTab) {
            page.title = cls.sName
            page.id = cls.sId
        }
        return page
    }

    private fun convertMaterials(
        materials: ArrayList<VideoSDKMaterial>,
        type: EPresenterVideoMaterial,
        skipNotValidUrl: Boolean
    ): ArrayList<T> {
        val result = ArrayList<T>()
        // Precondition: materials is non-empty, which each caller checks first. Only the first
        // item's travel url is tested; with skipNotValidUrl false, or that url present, every item
        // is converted whatever its own url.
        val firstTravelUrl = materials[0].sTravelUrl
        if ((firstTravelUrl.isNullOrEmpty() && skipNotValidUrl).not()) {
            // 首个素材无有效地址且要求跳过时，返回空列表
            for (i in materials.indices) {
                val material = materials[i]
                // Items the converter rejects are dropped, so the result can be shorter than the
                // input or empty.
                val item = convertMaterial(material, type)
                if (item != null) {
                    result.add(item)
                }
            }
        }
        return result
    }

    private fun convertMaterial(material: VideoSDKMaterial, type: EPresenterVideoMaterial): T? {
        // Materials whose iType differs from the requested type value are rejected, so a mixed
        // list keeps only matching items.
        if (material.iType != type.value()) {
            return null
        }
        // Types without a branch here return null, so their items are always dropped.
        return when (type) {
            EPresenterVideoMaterial.video -> {
                // The generic cast is unchecked and erased at run time, so a T that does not match
                // the built object fails only where the caller uses the item.
                @Suppress("UNCHECKED_CAST")
                (MateralVideo().apply {
                    id = material.lId
                    name = material.sName
                    logoUrl = material.sLogoUrl
                    fileUrl = material.sFileUrl
                    md5 = material.sMd5
                    travelId = material.lTravelId
                    travelUrl = material.sTravelUrl
                    width = material.iWidth
                    height = material.iHeight
                    duration = material.lVideoLength
                } as T)
            }
            EPresenterVideoMaterial.paster -> {
                val p = VideoModel()
                p.id = material.lId
                p.fileUrl = material.sFileUrl
                p.iconUrl = material.sLogoUrl
                p.videoName = material.sName
                // Source type 2 marks pasters; bubble, color and animation text use 6, 5 and 8
                // below, and the custom detail converter uses the same codes.
                p.videoSourceType = 2
                // The path is computed after the other fields are set, so whatever of them
                // getVideoAssetPath reads is already filled.
                p.filePath = VideoAssetUtil.getVideoAssetPath(p)
                @Suppress("UNCHECKED_CAST")
                (p as T)
            }
            EPresenterVideoMaterial.audio -> {
                val audio = MusicInfo()
                audio.setId(material.lId)
                audio.setUrl(material.sFileUrl)
                audio.setLogoUrl(material.sLogoUrl)
                audio.setName(material.sName)
                @Suppress("UNCHECKED_CAST")
                (audio as T)
            }
            EPresenterVideoMaterial.textBubble -> {
                val b = VideoModel()
                b.id = material.lId
                b.fileUrl = material.sFileUrl
                b.iconUrl = material.sLogoUrl
                b.videoName = material.sName
                b.videoSourceType = 6
                b.filePath = VideoAssetUtil.getVideoAssetPath(b)
                @Suppress("UNCHECKED_CAST")
                (b as T)
            }
            EPresenterVideoMaterial.textColor -> {
                val c = VideoModel()
                c.id = material.lId
                c.fileUrl = material.sFileUrl
                c.iconUrl = material.sLogoUrl
                c.videoName = material.sName
                c.videoSourceType = 5
                c.filePath = VideoAssetUtil.getVideoAssetPath(c)
                @Suppress("UNCHECKED_CAST")
                (c as T)
            }
            EPresenterVideoMaterial.textAnimation -> {
                val d = VideoModel()
                d.id = material.lId
                d.fileUrl = material.sFileUrl
                d.iconUrl = material.sLogoUrl
                d.videoName = material.sName
                d.videoSourceType = 8
                d.filePath = VideoAssetUtil.getVideoAssetPath(d)
                @Suppress("UNCHECKED_CAST")
                (d as T)
            }
            else -> null
        }
    }

    // ========== 分页材构建 ==========

    private fun buildMaterialPageFromList(
        rsp: GetVideoSDKMaterialListRsp,
        type: EPresenterVideoMaterial,
        page: Int,
        skipNotValidUrl: Boolean
    ): PageSubInfo<T> {
        val pageInfo = PageSubInfo<T>()
        pageInfo.type = type.value()
        pageInfo.iPage = page
        // hasMore comes from the server flag, not from comparing counts as the embedded first page
        // does.
        pageInfo.hasMore = rsp.iHasMore > 0
        // An empty response still returns a page with its number and hasMore, leaving list at
        // PageSubInfo's default.
        if (rsp.vMaterial.isNullOrEmpty()) {
            return pageInfo
        }
        pageInfo.list = convertMaterials(rsp.vMaterial, type, skipNotValidUrl)
        return pageInfo
    }

    private fun buildCustomVideoPage(
        rsp: CustomVideoListRsp,
        type: EPresenterVideoMaterial,
        page: Int,
        skipNotValidUrl: Boolean
    ): PageSubInfo<T> {
        val pageInfo = PageSubInfo<T>()
        pageInfo.type = type.value()
        pageInfo.iPage = page
        // A positive hasMore means another page exists; zero or negative ends paging.
        pageInfo.hasMore = rsp.hasMore > 0
        if (rsp.customVideoDetailList.isNullOrEmpty()) {
            return pageInfo
        }
        pageInfo.list = convertCustomVideoDetails(rsp.customVideoDetailList, type, skipNotValidUrl)
        return pageInfo
    }

    private fun convertCustomVideoDetails(
        details: ArrayList<CustomVideoDetail>,
        type: EPresenterVideoMaterial,
        skipNotValidUrl: Boolean
    ): ArrayList<T> {
        val result = ArrayList<T>()
        // As with materials, the first detail's attachmentUrl decides for the whole list; callers
        // guarantee the list is non-empty.
        val firstUrl = details[0].attachmentUrl
        if ((firstUrl.isNullOrEmpty() && skipNotValidUrl).not()) {
            for (i in details.indices) {
                val detail = details[i]
                val item = convertCustomVideoDetail(detail, type)
                if (item != null) {
                    result.add(item)
                }
            }
        }
        return result
    }

    private fun convertCustomVideoDetail(detail: CustomVideoDetail, type: EPresenterVideoMaterial): T? {
        // Unlike convertMaterial there is no per-item type check, and textAnimation has no branch,
        // so animation details all map to null and the page list comes back empty.
        return when {
            type == EPresenterVideoMaterial.video -> {
                @Suppress("UNCHECKED_CAST")
                (MateralVideo().apply {
                    // vid fills both id and travelId, and attachmentUrl fills travelUrl.
                    id = detail.vid
                    name = detail.videoTitle
                    logoUrl = detail.cover
                    fileUrl = detail.url
                    md5 = detail.md5
                    travelId = detail.vid
                    travelUrl = detail.attachmentUrl
                    width = detail.width
                    height = detail.height
                    duration = detail.duration
                } as T)
            }
            type == EPresenterVideoMaterial.paster -> {
                val p = VideoModel()
                p.id = detail.vid
                p.fileUrl = detail.url
                p.iconUrl = detail.cover
                p.videoName = detail.videoTitle
                p.videoSourceType = 2
                p.filePath = VideoAssetUtil.getVideoAssetPath(p)
                @Suppress("UNCHECKED_CAST")
                (p as T)
            }
            type == EPresenterVideoMaterial.audio -> {
                val audio = MusicInfo()
                audio.setId(detail.vid)
                audio.setUrl(detail.url)
                audio.setLogoUrl(detail.cover)
                audio.setName(detail.videoTitle)
                @Suppress("UNCHECKED_CAST")
                (audio as T)
            }
            type == EPresenterVideoMaterial.textBubble -> {
                val b = VideoModel()
                b.id = detail.vid
                b.fileUrl = detail.url
                b.iconUrl = detail.cover
                b.videoName = detail.videoTitle
                b.videoSourceType = 6
                b.filePath = VideoAssetUtil.getVideoAssetPath(b)
                @Suppress("UNCHECKED_CAST")
                (b as T)
            }
            type == EPresenterVideoMaterial.textColor -> {
                val c = VideoModel()
                c.id = detail.vid
                c.fileUrl = detail.url
                c.iconUrl = detail.cover
                c.videoName = detail.videoTitle
                c.videoSourceType = 5
                c.filePath = VideoAssetUtil.getVideoAssetPath(c)
                @Suppress("UNCHECKED_CAST")
                (c as T)
            }
            else -> null
        }
    }
}
