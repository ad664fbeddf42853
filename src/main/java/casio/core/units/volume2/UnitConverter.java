/*
 * Gives each unit a BigDecimal factor, set once in its nested subclass constructor, and converts
 * by passing itself and a target to VolumeConverter.convertBetween. That method multiplies by this
 * unit's factor and divides by the target's. accepts reports whether a string is numeric through
 * DecimalUtils.isNumeric, without using the factor. Of the ten nested units, eight take their
 * factor from UnitConstants and two use one directly.
 */
package casio.core.units.volume2;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * Base for magnetic flux density units, mirroring the area base: conversion multiplies by the
 * source factor, then divides by the target factor.
 */
public abstract class UnitConverter extends UnitBase {
    protected CloneNotSupportedException cloneError;
    public ByteArrayOutputStream output;
    private InterruptedException interruption;
    /**
     * Defaults to one until setFactor runs; a zero factor makes every conversion into this unit
     * throw ArithmeticException from divideByFactor.
     */
    private BigDecimal factor = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private Process process() {
        return null;
    }

    private Iterable items() {
        return null;
    }

    private NoSuchMethodException missing() {
        return null;
    }

    @Override
    public BigDecimal convertTo(BigDecimal num, UnitBase converter) {
        // The target must be a volume2 UnitConverter: any other UnitBase, including the area
        // UnitConverter, fails the cast with ClassCastException.
        return VolumeConverter.convertBetween(num, this, (UnitConverter) converter);
    }

    @Override
    public boolean accepts(String num) {
        // Decided by DecimalUtils.isNumeric alone; no factor or unit state is consulted.
        return DecimalUtils.isNumeric(num);
    }

    public SecurityException reference() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal factor) {
        // Stored unchecked and shared by both scaling methods; each nested constructor calls it
        // once, after super().
        this.factor = factor;
    }

    public BigDecimal divideByFactor(BigDecimal num) {
        // Always returns scale 30 with HALF_UP rounding: 2 divided by a factor of 3 gives
        // 0.666…667, with the thirtieth decimal rounded up.
        return num.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByFactor(BigDecimal num) {
        // Exact and unrounded, since the result's scale is the sum of both scales; all rounding in
        // a conversion therefore happens in divideByFactor.
        return num.multiply(factor);
    }

    public static class GammaUnit extends UnitConverter {
        public GammaUnit() {
            super();
            // Converting gamma to nanotesla multiplies by NANO_ALIAS and divides by NANO, so the
            // result depends only on how those two constants compare.
            setFactor(UnitConstants.NANO_ALIAS);
        }

        protected BigDecimal rate;

        protected CharArrayReader reader;

        protected Exception exception;

        public Class type() {
            return null;
        }

        public String name;
    }

    public static class TeslaUnit extends UnitConverter {
        public TeslaUnit() {
            super();
            // Tesla and weber per square metre both use factor one, so 3 T converts to 3 Wb/m²,
            // written with thirty zero decimals.
            setFactor(BigDecimal.ONE);
        }

        protected DataInputStream stream;

        private ObjectOutputStream openOutput() {
            return null;
        }
    }

    public static class WeberPerSquareMetreUnit extends UnitConverter {
        public WeberPerSquareMetreUnit() {
            super();
            setFactor(BigDecimal.ONE);
        }
        private Byte marker;

        private Long tag() {
            return null;
        }

        public String label;

        public Number number() {
            return null;
        }

        public VirtualMachineError vmError;

        public Math math;
    }

    public static class MilliteslaUnit extends UnitConverter {

        public MilliteslaUnit() {
            super();
            // Millitesla to tesla is value × MILLI ÷ 1, while tesla to millitesla divides by MILLI
            // at scale 30.
            setFactor(UnitConstants.MILLI);
        }

        public SequenceInputStream sequence;

        protected NoSuchMethodException missing;

        private CharSequence text;

        private OutputStream output;
    }

    public static class NanoteslaUnit extends UnitConverter {
        public NanoteslaUnit() {
            super();
            setFactor(UnitConstants.NANO);
        }

        private IllegalAccessException detail() {
            return null;
        }

        public Number value;

        protected InternalError error;

        protected ObjectStreamException streamError;

        public FileDescriptor descriptor() {
            return null;
        }

        protected Long scale;

        protected ArithmeticException overflow() {
            return null;
        }

        protected Runnable task() {
            return null;
        }
    }

    public static class PicoteslaUnit extends UnitConverter {
        public PicoteslaUnit() {
            super();
            // Converting into picotesla divides by PICO at scale 30, so digits beyond the
            // thirtieth decimal are rounded HALF_UP.
            setFactor(UnitConstants.PICO);
        }

        private FilterInputStream filter;

        public FilterInputStream stream() {
            return null;
        }

        private ShortBuffer buffer() {
            return null;
        }

        public File file() {
            return null;
        }
    }

    public static class GaussUnit extends UnitConverter {


        public GaussUnit() {
            super();
            // Gauss to tesla multiplies by BASIS_POINT and divides by one, giving that product
            // rescaled to 30 decimals.
            setFactor(UnitConstants.BASIS_POINT);
        }

        private Number number;

        private LongBuffer longs() {return null;}

        protected DoubleBuffer doubles() {return null;}

        private OutOfMemoryError oom() {return null;}

        private NoSuchFieldException noField;

        private ClassLoader loader() {return null;}

        protected ObjectInputStream input;
    }

    public static class KiloteslaUnit extends UnitConverter {

        public KiloteslaUnit() {
            super();
            // Converting kilotesla to megatesla multiplies by THOUSAND and then divides by MEGA;
            // only the division rounds.
            setFactor(UnitConstants.THOUSAND);
        }

        private FileDescriptor alternate;

        public FileDescriptor descriptor;
    }

    public static class MegateslaUnit extends UnitConverter {
        public MegateslaUnit() {
            super();
            setFactor(UnitConstants.MEGA);
        }

        private UnsatisfiedLinkError linkError() {
            return null;
        }

        protected Exception exception() {
            return null;
        }

        public InternalError internal() {
            return null;
        }

        protected NotActiveException inactive() {
            return null;
        }

        private CharSequence text;
    }

    public static class MicroteslaUnit extends UnitConverter {

        public MicroteslaUnit() {
            super();
            // Skipping the scaling needs the same instance: two separate MicroteslaUnit objects
            // still run multiply and divide and return scale 30.
            setFactor(UnitConstants.MICRO);
        }

        private ByteArrayOutputStream bytes;

        private NoSuchMethodException missing;

        private InvalidMarkException marker() {
            return null;
        }

        private FileWriter writer;

        public ShortBuffer buffer;
    }


}
