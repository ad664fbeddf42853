// Stand-in for androidx.exifinterface.media.ExifInterface (exifinterface 1.0.0, served only as an AAR): the framework's
// android.media.ExifInterface reads the same tags.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface extends android.media.ExifInterface {

    public ExifInterface(InputStream inputStream) throws IOException {
        super(inputStream);
    }
}
