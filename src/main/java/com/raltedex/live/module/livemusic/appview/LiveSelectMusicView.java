/*
 * Runs a song picker with two modes: browse mode shows the user's music list, and search mode is
 * entered by clicking the input field. In search mode, typing goes to searchMusic, which waits 200
 * ms before asking the search list to query a non-empty keyword. Empty input clears the results
 * and shows the search history instead. Both lists forward download clicks, which record the
 * current keyword in the history holder, and selections, which leave search mode and pass the
 * model to the host Callback. Each mode change slides the root and fades the title, and detaching
 * cancels that animation and any pending search.
 */
package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.databinding.LmusicViewLiveSelectMusicBinding;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livemusic.model.MusicSearchRecordHolder;
import com.raltedex.live.module.livemusic.model.SearchRecordModel;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.listener.api.OnEndInvisible;
import com.sd.lib.utils.FKeyboardUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.lib.viewlistener.ext.integers.FViewHeightListener;
import com.sd.libcore.view.FControlView;

public class LiveSelectMusicView extends FControlView
{
    private final LmusicViewLiveSelectMusicBinding mBinding;
    private Callback mCallback;
    /**
     * History source for viewSearchRecord; every change below is followed by save() and a reload
     * of that view from getAllRecord().
     */
    private MusicSearchRecordHolder mRecordHolder = MusicSearchRecordHolder.get();

    /**
     * Starts false, so the constructor's updateUI() lays out browse mode, and text changes are
     * ignored until this turns true.
     */
    private boolean mIsSearchMode = false;
    /**
     * Last keyword given to searchMusic, may be null or empty; read later by the delayed search
     * task and by clickDownload.
     */
    private String mKeyword;
    /**
     * Kept so a new mode switch or a detach can cancel a chain that is still running.
     */
    private AnimatorChain mAnimator;

    public LiveSelectMusicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setBackgroundColor(0xffffffff);

        setContentView(R.layout.lmusic_view_live_select_music);
        mBinding = LmusicViewLiveSelectMusicBinding.bind(getContentView());

        mBinding.viewTitle.getItemMiddle().textTop().setText("点歌").setTextColor(Color.WHITE);
        // The back arrow forwards to the host callback, so setCallback must have been called
        // before the user can click it.
        mBinding.viewTitle.getItemLeft().imageLeft().setImageResource(R.drawable.com_ic_arrow_left_white).item().setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCallback.onClickBack();
            }
        });

        // Cancel clicks are handled in this view's onClick override, which leaves search mode.
        mBinding.tvCancel.setOnClickListener(this);

        register();
        // Applies the browse layout; its setText("") fires the watcher registered above, which
        // does nothing because search mode is still off.
        updateUI();
    }

    public interface Callback
    {
        void onClickBack();

        void onMusicSelected(MusicModel model);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    private void register()
    {
        // Clicking the field is the only path into search mode in this class.
        mBinding.etContent.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setSearchMode(true);
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Text set while browsing, such as the clear done by updateUI, starts no search.
                if (mIsSearchMode)
                {
                    searchMusic(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        mBinding.viewUserMusic.setCallback(new UserMusicListView.Callback()
        {
            @Override
            public void onClickDownload(MusicModel model)
            {
                LiveSelectMusicView.this.clickDownload(model);
            }

            @Override
            public void onMusicSelected(MusicModel model)
            {
                LiveSelectMusicView.this.selectMusic(model);
            }
        });

        mBinding.viewSearchMusic.setCallback(new SearchMusicListView.Callback()
        {
            @Override
            public void onClickDownload(MusicModel model)
            {
                LiveSelectMusicView.this.clickDownload(model);
            }

            @Override
            public void onMusicSelected(MusicModel model)
            {
                LiveSelectMusicView.this.selectMusic(model);
            }
        });

        mBinding.viewSearchRecord.setData(mRecordHolder.getAllRecord());
        mBinding.viewSearchRecord.setCallback(new SearchRecordView.Callback()
        {
            @Override
            public void onClickItem(SearchRecordModel model)
            {
                // Re-putting a tapped record and saving it refreshes the history before the
                // keyword goes into the field. setText then fires the watcher, which searches for
                // it, and the selection puts the cursor after the last character.
                mRecordHolder.put(model);
                mRecordHolder.save();
                mBinding.viewSearchRecord.setData(mRecordHolder.getAllRecord());

                final String keyword = model.getKeyword();
                mBinding.etContent.setText(keyword);
                mBinding.etContent.setSelection(keyword.length());
            }
        });
    }

    /**
     * Reads mKeyword when it fires, not when it is scheduled, so the query always uses the most
     * recent keyword.
     */
    private final FDelayTask mSearchTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            mBinding.viewSearchMusic.searchMusic(mKeyword);
        }
    };

    private void searchMusic(String keyword)
    {
        mKeyword = keyword;
        // An empty or null keyword clears the results at once instead of waiting for the delay.
        if (TextUtils.isEmpty(keyword))
        {
            mBinding.viewSearchMusic.searchMusic(null);
        } else
        {
            mSearchTask.runDelay(200);
        }
        // Swaps between the result list and the history to match the new keyword.
        updateKeywordUI();
    }

    private void setSearchMode(boolean searchMode)
    {
        // Acts only on a real change, so repeated clicks on the field do not restart the animation
        // or reset the layout.
        if (mIsSearchMode != searchMode)
        {
            mIsSearchMode = searchMode;
            if (!mIsSearchMode)
            {
                // Leaving search clears mKeyword and the results before updateUI empties the
                // field.
                searchMusic(null);
            }

            updateUI();
            startModeAnimator(mIsSearchMode);
        }
    }

    private void updateUI()
    {
        if (mIsSearchMode)
        {
            // 搜索模式
            FViewUtil.setVisibility(mBinding.viewUserMusic, View.GONE);
            FViewUtil.setVisibility(mBinding.tvCancel, View.VISIBLE);
            updateKeywordUI();
        } else
        {
            FViewUtil.setVisibility(mBinding.viewUserMusic, View.VISIBLE);
            // Browse mode clears focus, empties the text and hides the keyboard, then hides the
            // cancel button, results and history.
            mBinding.etContent.clearFocus();
            mBinding.etContent.setText("");
            FKeyboardUtil.hide(mBinding.etContent);
            FViewUtil.setVisibility(mBinding.tvCancel, View.GONE);
            FViewUtil.setVisibility(mBinding.viewSearchMusic, View.GONE);
            FViewUtil.setVisibility(mBinding.viewSearchRecord, View.GONE);
        }
    }

    private void updateKeywordUI()
    {
        // Has an effect only in search mode: a non-empty keyword shows results and hides history,
        // and an empty one does the reverse. Browse mode keeps both hidden, as updateUI set them.
        if (mIsSearchMode)
        {
            if (!TextUtils.isEmpty(mKeyword))
            {
                FViewUtil.setVisibility(mBinding.viewSearchMusic, View.VISIBLE);
                FViewUtil.setVisibility(mBinding.viewSearchRecord, View.GONE);
            } else
            {
                FViewUtil.setVisibility(mBinding.viewSearchMusic, View.GONE);
                FViewUtil.setVisibility(mBinding.viewSearchRecord, View.VISIBLE);
            }
        }
    }

    private void clickDownload(MusicModel model)
    {
        // A download clicked while a keyword is present stores that keyword as a history entry and
        // reloads the history view.
        if (!TextUtils.isEmpty(mKeyword))
        {
            SearchRecordModel item = new SearchRecordModel();
            item.setKeyword(mKeyword);
            mRecordHolder.put(item);
            mRecordHolder.save();

            mBinding.viewSearchRecord.setData(mRecordHolder.getAllRecord());
        }
    }

    private void selectMusic(MusicModel model)
    {
        // Leaves search mode first, which clears the keyword and field, then hands the model to
        // the host.
        setSearchMode(false);
        mCallback.onMusicSelected(model);
    }

    private void startModeAnimator(boolean searchMode)
    {
        // Stops any running chain so two chains never drive the same translation and alpha
        // together.
        cancelAnimator();
        // Raises the root by the title height less 15 dp. For example, a 150 px title with 15 dp =
        // 45 px at density 3 gives -105 px, leaving part of the title area showing.
        final float height = -mBinding.viewTitle.getHeight() + FResUtil.dp2px(15);

        if (searchMode)
        {
            // Root slide and title fade run together for 200 ms, and the title is made invisible
            // when the fade ends.
            mAnimator = new FNodeAnimator(mBinding.viewRoot)
                    .translationY(height)
                    .setDuration(200)
                    .with()
                    .setTarget(mBinding.viewTitle)
                    .alpha(0)
                    .addListener(new OnEndInvisible())
                    .setDuration(200)
                    .chain();
        } else
        {
            // Reverse of the search animation: the root returns to 0 and the title fades back to
            // full opacity over the same 200 ms.
            mAnimator = new FNodeAnimator(mBinding.viewRoot)
                    .translationY(0)
                    .setDuration(200)
                    .with()
                    .setTarget(mBinding.viewTitle)
                    .alpha(1)
                    .setDuration(200)
                    .chain();
        }

        mAnimator.start();
    }

    private void cancelAnimator()
    {
        if (mAnimator != null)
        {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Runs after super.onClick so the base class still sees every click.
        if (v == mBinding.tvCancel)
        {
            setSearchMode(false);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // While attached, ivHeadPartBackground follows the height of llHeadPart.
        mHeadPartHeightListener.setView(mBinding.llHeadPart);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Detaching drops the running animation, any delayed search and the height listener's
        // view.
        cancelAnimator();
        mSearchTask.removeDelay();
        mHeadPartHeightListener.setView(null);
    }

    private final FViewHeightListener<View> mHeadPartHeightListener = new FViewHeightListener<View>()
    {
        @Override
        protected void onPropertyValueChanged(View view, Integer oldValue, Integer newValue)
        {
            // Copies each new head height onto the background so it always spans the head part.
            FViewUtil.setHeight(mBinding.ivHeadPartBackground, newValue);
        }
    };
}
