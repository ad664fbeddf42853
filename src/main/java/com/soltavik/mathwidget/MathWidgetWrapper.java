package com.soltavik.mathwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Drives a MathWidget that is looked up by class name through reflection, so this class needs no
 * compile-time dependency on that package.
 */
public class MathWidgetWrapper {

  private static final String WRAPPER_TAG = "MathWidgetApiWrapper";
  private static final String WIDGET_PACKAGE = "com.myscript.atk.math.widget";
  /**
   * API class
   */
  private static final String API_CLASS_NAME = "MathWidgetApi";

  private View view;
  private Class widgetClass;

  /* constructor */
  public MathWidgetWrapper(Context context) {
    createWidget(context);
  }

  /**
   * Reports whether the math widget can be used; it never can.
   */
  public static boolean isAvailable() {
    return false;
  }

  /**
   * If the class or its Context constructor cannot be found, the exception is only printed and
   * view stays null. Later calls then fail inside their own try blocks.
   */
  private void createWidget(Context context) {
    try {
      widgetClass = Class.forName(WIDGET_PACKAGE + ".MathWidget");
      Constructor<?> constructor = widgetClass.getConstructor(Context.class);
      view = (View) constructor.newInstance(context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each argument must be non-null, because its runtime class picks the parameter type. A null
   * element throws inside the try and is only printed. Integer, Boolean and Float are mapped to
   * int, boolean and float, and any Drawable to Drawable. Any other wrapper is looked up as the
   * wrapper class itself.
   */
  private void callWidgetMethod(String methodName, Object... objects) {
    Log.d(WRAPPER_TAG, "call() called with: methodName = [" + methodName + "], args = [" + Arrays.toString(objects) + "]");
    try {
      Class<?> clazz = this.widgetClass;
      Class[] classes = new Class[objects.length];
      for (int i = 0; i < objects.length; i++) {
        Class aClass = objects[i].getClass();
        if (aClass.equals(Integer.class)) aClass = int.class;
        else if (aClass.equals(Boolean.class)) aClass = boolean.class;
        else if (aClass.equals(Float.class)) aClass = float.class;
        else if (objects[i] instanceof Drawable) aClass = Drawable.class;
        classes[i] = aClass;
      }
      // getDeclaredMethod finds only methods declared on the widget class itself, not inherited
      // ones, and needs an exact parameter-type match.
      Method method = clazz.getDeclaredMethod(methodName, classes);
      method.invoke(view, objects);
    } catch (Exception e) {
      // Failures are swallowed, so a setter that cannot be found or invoked still returns
      // normally.
      e.printStackTrace();
    }
  }

  /**
   * Same lookup as callWidgetMethod, but any failure surfaces as a RuntimeException wrapping
   * MathWidgetException. A null result is returned as is, and callers that unbox it to boolean
   * then throw NullPointerException.
   */
  private Object callWidgetMethodForResult(String methodName, Object... objects) {
    try {
      Class<?> clazz = this.widgetClass;
      Class[] classes = new Class[objects.length];
      for (int i = 0; i < objects.length; i++) {
        Class aClass = objects[i].getClass();
        if (aClass.equals(Integer.class)) aClass = int.class;
        else if (aClass.equals(Boolean.class)) aClass = boolean.class;
        classes[i] = aClass;
      }
      Method method = clazz.getDeclaredMethod(methodName, classes);
      return method.invoke(view, objects);
    } catch (Exception e) {
      e.printStackTrace();
    }
    throw new RuntimeException(new MathWidgetException());
  }

  /**
   * isAvailable always returns false, so this always throws.
   */
  private void checkAvailable() {
    if (!isAvailable()) {
      throw new RuntimeException(new MathWidgetException());
    }
  }

  /* MathWidgetApi wrapper */

  /**
   * Change all related padding with a common ratio value.
   */
  public void setPaddingRatio(float vertical, float horizontal,
                              float beforeExpr, float afterExpr) {
    callWidgetMethod("setPaddingRatio", vertical, horizontal, beforeExpr, afterExpr);
  }

  /**
   * Change regular and transient text color
   */
  public void setTextColor(int color) {
    callWidgetMethod("setTextColor", color);
  }

  public void setTransientTextColor(int color) {
    callWidgetMethod("setTransientTextColor", color);
  }

  /**
   * Change baseline style
   */
  public void setBaselineStyle(DashPathEffect style) {
    callWidgetMethod("setBaselineStyle", style);
  }

  /**
   * Change regular typeface
   */
  public void setTypeface(Typeface typeface) {
    callWidgetMethod("setTypeface", typeface);
  }

  public void setItalicTypeface(Typeface typeface) {
    callWidgetMethod("setItalicTypeface", typeface);
  }

  public void setBackgroundDrawable(Drawable drawable) {
    callWidgetMethod("setBackgroundDrawable", drawable);
  }

  public void setBackgroundColor(int color) {
    callWidgetMethod("setBackgroundColor", color);
  }

  public void setInkColor(int color) {
    callWidgetMethod("setInkColor", color);
  }

  public void setInkThickness(int thickness) {
    callWidgetMethod("setInkThickness", thickness);
  }

  public void setBaselineColor(int color) {
    callWidgetMethod("setBaselineColor", color);
  }

  public void setBaselineThickness(int thickness) {
    callWidgetMethod("setBaselineThickness", thickness);
  }

  /**
   * Activate palm rejection
   */
  public void setPalmRejectionEnabled(boolean enabled) {
    callWidgetMethod("setPalmRejectionEnabled", enabled);
  }

  public void setPalmRejectionLeftHanded(boolean left_handed) {
    callWidgetMethod("setPalmRejectionLeftHanded", left_handed);
  }

  /**
   * Configure default rounding mode (truncation/rounding)
   */
  public void setRoundingMode(RoundingMode2 mode) {
    try {
      // The wrapper enum is mapped to the widget's nested enum by constant name, so the two sets
      // of names must match exactly.
      Class<?> clazz = Class.forName(WIDGET_PACKAGE + "." + API_CLASS_NAME + "$RoundingMode");
      callWidgetMethod("setRoundingMode", Enum.valueOf((Class<Enum>) clazz, mode.name()));
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(new MathWidgetException());
    }
  }

  public RoundingMode2 getRoundingMode() {
    // Converts back through toString, so the widget's constant name must exist in RoundingMode2,
    // or valueOf throws IllegalArgumentException.
    return RoundingMode2.valueOf(callWidgetMethodForResult("getRoundingMode").toString());
  }

  /**
   * Configure default decimals count
   */
  public void setDecimalsCount(int decimalsCount) {
    callWidgetMethod("setDecimalsCount", decimalsCount);
  }

  /**
   * Configure angle unit (degree/radian)
   */
  public void setAngleUnit(AngleUnit unit) {
    try {
      Class<?> clazz = Class.forName(WIDGET_PACKAGE + "." + API_CLASS_NAME + "$AngleUnit");
      callWidgetMethod("setAngleUnit", Enum.valueOf((Class<Enum>) clazz, unit.name()));
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(new MathWidgetException());
    }
  }

  public AngleUnit getAngleUnit() {
    Object object = callWidgetMethodForResult("getAngleUnit");
    return AngleUnit.valueOf(object.toString());
  }

  /**
   * Set recognition beautification option
   */
  public void setBeautificationOption(RecognitionBeautification option) {
    try {
      // Unlike the other enum setters, a failed lookup here is only printed and the method returns
      // normally.
      Class<?> clazz = Class.forName(WIDGET_PACKAGE + "." + API_CLASS_NAME + "$RecognitionBeautification");
      callWidgetMethod("setBeautificationOption", Enum.valueOf((Class<Enum>) clazz, option.name()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does a recognition/solver update
   */
  public void solve() {
    callWidgetMethod("solve");
  }

  /**
   * Controls gesture availability
   */
  public void setGesturesEnabled(int gesture_flags) {
    callWidgetMethod("setGesturesEnabled", gesture_flags);
  }

  /**
   * Clear the widget content.
   */
  public void clear(boolean clearPageImmediately) {
    callWidgetMethod("clear", clearPageImmediately);
  }

  public void addSearchDir(String path) {
    callWidgetMethod("addSearchDir", path);
  }

  public void clearSearchPath() {
    callWidgetMethod("clearSearchPath");
  }

  public void configure(String category, String parameter) {
    callWidgetMethod("configure", category, parameter);
  }

  /**
   * Load and register a certificate
   */
  public boolean registerCertificate(String certificateName) {
    checkAvailable();
    try {
      // Builds the name from this object's package plus certificateName with every dot removed.
      // For a plain MathWidgetWrapper, "a.b" gives com.soltavik.mathwidget.ab.MyCertificate.
      String certificateClassName = getClass().getPackage().getName() + "." + certificateName.replace(".", "") + ".MyCertificate";
      Class<?> certificateClass = Class.forName(certificateClassName);
      Method getBytesMethod = certificateClass.getDeclaredMethod("getBytes");
      // getBytes is called as a static method, with a null receiver.
      Object certificateBytes = getBytesMethod.invoke(null);
      // The parameter type is the runtime class of whatever getBytes returned.
      Method method = this.widgetClass.getDeclaredMethod("registerCertificate", certificateBytes.getClass());
      return ((Boolean) method.invoke(view, certificateBytes));
    } catch (Exception e) {
      e.printStackTrace();
    }
    throw new RuntimeException(new MathWidgetException());
  }

  /**
   * Recognition undo
   */
  public void undo() {
    callWidgetMethod("undo");
  }

  /**
   * Recognition can undo
   */
  public boolean canUndo() {
    return (Boolean) callWidgetMethodForResult("canUndo");
  }

  /**
   * Recognition redo
   */
  public void redo() {
    callWidgetMethod("redo");
  }

  public boolean canRedo() {
    return (Boolean) callWidgetMethodForResult("canRedo");
  }

  public boolean isEmpty() {
    return (Boolean) callWidgetMethodForResult("isEmpty");
  }

  /**
   * Result export method 1: Get recognition result in TEXT
   */
  public String getResultAsText() {
    return (String) callWidgetMethodForResult("getResultAsText");
  }

  /**
   * Result export method 2: Get recognition result in LATEX
   */
  public String getResultAsLaTeX() {
    return (String) callWidgetMethodForResult("getResultAsLaTeX");
  }

  /**
   * Result export method 3: Get recognition result in MathML
   */
  public String getResultAsMathML() {
    return (String) callWidgetMethodForResult("getResultAsMathML");
  }

  /**
   * Result export method 4: Get recognition result in Bitmap
   */
  public Bitmap getResultAsBitmap() {
    return (Bitmap) callWidgetMethodForResult("getResultAsBitmap");
  }

  /**
   * Last error
   */
  public String getErrorString() {
    return (String) callWidgetMethodForResult("getErrorString");
  }

  /**
   * Release
   */
  public void release() {
    callWidgetMethod("release");
  }

  /**
   * Serialize recognition data
   */
  public byte[] serialize() {
    return (byte[]) callWidgetMethodForResult("serialize");
  }

  /**
   * Load fresh recognition data
   */
  public boolean unserialize(byte[] serializedData) {
    // A byte[] is not an Object[], so the varargs call passes it as one argument instead of
    // spreading it. Null data fails the type lookup and ends in a RuntimeException.
    return (Boolean) callWidgetMethodForResult("unserialize", serializedData);
  }

  /**
   * Get the widget's view
   */
  public View getView() {
    // Null if the widget could not be constructed.
    return view;
  }

  /**
   * These three enums convert to the widget's enums by constant name, so renaming a constant
   * breaks that conversion.
   */
  public enum RoundingMode2 {
    TRUNCATION, ROUNDING
  }

  public enum AngleUnit {
    DEGREE, RADIAN
  }

  public enum RecognitionBeautification {
    BeautifyDisabled,
    BeautifyFontify,
    BeautifyFontifyAndSolve
  }
}
