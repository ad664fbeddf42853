/*
 * Abstract field holder with no methods; three of its four fields are transient.
 */
package casio.camera.device;

import java.time.Instant;

import casio.calculator.convert.ConstantFragment;

abstract class InstantHolder {
   transient ConstantFragment calibration;
   transient Instant instant;
   transient Float floatValue;
   public ClassNotFoundException classError;
}
