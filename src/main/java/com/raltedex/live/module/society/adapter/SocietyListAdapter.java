/*
 * Lists societies with image, name, chairman, captain title and a formatted member count. Tapping
 * a row opens SocietyDetailsActivity for that society. The count arrives as a string and is
 * parsed, then shown either as a plain number or in ten-thousands, with the number part enlarged
 * and a unit suffix appended.
 */
package com.raltedex.live.module.society.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.activity.SocietyDetailsActivity;
import com.raltedex.live.module.society.model.SocietyInfoModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;

public class SocietyListAdapter extends FSimpleRecyclerAdapter<SocietyInfoModel>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.society_item_society_list;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SocietyInfoModel> holder, int position, final SocietyInfoModel model)
    {
        FrameLayout llRoot = (FrameLayout) holder.get(R.id.ll_root);
        ImageView iv_image = (ImageView) holder.get(R.id.iv_image);
        TextView tv_name = (TextView) holder.get(R.id.tv_name);
        TextView tv_leader_name = (TextView) holder.get(R.id.tv_leader_name);
        TextView tv_people_number = (TextView) holder.get(R.id.tv_people_number);
        TextView tv_leader_icon = (TextView) holder.get(R.id.tv_leader_icon);

        ComStreamImageLoader.DEFAULT.comLoadImageDefault(getContext(), model.getSociety_image(), iv_image);
        tv_name.setText(model.getSociety_name());
        tv_leader_name.setText(model.getSociety_chairman());
        tv_leader_icon.setText(model.getSociety_captain_name());

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A count that is null or not numeric throws NumberFormatException, leaving countInt at 0,
        // so the row shows 0.
        String count = model.getSociety_user_count();
        int countInt = 0;
        try
        {
            countInt = Integer.valueOf(count);
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        // Counts of 10000 and up are shown in units of ten thousand, rounded to one decimal
        // place, so 25600 shows as "2.6".
        if (countInt < 10000)
        {
            SpannableString spannableString = new SpannableString(String.valueOf(countInt));
            // Only the number is enlarged by 1.6×. The span is exclusive at both ends, so the
            // suffix appended next keeps normal size.
            spannableString.setSpan(new RelativeSizeSpan(1.6f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
            builder.append(FContext.get().getResources().getString(R.string.society_list_people_count_text));
        } else
        {
            // Dividing by 1000.0, rounding, then dividing by 10.0 keeps one decimal. For example,
            // 10049 gives 10.049, which rounds to 10, giving 1.0. String.valueOf on a double
            // always prints the decimal, so "1.0" is shown, not "1".
            double textCount = Math.round(countInt / 1000.0) / 10.0;
            SpannableString spannableString = new SpannableString(String.valueOf(Double.valueOf(textCount)));
            spannableString.setSpan(new RelativeSizeSpan(1.6f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
            builder.append(FContext.get().getResources().getString(R.string.society_list_people_ten_thousand_count_text));
        }

        tv_people_number.setText(builder);

        llRoot.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The adapter's context is cast to Activity, so it must be built with an Activity
                // context or the click throws ClassCastException.
                Activity activity = (Activity) getContext();
                Intent intent = new Intent(activity, SocietyDetailsActivity.class);
                // The society id travels under the key extra_society_id.
                intent.putExtra("extra_society_id", model.getSociety_id());
                activity.startActivity(intent);
            }
        });

    }
}
