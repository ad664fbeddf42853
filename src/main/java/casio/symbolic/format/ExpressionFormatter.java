/*
 * Builds the layout node list for an expression and inserts digit grouping separators. buildNodes
 * walks the tokens once, handing structured constructs such as roots, fractions, sums and matrices
 * to builders that consume a span of tokens and return a new index, and making single nodes for
 * the rest; applyGrouping then inserts separator nodes into runs of digit nodes.
 * formatWithGrouping applies the same grouping arithmetic to the characters of a number string.
 * Group sizes come from FormatSettings, chosen by radix or by number mode.
 */
package casio.symbolic.format;

import casio.expr.matrix.ExpressionList;
import casio.engine.core.number.Radix;
import casio.symbolic.format.layout.context.FormatContext;
import casio.settings.FormatSettings;
import casio.symbolic.format.layout.node.AbsBuilder;
import casio.symbolic.format.layout.node.DerivativeBuilder;
import casio.symbolic.format.layout.node.FractionBuilder;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.layout.node.LimitBuilder;
import casio.symbolic.format.layout.node.LogBuilder;
import casio.symbolic.format.layout.node.MatrixBuilder;
import casio.symbolic.format.layout.node.MixedFractionBuilder;
import casio.symbolic.format.layout.node.NumericDerivativeBuilder;
import casio.symbolic.format.layout.node.RepeatDecimalBuilder;
import casio.symbolic.format.layout.node.SqrtBuilder;
import casio.symbolic.format.layout.node.SumBuilder;
import casio.symbolic.format.layout.node.SuperscriptBuilder;
import casio.symbolic.format.layout.node.SurdBuilder;
import casio.symbolic.format.layout.node.TokenNode;
import casio.symbolic.format.layout.node.UndefinedIntegralBuilder;
import casio.e.operator.OperatorType;
import casio.expr.token.digit.DigitToken;
import casio.expr.token.digit.NumberToken;
import casio.token.StringToken;
import casio.token.Token;

import java.util.ArrayList;

public class ExpressionFormatter {


    /**
     * The default label shares the base-10 branch, so any base other than 2, 8 or 16 gets the
     * decimal group size.
     */
    private static int groupSizeForBase(int base, FormatSettings settings) {
        switch (base) {
            default:
            case 10:
                return settings.getDecimalGroupSize();
            case 2:
                return settings.getBinaryGroupSize();
            case 8:
                return settings.getOctalGroupSize();
            case 16:
                return settings.getHexGroupSize();
        }
    }

    /**
     * Same mapping keyed by number mode; a mode without a case also falls back to the decimal
     * group size.
     */
    private static int groupSizeForMode(Radix numberMode, FormatSettings settings) {
        int groupSize;
        switch (numberMode) {
            default:
            case DECIMAL:
                groupSize = settings.getDecimalGroupSize();
                break;
            case HEXADECIMAL:
                groupSize = settings.getHexGroupSize();
                break;
            case OCTAL:
                groupSize = settings.getOctalGroupSize();
                break;
            case BINARY:
                groupSize = settings.getBinaryGroupSize();
                break;
        }
        return groupSize;
    }

    /**
     * Insert this character into number token to separate thousands
     *
     * @param numberToken  the number <B>of fixed base</B>
     * @param formatContext how to format
     * @return formatted result
     */
    public static String formatWithGrouping(NumberToken numberToken, FormatContext formatContext) {
        FormatSettings settings = formatContext.getSettings();

        // Edited in place: each separator is inserted as one character, so every index after an
        // insert shifts right by one.
        StringBuilder mantisBuilder = new StringBuilder(numberToken.getSymbol());

        int groupSize = groupSizeForBase(numberToken.getRadix(), settings);
        Predicate<Character> isDigit = new Predicate<Character>() {
            @Override
            public boolean test(Character input) {
                // Letters count as digits so hexadecimal digits A to F join the run.
                return Character.isDigit(input) || Character.isLetter(input);
            }
        };
        Predicate<Character> isDot = new Predicate<Character>() {
            @Override
            public boolean test(Character input) {
                return input == '.';
            }
        };


        for (int i = 0; i < mantisBuilder.length(); i++) {
            if (!isDigit.test(mantisBuilder.charAt(i))) {
                continue;
            }
            //read all digits
            int digitStart = i;
            int digitEnd = digitStart;
            // Extends the run while the next character is also a digit, letter or the decimal
            // point, so the fraction part is grouped as one.
            while (digitEnd < mantisBuilder.length() - 1) {
                if (isDigit.test(mantisBuilder.charAt(digitEnd + 1)) || isDot.test(mantisBuilder.charAt(digitEnd + 1))) {
                    digitEnd++;
                } else {
                    break;
                }
            }

            //end of number
            int decimalIndex = digitEnd + 1;
            boolean hasDecimal = false;
            // Only the first point in the run is taken as the decimal point; without one,
            // decimalIndex stays one past the run.
            for (int j = digitStart; j <= digitEnd; j++) {
                if (isDot.test(mantisBuilder.charAt(j))) {
                    decimalIndex = j;
                    hasDecimal = true;
                    break;
                }
            }

            //add integer part grouping
            if (settings.getGroupSeparator() != null) {
                // This is one less than the integer digit count, and the loop start adds the one
                // back, so the first insert lands groupSize digits from the right. Example with
                // group size 3: in 1234567.891234 the point is at 7, integerLength is 6, j starts
                // at 4 giving 1234,567, then 1 giving 1,234,567, then -2 ends the loop.
                int integerLength = decimalIndex - 1 - digitStart;
                // Inserting right to left keeps every lower index valid, so only digitEnd and
                // decimalIndex, which lie to the right, need to move by one per insert.
                for (int j = digitStart + integerLength - groupSize + 1; j > digitStart; j -= groupSize) {
                    mantisBuilder.insert(j, settings.getGroupSeparator());
                    digitEnd++;
                    decimalIndex++;

                    // After the first, rightmost group, decimal mode with a short leading group
                    // switches to groups of two: 1234567 becomes 1234,567, then 12,34,567.
                    if (settings.getNumberMode() == Radix.DECIMAL && settings.isShortLeadingGroup()) {
                        groupSize = 2;
                    }
                }
                // Restores the radix size so the fraction part and the next number are not grouped
                // in twos.
                groupSize = groupSizeForBase(numberToken.getRadix(), settings);
            }

            //add fractional part grouping
            if (hasDecimal && settings.getFractionGroupSeparator() != null) {
                // Fraction groups go left to right starting groupSize digits after the point;
                // continuing the example, the point is now at 9, so j starts at 13, giving
                // 1,234,567.891 234 if the fraction separator is a space, then j moves to 17 and
                // stops past digitEnd 16.
                for (int j = decimalIndex + 1 + groupSize; j <= digitEnd; j += groupSize) {
                    mantisBuilder.insert(j, settings.getFractionGroupSeparator());
                    digitEnd++;

                    //skip the inserted separator
                    j++;
                }
            }
            // The character after the run is neither a digit, letter nor point, so the loop's own
            // i++ skipping it loses nothing.
            i = digitEnd + 1;
        }
        return mantisBuilder.toString();
    }

    public static ArrayList<LayoutNode> buildNodes(FormatContext context, ExpressionList exprs) {
        ArrayList<LayoutNode> nodes = new ArrayList<>();

        // Each builder receives the index of its opening token and returns an index from which the
        // i++ below resumes, so it must point at the last token it consumed.
        int i = 0;
        while (i < exprs.size()) {
            Token token = exprs.get(i);
            OperatorType operatorType = token.getType();
            switch (operatorType) {
                case FUN_SQRT: {
                    i = SqrtBuilder.build(context, exprs, nodes, i);
                    break;
                }
                case FUN_I_SURD: {
                    i = SurdBuilder.build(context, exprs, nodes, i);
                    break;
                }
                case FUN_ABS: {
                    i = AbsBuilder.build(context, exprs, nodes, i);
                    break;
                }
                case FUN_NUMERIC_DERIVATIVE: {
                    i = NumericDerivativeBuilder.build(context, exprs, nodes, token, i);
                    break;
                }
                case FUN_DERIVATIVE: {
                    i = DerivativeBuilder.build(context, exprs, nodes, i);
                    break;
                }
                case FUN_DEFINED_INTEGRATE:
                case FUN_SUM:
                case FUN_PRODUCT: {
                    i = SumBuilder.build(context, exprs, nodes, token, i);
                    // These builders skip the i++ by using continue, so their returned index must
                    // already be the next token to process.
                    continue;
                }
                case FUN_UNDEFINED_INTEGRATE: {
                    i = UndefinedIntegralBuilder.build(context, exprs, nodes, token, i);
                    continue;
                }
                case FUN_LIMIT: {
                    i = LimitBuilder.build(context, exprs, nodes, token, i);
                    break;
                }
                case FUN_LOG_N: {
                    i = LogBuilder.build(context, exprs, nodes, token, i);
                    break;
                }
                case B_FRACTION_OPEN: {
                    i = FractionBuilder.build(context, exprs, nodes, i);
                    break;
                }
                case FUN_MIXED_FRACTION: {
                    i = MixedFractionBuilder.build(context, exprs, nodes, i);
                    break;
                }

                case B_SUPERSCRIPT_OPEN: {
                    i = SuperscriptBuilder.build(context, exprs, nodes, i);
                    break;
                }
                case B_REPEAT_DECIMAL_OPEN: {
                    i = RepeatDecimalBuilder.build(context, exprs, nodes, i);
                    break;
                }
                case FUN_MATRIX:
                case VAR_MATRIX:
                case FUN_VECTOR:
                case VAR_VECTOR: {
                    i = MatrixBuilder.build(context, exprs, nodes, token, i);
                    break;
                }
                default: {
                    // Tokens with no builder become one node each via BlockFactory.createNode.
                    nodes.add(BlockFactory.createNode(context, token));
                }
            }
            i++;
        }
        // Grouping runs once after all tokens are placed, over this top-level list only.
        applyGrouping(nodes, context);
        return nodes;
    }

    private static void applyGrouping(ArrayList<LayoutNode> nodes, FormatContext context) {
        FormatSettings settings = context.getSettings();
        // Chosen by the settings' number mode, unlike formatWithGrouping, which uses each token's
        // radix.
        int groupSize = groupSizeForMode(settings.getNumberMode(), settings);

        Predicate<LayoutNode> isDigit = new Predicate<LayoutNode>() {
            @Override
            public boolean test(LayoutNode input) {
                if (input instanceof TokenNode) {
                    return ((TokenNode) input).getToken() instanceof DigitToken;
                }
                return false;
            }
        };
        Predicate<LayoutNode> isDot = new Predicate<LayoutNode>() {
            @Override
            public boolean test(LayoutNode input) {
                if (input instanceof TokenNode) {
                    Token token = ((TokenNode) input).getToken();
                    return token != null && token.getType() == OperatorType.DECIMAL_SEPARATOR;
                }
                return false;
            }
        };

        for (int i = 0; i < nodes.size(); i++) {
            if (!isDigit.test(nodes.get(i))) {
                continue;
            }
            //read all digits
            int digitStart = i;
            int digitEnd = digitStart;
            // A run is a maximal stretch of nodes passing isDigit, and the index arithmetic then
            // matches formatWithGrouping. Example: five digit nodes 12345 give decimalIndex 5,
            // integerLength 4 and j = 2, so one separator node lands before the 3, shown as
            // 12,345.
            while (digitEnd < nodes.size() - 1) {
                if (isDigit.test(nodes.get(digitEnd + 1))) {
                    digitEnd++;
                } else {
                    break;
                }
            }

            //end of number
            int decimalIndex = digitEnd + 1;
            boolean hasDecimal = false;
            for (int j = digitStart; j <= digitEnd; j++) {
                if (isDot.test(nodes.get(j))) {
                    decimalIndex = j;
                    hasDecimal = true;
                    break;
                }
            }

            //add integer part grouping
            if (settings.getGroupSeparator() != null) {
                int integerLength = decimalIndex - 1 - digitStart;
                for (int j = digitStart + integerLength - groupSize + 1; j > digitStart; j -= groupSize) {
                    // Each separator gets a fresh StringToken marked so the cursor may not be
                    // placed before or after it.
                    StringToken separator = new StringToken(settings.getGroupSeparator().charValue());
                    separator.setCanPutCursorAfter(false);
                    separator.setCanPutCursorBefore(false);
                    nodes.add(j, BlockFactory.createNode(context, separator));
                    digitEnd++;
                    decimalIndex++;

                    if (settings.getNumberMode() == Radix.DECIMAL && settings.isShortLeadingGroup()) {
                        groupSize = 2;
                    }
                }
                groupSize = groupSizeForMode(settings.getNumberMode(), settings);
            }

            //add fractional part grouping
            if (hasDecimal && settings.getFractionGroupSeparator() != null) {
                for (int j = decimalIndex + 1 + groupSize; j <= digitEnd; j += groupSize) {
                    StringToken separator = new StringToken(settings.getFractionGroupSeparator().charValue());
                    separator.setCanPutCursorAfter(false);
                    separator.setCanPutCursorBefore(false);
                    nodes.add(j, BlockFactory.createNode(context, separator));
                    digitEnd++;

                    //skip the inserted separator
                    j++;
                }
            }
            i = digitEnd + 1;
        }
    }

    /**
     * Minimal single-method test shared by both grouping passes.
     */
    private interface Predicate<T> {
        boolean test(T input);
    }

}
