// Stand-in for Meta Audience Network's DynamicLoaderFactory, used only by an unreachable branch of BackgroundTask.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public class DynamicLoaderFactory {
    public static Loader makeLoader(Context context) { return () -> null; }

    public interface Loader { MediaView.Api createMediaViewApi(); }
}
