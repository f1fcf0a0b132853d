/*
 * Puts a dynamic proxy in front of an activity's layout inflater factory so that every view it
 * creates is checked for resource attributes. Each factory call goes first to the original
 * delegate; AttrResolver then turns the call's arguments into ViewUpdates against the activity's
 * resources. If there are any, the view, built here by reflection when the delegate returned null,
 * is wrapped in a ViewUpdateBatch and stored under the activity's hash code. install has to run
 * before the activity inflates its layout, since only views created through the proxy are
 * recorded, and removeActivity drops that activity's batches.
 */
package nightshift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.core.view.LayoutInflaterFactory;

import com.dallevex.libnightshift.manager.NightShiftChangeListener;

import attrres.AttrResolver;
import attrvalue.ViewUpdate;
import attrvalue.ViewUpdateBatch;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 夜间模式
 * 原理：劫持Activity的LayoutInflater工厂，
 * 在代理方法中解析资源id并生成改变View属性的列表
 */
public class NightShiftViewInflater {

    /**
     * When true, each batch the proxy records is applied as soon as its view exists.
     */
    private boolean applied = false;//标记是否已经应用夜间模式
    /**
     * Keyed by activity.hashCode(); each list grows in inflation order until removeActivity clears
     * it.
     */
    private SparseArrayCompat<List<ViewUpdateBatch>> viewsByActivity;
    private static volatile NightShiftViewInflater instance;
    /**
     * Tried in this order for unqualified names before the android.view. fallback.
     */
    private static final String[] widgetPackagePrefixes = new String[]{"android.widget.", "android.webkit.", "android.app."};
    /**
     * Keyed by the tag name without prefix, so the class found for a name is reused for it across
     * all activities.
     */
    private final Map<String, Constructor<? extends View>> constructorCache = new ArrayMap();
    /**
     * Shared by every createView call, filled before and cleared after each one, so creations must
     * not overlap.
     */
    private final Object[] constructorArgs = new Object[2];
    private static volatile boolean nightModeOn = false;
    private final Class<?>[] constructorSignature;

    private NightShiftViewInflater() {
        viewsByActivity = new SparseArrayCompat<>();
        constructorSignature = new Class[]{Context.class, AttributeSet.class};
    }

    public static NightShiftViewInflater getInstance() {
        if (instance == null) {
            synchronized (NightShiftViewInflater.class) {
                if (instance == null) {
                    instance = new NightShiftViewInflater();
                }
            }
        }
        return instance;
    }

    public void addListener(NightShiftChangeListener listener) {
        NightShiftManager.getInstance().listeners.add(listener);
    }

    public void removeListener(NightShiftChangeListener listener) {
        NightShiftManager.getInstance().listeners.remove(listener);
    }

    private final class FactoryProxyHandler<T> implements InvocationHandler {

        private T delegate;
        private AppCompatActivity activity;

        public FactoryProxyHandler(T delegate, AppCompatActivity activity) {
            this.delegate = delegate;
            this.activity = activity;
        }

        private View createView(Context context, String name, AttributeSet attrs) {
            // A view tag names its real class in the class attribute, so that value replaces the
            // tag name; a missing attribute gives null, which the catch below turns into a null
            // view.
            if (name.equals("view")) {
                name = attrs.getAttributeValue(null, "class");
            }

            try {
                constructorArgs[0] = context;
                constructorArgs[1] = attrs;
                // If the name lacks the character indexOf looks for, each widget prefix is tried
                // in turn, then android.view.; otherwise the name is loaded as written.
                if (-1 == name.indexOf(46)) {
                    for (int i = 0; i < widgetPackagePrefixes.length; ++i) {
                        View view = this.createViewByName(context, name, widgetPackagePrefixes[i]);
                        if (view != null) {
                            return view;
                        }
                    }

                    return this.createViewByName(context, name, "android.view.");
                } else {
                    return this.createViewByName(context, name, null);
                }
            } catch (Exception e) {
                return null;
            } finally {
                // Cleared in finally so the shared array does not keep the context or attributes
                // alive after creation.
                constructorArgs[0] = null;
                constructorArgs[1] = null;
            }
        }

        private View createViewByName(Context context, String name, String prefix) {
            // On a cache miss the class is loaded from the context's class loader and must be a
            // View with a (Context, AttributeSet) constructor; any failure returns null so the
            // caller moves on to the next prefix.
            Constructor constructor = constructorCache.get(name);

            try {
                if (constructor == null) {
                    Class meHYViewName = context.getClassLoader().loadClass(prefix != null ? prefix + name : name);
                    constructor = meHYViewName.asSubclass(View.class).getConstructor(constructorSignature);
                    constructorCache.put(name, constructor);
                }

                constructor.setAccessible(true);
                return (View) constructor.newInstance(constructorArgs);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {
            if (proxy == null || method == null) {
                return null;
            } else {
                Object result = null;
                try {
                    // Methods declared by Object, such as equals and hashCode, run on this handler
                    // instead of the delegate.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    result = method.invoke(delegate, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<ViewUpdate> viewUpdates = AttrResolver.resolve(args, activity.getResources());
                if (viewUpdates.isEmpty()) {
                    return result;
                }
                if (result == null) { // 原工厂未创建View时自行创建
                    result = createView((Context) args[2], (String) args[1], (AttributeSet) args[3]);
                }
                if (viewUpdates.size() > 0 ){
                    ViewUpdateBatch viewUpdateBatch = new ViewUpdateBatch((View) result, viewUpdates);
                    // The same hash code is the key removeActivity uses later.
                    int key = activity.hashCode();
                    List<ViewUpdateBatch> viewList;
                    if (viewsByActivity.indexOfKey(key) >= 0) {
                        viewList = viewsByActivity.get(key);
                    } else {
                        viewList = new ArrayList<>();
                    }
                    if (viewList != null) {
                        viewList.add(viewUpdateBatch);
                        viewsByActivity.put(key, viewList);
                    }
                    // If reflection also failed, the batch is kept with a null view and not
                    // applied here.
                    if (result != null && applied) {
                        viewUpdateBatch.apply();
                    }
                }

                return result;
            }
        }
    }

    public void install(final AppCompatActivity activity) {
        // The proxy implements only the interface the delegate matched; a delegate matching
        // neither leaves the inflater without a proxy.
        if (activity.getDelegate() instanceof LayoutInflaterFactory) {//AppCompatActivity
            LayoutInflaterFactory delegate = (LayoutInflaterFactory) activity.getDelegate();
            LayoutInflaterFactory factory = (LayoutInflaterFactory) Proxy.newProxyInstance(delegate.getClass()
                            .getClassLoader(),
                    new Class[]{LayoutInflaterFactory.class},
                    new FactoryProxyHandler(delegate, activity));
            LayoutInflaterCompat.setFactory(LayoutInflater.from(activity), factory);
        } else if (activity.getDelegate() instanceof LayoutInflater.Factory2) {//Activity
            LayoutInflater.Factory2 delegate = (LayoutInflater.Factory2) activity.getDelegate();
            LayoutInflater.Factory2 factory = (LayoutInflater.Factory2) Proxy.newProxyInstance(delegate.getClass()
                            .getClassLoader(),
                    new Class[]{LayoutInflater.Factory2.class},
                    new FactoryProxyHandler(delegate, activity));
            LayoutInflaterCompat.setFactory2(LayoutInflater.from(activity), factory);
        }
    }

    /**
     * Drops every batch for the activity; without this call they keep references to its views.
     */
    public void removeActivity(AppCompatActivity activity) {
        viewsByActivity.remove(activity.hashCode());
    }

    public boolean isNightModeOn(){
        return nightModeOn;
    }
}
