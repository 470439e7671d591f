package com.sd.lib.blocker;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 0x7f10004d;

    private string() {}
  }
}
