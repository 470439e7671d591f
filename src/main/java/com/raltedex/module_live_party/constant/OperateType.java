/*
 * Lists the actions on a party mic position, each carrying a display label.
 */
package com.raltedex.module_live_party.constant;

import com.raltedex.live.R;
import com.sd.lib.context.FContext;

/**
 * Party 麦位 操作 类型
 */
public enum OperateType
{
    /**
     * Labels are read from resources once, when the enum class is first loaded, so FContext must
     * already hold a context then, and a later locale change does not update them.
     */
    AGREE(FContext.get().getString(R.string.party_operate_agree)),
    REFUSE(FContext.get().getString(R.string.party_operate_refuse)),
    INVITE(FContext.get().getString(R.string.party_operate_invite)),
    REMOVE(FContext.get().getString(R.string.party_operate_remove)),
    FORBID(FContext.get().getString(R.string.party_operate_forbid)),
    UNBLOCK(FContext.get().getString(R.string.party_operate_unblock)),
    APPLY(FContext.get().getString(R.string.party_operate_apply)),
    QUIT(FContext.get().getString(R.string.party_operate_quit)),
    INVITED(FContext.get().getString(R.string.party_operate_invited)),
    ;

    OperateType(String text)
    {
        this.text = text;
    }

    private String text;

    public String getText()
    {
        return text;
    }
}
