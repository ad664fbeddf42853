/*
 * Bottom sheet base whose subclasses supply only a layout id. onCreateView inflates that layout
 * with ThemeHelper's current inflater rather than the one passed in, and does not attach it to the
 * container. Its other two methods return null.
 */
package casio.help.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import casio.theme.ThemeHelper;

import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
     private Short shortValue;
     private OutOfMemoryError memoryError;
     private UnknownError unknownError;

     protected abstract int getLayoutId();

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          LayoutInflater instance = ThemeHelper.getCurrentInflater(getContext());
          return instance.inflate(getLayoutId(), container, false);
     }

     private ByteOrder getByteOrder() {
          return null;
     }

     protected UnsupportedEncodingException getEncodingException() {
          return null;
     }
}
