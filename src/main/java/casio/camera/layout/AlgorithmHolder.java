/*
 * Pairs instance fields with two static fields shared by every instance, and three getters that
 * each return null whatever arguments they receive.
 */
package casio.camera.layout;

import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.SignatureSpi;
import java.time.MonthDay;

import casio.calculator.convert.ConstantFragment;

public class AlgorithmHolder {
   transient StrictMath math;
   public StringBuffer getBuffer(AlgorithmParameters source, Permissions destination, AlgorithmParametersSpi originator) { return  null; }
   public InvalidKeyException keyError;
   /**
    * Static, like monthDay below: one value shared by all instances, and nothing in this class
    * assigns either, so both stay null here.
    */
   static ConstantFragment calibrationHelper;
   static MonthDay monthDay;
   protected DoubleBuffer getDoubleBuffer(SignatureSpi providerField, KeyRep listener) { return null; }
   protected ReflectiveOperationException getReflectiveError(NoSuchMethodException message) { return null; }
}
