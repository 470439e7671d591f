package com.sd.lib.collection.map;

public final class R {
    private R() { /* Hide constructor */ }
}
