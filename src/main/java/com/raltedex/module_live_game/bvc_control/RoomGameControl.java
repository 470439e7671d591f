/*
 * Connects the live room's game panel to the rest of the room by turning stream callbacks, click
 * streams and a user-info event into calls on three game business objects. GameBusiness holds the
 * shared state: panel, balance, auto-start mode and round state. The poker and dice businesses
 * receive it and take game messages, bets and logs. The constructor binds every listener to this
 * view through FStreamManager. onAttachedToWindow initialises the three businesses, and
 * onDetachedFromWindow destroys them, so business work happens only while the view is attached.
 */
package com.raltedex.module_live_game.bvc_control;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.activity.LiveGameExchangeActivity;
import com.raltedex.live.activity.LiveUserAccountActivity;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.App_gameExchangeRateActModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuGameStart;
import com.raltedex.module_live.room.module_creator_plugin.bvc_business.RoomCreatorPluginBusiness;
import com.raltedex.module_live.room.module_im.bvc_business.RoomViewerIMBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGift;
import com.raltedex.module_live_game.bvc_business.DiceGameBusiness;
import com.raltedex.module_live_game.bvc_business.GameBusiness;
import com.raltedex.module_live_game.bvc_business.PokerGameBusiness;
import com.raltedex.module_live_game.bvc_business.banker.BankerBusiness;
import com.raltedex.module_live_game.dialog.GameWinnerDialog;
import com.raltedex.module_live_game.model.App_requestGameIncomeActModel;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.raltedex.module_live_game.stream.StreamGameClickAutoStartMode;
import com.raltedex.module_live_game.stream.StreamGameClickBetView;
import com.raltedex.module_live_game.stream.StreamGameClickGameClose;
import com.raltedex.module_live_game.stream.StreamGameClickGameLog;
import com.raltedex.module_live_game.stream.StreamGameClickRecharge;
import com.raltedex.module_live_game.stream.StreamGameClockFinish;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

public class RoomGameControl extends BaseRoomControl
{
    /**
     * Whether the creator leaves the room, or a viewer does through the callback below, the game
     * panel is removed the same way, so no panel stays up once the room is left.
     */
    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback()
    {
        @Override
        public void bsCreatorQuitRoom()
        {
            mGameBusiness.notifyRemovePanel();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Every listener in this class answers with the room's stream tag; the gift stream
            // further down is built with that same tag, which keeps these listeners to this room's
            // streams.
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            mGameBusiness.notifyRemovePanel();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Opens the recharge or game-exchange screens that GameBusiness asks for, but only for
     * viewers.
     */
    private final GameBusiness.RechargeCallback mRechargeCallback = new GameBusiness.RechargeCallback()
    {
        @Override
        public void bsShowRecharge()
        {
            // A creator gets neither the account page nor the exchange page, so a creator's tap on
            // recharge ends here.
            if (LiveInfo.get(getActivity()).isCreator()) //主播不显示充值页
            {
                return;
            }

            LiveUserAccountActivity.start(getActivity());
        }

        @Override
        public void bsShowGameExchange(App_gameExchangeRateActModel exchangeModel)
        {
            if (LiveInfo.get(getActivity()).isCreator()) //主播不显示充值页
            {
                return;
            }

            // The exchange screen reads its rate, a fixed exchange type of 1, and the user's
            // diamonds and coins from extras. The balances are queried from the user DAO at the
            // moment of the click, not cached, so they reflect the latest stored values.
            Intent intent = new Intent(getActivity(), LiveGameExchangeActivity.class);
            intent.putExtra("key_exchange_rate", exchangeModel.getExchange_rate());
            intent.putExtra("key_exchange_type", 1);
            intent.putExtra("key_user_diamonds", UserModelDao.query().getDiamonds());
            intent.putExtra("key_user_coins", UserModelDao.query().getCoin());
            getActivity().startActivity(intent);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel model, App_plugin_statusResponse response)
        {
            // Both checks must pass: the plugin status must report enabled as exactly 1 and the
            // plugin must be a game plugin. Then its child id is used as the game id to select.
            if (response.getIs_enable() == 1)
            {
                if (model.isGamePlugin())
                {
                    int gameId = model.getChild_id();
                    mGameBusiness.selectGame(gameId);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final GameBusiness.GameMsgCallback mGameMsgCallback = new GameBusiness.GameMsgCallback()
    {
        @Override
        public void bsGameMsg(CustomMsgGameData msgData, boolean isHistory)
        {
            // Every game message, live or replayed history, goes to both the poker and the dice
            // business with the history flag unchanged; each one decides whether the message
            // concerns it.
            mPokerGameBusiness.onGameMsg(msgData, isHistory);
            mDiceGameBusiness.onGameMsg(msgData, isHistory);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerIMBusiness.ViewerJoinGroupSuccessCallback mViewerJoinGroupSuccessCallback = new RoomViewerIMBusiness.ViewerJoinGroupSuccessCallback()
    {
        @Override
        public void bsViewerJoinGroupSuccess(String conversationID)
        {
            // A viewer asks for the current game info only after joining the room's IM group, so
            // the state it loads lines up with the game messages it will receive from then on.
            mGameBusiness.requestGameInfo();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final GameBusiness.GameMsgStopCallback mGameMsgStopCallback = new GameBusiness.GameMsgStopCallback()
    {
        @Override
        public void bsStopGame()
        {
            // When a game stop message arrives, the game currency is requested again so the shown
            // balance reflects the settled round.
            mGameBusiness.requestGameCurrency();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final GameBusiness.RequestGameIncomeCallback mRequestGameIncomeCallback = new GameBusiness.RequestGameIncomeCallback()
    {
        @Override
        public void bsRequestGameIncomeSuccess(App_requestGameIncomeActModel model)
        {
            // The winner dialog appears only for a positive gain; a gain of 0 or less shows
            // nothing, so losing or breaking even is silent.
            if (model.getGain() > 0)
            {
                GameWinnerDialog dialog = new GameWinnerDialog(getActivity());
                dialog.setGameIncomeModel(model);
                dialog.setSendGiftClickListener(new GameWinnerDialog.OnSendGiftClickListener()
                {
                    @Override
                    public void onClickSendGift(LiveGiftModel sendGiftModel)
                    {
                        // A gift chosen in the winner dialog is sent through the room's
                        // StreamSendGift, built with the same room tag, rather than by this class
                        // directly.
                        RoomStreamFactory streamFactory = new RoomStreamFactory(getStreamTagRoom());
                        streamFactory.build(StreamSendGift.class).sendGift(sendGiftModel);
                    }
                });

                dialog.showDialog();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final BankerBusiness.BankerInfoCallback mBankerInfoCallback = new BankerBusiness.BankerInfoCallback()
    {
        @Override
        public void bsShowBankerInfo(GameBankerModel model, boolean forceUpdate)
        {
            // Banker changes refresh the game currency only when forceUpdate is set; plain banker
            // display updates leave the balance request alone.
            if (forceUpdate)
            {
                mGameBusiness.requestGameCurrency();
            }
        }

        @Override
        public void bsRemoveBankerInfo(boolean forceUpdate)
        {
            if (forceUpdate)
            {
                mGameBusiness.requestGameCurrency();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamClickMenuGameStart mStreamClickMenuGameStart = new StreamClickMenuGameStart()
    {
        @Override
        public void onClickMenuGameStart()
        {
            // The bottom menu's game-start click is passed straight to GameBusiness to request a
            // game start.
            mGameBusiness.requestStartGame();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamGameClickGameClose mStreamGameClickGameClose = new StreamGameClickGameClose()
    {
        @Override
        public void onClickGameClose(int position)
        {
            // Closing the game asks for confirmation first; requestStopGame is only sent from the
            // dialog's confirm handler, so cancelling leaves the game running.
            DialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setTextContent("确定要关闭游戏？");
            view.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    mGameBusiness.requestStopGame();
                }
            });
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamGameClickBetView mStreamGameClickBetView = new StreamGameClickBetView()
    {
        @Override
        public void onClickBetView(int position, long coins, int gameItemId)
        {
            // The stake is checked against the game currency before any request is made. For
            // example, a 100-coin bet with a balance below 100 shows the top-up toast and no bet
            // request is sent; otherwise the bet, with its position and coins, goes to the poker
            // business.
            if (mGameBusiness.canGameCurrencyPay(coins))
            {
                mPokerGameBusiness.requestDoBet(position, coins);
            } else
            {
                FToast.show("余额不足，请先充值");
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamGameClickGameLog mStreamGameClickGameLog = new StreamGameClickGameLog()
    {
        @Override
        public void onClickGameLog(int position)
        {
            // The game-log click is handled by the poker business's log request.
            mPokerGameBusiness.requestGameLog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamGameClickRecharge mStreamGameClickRecharge = new StreamGameClickRecharge()
    {
        @Override
        public void onClickRecharge(int position)
        {
            // Recharge clicks from the game panel go through GameBusiness, which can answer
            // through the RechargeCallback above, where creators are filtered out.
            mGameBusiness.clickRecharge();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamGameClickAutoStartMode mStreamGameClickAutoStartMode = new StreamGameClickAutoStartMode()
    {
        @Override
        public void onClickChangeAutoStartMode(int position)
        {
            // The mode is read once, when the dialog opens, and kept in a final local so the
            // confirm handler can use it. Confirming always requests the opposite of that reading:
            // if auto mode is on, the dialog offers manual mode and confirm sends false; if it is
            // off, confirm sends true.
            final boolean autoStartMode = mGameBusiness.isAutoStartMode();

            DialogConfirmView view = new FDialogConfirmView(getActivity());
            if (autoStartMode)
            {
                view.setTextContent("是否切换为手动开始游戏模式？");
            } else
            {
                view.setTextContent("是否切换为自动开始游戏模式？");
            }
            view.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    mGameBusiness.requestAutoStartGame(!autoStartMode);
                }
            });
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamGameClockFinish mStreamGameClockFinish = new StreamGameClockFinish()
    {
        @Override
        public void onGameClockFinish(int position)
        {
            // When the panel clock runs out, game info is re-requested after a delay, but only
            // while a round is in progress; a clock that ends outside a round starts no request.
            if (mGameBusiness.isInGameRound())
            {
                mGameBusiness.startRequestGameInfoDelay();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    //---------- game start ----------

    private final FEventObserver<EUpdateUserInfo> mEUpdateUserInfoFEventObserver = new FEventObserver<EUpdateUserInfo>()
    {
        @Override
        public void onEvent(EUpdateUserInfo event)
        {
            mGameBusiness.refreshGameCurrency();
        }
    }.setLifecycle(this);

    /**
     * Field initialisers run in textual order, so GameBusiness must be declared before the poker
     * and dice businesses that take it in their constructors; moving it below them would hand them
     * null. The listener fields above only reach these fields when called, so their earlier
     * position is fine.
     */
    private final GameBusiness mGameBusiness = new GameBusiness(getStreamTagRoom());
    private final PokerGameBusiness mPokerGameBusiness = new PokerGameBusiness(getStreamTagRoom(), mGameBusiness);
    private final DiceGameBusiness mDiceGameBusiness = new DiceGameBusiness(getStreamTagRoom(), mGameBusiness);

    //---------- game end ----------

    public RoomGameControl(Context context, AttributeSet attrs)
    {
        // Every listener is bound in the constructor with this view as owner, so each one is in
        // place before onAttachedToWindow starts the businesses that drive them.
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mViewerQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mRechargeCallback, this);
        FStreamManager.getInstance().bindStream(mRequestPluginStateCallback, this);
        FStreamManager.getInstance().bindStream(mGameMsgCallback, this);
        FStreamManager.getInstance().bindStream(mViewerJoinGroupSuccessCallback, this);
        FStreamManager.getInstance().bindStream(mGameMsgStopCallback, this);
        FStreamManager.getInstance().bindStream(mRequestGameIncomeCallback, this);
        FStreamManager.getInstance().bindStream(mBankerInfoCallback, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuGameStart, this);
        FStreamManager.getInstance().bindStream(mStreamGameClickGameClose, this);
        FStreamManager.getInstance().bindStream(mStreamGameClickBetView, this);
        FStreamManager.getInstance().bindStream(mStreamGameClickGameLog, this);
        FStreamManager.getInstance().bindStream(mStreamGameClickRecharge, this);
        FStreamManager.getInstance().bindStream(mStreamGameClickAutoStartMode, this);
        FStreamManager.getInstance().bindStream(mStreamGameClockFinish, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        //---------- game start ----------
        mGameBusiness.init();
        // GameBusiness is initialised before the poker and dice businesses, which share it.
        mPokerGameBusiness.init();
        mDiceGameBusiness.init();
        //---------- game end ----------
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        //---------- game start ----------
        mGameBusiness.onDestroy();
        mPokerGameBusiness.onDestroy();
        mDiceGameBusiness.onDestroy();
        //---------- game end ----------
    }
}
