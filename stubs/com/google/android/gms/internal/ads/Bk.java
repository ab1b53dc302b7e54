// Stand-in for the emoji2 EmojiEditTextHelper that R8 merged into this name, used only by an unreachable constructor of MultiCallback.
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public class Bk {
    public Bk(EditText editText) {}
}
