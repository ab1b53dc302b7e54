// Stand-in for a library DI provider interface, implemented only by unreachable parts of MultiCallback.
package provider;

public interface ObjectProvider {
    Object provide();
}
