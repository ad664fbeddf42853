/*
 * Holds the layout parameter types that nodes carry and the rule that turns a parent's measure
 * spec into a child's. LayoutParams stores a width and height that are either a pixel size or
 * MATCH_PARENT or WRAP_CONTENT. MarginLayoutParams adds four margins plus start/end margins, which
 * are resolved lazily into left/right according to a two-bit layout direction kept in flags.
 * getChildMeasureSpec is what LinearGroup.measureChild calls for each axis.
 */
package casio.symbolic.display.layout.nodes;

import android.view.View;

import casio.symbolic.display.layout.nodes.MeasureSpecs.MeasureSpec;

public class LayoutSpecs {

    public static class LayoutParams {
        public int width;
        public int height;

        LayoutParams() {
        }

        public LayoutParams(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public LayoutParams(LayoutParams params) {
            width = params.width;
            height = params.height;
        }

        /**
         * getChildMeasureSpec tells these negative sizes apart from real sizes by testing for -1
         * and -2 directly.
         */
        public static final int MATCH_PARENT=-1;
        public static final int WRAP_CONTENT=-2;
    }

    static class MarginLayoutParams extends LayoutParams {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        /**
         * UNDEFINED_MARGIN means no start or end margin was requested, and the getters then fall
         * back to left/right margins.
         */
        private int requestedStart = UNDEFINED_MARGIN;
        private int requestedEnd = UNDEFINED_MARGIN;

        /**
         * The low two bits of flags hold the layout direction, compared with
         * View.LAYOUT_DIRECTION_LTR (0) and LAYOUT_DIRECTION_RTL (1).
         */
        private static final int MARGIN_MODE_MASK = 3;

        private static final int MARGIN_START_SET = 4;
        private static final int MARGIN_END_SET = 8;

        /**
         * MARGIN_END_RESET serves as the mark, tested by the margin getters, that start/end still
         * need resolving; MARGIN_START_RESET picks which branch resolveMargins takes.
         */
        private static final int MARGIN_START_RESET = 16;
        private static final int MARGIN_END_RESET = 32;

        private static final int FLAG_NONE = 0;

        /**
         * Every flag value fits in a byte, and the largest is 32.
         */
        byte flags;

        public static final int UNDEFINED_MARGIN = Integer.MIN_VALUE;

        /**
         * Marks start and end as set and clears both reset bits, leaving the direction bits at 0,
         * which is LTR.
         */
        public MarginLayoutParams(int w, int h) {
            super(w, h);

            flags |= MARGIN_START_SET;
            flags |= MARGIN_END_SET;

            flags &= ~MARGIN_END_RESET;
            flags &= ~MARGIN_START_RESET;
        }

        /**
         * Calls the no-argument LayoutParams constructor implicitly, then copies every field
         * including flags, so a pending resolution and the direction carry over.
         */
        public MarginLayoutParams(MarginLayoutParams source) {
            width = source.width;
            height = source.height;
            leftMargin = source.leftMargin;
            topMargin = source.topMargin;
            rightMargin = source.rightMargin;
            bottomMargin = source.bottomMargin;
            requestedStart = source.requestedStart;
            requestedEnd = source.requestedEnd;
            flags = source.flags;
        }

        public MarginLayoutParams(LayoutParams source) {
            super(source);

            flags |= MARGIN_START_SET;
            flags |= MARGIN_END_SET;

            flags &= ~MARGIN_END_RESET;
            flags &= ~MARGIN_START_RESET;
        }

        // Maps the requested start/end margins onto left/right for the current direction
        private void resolveMargins() {
            // With MARGIN_START_RESET set, only margins whose SET bit is on and whose requested
            // value is defined get overwritten; the others keep their values.
            if ((flags & MARGIN_START_RESET) == MARGIN_START_RESET) {
                if ((flags & MARGIN_START_SET) == MARGIN_START_SET && requestedStart > UNDEFINED_MARGIN) {
                    leftMargin = requestedStart;
                }

                if ((flags & MARGIN_END_SET) == MARGIN_END_SET && requestedEnd > UNDEFINED_MARGIN) {
                    rightMargin = requestedEnd;
                }
            } else {
                // Otherwise start maps to left in LTR and to right in RTL, and an undefined
                // request becomes 0. Example: RTL with start 4 and end 8 gives leftMargin 8 and
                // rightMargin 4.
                final int layoutDirection = flags & MARGIN_MODE_MASK;
                if (layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                    leftMargin = requestedStart <= UNDEFINED_MARGIN ? 0 : requestedStart;
                    rightMargin = requestedEnd <= UNDEFINED_MARGIN ? 0 : requestedEnd;
                } else {
                    leftMargin = requestedEnd <= UNDEFINED_MARGIN ? 0 : requestedEnd;
                    rightMargin = requestedStart <= UNDEFINED_MARGIN ? 0 : requestedStart;
                }
            }

            // Clearing the pending mark stops the getters from resolving again until a setter
            // marks it.
            flags &= ~MARGIN_END_RESET;
        }

        public int getLayoutDirection() {
            return flags & MARGIN_MODE_MASK;
        }

        /**
         * A defined requestedStart is returned as is, whatever the direction. Otherwise pending
         * margins are resolved first and the side matching the direction is read.
         */
        public int getMarginStart() {
            if (requestedStart != UNDEFINED_MARGIN)
                return requestedStart;
            if ((flags & MARGIN_END_RESET) == MARGIN_END_RESET)
                resolveMargins();
            switch (flags & MARGIN_MODE_MASK) {
                case View.LAYOUT_DIRECTION_RTL:
                    return rightMargin;
            }
            return leftMargin;
        }

        /**
         * Mirrors getMarginStart: the default branch returns rightMargin, and only RTL falls
         * through to leftMargin.
         */
        public int getMarginEnd() {
            if (requestedEnd != UNDEFINED_MARGIN)
                return requestedEnd;
            if ((flags & MARGIN_END_RESET) == MARGIN_END_RESET)
                resolveMargins();
            switch (flags & MARGIN_MODE_MASK) {
                default:
                    return rightMargin;
                case View.LAYOUT_DIRECTION_RTL:
                    break;
            }
            return leftMargin;
        }

        /**
         * Clears the start/end SET bits so a START_RESET resolve leaves these absolute values
         * alone; resolution is marked pending only if relative margins also exist.
         */
        public void setAbsoluteMargins(int left, int top, int right, int bottom) {
            leftMargin = left;
            topMargin = top;
            rightMargin = right;
            bottomMargin = bottom;
            flags = (byte)(flags & ~MARGIN_START_SET);
            flags = (byte)(flags & ~MARGIN_END_SET);
            if (hasRelativeMargins())
                flags = (byte)(flags | MARGIN_END_RESET);
            else
                flags = (byte)(flags & ~MARGIN_END_RESET);
        }

        /**
         * Only records the request; leftMargin and rightMargin change the next time a getter
         * resolves them.
         */
        public void setRelativeMargins(int start, int top, int end, int bottom) {
            requestedStart = start;
            topMargin = top;
            requestedEnd = end;
            bottomMargin = bottom;
            flags = (byte)(flags | MARGIN_END_RESET);
        }

        public boolean hasRelativeMargins() {
            if (requestedStart != UNDEFINED_MARGIN || requestedEnd != UNDEFINED_MARGIN)
                return true;
            return false;
        }

        /**
         * Ignores values other than LTR or RTL and does nothing if the direction is unchanged; a
         * change marks resolution pending only when relative margins are present.
         */
        public void setLayoutDirection(int layoutDirection) {
            if ((layoutDirection != View.LAYOUT_DIRECTION_LTR) && (layoutDirection != View.LAYOUT_DIRECTION_RTL))
                return;
            if (layoutDirection != (flags & MARGIN_MODE_MASK)) {
                flags = (byte)(flags & ~MARGIN_MODE_MASK);
                flags = (byte)(flags | (layoutDirection & MARGIN_MODE_MASK));
                if (hasRelativeMargins())
                    flags = (byte)(flags | MARGIN_END_RESET);
                else
                    flags = (byte)(flags & ~MARGIN_END_RESET);
            }
        }

        /**
         * Sets one relative margin and marks margins for resolution on the next getter call.
         */
        public void setRelativeEnd(int end) {
            requestedEnd = end;
            flags = (byte)(flags | MARGIN_END_RESET);
        }

        public void setRelativeStart(int start){
            requestedStart = start;
            flags = (byte)(flags | MARGIN_END_RESET);
        }
    }

    /**
     * Builds a child spec from the parent spec after subtracting padding, clamped at 0. Example
     * with padding 20: a parent of EXACTLY 200 gives EXACTLY 180 for MATCH_PARENT, AT_MOST 180 for
     * WRAP_CONTENT and EXACTLY 50 for a child size of 50. A parent of AT_MOST 200 gives AT_MOST
     * 180 for both MATCH_PARENT and WRAP_CONTENT.
     */
    static int getChildMeasureSpec(int parentMeasureSpec, int padding, int childDimension) {
        int measureSpecMode = MeasureSpec.getMode(parentMeasureSpec);
        int measureSpecSize = MeasureSpec.getSize(parentMeasureSpec);
        int availableSize = Math.max(0, measureSpecSize - padding);
        int childMeasureMode = MeasureSpec.UNSPECIFIED;
        int childMeasureSize = 0;
        switch (measureSpecMode) {
            // With strictMode on, MATCH_PARENT and WRAP_CONTENT under an UNSPECIFIED parent keep
            // the starting values, giving UNSPECIFIED with size 0.
            case MeasureSpec.UNSPECIFIED:
                if (childDimension >= 0) {
                    childMeasureMode = MeasureSpec.EXACTLY;
                    childMeasureSize = childDimension;
                } else if (childDimension == -1 && !MeasureSpecs.strictMode) {
                    childMeasureMode = MeasureSpec.UNSPECIFIED;
                    childMeasureSize = availableSize;
                } else if (childDimension == -2 && !MeasureSpecs.strictMode) {
                    childMeasureMode = MeasureSpec.UNSPECIFIED;
                    childMeasureSize = availableSize;
                }
                break;

            case MeasureSpec.AT_MOST:
                if (childDimension >= 0) {
                    childMeasureMode = MeasureSpec.EXACTLY;
                    childMeasureSize = childDimension;
                } else if (childDimension == -1) {
                    childMeasureMode = MeasureSpec.AT_MOST;
                    childMeasureSize = availableSize;
                } else if (childDimension == -2) {
                    childMeasureMode = MeasureSpec.AT_MOST;
                    childMeasureSize = availableSize;
                }
                break;

            case MeasureSpec.EXACTLY:
                if (childDimension >= 0) {
                    childMeasureMode = MeasureSpec.EXACTLY;
                    childMeasureSize = childDimension;
                } else if (childDimension == -1) {
                    childMeasureMode = MeasureSpec.EXACTLY;
                    childMeasureSize = availableSize;
                } else if (childDimension == -2) {
                    childMeasureMode = MeasureSpec.AT_MOST;
                    childMeasureSize = availableSize;
                }
                break;
        }
        // A negative dimension other than -1 or -2, or a parent mode outside the three cases, also
        // ends here as UNSPECIFIED with size 0.
        return MeasureSpec.makeMeasureSpec(
                childMeasureSize, childMeasureMode);
    }
}
