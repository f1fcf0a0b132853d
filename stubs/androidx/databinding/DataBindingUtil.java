// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served here): inflates a
// layout and hands it to the app's generated DataBinderMapperImpl (found by the app's package name, as
// the data binding compiler would have named it) to make its binding.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final String MAPPER_NAME = ".DataBinderMapperImpl";
    /**
     * Unlike the library, whose mapper is the generated DataBinderMapperImpl of this package, this
     * stub's mapper starts empty and gains mappers only through loadAppMapper's reflection. A
     * layout that no mapper maps binds to null.
     */
    private static final MergedDataBinderMapper sMapper = new MergedDataBinderMapper();
    private static final java.util.Set<String> sTriedPackages = new java.util.HashSet<>();
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * Always null here: unlike the library, this stub has no setDefaultComponent.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        loadAppMapper(root.getContext());
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        loadAppMapper(roots[0].getContext());
        return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] children = new View[added];
        for (int i = 0; i < added; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    /** Adds the mapper of the app's own package (and through it, of the modules it lists). */
    private static void loadAppMapper(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        String[] packages = {
                context.getPackageName(),
                app == null ? null : app.getClass().getPackage() == null ? null : app.getClass().getPackage().getName()
        };
        for (String pkg : packages) {
            synchronized (sTriedPackages) {
                if (pkg == null || !sTriedPackages.add(pkg)) {
                    continue;
                }
            }
            try {
                Class<?> mapperClass = Class.forName(pkg + MAPPER_NAME);
                sMapper.addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException ignored) {
                // no generated mapper under that package
            }
        }
    }
}
