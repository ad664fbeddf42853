// Stand-in for androidx.core.app.ShareCompat (androidx.core 1.0.0, served only as an AAR), under the obfuscated name the
// code uses: m = ShareCompat, m.a_2 = ShareCompat.IntentBuilder. It builds an ACTION_SEND intent and starts a chooser.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class m {

    /** = ShareCompat.IntentBuilder */
    public static class a_2 {
        private final Activity mActivity;
        private final Intent mIntent;
        private final ArrayList<String> mToAddresses = new ArrayList<>();
        private CharSequence mChooserTitle;

        private a_2(Activity activity) {
            mActivity = activity;
            mIntent = new Intent(Intent.ACTION_SEND);
            mIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            mIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", activity.getComponentName());
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        /** = from */
        public static a_2 a(Activity launchingActivity) {
            return new a_2(launchingActivity);
        }

        /** = setType */
        public a_2 a(String mimeType) {
            mIntent.setType(mimeType);
            return this;
        }

        /** = addEmailTo */
        public a_2 b(String address) {
            mToAddresses.add(address);
            return this;
        }

        /** = setSubject */
        public a_2 c(String subject) {
            mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            return this;
        }

        /** = setText */
        public a_2 b(CharSequence text) {
            mIntent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        /** = setChooserTitle */
        public a_2 a(CharSequence title) {
            mChooserTitle = title;
            return this;
        }

        /** = startChooser */
        public void c() {
            if (!mToAddresses.isEmpty()) {
                mIntent.putExtra(Intent.EXTRA_EMAIL, mToAddresses.toArray(new String[0]));
            }
            mActivity.startActivity(Intent.createChooser(mIntent, mChooserTitle));
        }
    }
}
