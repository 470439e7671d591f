package com.raltedex.module_shop.model;

/**
 * 主播橱窗的推荐商品，字段同橱窗商品
 */
public class RecommendItemModel extends SellItemModel
{
}
