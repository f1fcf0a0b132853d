/*
 * Dialog fragment base that layers lifecycle plumbing over SafeDialogFragment: optional event-bus
 * registration from onCreate to onDestroy, disposal of Rx subscriptions when the view is
 * destroyed, ButterKnife binding in onViewCreated, a window-setup hook on each start, and routing
 * of runtime-permission results to a listener. It tracks whether instance state has been saved, so
 * shouldExecuteFragmentActions can tell callers when fragment actions should be skipped.
 */
package com.dallevex.nimogameassist.openlive.incomeOperation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimogameassist.openlive.incomeOperation.anotation.OnGrantedListener;
import com.dallevex.nimo.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

public class BaseDialogFragment extends SafeDialogFragment {

    private OnGrantedListener<BaseDialogFragment> grantedListener;

    /**
     * onDestroyView disposes this and sets it to null, so a subclass must create a new one for
     * each new view.
     */
    protected CompositeDisposable disposable;
    /**
     * True from onSaveInstanceState until the next onResume.
     */
    protected volatile boolean isStateSaved = false;

    private final  String tag = getClass().getSimpleName() + hashCode();

    protected void initDialogParam(Window window){}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onDestroy checks isBindEventBusHere again before unregistering, so an override must
        // return the same value for the fragment's whole life.
        if (isBindEventBusHere()) {
            EventBusManager.register(this);
        }
        if (savedInstanceState != null) {
            isStateSaved = false;
        }
        super.onCreate(savedInstanceState);
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (isBindEventBusHere()) {
            EventBusManager.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantedListener == null) {
            return;
        }
        // With a target SDK below 23 the grant array is not used; any permission that is still
        // missing counts as a plain denial.
        if (PermissionUtils.getTargetSdkVersion(getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(getActivity(), permissions)) {
            grantedListener.onDenied(this,permissions);
        } else {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                grantedListener.onGranted(this,permissions);
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(getActivity(), permissions)) {
                LogUtil.d("BaseDialogFragment", "current permission is:%s", Arrays.toString(permissions));
                grantedListener.onNeverAsk(this,permissions);
            } else {
                grantedListener.onDenied(this,permissions);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isStateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        isStateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hook runs after super.onStart and is skipped when there is no dialog or the dialog
        // has no window.
        if(getDialog()!=null && getDialog().getWindow()!=null){
            initDialogParam(getDialog().getWindow());
        }
    }

    public boolean shouldExecuteFragmentActions(Activity activity){

        // Returns false after onSaveInstanceState until onResume, and also when the activity is
        // invalid or the fragment is not added.
        return  !CommonViewUtil.isInvalidActivity(activity) &&isAdded()  &&  !isStateSaved;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
    }


}
