package casio.help.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.c_2;

/**
 * Both dialog bases implement this. The fragment's own onViewCreated satisfies that method.
 */
public interface DialogCallbacks {

    void onDialogShown(c_2 fragment, View view);

    void onViewCreated(View view, Bundle savedInstanceState);

    int getLayoutId();
}
