/*
 * Packs a measure mode and a size into one int and unpacks them again: the top two bits hold the
 * mode and the lower bits the size. Helpers clamp a wanted size to a spec and carry state bits in
 * the top byte of the result. Two static switches change the behaviour: strictMode alters
 * UNSPECIFIED handling here and in LayoutSpecs.getChildMeasureSpec, and legacyMode makes
 * makeMeasureSpec add instead of mask.
 */
package casio.symbolic.display.layout.nodes;

class MeasureSpecs {

    static boolean strictMode;

    private static boolean legacyMode;

    public static final int SIZE_MASK = 0xffffff;
    public static final int STATE_MASK = 0xff000000;
    public static final int STATE_BIT = 0x1000000;

    public static class MeasureSpec {

        private static final int MODE_MASK = 0xc0000000;
        private static final int MODE_SHIFT = 30;

        public static final int UNSPECIFIED = 0 << MODE_SHIFT;

        public static final int EXACTLY = 1 << MODE_SHIFT;

        public static final int AT_MOST = 2 << MODE_SHIFT;

        /**
         * Example: size 180 with EXACTLY gives 0x400000B4.
         */
        public static int makeMeasureSpec(int size, int mode) {
            if (legacyMode)
                return size + mode;

            return (size & ~MODE_MASK) | (mode & MODE_MASK);
        }

        public static int getMode(int measureSpec) {
            return (measureSpec & MODE_MASK);
        }

        public static int getSize(int measureSpec) {
            return (measureSpec & ~MODE_MASK);
        }

        /**
         * Under strictMode an UNSPECIFIED request yields 0, which reads back as UNSPECIFIED with
         * size 0.
         */
        public static int makeSafeMeasureSpec(int size, int mode) {
            if (strictMode && mode == UNSPECIFIED) {
                return 0;
            }

            return makeMeasureSpec(size, mode);
        }
    }

    public static final int noFlags = 0;
    public static final int flagBit4 = 4;
    public static final int flagBit8 = 8;
    public static final int flagBit16 = 16;

    public static final int zeroFlag = 0;
    public static final int oneFlag = 1;

    public static int combineFlags(int a, int b) {
        return a | b;
    }

    /**
     * Example: AT_MOST 100 with size 150 gives 100 | STATE_BIT, AT_MOST 200 gives 150, and EXACTLY
     * 100 gives 100.
     */
    public static int resolveSizeAndState(int size, int measureSpec, int childMeasuredState) {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        final int result;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                if (specSize < size) {
                    result = specSize | STATE_BIT;
                } else {
                    result = size;
                }
                break;

            case MeasureSpec.EXACTLY:
                result = specSize;
                break;

            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;

            default:
                result = size;
        }

        return result | (childMeasuredState & STATE_MASK);
    }

    /**
     * Masking to the low 24 bits drops the state bit and any state from the top byte.
     */
    public static int resolveSize(int size, int measureSpec) {
        return resolveSizeAndState(size, measureSpec, 0) & SIZE_MASK;
    }

    /**
     * 1073741824 is EXACTLY and Integer.MIN_VALUE is AT_MOST (2 << 30), and both return the spec
     * size; UNSPECIFIED or any other mode returns size.
     */
    public static int getSizeOrDefault(int size, int measureSpec) {
        switch (MeasureSpec.getMode(measureSpec)) {
            case 0:
                return size;
            case 1073741824:
                return MeasureSpec.getSize(measureSpec);
            case Integer.MIN_VALUE:
                return MeasureSpec.getSize(measureSpec);
        }

        return size;
    }
}
