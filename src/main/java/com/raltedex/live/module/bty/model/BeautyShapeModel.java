package com.raltedex.live.module.bty.model;

/**
 * TODO
 */
public class BeautyShapeModel
{
}
