/*
 * Hosts the music picker: a pager with one list page per category, a tab indicator, a row showing
 * the music in use, and a close control. It owns the one business object that every page shares
 * and ties that object to the window, calling init on attach and onDestroy on detach. requestData
 * fetches the categories; when they arrive, tabs and pages are built from the same list, and each
 * page then loads its own music. Using a track reaches the outer callback through the business
 * callback, and switching pages stops playback.
 */
package com.raltedex.live.module_music.smv.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.databinding.MusicSmvViewSelectMusicBinding;
import com.raltedex.live.module_music.model.MusicCategoryModel;
import com.raltedex.live.module_music.smv.business.SmvSelectMusicBusiness;
import com.raltedex.live.module_music.smv.model.SmvMusicCategoryResponse;
import com.raltedex.live.module_music.smv.model.SmvMusicModel;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.indicator.adapter.IndicatorAdapter;
import com.sd.lib.indicator.item.IndicatorItem;
import com.sd.lib.indicator.item.impl.UnderlineIndicatorItem;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class SmvSelectMusicView extends FControlView
{
    private final MusicSmvViewSelectMusicBinding mBinding;

    private Callback mCallback;

    /**
     * Each page is a new list view for that position's category id. It is given the shared
     * business, so its requests and stream events go through the same object.
     */
    private final FPagerAdapter<MusicCategoryModel> mPagerAdapter = new FPagerAdapter<MusicCategoryModel>()
    {
        @Override
        public View getView(ViewGroup container, int position)
        {
            MusicCategoryModel model = getDataHolder().get(position);
            SmvMusicListView view = new SmvMusicListView(model.getClassified_id(), SmvSelectMusicView.this.getContext());
            // mBusiness is declared below but is assigned in the constructor before any page can
            // be created.
            view.setBusiness(mBusiness);
            return view;
        }
    };

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // Playback is stopped on every page change, so music picked on one category's page
            // does not keep playing while another list is shown.
            mBusiness.stopPlayMusic();
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    };

    private final SmvSelectMusicBusiness mBusiness;

    public SmvSelectMusicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.music_smv_view_select_music);
        mBinding = MusicSmvViewSelectMusicBinding.bind(getContentView());

        // Every callback here and in the pages reports mBusiness.getTag() as its stream tag, tying
        // them to this one business.
        mBusiness = new SmvSelectMusicBusiness(getStreamTagView());
        // The indicator is linked to the pager now, but its tabs are filled only when
        // initIndicator runs after the categories arrive.
        mBinding.viewPagerIndicator.setViewPager(mBinding.vpgContent);

        mBinding.vpgContent.setAdapter(mPagerAdapter);

        mBinding.vpgContent.addOnPageChangeListener(mOnPageChangeListener);

        mBinding.llClose.setOnClickListener(this);
        mBinding.tvCancelUseMusic.setOnClickListener(this);

        FStreamManager.getInstance().bindStream(mRequestMusicCategoryCallback, this);
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setCurrentMusic(String text)
    {
        // Null or empty text hides the playing-music row; any other text shows it with that name.
        // The cancel click passes null here.
        if (TextUtils.isEmpty(text))
        {
            mBinding.llPlayingMusic.setVisibility(View.GONE);
        } else
        {
            mBinding.llPlayingMusic.setVisibility(View.VISIBLE);
            mBinding.tvMusicName.setText(text);
        }
    }

    private void initIndicator(final List<MusicCategoryModel> list)
    {
        mBinding.viewPagerIndicator.setAdapter(new IndicatorAdapter()
        {
            @Override
            protected IndicatorItem onCreateIndicatorItem(int position, ViewGroup parent)
            {
                UnderlineIndicatorItem item = new UnderlineIndicatorItem(SmvSelectMusicView.this.getContext());
                // Titles are taken by position from the same list that is given to the pager
                // adapter, so tab and page positions line up.
                MusicCategoryModel model = FCollectionUtil.get(list, position);
                item.getTextViewName().setText(model.getTitle());
                FViewUtil.setMarginTop(item.getViewUnderline(), FResUtil.dp2px(2.0F));
                return item;
            }
        });
    }

    public void requestData()
    {
        mBusiness.requestMusicCategory();
    }

    private final SmvSelectMusicBusiness.RequestMusicCategoryCallback mRequestMusicCategoryCallback = new SmvSelectMusicBusiness.RequestMusicCategoryCallback()
    {
        @Override
        public void bsRequestMusicCategoryFinish(SmvMusicCategoryResponse response)
        {
            // A null or failed response leaves any existing tabs and pages as they are.
            if (response != null && response.isOk())
            {
                initIndicator(response.getMusic_classified());
                mPagerAdapter.getDataHolder().setData(response.getMusic_classified());
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return mBusiness.getTag();
        }
    };

    private final SmvSelectMusicBusiness.Callback mBusinessCallback = new SmvSelectMusicBusiness.Callback()
    {
        @Override
        public void bsUseMusic(SmvMusicModel model, int startTime)
        {
            // mCallback must be set before any track is used, since it is called without a check.
            mCallback.useMusic(model, startTime);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return mBusiness.getTag();
        }
    };

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mBinding.tvCancelUseMusic)
        {
            // The outer callback is told first, and then the playing-music row is hidden locally.
            mCallback.onClickCancelUseMusic();
            setCurrentMusic(null);
        } else if (v == mBinding.llClose)
        {
            mCallback.onClickClose();
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Categories are not requested here; the owner calls requestData. init and onDestroy run
        // on every attach and detach.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    public interface Callback
    {
        void useMusic(SmvMusicModel model, int start_time);

        void onClickClose();

        void onClickCancelUseMusic();
    }
}
