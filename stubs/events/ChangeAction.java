// Stand-in for a library listener notifier, implemented only by unreachable parts of AppCallbackHandler.
package events;

public interface ChangeAction {
    void invoke(ChangeListener listener, ChangeSource source);
}
