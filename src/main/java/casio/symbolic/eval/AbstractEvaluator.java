/*
 * Turns a token list into a FormatResult, optionally wrapping it in a handler call before
 * ExpressionEngine.format. Subclasses choose the handler through selectHandler: PlainEvaluator
 * supplies none, while NumericEvaluator, ExactEvaluator and SymbolicEvaluator take theirs from
 * CommandFactory. With a handler, evaluate switches to the context returned by copy(), declares x,
 * y and the names gathered by collectNames on it, sets symbolic output, and formats the list from
 * copyList shaped as handler(xs). Without one, the list and context reach the engine as given.
 */
package casio.symbolic.eval;

import androidx.collection.ArraySet;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.errors.parser.ParseFileError;
import casio.e.a.result.FormatResult;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.token.BlockTokens;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.token.Token;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.nio.LongBuffer;

public abstract class AbstractEvaluator implements Evaluator {
    public LongBuffer buffer;

    protected abstract Token selectHandler();


    // 收集没有子节点的普通函数节点的名称
    private static ArraySet<String> collectNames(ExpressionList exprs) {
        // Scans the tokens the list yields when iterated; the ArraySet keeps each name once even
        // when a function appears several times.
        final ArraySet<String> names = new ArraySet<>();
        for (Token token : exprs) {
            if (token instanceof FunctionNode) {
                final FunctionNode node = (FunctionNode) token;
                // A node counts only when Opcode classifies it as a plain function and it has no
                // child tokens.
                if (Opcode.isPlainFunction(node) && node.getChildren().isEmpty()) {
                    names.add(node.getName());
                }
            }
        }
        return names;
    }

    protected File cacheDir()
        {return null;}


    public NoSuchFieldError fieldError()
        {return null;}


    @Override
    public FormatResult evaluate(ExpressionList xs, EvalContext context) {
        // An empty list is rejected before any handler lookup or engine call.
        if (xs.isEmpty()) {
            throw new ParseFileError();
        }

        // Null from the subclass means no wrapping and no context copy.
        final Token exp = selectHandler();
        if (exp != null) {
            // 在上下文副本中以符号方式求值，x 和 y 作为变量名
            context = context.copy();
            final ArraySet<String> names = collectNames(xs);
            // Adding x or y when collectNames already found them leaves the set unchanged.
            names.add("x");
            names.add("y");
            context.setNames(names);
            // These settings go to the object copy() returned, not to the reference the caller
            // passed in.
            context.setOutputType(OutputType.SYMBOLIC);

            // 复制列表只是为了插入预期表达式：handler(xs)
            xs = xs.copyList();
            // Order matters: handler at index 0, left bracket at index 1, right bracket appended,
            // so [2, +, 3] becomes [handler, (, 2, +, 3, )].
            xs.add(0, exp);
            xs.add(1, BlockTokens.leftBracket());
            xs.add(BlockTokens.rightBracket());
        }

        // The third argument is false on both paths; only the list and context differ.
        return ExpressionEngine.format(xs, context, false);
    }

    private NegativeArraySizeException newTrace()
        {return null;}

    
    
    /**
     * Its null handler sends input straight to the engine.
     */
    public static class PlainEvaluator extends AbstractEvaluator {
        private IllegalThreadStateException flag;

        @Override
        protected Token selectHandler()
            {return null;}
        
    }

    public static class NumericEvaluator extends AbstractEvaluator {
        @Override
        protected Token selectHandler()
            {return CommandFactory.numericHandler();}


        private UnknownError cache;
        public StringWriter newTrace()
            {return null;}

        public Math newMath()
            {return null;}

        private Runtime createRuntime()
            {return null;}

        private CharArrayWriter createWriter()
            {return null;}
    }

    public static class ExactEvaluator extends AbstractEvaluator {
        @Override
        protected Token selectHandler()
            {return CommandFactory.exactHandler();}

    }

    /**
     * selectHandler delegates to newTrace, so CommandFactory.symbolicHandler() becomes the
     * wrapping token.
     */
    public static class SymbolicEvaluator extends AbstractEvaluator {
        public NullPointerException nullError;
        public NoSuchFieldException noFieldError;
        protected StackTraceElement trace;
        protected NoClassDefFoundError classError;

        protected SymbolSet newTrace()
            {return CommandFactory.symbolicHandler();}


        @Override
        protected Token selectHandler()
            {return newTrace();}

        
        private NegativeArraySizeException newSize()
            {return null;}

        protected ObjectOutputStream newStream()
            {return null;}
        
    }

}
