/*
 * Full-screen image viewer: a ViewPager with one PhotoView per URL from the intent, plus a page
 * counter. Pages are created on demand, load their image through GlideUtil, and are removed when
 * the pager destroys them; tapping any image closes the screen. The counter is updated from the
 * page change listener and once directly for the starting page.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.databinding.ActPhotoViewBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.glide.GlideUtil;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看大图，可左右滑动
 */
public class PhotoViewActivity extends BaseActivity
{
    /** 图片地址列表 ArrayList&lt;String&gt; */
    public static final String EXTRA_IMAGE_URLS = "extra_image_urls";
    /** 初始显示第几张 */
    public static final String EXTRA_POSITION = "extra_position";

    private ActPhotoViewBinding mBinding;
    private ArrayList<String> mListUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The download button is hidden; no download action is wired.
        mBinding.ivDownLoad.setVisibility(View.GONE);

        mListUrl = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // A missing extra becomes an empty list, so the adapter and counter never see null.
        if (mListUrl == null)
            mListUrl = new ArrayList<>();

        mBinding.viewPager.setAdapter(new PagerAdapter()
        {
            @Override
            public int getCount()
            {
                return mListUrl.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
            {
                // Each page's key object is its own view, returned from instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position)
            {
                final PhotoView photoView = new PhotoView(container.getContext());
                // A tap anywhere on the image closes the viewer.
                photoView.setOnClickListener(v -> finish());
                GlideUtil.load(mListUrl.get(position)).into(photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
            {
                container.removeView((View) object);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                showPage(position);
            }
        });
        // At position 0 the pager is already on that item, so no selection event fires; showPage
        // is called directly so the counter is set.
        final int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        mBinding.viewPager.setCurrentItem(position);
        showPage(position);
    }

    private void showPage(int position)
    {
        // Positions are zero-based while the counter is one-based; position 2 of 5 shows "3/5".
        mBinding.txvPage.setText((position + 1) + "/" + mListUrl.size());
    }
}
