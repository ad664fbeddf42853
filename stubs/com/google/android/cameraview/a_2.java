// Stand-in for CameraView's Size under its obfuscated name: a width and a height.
package com.google.android.cameraview;

public class a_2 {
    private final int width;
    private final int height;

    public a_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
