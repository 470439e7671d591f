package com.raltedex.module_common.activity;

import com.raltedex.module_main.activity.LiveMainActivity;

/**
 * 主页：App 打开的主页面名，页面本身是 LiveMainActivity
 */
public class MainActivity extends LiveMainActivity
{
}
