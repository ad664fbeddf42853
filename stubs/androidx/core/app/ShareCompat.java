// Stand-in for androidx.core.app.ShareCompat (androidx.core 1.0.0, served only as an AAR). Its IntentBuilder builds an
// ACTION_SEND intent and starts a chooser.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class ShareCompat {

    public static class IntentBuilder {
        private final Activity mActivity;
        private final Intent mIntent;
        private final ArrayList<String> mToAddresses = new ArrayList<>();
        private CharSequence mChooserTitle;

        private IntentBuilder(Activity activity) {
            mActivity = activity;
            mIntent = new Intent(Intent.ACTION_SEND);
            mIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            mIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", activity.getComponentName());
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        public static IntentBuilder from(Activity launchingActivity) {
            return new IntentBuilder(launchingActivity);
        }

        public IntentBuilder setType(String mimeType) {
            mIntent.setType(mimeType);
            return this;
        }

        public IntentBuilder addEmailTo(String address) {
            mToAddresses.add(address);
            return this;
        }

        public IntentBuilder setSubject(String subject) {
            mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            mIntent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public IntentBuilder setChooserTitle(CharSequence title) {
            mChooserTitle = title;
            return this;
        }

        public void startChooser() {
            if (!mToAddresses.isEmpty()) {
                mIntent.putExtra(Intent.EXTRA_EMAIL, mToAddresses.toArray(new String[0]));
            }
            mActivity.startActivity(Intent.createChooser(mIntent, mChooserTitle));
        }
    }
}
