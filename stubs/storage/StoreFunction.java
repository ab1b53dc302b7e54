// Stand-in for datatransport's SQLiteEventStore.Function, implemented only by unreachable parts of AppCallbackHandler.
package storage;

public interface StoreFunction {
    Object apply(Object input);
}
