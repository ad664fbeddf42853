/*
 * Builds 1/2 + √(4) + 3^(2) as tokens and turns them into layout nodes with ExpressionFormatter.
 * The nodes are wrapped in a HorizontalGroup, whose offsets are updated before it is measured with
 * no size limits and laid out at its measured size. The checks compare node sizes and positions:
 * the fraction bar spans the numerator, and the denominator sits below the bar. The root must be
 * larger than its radicand, and the exponent smaller and higher than its base. Drawing into a
 * bitmap at the end runs the draw path with native graphics.
 */
package casio.symbolic.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import casio.calc.functions.RuleBuilder;
import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.OperatorFactory;
import casio.expr.token.command.SymbolSet;
import casio.expr.token.digit.NumberToken;
import casio.symbolic.display.layout.nodes.HorizontalGroup;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.display.layout.nodes.VerticalGroup;
import casio.symbolic.format.layout.context.FormatContext;
import casio.symbolic.format.layout.node.RadicalGroup;
import casio.symbolic.format.layout.node.TokenNode;
import casio.token.BlockToken;
import casio.token.BlockTokens;

import java.util.ArrayList;

/**
 * 1/2 + √(4) + 3^2 laid out in two dimensions: a fraction, a root and a raised, smaller exponent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressionFormatterTest {

    @Test
    public void laysOutFractionRootAndPower() {
        FormatContext context = new FormatContext(RuntimeEnvironment.getApplication());
        // RuleBuilder.buildDerivativeList on 1 and 2 gives the structure that becomes the first
        // node, laid out as a fraction.
        ExpressionList list = RuleBuilder.buildDerivativeList(
                new ExpressionList(new NumberToken(1)), new ExpressionList(new NumberToken(2)));
        list.add(OperatorFactory.plus());
        list.add(new SymbolSet("\u221a", "Sqrt", OperatorType.FUN_SQRT));
        list.add(BlockTokens.openBracket());
        list.add(new NumberToken(4));
        list.add(BlockTokens.closeBracket());
        list.add(OperatorFactory.plus());
        list.add(new NumberToken(3));
        list.add(OperatorFactory.power());
        // The exponent is wrapped in superscript brackets, which lay it out raised and smaller.
        list.add(new BlockToken("^(", OperatorType.B_SUPERSCRIPT_OPEN));
        list.add(new NumberToken(2));
        list.add(new BlockToken(")", OperatorType.B_SUPERSCRIPT_CLOSE));

        ArrayList<LayoutNode> nodes = ExpressionFormatter.buildNodes(context, list);
        HorizontalGroup root = new HorizontalGroup(context, nodes);
        root.updateOffsets();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        root.measure(unspecified, unspecified);
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());

        // fraction, +, root, +, 3, ^ (shows nothing), exponent
        assertEquals(7, nodes.size());
        LayoutNode three = nodes.get(4);
        assertTrue(three.getWidth() > 0 && three.getHeight() > 0);

        VerticalGroup fraction = (VerticalGroup) nodes.get(0);
        // The fraction's children are numerator, bar and denominator at indexes 0, 1 and 2.
        TokenNode bar = (TokenNode) fraction.getChild(1);
        assertEquals(TokenNode.Glyph.HORIZONTAL_LINE, bar.getGlyph());
        assertTrue(bar.getWidth() >= fraction.getChild(0).getWidth());
        // Numerator, bar and denominator stacked must exceed twice the height of the single digit
        // 3.
        assertTrue(fraction.getHeight() > 2 * three.getHeight());
        assertTrue(fraction.getChild(2).getTop() > bar.getTop());

        RadicalGroup radical = (RadicalGroup) nodes.get(2);
        LayoutNode radicand = radical.getChild(0);
        assertTrue(radical.getWidth() > radicand.getWidth());
        assertTrue(radical.getHeight() > radicand.getHeight());

        LayoutNode exponent = nodes.get(6);
        // The power operator stays as its own node but takes no width.
        assertEquals(0, nodes.get(5).getWidth());
        assertTrue(exponent.getHeight() < three.getHeight());
        assertTrue(exponent.getTop() < three.getTop());

        // With no width limit, the content width equals the measured width.
        assertEquals(root.getMeasuredWidth(), root.getContentWidth());
        // The bitmap is sized from the laid-out bounds, so both must be nonzero or createBitmap
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
    }
}
