// Stand-in for Glide DiskCacheStrategy: cache policy constants (the stand-in keeps no disk cache).
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL, NONE
}
