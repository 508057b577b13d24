package com.mivorio.dev220232.app215573;

/** The direction in which a SlideInBanner slides away. */
public enum SlideDirection {
    UP,
    DOWN
}
