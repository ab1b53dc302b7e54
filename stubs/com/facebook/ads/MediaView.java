// Stand-in for Meta Audience Network's MediaView internals, used only by unreachable branches of BackgroundTask and MultiCallback.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Object mAdComponentViewApi;
    public Api mMediaViewApi;
    public Params mConstructorParams;

    public MediaView(Context context) { super(context); }

    public void attachAdComponentViewApi(Api api) {}

    public interface Api { void initialize(Params params, MediaView view); }
    public interface Params { Context getContext(); }
}
