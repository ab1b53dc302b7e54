// Stand-in for a library DI provider node, used only by unreachable parts of MultiCallback.
package provider;

public class Node {
    public Object delegate;
}
