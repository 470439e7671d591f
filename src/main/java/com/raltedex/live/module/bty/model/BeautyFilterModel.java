/*
 * Filter item that adds nothing to BeautyShapeModel, so the base range, default and hooks apply
 * unchanged.
 */
package com.raltedex.live.module.bty.model;

/**
 * 一个滤镜，程度是滤镜的强弱
 */
public class BeautyFilterModel extends BeautyShapeModel
{
    public BeautyFilterModel(int type)
    {
        super(type);
    }
}
