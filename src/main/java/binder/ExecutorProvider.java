/*
 * Holds the process-wide executor factory in a volatile field that starts as the default
 * thread-pool factory.
 */
package binder;

public final class ExecutorProvider {
    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();
    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
