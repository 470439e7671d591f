/*
 * Drives a batch of animation views through create, prepare, play and removal, one stage per call
 * to process. The view list is the shared state. While it is empty the business is idle: setData
 * is accepted, and process builds views from the stored items. Once every view is prepared,
 * process starts them all. Later calls drop Complete views, and when none remain they clear the
 * data and call onIdle.
 */
package com.raltedex.module_live.room.module_animator.bvc_business;

import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.libcore.utils.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 需要动画View的业务基类，子类需要实现3个方法
 * 1. 需要创建什么动画view
 * 2. 动画view需要挂载到哪里
 * 3. 进入空闲状态时的回调
 * 设置数据后调用此业务类的process方法会创建动画view，并触发动画view准备动画的流程，
 * 动画view准备完成（成功或者失败）后，需要等待所有动画view都准备完成
 * <p/>
 * 然后调用此业务类的process方法触发开始播放动画，当动画view播放完毕后会进入完成状态，等到所有动画view都播放完毕后
 * 会进入空闲状态，就可以设置新的数据重新开始
 */
public abstract class AnimatorViewBusiness<T>
{
    /**
     * Held by reference from setData; cleared only when the last view has been removed.
     */
    private List<T> mListData;

    private final List<AnimatorView> mListView = new ArrayList<>();

    public boolean isIdle()
    {
        return mListView.isEmpty();
    }

    public void setData(T data)
    {
        if (data == null)
        {
            return;
        }
        // Wraps a single item so that both overloads share the idleness check; a null item is
        // ignored.
        List<T> list = new ArrayList<>(1);
        list.add(data);
        setData(list);
    }

    public void setData(List<T> list)
    {
        if (list == null || list.isEmpty())
        {
            return;
        }

        // Views still present means a round is unfinished, so replacing the data throws rather
        // than mixing two batches.
        if (!isIdle())
        {
            throw new RuntimeException("business is not idle");
        }
        mListData = list;
    }

    private boolean isAllPrepared()
    {
        if (mListView.isEmpty())
        {
            throw new RuntimeException("can not call this when view is empty");
        }

        for (AnimatorView item : mListView)
        {
            if (!item.getState().isPrepared())
            {
                return false;
            }
        }
        return true;
    }

    private static void checkIdle(AnimatorView view)
    {
        if (view.getState() == AnimatorView.State.Idle)
        {
            throw new RuntimeException("checkIdle:" + view);
        }
    }

    public void process()
    {
        if (mListView.size() > 0)
        {
            LogUtil.i("has AnimatorView :" + mListView);

            // Playing is not a prepared state, so after startPlay later calls fall to the removal
            // branch. Example: A in PrepareSuccess and B in Preparing gives false, nothing is
            // removed, and process waits for the next call.
            if (isAllPrepared())
            {
                LogUtil.i("all AnimatorView prepared start play");
                for (AnimatorView item : mListView)
                {
                    checkIdle(item);
                    item.startPlay();
                }
            } else
            {
                for (Iterator<AnimatorView> it = mListView.iterator(); it.hasNext(); )
                {
                    if (it.next().getState() == AnimatorView.State.Complete)
                    {
                        it.remove();
                    }
                }

                if (mListView.isEmpty())
                {
                    LogUtil.i("process finish");
                    // Cleared before onIdle so the callback can call setData and process to start
                    // the next round without hitting the not-idle exception.
                    mListData = null;
                    onIdle();
                }
            }
        } else
        {
            if (mListData == null || mListData.isEmpty())
            {
                return;
            }

            for (T item : mListData)
            {
                if (item == null)
                {
                    continue;
                }
                final AnimatorView view = createView(item);
                if (view == null)
                {
                    continue;
                }
                mListView.add(view);
            }

            // If every item or every created view was null, mListData stays set and a later
            // process call retries creation.
            if (mListView.isEmpty())
            {
                return;
            }

            for (AnimatorView item : mListView)
            {
                attachToWindow(item);
                item.prepare();
            }
        }
    }

    protected abstract void onIdle();

    protected abstract AnimatorView createView(T data);

    protected abstract void attachToWindow(AnimatorView view);
}
