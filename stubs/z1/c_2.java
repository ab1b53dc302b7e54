// Stand-in for the GMS Api.Client interface (c = disconnect), used only by unreachable lib-internal code.
package z1;

public interface c_2 {
    void c(String reason);
}
