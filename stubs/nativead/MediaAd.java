// Stand-in for Meta Audience Network's native media ad (mediaListener), used only by unreachable parts of MultiCallback.
package nativead;

public class MediaAd {
    public media.MediaListener mediaListener;
}
