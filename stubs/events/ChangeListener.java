// Stand-in for a library transition/animation listener, used only by unreachable parts of AppCallbackHandler.
package events;

public interface ChangeListener {
    void onStarted(ChangeSource source);
    void onEnded(ChangeSource source);
    void onCancelled(ChangeSource source);
    void onPaused();
    void onResumed();
}
