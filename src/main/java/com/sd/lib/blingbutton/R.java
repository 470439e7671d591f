package com.sd.lib.blingbutton;

public final class R {
  private R() {}

  public static final class attr {
    public static final int bbBlingDuration = 0x7f04004c;
    public static final int bbBlingInsideDelta = 0x7f04004d;
    public static final int bbBlingOutsideDelta = 0x7f04004e;
    public static final int bbColor = 0x7f04004f;
    public static final int bbNormalInside = 0x7f040050;
    public static final int bbNormalOutside = 0x7f040051;
    public static final int bbSelectedInside = 0x7f040052;
    public static final int bbSelectedOutside = 0x7f040053;
    public static final int bbStateDuration = 0x7f040054;

    private attr() {}
  }

  public static final class styleable {
    public static final int[] LibBlingButton = {
      0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050,
      0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054
    };
    public static final int LibBlingButton_bbBlingDuration = 0;
    public static final int LibBlingButton_bbBlingInsideDelta = 1;
    public static final int LibBlingButton_bbBlingOutsideDelta = 2;
    public static final int LibBlingButton_bbColor = 3;
    public static final int LibBlingButton_bbNormalInside = 4;
    public static final int LibBlingButton_bbNormalOutside = 5;
    public static final int LibBlingButton_bbSelectedInside = 6;
    public static final int LibBlingButton_bbSelectedOutside = 7;
    public static final int LibBlingButton_bbStateDuration = 8;

    private styleable() {}
  }
}
