/*
 * Holds a shared empty ResultBox constant and a mutable static fallback slot.
 */
package app.coroutine.internal;

import result.ResultBox;

public abstract class CoroutineShared {
    public static ResultBox fallbackResult;
    public static final ResultBox EMPTY_RESULT = new ResultBox(null, null, null);
}
