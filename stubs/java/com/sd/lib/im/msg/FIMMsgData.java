package com.sd.lib.im.msg;

/**
 * Stand-in for the support library's FIMMsgData: the app's data carried by an IM message of SDK
 * type M. Each class is registered with FIMManager by its {@code @MsgData(type)}.
 */
public interface FIMMsgData<M>
{
    /**
     * Builds the SDK message that carries this data, for sending.
     */
    M parseToSDKMsg();

    /**
     * Called once a received SDK message has been parsed into this data.
     */
    void fillData(M msg);

    /**
     * The short text shown for this message in a conversation list.
     */
    String getConversationDescription();

    /**
     * A task that fetches what this data still lacks (e.g. a voice file), or null.
     */
    FillDataTask getFillDataTask();

    enum FillDataState
    {
        None,
        Executing,
        Success,
        Error
    }

    interface FillDataTask
    {
        FillDataState getState();

        void execute(FillDataCallback callback);
    }

    interface FillDataCallback
    {
        void onSuccess();

        void onError(int code, String desc);
    }
}
