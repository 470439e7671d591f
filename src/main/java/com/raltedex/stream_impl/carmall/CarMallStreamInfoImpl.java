/*
 * Gives the car mall module the diamond currency name from the locally stored init settings, or an
 * empty string when none are stored; getTagForStream returns null.
 */
package com.raltedex.stream_impl.carmall;

import com.raltedex.live.module.carmall.stream.CarMallStreamInfo;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.stream.FStream;

public class CarMallStreamInfoImpl implements CarMallStreamInfo
{

    @Override
    public String getDiamondName()
    {
        final InitActModel model = InitActModelDao.query();
        if (model == null)
        {
            return "";
        }
        return model.getDiamond_name();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> stream)
    {
        return null;
    }
}
