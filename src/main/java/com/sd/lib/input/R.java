package com.sd.lib.input;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int lib_input_ic_edit_clear_normal = 2131231895;

    public static final int lib_input_ic_edit_clear_pressed = 2131231896;

    public static final int lib_input_ic_edit_password_invisible = 2131231897;

    public static final int lib_input_ic_edit_password_visible = 2131231898;

    public static final int lib_input_selector_edit_clear = 2131231899;

    public static final int lib_input_selector_edit_password = 2131231900;

    private drawable() {}
  }
}
