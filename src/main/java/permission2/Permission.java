/*
 * Value object for a permission request result. The list constructor folds several results into
 * one, using RxJava streams run to completion with blockingGet: names are joined, granted holds
 * only if every input was granted, and the rationale flag holds if any input had it. equals and
 * hashCode cover all three fields.
 */
package permission2;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * A permission request result; a list of results can be combined into one.
 */
public class Permission {

    /** The permission name, or the comma-separated names of a combined result. */
    public final String name;

    /** Whether the permission (or every combined permission) has been granted. */
    public final boolean granted;

    /** Whether a rationale should be shown (for a combined result: for any of them). */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Results built this way never ask for a rationale.
     */
    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(String name, boolean granted,
                      boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * For an empty list, name is "", granted is true and the rationale flag false. Example:
     * ("CAMERA", true, false) and ("MIC", false, true) combine into "CAMERA, MIC", false, true.
     */
    public Permission(List<Permission> permissions) {
        name = joinNames(permissions);
        granted = allGranted(permissions);
        shouldShowRequestPermissionRationale = anyShouldShowRationale(permissions);
    }

    /**
     * Returns a boxed Boolean that is unboxed into the final field; all() emits true for an empty
     * list.
     */
    private Boolean allGranted(List<Permission> permissions) {
        return Observable.fromIterable(permissions).all(new Predicate<Permission>() {
            @Override
            public boolean test(Permission permission) throws Exception {
                return permission.granted;
            }
        }).blockingGet();
    }

    private String joinNames(List<Permission> permissions) {
        return Observable.fromIterable(permissions)
                .map(new Function<Permission, String>() {
                    @Override
                    public String apply(Permission permission) throws Exception {
                        return permission.name;
                    }
                })
                .collectInto(new StringBuilder(), new BiConsumer<StringBuilder, String>() {
                    @Override
                    public void accept(StringBuilder builder, String name) throws Exception {
                        // The separator goes before every name but the first, so no trailing ", "
                        // is left.
                        if (builder.length() == 0) builder.append(name);
                        else builder.append(", ").append(name);
                    }
                })
                .blockingGet()
                .toString();
    }

    /**
     * any() emits false for an empty list and stops at the first match.
     */
    private Boolean anyShouldShowRationale(List<Permission> permissions) {
        return Observable.fromIterable(permissions).any(new Predicate<Permission>() {
            @Override
            public boolean test(Permission permission) throws Exception {
                return permission.shouldShowRequestPermissionRationale;
            }
        }).blockingGet();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) return false;
        // name must be non-null here and in hashCode, or these methods throw NullPointerException.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects get equal hashes.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
