// Stand-in for Picasso's RequestCreator: decodes the file with BitmapFactory into the ImageView; when it cannot
// be decoded the error drawable (if set) is shown. The callback follows.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class RequestCreator {
    private final File file;
    private int errorResId;

    RequestCreator(File file) {
        this.file = file;
    }

    /** error */
    public RequestCreator a(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public void into(ImageView target) {
        into(target, null);
    }

    public void into(ImageView target, Callback callback) {
        Bitmap bitmap = null;
        // decodeStream, since decodeFile's own close fails under Robolectric on Java 17
        try (FileInputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
            if (callback != null) callback.onSuccess();
        } else {
            if (errorResId != 0) target.setImageResource(errorResId);
            if (callback != null) callback.onError(new IOException("Cannot decode " + file));
        }
    }
}
