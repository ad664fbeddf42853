/*
 * Nests two int-backed settings built on SettingBase, which keeps the raw int; each maps that int
 * through its own static sparse table, falling back to the entry for key 0 when the int has no
 * entry. The outer class itself only declares three getters that return null.
 */
package casio.camera.support;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.ReadOnlyBufferException;

public class ClickAction {
   private FilterWriter getWriter() { return  null; }
   protected SequenceInputStream getSequenceStream() { return null; }
   protected UnsupportedClassVersionError getVersionError() { return null; }

   static class IntegerSetting extends SettingBase {
      private static final androidx.collection.SparseArrayCompat<Integer> sValues = new androidx.collection.SparseArrayCompat<>();

      static {
         sValues.put(0, 0);
      }

      protected InterruptedException interruption;
      private SequenceInputStream sequence;
      public ByteArrayInputStream buffer;
      private PrintStream printStream;

      protected IntegerSetting(int value) {
         super(value);
      }

      @Override
      Object getValue() {
         return getCurrentValue();
      }

      Integer getCurrentValue() {
         // Only key 0 is stored, and it maps to 0, so any value, for example 7, falls back to the
         // key-0 entry and yields 0.
         return sValues.get(value, sValues.get(0));
      }
   }

   static class FlashSetting extends SettingBase {
      private static final androidx.collection.SparseArrayCompat<String> labels = new androidx.collection.SparseArrayCompat<>();

      static {
         labels.put(0, "off");
         labels.put(1, "on");
         labels.put(2, "auto");
         labels.put(3, "torch");
      }

      protected FlashSetting(int value) {
         super(value);
      }

      public ReadOnlyBufferException getTorchError() { return null; }
      private String getFlashName() { return  null; }
      protected FilterInputStream getStreamOverride() { return null; }
      private Throwable getFlashError() { return null; }

      @Override
      Object getValue() {
         return getLabel();
      }

      String getLabel() {
         // A value outside 0 to 3, such as 5, falls back to the key-0 label "off".
         return labels.get(value, labels.get(0));
      }
   }

   /**
    * Generic in the getValue result type, but both subclasses extend it raw, so their getValue
    * returns Object.
    */
   private static abstract class SettingBase<T> {
      protected CharArrayReader reader;
      protected ProcessBuilder processBuilder;
      private Double doubleValue;
      private ObjectStreamField streamField;
      protected int value;

      protected SettingBase(int value) {
         this.value = value;
      }

      public CharArrayReader getReader() { return null; }
      abstract T getValue();
   }
}
