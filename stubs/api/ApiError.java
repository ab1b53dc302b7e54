// Stand-in for the GMS ApiException (status.code = status code), used only by unreachable lib-internal code (MultiCallback.then).
package api;

public class ApiError extends Exception {
    public final Status status = new Status();

    public static class Status { public int code; }
}
