// Stand-in for FEditTextSpanHandler of the unserved com.sd.lib span library: written from the app's calls.
package com.sd.lib.span.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ReplacementSpan;
import android.widget.EditText;

/**
 * Stand-in for the span library's FEditTextSpanHandler: inserts a text with a span at an EditText's
 * cursor, and deletes backwards a whole image span (or one character) at the cursor.
 */
public class FEditTextSpanHandler
{
    private final EditText mEditText;

    public FEditTextSpanHandler(EditText editText)
    {
        mEditText = editText;
    }

    public void insertSpan(String text, Object span)
    {
        if (text == null || text.isEmpty())
            return;
        final Editable editable = mEditText.getText();
        int start = Math.max(0, mEditText.getSelectionStart());
        final int end = Math.max(start, mEditText.getSelectionEnd());
        editable.replace(start, end, text);
        editable.setSpan(span, start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(editable, start + text.length());
    }

    public void removeCursorSpan()
    {
        final Editable editable = mEditText.getText();
        final int cursor = mEditText.getSelectionStart();
        if (cursor <= 0)
            return;
        for (ReplacementSpan span : editable.getSpans(cursor, cursor, ReplacementSpan.class))
        {
            final int spanEnd = editable.getSpanEnd(span);
            final int spanStart = editable.getSpanStart(span);
            if (spanEnd == cursor && spanStart < cursor)
            {
                editable.removeSpan(span);
                editable.delete(spanStart, spanEnd);
                return;
            }
        }
        editable.delete(cursor - 1, cursor);
    }
}
