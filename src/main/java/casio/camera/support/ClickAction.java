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
   /**
    * Always returns null, so a caller has to check the result before using it.
    */
   private FilterWriter getWriter() { return  null; }
   protected SequenceInputStream getSequenceStream() { return null; }
   protected UnsupportedClassVersionError getVersionError() { return null; }

   /**
    * Extends SettingBase without a type argument, so getValue is typed as Object here.
    */
   static class IntegerSetting extends SettingBase {
      private static final androidx.b.h<Integer> sValues = new androidx.b.h<>();

      static {
         // Key 0 is the only entry, and every read in getCurrentValue passes the key-0 read as its
         // second argument.
         sValues.b(0, 0);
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
         return sValues.a(value, sValues.a(0));
      }
   }

   static class FlashSetting extends SettingBase {
      private static final androidx.b.h<String> labels = new androidx.b.h<>();

      static {
         labels.b(0, "off");
         labels.b(1, "on");
         labels.b(2, "auto");
         labels.b(3, "torch");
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

      /**
       * The second argument is the key-0 read, the key the static block pairs with "off"; keys 0
       * to 3 are registered.
       */
      String getLabel() {
         return labels.a(value, labels.a(0));
      }
   }

   /**
    * Holds one raw int that each subclass turns into its own representation in getValue.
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
