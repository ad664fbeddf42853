/*
 * Plain fragment base whose subclasses supply a layout id, which is inflated with ThemeHelper's
 * inflater as in the dialog bases. It also has a helper that opens HelpActivity.
 */
package casio.help.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import casio.theme.ThemeHelper;

import com.ralbero.calc.ti36.premium.HelpActivity;

import java.io.CharConversionException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;

public abstract class BaseFragment extends Fragment {
    private VerifyError verifyError;
    private CharConversionException conversionException;
    private ObjectInputStream objectInputStream;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater instance = ThemeHelper.getCurrentInflater(getContext());
        return instance.inflate(getLayoutId(), container, false);
    }

    public void openHelpActivity() {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        // Started for a result with request code 6032, so an onActivityResult override can tell
        // this return apart from other requests.
        startActivityForResult(intent, 6032);
    }

    public InputStreamReader getReader() {
        return null;
    }
}
