// Stand-in for Glide Priority: request priority constants.
package com.bumptech.glide;

public enum Priority {
    HIGH, NORMAL
}
