/*
 * Builds styled text from a comment in which mentions are written as "@" followed by a user id.
 * Each "@" is cut out in turn and the text before it is copied as plain text. If a listed user's
 * id follows, the id is swapped for that user's nick name, and "@nick" becomes a bold, optionally
 * coloured, non-underlined clickable span that opens the user's home page. Text after the last "@"
 * is appended plain, and without "@" or users the whole text is returned plain.
 */
package com.raltedex.module_small_video.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.libcore.utils.FActivityStack;

import java.util.List;

public class SMVAtUserTextUtils {

	public static SpannableStringBuilder processAtUserText(String text, List<SMVCommentAtUserModel> atUserList, int color)
	{
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		if (text.contains("@") && !FCollectionUtil.isEmpty(atUserList))
		{
			int atUserLen;

			while (text.indexOf("@") != -1)
			{
				final int atUserIndex = text.indexOf("@");
				SMVCommentAtUserModel model = null;
				// Example: for "hi @123 ok" with user 123 named "Bob", this appends "hi " and
				// leaves "123 ok", which becomes "Bob ok"; atUserLen 3 then yields the span "@Bob"
				// and the rest " ok".
				spannableStringBuilder.append(text.substring(0, atUserIndex));
				text = text.substring(atUserIndex + 1);

				final String finalText = text;
				// When no id matches, atUserLen stays 0, so the span is just "@" and its click
				// does nothing.
				atUserLen = 0;
				// The user with the longest id that prefixes the rest wins: with ids "12" and "123"
				// listed, "@123" matches "123".
				for (SMVCommentAtUserModel itemModel : atUserList)
				{
					String itemUserId = itemModel.getUser_id();
					String itemUserNickName = itemModel.getNick_name();
					if (finalText.startsWith(itemUserId) && (model == null || itemUserId.length() > model.getUser_id().length()))
					{
						// replace the leading user id with the nick name literally
						text = itemUserNickName + finalText.substring(itemUserId.length());
						atUserLen = itemUserNickName.length();
						model = itemModel;
					}
				}

				String result = "@" + text.substring(0, atUserLen);
				text = text.substring(atUserLen);

				SpannableString spannableString = new SpannableString(result);
				// A color of -1 skips the colour span, leaving only bold and click styling.
				if (color != -1) {
					spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				final SMVCommentAtUserModel finalAtUserModel = model;
				spannableString.setSpan(new ClickableSpan() {
					@Override
					public void updateDrawState(TextPaint ds) {
						// Stops the clickable span from drawing its default underline.
						ds.setUnderlineText(false);
					}

					@Override
					public void onClick(View widget) {
						if (finalAtUserModel != null) {
							AppRuntimeWorker.openUserHomeActivity(FActivityStack.getInstance().getLastActivity(), finalAtUserModel.getUser_id());//跳转到主页
						}
					}
				}, 0, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

				spannableStringBuilder.append(spannableString);
			}
		}

		spannableStringBuilder.append(text);

		return spannableStringBuilder;
	}

}
