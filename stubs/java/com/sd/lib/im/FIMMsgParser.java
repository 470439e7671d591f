package com.sd.lib.im;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.im.msg.FIMMsgData;

/**
 * Stand-in for the support library's FIMMsgParser: an FIMMsg read from an SDK message of type M.
 * parse takes the message's data JSON (from getDataJson), reads its "type" and, when a class is
 * registered for that type with FIMManager, parses the JSON into that class. The SDK's side
 * (conversation, state, time, sender, removal) is left to the IM handler's subclass.
 */
public abstract class FIMMsgParser<M> implements FIMMsg
{
    private static final Gson GSON = new Gson();

    private M mSDKMsg;
    private FIMMsgData<M> mData;
    private int mDataType = -1;

    /**
     * @return the parsed data, or null
     */
    @SuppressWarnings("unchecked")
    public FIMMsgData<M> parse(M sdkMsg)
    {
        mSDKMsg = sdkMsg;
        mData = null;
        mDataType = -1;

        final String json = sdkMsg == null ? null : getDataJson(sdkMsg);
        if (json == null || json.isEmpty())
        {
            return null;
        }
        final JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject())
        {
            return null;
        }
        final JsonObject object = element.getAsJsonObject();
        final JsonElement type = object.get("type");
        if (type == null || !type.isJsonPrimitive())
        {
            return null;
        }
        mDataType = type.getAsInt();

        final Class<? extends FIMMsgData> clazz = FIMManager.getInstance().getMsgDataClass(mDataType);
        if (clazz != null)
        {
            mData = GSON.fromJson(object, clazz);
            mData.fillData(sdkMsg);
        }
        return mData;
    }

    /**
     * Sets the data of a message built for sending, so it keeps the data object that was sent.
     */
    public void setData(M sdkMsg, FIMMsgData<M> data, int dataType)
    {
        mSDKMsg = sdkMsg;
        mData = data;
        mDataType = dataType;
    }

    /**
     * The JSON text of the app's data inside the SDK message, or null if it carries none.
     */
    protected abstract String getDataJson(M sdkMsg);

    public M getSDKMsg()
    {
        return mSDKMsg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends FIMMsgData> T getData()
    {
        return (T) mData;
    }

    @Override
    public int getDataType()
    {
        return mDataType;
    }

    @Override
    public void notifyReceiveMsg()
    {
        FIMManager.getInstance().notifyReceiveMsg(this);
    }
}
