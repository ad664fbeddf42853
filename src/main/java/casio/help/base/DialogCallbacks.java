/*
 * Methods both dialog bases implement. Fragment's own onViewCreated satisfies one of them, and
 * subclasses supply getLayoutId.
 */
package casio.help.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface DialogCallbacks {

    void onDialogShown(FragmentActivity fragment, View view);

    void onViewCreated(View view, Bundle savedInstanceState);

    int getLayoutId();
}
