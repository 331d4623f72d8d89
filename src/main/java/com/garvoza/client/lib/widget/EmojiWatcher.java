package com.garvoza.client.lib.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 过滤表情: removes emoji characters as they are typed or pasted into the EditText (the server
 * stores plain text).
 */
public class EmojiWatcher implements TextWatcher {

    private final EditText mEditText;

    public EmojiWatcher(EditText editText) {
        this.mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mEditText.removeTextChangedListener(this);
        for (int i = s.length() - 1; i >= 0; i--) {
            char c = s.charAt(i);
            if (Character.isLowSurrogate(c) && i > 0 && Character.isHighSurrogate(s.charAt(i - 1))) {
                int codePoint = Character.toCodePoint(s.charAt(i - 1), c);
                if (isEmoji(codePoint)) {
                    s.delete(i - 1, i + 1);
                }
                i--;
            } else if (isEmoji(c)) {
                s.delete(i, i + 1);
            }
        }
        mEditText.addTextChangedListener(this);
    }

    /**
     * Emoji and pictographs (U+1F000 and up in the supplementary planes), the symbol blocks
     * U+2600-U+27BF, and the joiners and variation selectors that build emoji sequences.
     */
    static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0x200D
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F);
    }
}
