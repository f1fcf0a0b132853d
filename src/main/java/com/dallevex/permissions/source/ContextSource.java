/*
 * Wraps a plain Context as a permission environment, held only weakly so this wrapper never keeps
 * it alive. Rationale checks and activity launches first read the reference; once it has been
 * collected they quietly return false or do nothing. Launching for a result is not supported from
 * a plain context and throws.
 */
package com.dallevex.permissions.source;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import source.PermissionEnvironment;

/**
 * <p>Use a {@link Context}.</p>
 */
public class ContextSource extends PermissionEnvironment {
    @NonNull
    private final WeakReference<Context> contextRef;

    public ContextSource(@NonNull Context context) {
        contextRef=new WeakReference<>(context);
    }

    @Override
    @Nullable
    public Context getContext() {
        return  contextRef.get();
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        // Runtime permissions and rationales only exist from API 23 on, so older devices always
        // get false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        Context context=contextRef.get();
        if(context==null) return false;
        PackageManager pm = context.getPackageManager();
        // The rationale method is looked up by name on the package manager's runtime class; any
        // exception, such as the method being absent or the call failing, falls through to false.
        try {


        //通过反射调用，失败时返回 false

        Method method = pm.getClass().getMethod("shouldShowRequestPermissionRationale", String.class);


        if(!method.isAccessible()) method.setAccessible(true);

        // 调用当前对象的方法，传入参数
        return  (Boolean) method.invoke(pm, permission);
        }catch (Exception e){
        }
        return false;
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        // A non-activity context can only start an activity in a new task, so the flag is added
        // before the context is even checked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context=contextRef.get();
        if(context==null) return;
        context.startActivity(intent);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        throw new UnsupportedOperationException("Unsupported operation.");
    }
}
