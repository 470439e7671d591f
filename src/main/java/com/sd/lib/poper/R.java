package com.sd.lib.poper;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131755085;

    private string() {}
  }
}
