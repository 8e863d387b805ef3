package com.pritatra.cropandtrimvideo.videotrimmer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
