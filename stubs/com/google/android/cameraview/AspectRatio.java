// Stand-in for CameraView's AspectRatio: the ratio x:y of a width to a height.
package com.google.android.cameraview;

public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public AspectRatio inverse() {
        return of(y, x);
    }

    public float toFloat() {
        return (float) x / y;
    }
}
