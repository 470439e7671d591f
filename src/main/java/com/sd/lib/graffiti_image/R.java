package com.sd.lib.graffiti_image;

public final class R {
    private R() {
    }
}
