/*
 * Hosts a presenter inside a FrameLayout and acts as its own LifecycleOwner, driving a
 * LifecycleRegistry from view events and from onResume and onPause calls made by its owner. Every
 * constructor creates the presenter, moves the registry to CREATED, then calls init. Detaching
 * from the window runs onStop and then moves the registry to DESTROYED.
 */
package com.dallevex.anchor.miniapp.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dallevex.anchor.miniapp.logger.HYLExtLogger;

public abstract class HYLBaseViewContainer<T extends AbsPresenter> extends FrameLayout implements ILifeCycle, LifecycleOwner {

    protected T mBasePresenter;

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    /**
     * True between an onPause call and the next onResume; starts false.
     */
    protected boolean mPause;

    public HYLBaseViewContainer(Context context) {
        super(context);
        // createPresenter and init run inside this constructor, before any subclass field
        // initializers, so they must not rely on those fields.
        initPresenter();
        init();
    }

    public HYLBaseViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPresenter();
        init();
    }

    public HYLBaseViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPresenter();
        init();
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void requestData() {

    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return this.mLifecycleRegistry;
    }

    public abstract T createPresenter();

    protected void initPresenter() {
        // ON_CREATE is sent right after the presenter exists and before init, so observers added
        // in init see the CREATED state.
        mBasePresenter = createPresenter();
        onCreate();
    }

    protected abstract void init();

    @Override
    protected void onAttachedToWindow() {
        if (!isInEditMode()) {
            HYLExtLogger.info(this, "lifecycle | ViewContainer | onAttachedToWindow");
        }
        super.onAttachedToWindow();
    }

    @CallSuper
    protected void onCreate() {
        this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    protected void onDestroy() {
        this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    protected void onDetachedFromWindow() {
        HYLExtLogger.info(this, "lifecycle | ViewContainer | onDetachedFromWindow");
        // Stop runs before ON_DESTROY, so subclass cleanup in onStop sees the lifecycle not yet
        // destroyed.
        onStop();
        onDestroy();
        super.onDetachedFromWindow();
    }

    @CallSuper
    @Override
    public void onPause() {
        HYLExtLogger.info(this,"onPause...");
        mPause = true;
        this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @CallSuper
    @Override
    public void onResume() {
        HYLExtLogger.info(this,"onResume...");
        mPause = false;
        this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void onStop() {
        HYLExtLogger.info(this, "onStop...");
    }
}
