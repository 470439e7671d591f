package com.sd.lib.progress;

public final class R {
  private R() {}

  public static final class attr {
    public static final int pgbProgressColor = 2130969214;

    public static final int pgbProgressImage = 2130969215;

    private attr() {}
  }

  public static final class color {
    public static final int lib_progress_pgb_background = 2131099809;

    public static final int lib_progress_pgb_progress = 2131099810;

    private color() {}
  }

  public static final class id {
    public static final int lib_progress_seek_thumb = 2131296933;

    private id() {}
  }

  public static final class styleable {
    public static final int LibProgressPgb_pgbProgressColor = 0;

    public static final int LibProgressPgb_pgbProgressImage = 1;

    public static final int[] LibProgressPgb = {
      0x7f04027e, 0x7f04027f
    };

    private styleable() {}
  }
}
