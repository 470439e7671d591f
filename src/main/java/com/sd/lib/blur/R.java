package com.sd.lib.blur;

public final class R {
  private R() {}

  public static final class attr {
    public static final int blurAsync = 0x7f040060;
    public static final int blurColor = 0x7f040061;
    public static final int blurDownSampling = 0x7f040062;
    public static final int blurRadius = 0x7f040063;

    private attr() {}
  }

  public static final class color {
    public static final int lib_blur_color = 0x7f06008b;

    private color() {}
  }

  public static final class integer {
    public static final int lib_blur_down_sampling = 0x7f0a0010;
    public static final int lib_blur_radius = 0x7f0a0011;

    private integer() {}
  }

  public static final class styleable {
    public static final int[] lib_blur_blur_view = {
      0x7f040060, 0x7f040061, 0x7f040062, 0x7f040063
    };
    public static final int lib_blur_blur_view_blurAsync = 0;
    public static final int lib_blur_blur_view_blurColor = 1;
    public static final int lib_blur_blur_view_blurDownSampling = 2;
    public static final int lib_blur_blur_view_blurRadius = 3;

    private styleable() {}
  }
}
