// Stand-in for Picasso: loads local image files (the only kind the code loads) into an ImageView.
package com.squareup.picasso;

import java.io.File;

public class Picasso {
    private static final Picasso INSTANCE = new Picasso();

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(File file) {
        return new RequestCreator(file);
    }
}
