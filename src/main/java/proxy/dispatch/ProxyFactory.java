/*
 * Instances are made only through Builder.build, and carry no state.
 */
package proxy.dispatch;

public class ProxyFactory {
    private ProxyFactory() {
    }

    public static final class Builder {
        public ProxyFactory build() {
            return new ProxyFactory();
        }
    }
}
