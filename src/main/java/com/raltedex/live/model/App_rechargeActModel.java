/*
 * Recharge page reply holding lists of pay options and rules, a custom-amount flag and a rate. The
 * rate is a whole number of diamonds per 1 yuan, so rate 10 with 6 yuan gives 60 diamonds.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 充值页面接口(pay/recharge)返回
 * show_other为1时可以自定义金额，rate为每1元得到的钻石
 */
public class App_rechargeActModel extends BaseResponse
{
    /**
     * Both lists stay null unless set; nothing here replaces them with empty lists.
     */
    private List<PayItemModel> pay_list;
    private List<RuleItemModel> rule_list;
    private int show_other;
    private long rate;

    public List<PayItemModel> getPay_list()
    {
        return pay_list;
    }

    public void setPay_list(List<PayItemModel> pay_list)
    {
        this.pay_list = pay_list;
    }

    public List<RuleItemModel> getRule_list()
    {
        return rule_list;
    }

    public void setRule_list(List<RuleItemModel> rule_list)
    {
        this.rule_list = rule_list;
    }

    public int getShow_other()
    {
        return show_other;
    }

    public void setShow_other(int show_other)
    {
        this.show_other = show_other;
    }

    public long getRate()
    {
        return rate;
    }

    public void setRate(long rate)
    {
        this.rate = rate;
    }
}
