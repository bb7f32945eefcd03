// Stand-in for Glide Transition: the animation handed with a ready resource (the stand-in passes none).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
