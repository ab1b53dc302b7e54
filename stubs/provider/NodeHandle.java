// Stand-in for a library DI provider handle, used only by unreachable parts of MultiCallback.
package provider;

public class NodeHandle {
    public NodeHandle(Node node) {}
}
