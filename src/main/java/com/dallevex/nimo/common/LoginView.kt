/*
 * A login-entrance banner that inflates a layout of provider buttons and title texts, hides the
 * Facebook and Twitter buttons when ThirdLoginUtil reports them unavailable, and on a click
 * reports an analytics event and opens login through the ILoginSdkApi feature. Construction runs
 * in a fixed order: store the source tag, fetch the SDK feature, inflate and wire the texts, then
 * build the provider list and bind the buttons to it. The source tag ("follow" or "mine") selects
 * which show and click events are reported and which bundle extras are sent.
 */
package com.dallevex.nimo.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.widget.LoginImage
import com.dallevex.nimo.commons.utils.rotateX
import com.dallevex.nimo.commons.utils.setInvisible
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.commons.views.widget.shadowlayout.ShadowFrameLayout
import com.dallevex.nimo.entity.OpenType
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.SharedPreferenceManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import nightshift.NightShiftViewInflater

/**
 * The first constructor parameter is `from`, so the view lacks the standard (Context,
 * AttributeSet) constructor and can only be created in code.
 */
@SuppressLint("ViewConstructor")
class LoginView @JvmOverloads constructor(
        from: String?,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * These values go into the "loginView_from" bundle extra so the login screen can tell
         * which page it was opened from.
         */
        const val TYPE_FROM_MINE = 1
        const val TYPE_FROM_FOLLOW = 2
        const val TYPE_FROM_MINE_TAB  = 3
        /**
         * Request code passed to launchLogin for the Activity and Fragment launches.
         */
        const val REQUEST_CODE = 1001
        const val REQUEST_CODE_IM_TAB = 14
        const val REQUEST_CODE_MINE_TAB = 15
        const val TAG = "LoginView"
        const val FROM_FOLLOW = "follow"
        const val FROM_MINE = "mine"

        /**
         * Returns true once more than 86,400,000 ms have passed since the stored timestamp; with
         * nothing stored the default of 0 makes it true.
         */
        fun overOneDay() : Boolean{
           return System.currentTimeMillis() - SharedPreferenceManager.ReadLongPreferences("home_preference",
                   "login_view_one_day", 0) > 3600000 * 24L
        }
    }

    var mBtnOne: LoginImage? = null
    var mBtnTwo: LoginImage? = null
    var mBtnThree: LoginImage? = null
    var mBtnFour: LoginImage? = null
    var mBtnFive: LoginImage? = null
    var hasAttached = false
    /**
     * Created lazily by addDisposable and disposed and cleared by detached.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    var loginText: TextView? = null
    var secondTitleText: TextView? = null
    var moreText: TextView? = null
    var ivLoginCoinGuide: ImageView? = null  // 首页顶部登陆引导领coin
    var mFrom: String? = ""
    var iLoginSdkApi: ILoginSdkApi? = null
    var ivRightArrow : ImageView?= null

    var shadowFrameLayout : ShadowFrameLayout? = null
    var backgroundFrameLayout : FrameLayout? = null

    /**
     * Index order fixes the button mapping: 0 goes to mBtnOne, 1 to mBtnTwo, 2 to mBtnThree, 3 to
     * mBtnFour and 4 to moreText.
     */
    var typeData  : List<String> ? = null

    init {
        mFrom = from
        iLoginSdkApi = FeatureManager.getFeature(ILoginSdkApi::class.java)
        initView()
        // typeData must be set before createPresenter, because updateThird binds listeners only
        // when typeData is non-null.
        typeData = arrayOf("phone","facebook","twitter",ThirdLoginUtil.getImplName(),"other").asList()
        createPresenter()
    }
    /**
     * A null disposable is ignored, and after detached a later call creates a fresh composite.
     */
    private fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (disposable != null) {
            mCompositeDisposable?.add(disposable)
        }
    }

    private fun createPresenter() {
        updateThird()
    }

    /**
     * A null type does nothing. For "follow" or "mine" it adds the page extras and reports a click
     * event, while any other source sends only the provider key. Any exception falls back to
     * launchLogin with an empty Bundle, which drops the chosen provider.
     */
    private fun flyToLoginActivity(s: String?) {
        LogUtil.d(TAG, "jdoe LoginView : flyToLoginActivity type : $s")
        s?.let {

            runCatching {
                val params = mutableMapOf<String,String>()
                val bundle = Bundle()
                bundle.putString("loginView_third", s)
                params.put("method", s)
                if (mFrom == FROM_FOLLOW) {
                    bundle.putInt("loginView_from", TYPE_FROM_FOLLOW)
                    bundle.putString("from", "follow_tab")
                    DataReportManager.getInstance().reportEvent("usr/click/follow_page/top_login_entrance", params)
                } else if (mFrom == FROM_MINE) {
                    bundle.putInt("loginView_from", TYPE_FROM_MINE)
                    bundle.putString("from", "me_info")
                    DataReportManager.getInstance().reportEvent("usr/click/me_page/top_login_entrance", params)
                }
                if (context is Activity) {
                    iLoginSdkApi?.launchLogin(context as Activity, REQUEST_CODE, bundle)
                } else if (context is Fragment) {
                    iLoginSdkApi?.launchLogin(context as Fragment, REQUEST_CODE, bundle)
                }
                Unit

            }.onFailure {
                iLoginSdkApi?.launchLogin(context, Bundle())
            }

        }
    }

    private fun initView() {

        // The layout is attached to this view, so every findViewById below depends on this call
        // coming first.
        View.inflate(context, R.layout.mine_login_view_layout, this)
        setBackgroundColor(context.resources.getColor(R.color.color_transparent))

        ivRightArrow = findViewById(R.id.iv_right_arrow)
        ivRightArrow?.let {
            it.rotateX()
        }
        mBtnOne = findViewById(R.id.btn_one)
        mBtnTwo = findViewById(R.id.btn_two)
        mBtnThree = findViewById(R.id.btn_three)
        mBtnFour = findViewById(R.id.btn_four)
        shadowFrameLayout = findViewById(R.id.fl_shadow)
        backgroundFrameLayout = findViewById(R.id.fl_background)

        // If Google is hidden but Huawei is shown, only the icon changes; the button's type is
        // still whatever getImplName returns.
        if(!ThirdLoginUtil.isShow(OpenType.GG) && ThirdLoginUtil.isShow(OpenType.HUAWEI)){
            mBtnFour?.setImageResource(R.drawable.login_huawei)
        }
        ivLoginCoinGuide = findViewById(R.id.iv_login_coin_guide)
        loginText = findViewById(R.id.login_text)
        secondTitleText = findViewById(R.id.second_title_text)
        moreText = findViewById(R.id.more_text)
        // The grey used for the "more" text depends on night mode.
        if (NightShiftViewInflater.getInstance().isNightModeOn) {
            moreText?.setTextColor(ResourceUtils.getColor(R.color.color_666666))
        } else {
            moreText?.setTextColor(ResourceUtils.getColor(R.color.color_999999))
        }

        // The current text is copied into a StringBuffer and set back, and any error is swallowed.
        moreText?.let { textView ->
            textView.text?.let { content ->
                runCatching {
                    val sb = StringBuffer().append(content)
                    moreText?.setText(sb)
                }
            }
        }
        // The title texts pass "all" instead of a specific provider.
        loginText?.setOnClickListener { flyToLoginActivity("all") }
        secondTitleText?.setOnClickListener { flyToLoginActivity("all") }
        loginCoinGuide() // 顶部登录领取coin活动

        // The show event is reported once for each constructed view, and the follow page also gets
        // its own subtitle.
        when (mFrom) {
            FROM_FOLLOW -> {
                DataReportManager.getInstance().reportEvent("sys/show/follow_page/top_login_entrance", null)
                secondTitleText?.setText(ResourceUtils.getString(R.string.login_followpage_topguide))
            }
            FROM_MINE -> {
                DataReportManager.getInstance().reportEvent("sys/show/me_page/top_login_entrance", null)
            }
        }
    }

    private fun loginCoinGuide() {
        // A missing SDK counts as disabled, so the coin guide is hidden everywhere except the
        // enabled "mine" page.
        if (iLoginSdkApi?.loginCoinGuideIsEnable()?:false && mFrom == FROM_MINE) {
            iLoginSdkApi?.loginCoinGuide(context, ivLoginCoinGuide)
        } else {
            ivLoginCoinGuide?.visibility = View.GONE
        }
    }

    /**
     * Hidden buttons still get tags and listeners below, but they cannot be clicked while GONE.
     */
    private fun updateThird() {
        if (!ThirdLoginUtil.isShow(OpenType.FB)) {
            mBtnTwo?.visibility = View.GONE
        }

        if (!ThirdLoginUtil.isShow(OpenType.TW)) {
            mBtnThree?.visibility = View.GONE
        }
        typeData?.let { types ->
            mBtnOne?.tag = types[0]
            mBtnOne?.setOnClickListener { flyToLoginActivity(types[0]) }

            mBtnThree?.tag = types[2]
            mBtnThree?.setOnClickListener { flyToLoginActivity(types[2]) }


            mBtnTwo?.tag = types[1]
            mBtnTwo?.setOnClickListener { flyToLoginActivity(types[1]) }

            mBtnFour?.tag = types[3]
            mBtnFour?.setOnClickListener { flyToLoginActivity(types[3]) }

            moreText?.tag = types[4]
            moreText?.setOnClickListener { flyToLoginActivity(types[4]) }
        }
    }


    /**
     * Disposes pending subscriptions; callers must invoke this, since it is not tied to window
     * detachment.
     */
    fun detached() {
        LogUtil.d(TAG, "jdoe LoginView : detached ")
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * true shows the shadow frame and makes the flat background invisible, which keeps its space
     * in the layout; false does the reverse.
     */
    fun shadowBackground(isShow: Boolean){
        if(isShow){
            shadowFrameLayout?.setVisible()
            backgroundFrameLayout?.setInvisible()
        }else{
            shadowFrameLayout?.setInvisible()
            backgroundFrameLayout?.setVisible()
        }
    }

}
