// Stand-in for Meta Audience Network's media listener, used only by unreachable parts of MultiCallback.
package media;

public interface MediaListener {
    void onMediaComplete();
}
