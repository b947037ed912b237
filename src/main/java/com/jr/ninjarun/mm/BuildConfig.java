package com.jr.ninjarun.mm;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
