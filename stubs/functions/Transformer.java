// Stand-in for a library function interface, implemented only by unreachable parts of AppCallbackHandler.
package functions;

public interface Transformer {
    Object apply(Object input);
}
