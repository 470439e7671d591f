/*
 * Shows private chat messages in a RecyclerView. Raw FIMMsg items pass through a data transform
 * that picks a view-holder model by message type and by whether the message is the user's own.
 * When a holder is created, its callback holder is linked to the adapter's mCallbackHolder, so
 * holder events reach the one outer Callback. On bind, each chat model decides whether to show its
 * time by comparing itself with the previous item. Image holders record their URL into mListImage,
 * so a tap can report the full image list together with the tapped index.
 */
package com.raltedex.live.module.chat.adapter;

import android.view.View;

import com.raltedex.live.module.chat.msg.CustomMsgPrivateImage;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.custom.IMChatUrlLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.custom.ImChatUrlRightViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.gift.IMChatGiftLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.gift.IMChatGiftRightViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.image.IMChatImageLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.image.IMChatImageRightViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.image.IMChatImageViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.text.IMChatTextLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.text.IMChatTextRightViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.voice.IMChatVoiceLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.voice.IMChatVoiceRightViewHolder;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.sd.lib.adapter.FSuperRecyclerAdapter;
import com.sd.lib.adapter.data.DataHolder;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.utils.FCollectionUtil;

import java.util.ArrayList;

/**
 * Typed as Object because stored items are the transformed holder models, not a single class.
 */
public class IMChatAdapter extends FSuperRecyclerAdapter<Object>
{
    /**
     * Image URLs in the order they were first bound, without duplicates; nothing in this class
     * removes entries, so the list only grows.
     */
    private final ArrayList<String> mListImage = new ArrayList<>();
    /**
     * Public so outer code can set the Callback; every created holder adds it as a child of its
     * own callback holder.
     */
    public final FProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);

    public IMChatAdapter()
    {
        // Both setups run once here, before any data is added, so every item is transformed and
        // every holder class is registered from the start.
        initDataTransform();
        initViewHolder();
    }

    private void initDataTransform()
    {
        getDataHolder().setDataTransform(new DataHolder.DataTransform<Object>()
        {
            @Override
            public Object transform(Object data)
            {
                // Input that is not an FIMMsg, or an FIMMsg of an unlisted type, skips every
                // branch and reaches the null return.
                if (data instanceof FIMMsg)
                {
                    FIMMsg imMsg = (FIMMsg) data;
                    // The type picks the holder family and isSelf picks the side: own messages get
                    // the Right model, others the Left model; for example, an own voice message
                    // becomes an IMChatVoiceRightViewHolder.Model.
                    switch (imMsg.getDataType())
                    {
                        case CustomMsgType.MSG_PRIVATE_TEXT: // 文本
                        {
                            if (imMsg.isSelf())
                            {
                                return new IMChatTextRightViewHolder.Model().transform(imMsg);
                            } else
                            {
                                return new IMChatTextLeftViewHolder.Model().transform(imMsg);
                            }
                        }
                        case CustomMsgType.MSG_PRIVATE_IMAGE: // 图片
                        {
                            if (imMsg.isSelf())
                            {
                                return new IMChatImageRightViewHolder.Model().transform(imMsg);
                            } else
                            {
                                return new IMChatImageLeftViewHolder.Model().transform(imMsg);
                            }
                        }
                        case CustomMsgType.MSG_PRIVATE_VOICE: // 语音
                        {
                            if (imMsg.isSelf())
                            {
                                return new IMChatVoiceRightViewHolder.Model().transform(imMsg);
                            } else
                            {
                                return new IMChatVoiceLeftViewHolder.Model().transform(imMsg);
                            }
                        }
                        case CustomMsgType.MSG_PRIVATE_GIFT: // 礼物
                        {
                            if (imMsg.isSelf())
                            {
                                return new IMChatGiftRightViewHolder.Model().transform(imMsg);
                            } else
                            {
                                return new IMChatGiftLeftViewHolder.Model().transform(imMsg);
                            }
                        }
                        case CustomMsgType.MSG_PRIVATE_URL: // 链接
                        {
                            if (imMsg.isSelf())
                            {
                                return new ImChatUrlRightViewHolder.Model().transform(imMsg);
                            } else
                            {
                                return new IMChatUrlLeftViewHolder.Model().transform(imMsg);
                            }
                        }
                    }
                }

                // Reached for any non-FIMMsg data and for any message type not handled above.
                return null;
            }
        });
    }

    private void initViewHolder()
    {
        // onCreated runs once per new holder instance, so each holder links its callbacks exactly
        // once instead of on every bind.
        registerViewHolder(IMChatTextLeftViewHolder.class, new ViewHolderCallback<IMChatTextLeftViewHolder>()
        {
            @Override
            public void onCreated(IMChatTextLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
            }
        });

        registerViewHolder(IMChatTextRightViewHolder.class, new ViewHolderCallback<IMChatTextRightViewHolder>()
        {
            @Override
            public void onCreated(IMChatTextRightViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
            }
        });
        registerViewHolder(IMChatUrlLeftViewHolder.class, new ViewHolderCallback<IMChatUrlLeftViewHolder>()
        {
            @Override
            public void onCreated(IMChatUrlLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
            }
        });
        registerViewHolder(ImChatUrlRightViewHolder.class, new ViewHolderCallback<ImChatUrlRightViewHolder>()
        {
            @Override
            public void onCreated(ImChatUrlRightViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
            }
        });
        registerViewHolder(IMChatVoiceLeftViewHolder.class, new ViewHolderCallback<IMChatVoiceLeftViewHolder>()
        {
            @Override
            public void onCreated(IMChatVoiceLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
            }
        });

        registerViewHolder(IMChatVoiceRightViewHolder.class, new ViewHolderCallback<IMChatVoiceRightViewHolder>()
        {
            @Override
            public void onCreated(IMChatVoiceRightViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
            }
        });

        registerViewHolder(IMChatImageLeftViewHolder.class, new ViewHolderCallback<IMChatImageLeftViewHolder>()
        {
            @Override
            public void onCreated(IMChatImageLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
                // Image holders also get their own click callback, which routes the tapped message
                // to onClickImage so it can be turned into a list plus an index.
                holder.mCallbackHolder.set(new IMChatImageViewHolder.Callback()
                {
                    @Override
                    public void onClickImage(FIMMsg msgModel, View view)
                    {
                        IMChatAdapter.this.onClickImage(msgModel);
                    }
                });

                // Called on every bind of this holder; it only records the URL and returns false,
                // doing no binding of its own.
                holder.setBindDataCallback(new FRecyclerViewHolder.BindDataCallback<IMChatImageLeftViewHolder.Model>()
                {
                    @Override
                    public boolean onBindData(int index, IMChatImageLeftViewHolder.Model model, boolean isHandled)
                    {
                        // Recording at bind time means only images that have been scrolled into
                        // view are in the list.
                        saveImageIfNeed(model.getSource());
                        return false;
                    }
                });
            }
        });

        registerViewHolder(IMChatImageRightViewHolder.class, new ViewHolderCallback<IMChatImageRightViewHolder>()
        {
            @Override
            public void onCreated(IMChatImageRightViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
                holder.mCallbackHolder.set(new IMChatImageViewHolder.Callback()
                {
                    @Override
                    public void onClickImage(FIMMsg msgModel, View view)
                    {
                        IMChatAdapter.this.onClickImage(msgModel);
                    }
                });

                holder.setBindDataCallback(new FRecyclerViewHolder.BindDataCallback<IMChatImageRightViewHolder.Model>()
                {
                    @Override
                    public boolean onBindData(int index, IMChatImageRightViewHolder.Model model, boolean isHandled)
                    {
                        saveImageIfNeed(model.getSource());
                        return false;
                    }
                });
            }
        });

        registerViewHolder(IMChatGiftLeftViewHolder.class, new ViewHolderCallback<IMChatGiftLeftViewHolder>()
        {
            @Override
            public void onCreated(IMChatGiftLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
            }
        });

        registerViewHolder(IMChatGiftRightViewHolder.class, new ViewHolderCallback<IMChatGiftRightViewHolder>()
        {
            @Override
            public void onCreated(IMChatGiftRightViewHolder holder)
            {
                holder.mCallbackHolderBase.addChild(mCallbackHolder);
            }
        });
    }

    /**
     * Sets showMsgTime before normal binding: it is true for the first chat item or after a
     * non-chat item, and otherwise only when the gap from the previous message exceeds 120,000 ms;
     * for example, timestamps 1,000,000 and 1,121,000 give a span of 121,000, so the time is
     * shown, while a span of exactly 120,000 is not.
     */
    @Override
    protected void dispatchBindData(FRecyclerViewHolder<Object> holder, int position, Object model, boolean isHandled)
    {
        if (model instanceof IMChatViewHolder.Model)
        {
            IMChatViewHolder.Model chatModel = (IMChatViewHolder.Model) model;
            // Reset first because a model can be bound many times; without it, a stale true from
            // an earlier bind would persist.
            chatModel.showMsgTime = false;

            // For position 0 this asks for index -1; any result that is not a chat model,
            // including null, takes the else branch and shows the time.
            Object previousObj = FCollectionUtil.get(getDataHolder().getData(), position - 1);
            if (previousObj instanceof IMChatViewHolder.Model)
            {
                IMChatViewHolder.Model previousChatModel = (IMChatViewHolder.Model) previousObj;

                FIMMsg currentIMMsg = chatModel.getSource();
                FIMMsg previousIMMsg = previousChatModel.getSource();
                // If either message source is null, no span is computed and showMsgTime stays
                // false.
                if (currentIMMsg != null && previousIMMsg != null)
                {
                    long span = currentIMMsg.getTimestamp() - previousIMMsg.getTimestamp();
                    if (span > 120 * 1000)//相邻两条消息间隔超过2分钟就显示消息时间
                    {
                        chatModel.showMsgTime = true;
                    }
                }
            } else
            {
                chatModel.showMsgTime = true;
            }
        }
        // Always called, so the holder receives the model with its flag already decided.
        super.dispatchBindData(holder, position, model, isHandled);
    }

    /**
     * Adds the URL of an image message once; contains is a linear scan, and an older image bound
     * after scrolling up is appended after newer ones, so list order follows bind order.
     */
    private void saveImageIfNeed(FIMMsg msg)
    {
        if (msg.getDataType() == CustomMsgType.MSG_PRIVATE_IMAGE)
        {
            // The cast relies on the data type check above matching the payload class.
            CustomMsgPrivateImage imageElem = (CustomMsgPrivateImage) msg.getData();
            String mainUrl = imageElem.getAvailableUri();
            if (!mListImage.contains(mainUrl))
            {
                mListImage.add(mainUrl);
            }
        }
    }

    /**
     * Looks up the tapped image's URL in mListImage and forwards the whole list and its position
     * to the outer Callback; other message types are ignored.
     */
    private void onClickImage(FIMMsg msg)
    {
        if (msg.getDataType() == CustomMsgType.MSG_PRIVATE_IMAGE)
        {
            CustomMsgPrivateImage imageElem = (CustomMsgPrivateImage) msg.getData();
            String mainUrl = imageElem.getAvailableUri();

            // indexOf yields -1 if the URL was never recorded by a bind.
            int index = mListImage.indexOf(mainUrl);
            // The live list itself is passed, so the receiver sees any entries added later.
            mCallbackHolder.get().onClickImage(mListImage, index);
        }
    }

    /**
     * Extends the holders' callback, so one implementation receives both the per-holder events and
     * the image-list click.
     */
    public interface Callback extends IMChatViewHolder.Callback
    {
        void onClickImage(ArrayList<String> listImage, int index);
    }
}
