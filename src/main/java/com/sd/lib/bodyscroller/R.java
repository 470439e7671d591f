package com.sd.lib.bodyscroller;

public final class R {
  private R() {}
}
