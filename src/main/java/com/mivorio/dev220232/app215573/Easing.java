package com.mivorio.dev220232.app215573;

public final class Easing {

    public static float easeOut(float t, float c, float d) {
        // Cubic ease-out starting at 0. For example, t = d/2 and c = 1 give 1 - 0.125 = 0.875.
        return c*((t=t/d - 1)*t*t + 1);
    }
}
