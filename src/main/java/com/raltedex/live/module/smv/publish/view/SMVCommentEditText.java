/*
 * Comment input box that shows @-mentions as colored spans over plain text and can turn them back
 * into user ids for sending. addAtSpan records a name→id pair in mUserIdMap and inserts the
 * mention. Every setText pass then renders emoji expressions as images and re-spans each prefix
 * that is followed by a known name. Typing inside a mention, or deleting it with backspace through
 * onKeyDown and selectionSpan, breaks it up and drops its name from the map. getContent,
 * getAtUserList and getUserIds read the map back out, and mMaskText, the mention prefix, is shared
 * by all these steps and replaced by addAtSpan.
 */
package com.raltedex.live.module.smv.publish.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.emoji.widget.EmojiAppCompatEditText;

import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.common.utils.ExpressionMatchCallback;
import com.raltedex.live.module.smv.R;
import com.sd.lib.context.FContext;
import com.sd.lib.span.utils.FTextPattern;
import com.sd.lib.utils.context.FResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMVCommentEditText extends EmojiAppCompatEditText
{
    /**
     * Mention prefix. It starts as "@" and takes the last non-empty prefix passed to addAtSpan.
     */
    private String mMaskText = "@";
    private FTextPattern mTextPattern;
    private Callback mCallback;
    /**
     * Display name → user id for each mention added. When parsing, the longest key that matches
     * after a prefix wins. Entries are removed when their mention is broken or deleted.
     */
    private Map<String, String> mUserIdMap = new HashMap<>();
    /**
     * Result of the last selectionSpan call made for a delete key in onKeyDown. It is cleared on
     * each key-down action.
     */
    private boolean isSpan;

    /**
     * Range and display text of one mention, to be spanned by makeSpan.
     */
    private class UnSpanText
    {
        int start;
        int end;
        String returnText;

        UnSpanText(int start, int end, String returnText)
        {
            this.start = start;
            this.end = end;
            this.returnText = returnText;
        }
    }

    public SMVCommentEditText(Context context)
    {
        super(context);
    }

    public SMVCommentEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SMVCommentEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取最后显示的文本，艾特的用户名替换为用户id
     */
    public CharSequence getContent()
    {
        Editable text = getText();
        if (TextUtils.isEmpty(text))
        {
            // Empty text is returned as the live Editable, not a copy.
            return text;
        }
        String editInput = text.toString();
        if (!editInput.contains(mMaskText))
        {
            return text;
        }

        // Each pass copies the text through the prefix into result, then swaps the longest known
        // name right after it for its id, or for nothing if the id is empty. Example with map
        // Bob→42: "hi @Bob x" gives "hi @", then "42 x", and the final append yields "hi @42 x".
        StringBuilder result = new StringBuilder();

        Set<String> set = mUserIdMap.keySet();

        while (true)
        {
            int index = editInput.indexOf(mMaskText);
            if (index == -1)
            {
                break;
            }
            result.append(editInput.substring(0, index + 1));
            editInput = editInput.substring(index + 1);

            String matchedName = null;
            for (String name : set)
            {
                if (editInput.startsWith(name) && (matchedName == null || name.length() > matchedName.length()))
                {
                    matchedName = name;
                }
            }
            if (matchedName != null)
            {
                // replaceFirst hits position 0 because editInput starts with matchedName. quote
                // and quoteReplacement keep regex characters in names and ids literal.
                editInput = editInput.replaceFirst(Pattern.quote(matchedName), Matcher.quoteReplacement(TextUtils.isEmpty(mUserIdMap.get(matchedName)) ? "" : mUserIdMap.get(matchedName)));
            }
        }

        result.append(editInput);
        return result;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type)
    {
        // Emoji expressions are turned into image spans first, and mention spans are then added
        // onto the same builder.
        SpannableStringBuilder processText = getTextPattern().process(text);
        if (processText != null)
        {
            try
            {
                processText(processText);
                text = processText;
            } catch (Exception e)
            {
                e.printStackTrace();
                // If adding mention spans throws, the text is processed again so that only the
                // expression spans are kept.
                text = getTextPattern().process(text);
            }
        }
        super.setText(text, type);
    }

    /**
     * For each prefix that is not the last character, spans prefix+name for the longest map key
     * the rest starts with.
     */
    private void processText(final SpannableStringBuilder builder)
    {
        final String text = builder.toString();

        if (TextUtils.isEmpty(text))
        {
            return;
        }

        if (mUserIdMap == null || mUserIdMap.isEmpty())
        {
            return;
        }

        // oriIndex is the last prefix handled, so each search starts one character after it and
        // every prefix is tried once.
        int oriIndex = -1;
        while (true)
        {
            final int maskIndex = text.indexOf(mMaskText, oriIndex + 1);
            if (maskIndex == -1)
            {
                break;
            } else if (maskIndex == text.length() - 1)
            {
                break;
            }

            oriIndex = maskIndex;

            int endIndex = -1;
            final String compareStr = text.substring(maskIndex + 1);
            for (String tmpName : mUserIdMap.keySet())
            {
                // endIndex ends up past the longest matching name. For example, with keys "Al" and
                // "Alex", "@Alex" at 0 gives 5.
                if (compareStr.startsWith(tmpName) && maskIndex + 1 + tmpName.length() > endIndex)
                {
                    endIndex = maskIndex + 1 + tmpName.length();
                }
            }

            // A prefix that is not followed by any known name stays plain text.
            if (endIndex == -1)
            {
                continue;
            }

            String name = text.substring(maskIndex + 1, endIndex);
            String userId = mUserIdMap.get(name);
            // 获得显示的字符
            String returnText = text.substring(maskIndex, endIndex) + " ";

            // returnText ends with a space, as in addAtSpan, which getUserName trims.
            AtTextSpan span = new AtTextSpan(returnText, userId);

            // The spans cover the prefix and the name but not the trailing space that returnText
            // carries.
            builder.setSpan(span, maskIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(FResUtil.getResources().getColor(R.color.res_main_color));
            builder.setSpan(colorSpan, maskIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Built once and reused. The callback puts an ImageSpan, loaded from drawableResId, over each
     * matched expression range.
     */
    private FTextPattern getTextPattern()
    {
        if (mTextPattern == null)
        {
            mTextPattern = new FTextPattern();
            mTextPattern.addMatchCallback(new ExpressionMatchCallback()
            {
                @Override
                protected void onMatchExpression(String pattern, int start, int end, int drawableResId, SpannableStringBuilder spannable)
                {
                    ImageSpan imageSpan = new ImageSpan(FContext.get(), drawableResId);
                    spannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            });
        }
        return mTextPattern;
    }


    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    private Callback getCallback()
    {
        // Falls back to a no-op callback so that onTextChanged can always call it.
        if (mCallback == null)
        {
            mCallback = new Callback()
            {
                @Override
                public void onInputMaskCallback()
                {

                }
            };
        }
        return mCallback;
    }

    public interface Callback
    {
        void onInputMaskCallback();
    }

    @Override
    protected void onTextChanged(CharSequence newText, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(newText, start, lengthBefore, lengthAfter);
        // Only a single inserted character, such as one typed key, is handled here. Pastes and
        // deletions pass through.
        if (lengthBefore == 0 && lengthAfter == 1)
        {
            Editable editable = getText();
            int len = getText().length();
            AtTextSpan[] spans = editable.getSpans(0, len, AtTextSpan.class);
            for (AtTextSpan span : spans)
            {
                int end = getText().getSpanEnd(span);
                int start1 = getText().getSpanStart(span);
                // A character typed at a mention's first position or inside it breaks that
                // mention. Its span and map entry are dropped, the text is reset, and the caret
                // goes just after the new character.
                if (start1 == start || (start > start1 && start < end))
                {
                    SpannableString spannableString = new SpannableString(newText);
                    spannableString.removeSpan(span);
                    mUserIdMap.remove(span.getUserName());
                    // setText runs the expression and mention processing in the override above
                    // again.
                    setText(spannableString);
                    setSelection(start + 1);
                    break;
                }
            }

            if (TextUtils.isEmpty(mMaskText))
            {
                return;
            }

            // newChar is one character, so the callback fires only when the prefix is one
            // character long. For example, typing "@" with the default prefix fires
            // onInputMaskCallback.
            String newChar = String.valueOf(newText.charAt(start));
            if (newChar.equals(mMaskText))
            {
                getCallback().onInputMaskCallback();
            }
        }
    }

    /**
     * Records name→id, inserts "prefix+name " at the caret and spans it. A prefix the user just
     * typed before the caret is dropped first so it is not doubled.
     */
    public void addAtSpan(String maskInputText, String userName, String userId)
    {
        int selection = getSelectionStart();
        if (!TextUtils.isEmpty(maskInputText) && selection >= maskInputText.length()
                && String.valueOf(getText()).startsWith(maskInputText, selection - maskInputText.length()))
        {
            // Deletes the prefix just before the caret.
            getText().delete(selection - maskInputText.length(), selection);
        }

        mUserIdMap.put(userName, userId);

        String userNameText;
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(maskInputText))
        {
            // A non-empty prefix replaces mMaskText, so later parsing, getUserName and getContent
            // use it.
            mMaskText = maskInputText;

            userNameText = stringBuilder.append(mMaskText)
                    .append(userName)
                    .append(" ").toString();
        } else
        {
            userNameText = stringBuilder.append(userName)
                    .append(" ").toString();
        }

        getText().insert(getSelectionStart(), userNameText);

        // Spans are built on a copy and applied through setText, which also re-spans every known
        // name.
        SpannableString spannableString = new SpannableString(getText());

        // Insertion moves the caret past the new text, so start steps back over it. For example,
        // "hi " with the caret at 3, plus "@Bob ", leaves the caret at 8, giving a span from 3 to
        // 8. With an empty prefix the start moves one more place left.
        int start = getSelectionEnd() - stringBuilder.toString().length() - (TextUtils.isEmpty(maskInputText) ? 1 : 0);
        int end = getSelectionEnd();

        makeSpan(spannableString, new UnSpanText(start, end, userNameText), userId);

        //设置显示文本
        setText(spannableString);
        setSelection(end);
    }

    /**
     * 获取艾特的用户信息，用于发送评论用
     */
    public List<SMVCommentAtUserModel> getAtUserList()
    {
        List<SMVCommentAtUserModel> list = new ArrayList<>();
        if (!mUserIdMap.isEmpty())
        {
            // Builds one model per recorded name in HashMap order, so the list order need not
            // follow the text.
            for (String userName : mUserIdMap.keySet())
            {
                String userId = mUserIdMap.get(userName);
                SMVCommentAtUserModel user = new SMVCommentAtUserModel(userId, userName);
                list.add(user);
            }
        }
        return list;
    }

    /**
     * 获取艾特的用户列表
     */
    public List<String> getUserIds()
    {
        List<String> list = new ArrayList<>();
        if (mUserIdMap != null && !mUserIdMap.isEmpty())
        {
            // Ids come from the map's values, so two names that share an id give it twice.
            list.addAll(mUserIdMap.values());
        }
        return list;
    }

    public void clearUserId()
    {
        // Only the map is cleared. The text and its spans are left as they are.
        if (mUserIdMap != null)
        {
            mUserIdMap.clear();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            // isSpan is reset on each key-down action, before the delete key is examined.
            isSpan = false;
        }


        if (keyCode == KeyEvent.KEYCODE_DEL)
        {
            if (isSpan)
            {
                isSpan = false;
                return super.onKeyDown(keyCode, event);
            } else
            {
                // selectionSpan either selects a whole mention or deletes it. True means the key
                // is consumed, so the normal single-character delete does not run.
                isSpan = selectionSpan(getSelectionStart());
                if (isSpan)
                {
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void makeSpan(Spannable spannable, UnSpanText unSpanText, String userId)
    {
        // Applies the same two spans as processText over the given range, keeping returnText for
        // getUserName.
        AtTextSpan span = new AtTextSpan(unSpanText.returnText, userId);
        spannable.setSpan(span, unSpanText.start, unSpanText.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                FResUtil.getResources().getColor(R.color.res_main_color));
        spannable.setSpan(colorSpan, unSpanText.start, unSpanText.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Decides what backspace does at the caret, using the first mention span that matches. Returns
     * true when it has handled the key.
     */
    private boolean selectionSpan(int selection)
    {
        Editable editable = getText();
        AtTextSpan[] spans = editable.getSpans(0, editable.length(), AtTextSpan.class);
        boolean isSpanSelection = false;
        for (AtTextSpan span : spans)
        {
            int end = getText().getSpanEnd(span);
            int start = getText().getSpanStart(span);


            // Caret inside a mention: the first backspace selects the whole mention instead of
            // deleting a character.
            if (selection > start && selection < end)
            {
                setSelection(start, end);
                isSpanSelection = true;
                break;
            } else if (selection == start && getSelectionEnd() == end)
            {
                // The whole mention is selected, so this key deletes it; its name is dropped here.
                mUserIdMap.remove(span.getUserName());
                break;
            } else
            {
                String str = getText().toString();
                // When the text ends with this span's show text (the mention plus its trailing
                // space), a caret at the span end falls through to a normal delete.
                boolean isDel = !str.endsWith(span.getShowText());

                if (selection == end && isDel)
                {
                    isSpanSelection = true;

                    SpannableString spannableString = new SpannableString(getText());
                    spannableString.removeSpan(span);

                    // Caret right after a mention that has no trailing space: the whole mention is
                    // deleted at once. For example, "hi @Bob x" with the caret at 7 becomes "hi
                    // x".
                    getText().delete(start, end);
                    mUserIdMap.remove(span.getUserName());
                    break;
                }
            }
        }
        return isSpanSelection;
    }

    /**
     * Marks a mention and carries its show text and user id. It changes the drawing color only,
     * not measurement.
     */
    private class AtTextSpan extends MetricAffectingSpan
    {
        private String showText;
        private String userId;

        private AtTextSpan(String showText, String userId)
        {
            this.showText = showText;
            this.userId = userId;
        }

        private String getUserName()
        {
            // With prefix "@", show text "@Bob " yields "Bob", the key used in mUserIdMap. Without
            // the prefix, the show text is returned untrimmed.
            if (showText.startsWith(mMaskText))
            {
                return showText.substring(1).trim();
            } else
            {
                return getShowText();
            }
        }

        private String getShowText()
        {
            return showText;
        }

        public String getUserId()
        {
            return userId;
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            // Draws the mention in a fixed color parsed from a hex string.
            ds.setColor(Color.parseColor("#0000FF"));
        }

        @Override
        public void updateMeasureState(TextPaint p)
        {

        }

    }

}
