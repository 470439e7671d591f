package com.raltedex.live.module_visible_level;

public final class R
{
    private R()
    {
    }
}
