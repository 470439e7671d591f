/*
 * Supplies the dirty-word list from the stored DirtyWordsModel, read anew on each call; no stream
 * tag is given.
 */
package com.raltedex.stream_impl.common;

import com.raltedex.live.model.DirtyWordsModel;
import com.raltedex.live.module.common.stream.ComStreamDirtyWordsFilter;
import com.raltedex.module_common.dao.DirtyWordsModelDao;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.FCollectionUtil;

import java.util.List;

public class ComStreamDirtyWordsFilterImpl implements ComStreamDirtyWordsFilter
{
    @Override
    public List<String> getDirtyWords()
    {
        final DirtyWordsModel model = DirtyWordsModelDao.query();
        // A missing model and an empty list both yield null, so callers never receive an empty
        // list.
        if (model == null || FCollectionUtil.isEmpty(model.getList()))
            return null;
        return model.getList();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
