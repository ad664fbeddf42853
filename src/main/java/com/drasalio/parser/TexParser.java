/*
 * Turns LaTeX text into calculator tokens by recursive descent, in which each argument is bounded
 * by the group it stands in. parse(String) resets the per-run state (cursor, ParserState,
 * TaskQueue, output, and the bar and \left counters), reads the whole input with the parser itself
 * as the outer group, and then checks that bars and \left are balanced. readContent walks a
 * group's characters: it handles ^, _ and - itself, and the cell and \end markers inside a table.
 * Everything else comes from the group's nextArgument as a braced group, a single character or a
 * clone of a command from the static table. A braced argument records its start and is skipped at
 * once, then re-read from that start when it is parsed, and the cursor is restored afterwards.
 */
package com.drasalio.parser;

import casio.e.e.f.operator.LimitOp;
import casio.e.e.f.operator.LogOp;
import casio.e.e.f.operator.PowerOp;
import casio.e.e.symbol.BooleanLabels;
import casio.e.e.symbol.Opcode;
import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.BaseOperator;
import casio.expr.operator.OperatorFactory;
import casio.expr.operator.OperatorTokens;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.expr.token.digit.DigitToken;
import casio.expr.token.digit.DigitTokens;
import casio.format.ResultFormatter;
import casio.token.BlockToken;
import casio.token.BlockTokens;
import casio.token.Token;
import casio.token.TokenFactory;
import com.drasalio.error.ParseException;
import com.drasalio.parser.state.ParserState;
import com.drasalio.parser.state.TaskQueue;
import com.drasalio.template.FracTemplate;
import com.drasalio.template.Tabular;

import java.util.HashMap;

/**
 * The LaTeX parser: reads a formula written in LaTeX, such as the engine's own LaTeX export, into
 * the calculator's input tokens. new TexParser().parse("\\frac{1}{2}+\\sqrt{4}") gives
 * ((1)/(2))+√(4).
 * <p>
 * Digits, letters (each one a variable; e is Euler's number and i the imaginary unit) and the
 * signs + - * / = &lt; &gt; ! , ( ) [ ] | stand for themselves; ^ raises to the argument after it,
 * _ indexes a variable (x_1 is the variable x1); commands come from the command table. The parser
 * itself is the group of the whole input.
 */
public class TexParser implements Group {
    /**
     * Maps a LaTeX command name to a shared instance, and several names can map to one instance
     * (frac, dfrac, tfrac). command() hands out shallow clones, so the table's instances are never
     * the ones that parse.
     */
    private static final HashMap<String, Command> COMMANDS = new HashMap<>();

    static {
        add(new FracTemplate(), "frac", "dfrac", "tfrac");
        add(new Tabular(), "tabular");
        add(new Tabular("array"), "array");
        add(new Sqrt(), "sqrt");
        add(new Limit(), "lim");
        add(new Begin(), "begin");
        add(new End(), "end");
        add(new Delimiter("left"), "left");
        add(new Delimiter("right"), "right");
        add(new Text("mathrm"), "mathrm", "mathit", "text", "operatorname");
        function("sin", "sin", "Sin");
        function("cos", "cos", "Cos");
        function("tan", "tan", "Tan");
        function("cot", "cot", "Cot");
        function("sec", "sec", "Sec");
        function("csc", "csc", "Csc");
        function("arcsin", "asin", "ArcSin");
        function("arccos", "acos", "ArcCos");
        function("arctan", "atan", "ArcTan");
        function("arccot", "acot", "ArcCot");
        function("sinh", "sinh", "Sinh");
        function("cosh", "cosh", "Cosh");
        function("tanh", "tanh", "Tanh");
        function("coth", "coth", "Coth");
        function("arcsinh", "asinh", "ArcSinh");
        function("arccosh", "acosh", "ArcCosh");
        function("arctanh", "atanh", "ArcTanh");
        // \log is the natural logarithm, as the engine's own LaTeX writes it; \lg is the log key.
        function("ln", "ln", "Log");
        function("log", "ln", "Log");
        function("lg", "log", "Log10");
        function("exp", "exp", "Exp");
        function("det", "det", "Det");
        function("gcd", "gcd", "GCD");
        function("max", "max", "Max");
        function("min", "min", "Min");
        function("arg", "arg", "Arg");
        // Some names are single non-letter characters, because readCommandName reads only one
        // character after a backslash that is not followed by a letter: \{ looks up "{" and a
        // backslash-space looks up " ".
        for (String name : new String[]{"pi", "infty", "theta", "partial", "cdot", "times", "div", "to",
                "rightarrow", "circ", "le", "leq", "ge", "geq", "ne", "neq", "{", "}", ",", ";", ":", "!",
                " ", "quad", "qquad"}) {
            add(new Symbol(name), name);
        }
    }

    /**
     * A later put under an existing name replaces the earlier command.
     */
    private static void add(Command command, String... names) {
        for (String name : names) {
            COMMANDS.put(name, command);
        }
    }

    /**
     * name is the LaTeX command, symbol the token's shown text, and head the engine's function;
     * \ln and \log both become symbol "ln" with head "Log".
     */
    private static void function(String name, String symbol, String head) {
        add(new Function(name, symbol, head), name);
    }

    private String input = "";
    /**
     * Index of the next unread character. It is a single cursor moved by every reader, including
     * the nested argument and command classes.
     */
    private int pos;
    private ParserState state = new ParserState();
    private TaskQueue taskQueue = new TaskQueue();
    /**
     * The token list of the group being read. readContent swaps it per group so that getOutput
     * always points at the innermost group.
     */
    private ExpressionList output = new ExpressionList();
    /** Bars | opened and not yet closed. */
    private int openBars;
    /** \left delimiters not yet closed by \right. */
    private int openLeft;

    /**
     * Reads the whole text into tokens.
     *
     * @throws ParseException for an unknown command or environment, an unbalanced brace, bar or
     *                        \left, or a missing argument
     */
    public ExpressionList parse(String text) throws ParseException {
        // Every field is reset here, so one parser instance can read several texts one after
        // another.
        input = text;
        pos = 0;
        state = new ParserState();
        taskQueue = new TaskQueue();
        output = new ExpressionList();
        openBars = 0;
        openLeft = 0;
        // The parser is the group of the whole input; its closing character is 0, so the reading
        // ends only at the end of the text.
        ExpressionList result = parse(this);
        // Checked only once everything has been read, since a bar or \left may be closed anywhere
        // later in the text.
        if (openBars != 0) {
            throw new ParseException("Unbalanced |");
        }
        if (openLeft != 0) {
            throw new ParseException("\\left without \\right");
        }
        return result;
    }

    /**
     * The whole input, read in the current mode.
     */
    @Override
    public ExpressionList parse(TexParser texParser) throws ParseException {
        // The state's command for this group reads it, receiving the parser as both reader and
        // group.
        return state.commandFor(this).parse(this, this);
    }

    public Argument nextArgument() throws ParseException {
        skipSpaces();
        if (pos >= input.length()) {
            throw new ParseException("Missing argument at the end");
        }
        // At top level no brace is open, so a } here can only be unbalanced.
        if (input.charAt(pos) == '}') {
            throw new ParseException("Unbalanced } at " + pos);
        }
        return readArgument();
    }

    @Override
    public Argument nextArgument(TexParser texParser) throws ParseException {
        return nextArgument();
    }

    @Override
    public char getClosing() {
        return 0;
    }

    public ParserState getState() {
        return state;
    }

    public TaskQueue getTaskQueue() {
        return taskQueue;
    }

    /**
     * The tokens of the group being read, which tasks write to.
     */
    public ExpressionList getOutput() {
        return output;
    }

    /**
     * Reads the group's contents up to its closing character, which is consumed. Inside a table
     * (table not null) each & and \\ calls the table's layoutCells, and \end{name} closes the
     * table and the reading.
     */
    public ExpressionList readContent(Group group, Environment table) throws ParseException {
        // The outer output is saved and restored in finally, so each nested group writes into its
        // own list and the outer list comes back even when a ParseException escapes.
        ExpressionList saved = output;
        ExpressionList out = new ExpressionList();
        output = out;
        try {
            char closing = group.getClosing();
            while (true) {
                skipSpaces();
                if (pos >= input.length()) {
                    if (table != null) {
                        throw new ParseException("Missing \\end{" + table.getName() + "}");
                    }
                    if (closing != 0) {
                        throw new ParseException("Missing " + closing);
                    }
                    return out;
                }
                char c = input.charAt(pos);
                // Inside a table only \end{name} ends the reading, so the group's closing
                // character is ignored there; a } in a table body then fails as unbalanced.
                if (closing != 0 && c == closing && table == null) {
                    pos++;
                    return out;
                }
                if (c == '}') {
                    throw new ParseException("Unbalanced } at " + pos);
                }
                if (table != null) {
                    // "\\\\" is the two-backslash LaTeX row break. The cursor moves past & (1) or
                    // \\ (2) before layoutCells receives the tokens read so far.
                    if (c == '&' || input.startsWith("\\\\", pos)) {
                        pos += c == '&' ? 1 : 2;
                        table.layoutCells(this, out);
                        continue;
                    }
                    // atCommand needs a non-letter after "\end", so \endx is not taken for \end;
                    // pos += 4 skips "\end" before the braced name.
                    if (atCommand("end")) {
                        pos += 4;
                        String name = readBraced();
                        if (!table.getName().equals(name)) {
                            throw new ParseException("\\end{" + name + "} closes \\begin{" + table.getName() + "}");
                        }
                        out.add(new BlockToken("]", OperatorType.B_TERM_CLOSE));
                        return out;
                    }
                }
                if (c == '&') {
                    throw new ParseException("& outside a table");
                }
                // ^ and _ attach to the last token already read, so they are handled here instead
                // of as character arguments.
                if (c == '^' || c == '_') {
                    pos++;
                    script(c, group, out);
                } else if (c == '-') {
                    pos++;
                    // In "3-x" the digit ends an operand and the minus subtracts; in "-x" or "(-x"
                    // nothing ends an operand, so it negates.
                    out.add(endsOperand(out) ? OperatorFactory.minus() : OperatorFactory.newNegative());
                } else {
                    // Everything else is fetched through the group, so a command met here reads
                    // its own arguments without passing the group's end.
                    out.addAll(read(group.nextArgument(this), group));
                }
            }
        } finally {
            output = saved;
        }
    }

    /**
     * The text of a braced name such as {tabular}, or null when no brace follows.
     */
    public String readBraced() throws ParseException {
        // Spaces before the brace are consumed even when null is returned; "{ tabular }" gives
        // "tabular".
        skipSpaces();
        if (pos >= input.length() || input.charAt(pos) != '{') {
            return null;
        }
        pos++;
        return readRaw(new Braced('}')).trim();
    }

    /**
     * The text up to the group's closing character, unread; the closing character is consumed.
     */
    public String readRaw(Group group) throws ParseException {
        // depth tracks nested braces. With closing '}' and the text "x{y}}", the inner pair moves
        // depth to 1 and back to 0, then the last } returns "x{y}". With closing ']', a stray }
        // drives depth below 0 and ends in the error.
        char closing = group.getClosing();
        int depth = 0;
        for (int i = pos; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == closing && depth == 0) {
                String text = input.substring(pos, i);
                pos = i + 1;
                return text;
            }
            if (c == '{') {
                depth++;
            } else if (c == '}') {
                depth--;
                if (depth < 0) {
                    break;
                }
            }
        }
        throw new ParseException("Missing " + closing);
    }

    // ---- reading ----

    private void skipSpaces() {
        // '~', the LaTeX non-breaking space, is skipped like whitespace.
        while (pos < input.length() && (Character.isWhitespace(input.charAt(pos)) || input.charAt(pos) == '~')) {
            pos++;
        }
    }

    private boolean at(char c) {
        skipSpaces();
        return pos < input.length() && input.charAt(pos) == c;
    }

    private boolean atCommand(String name) {
        // end is the index just after the name, so "\endx" fails the letter test while "\end{" or
        // "\end" at the end of the text passes.
        int end = pos + 1 + name.length();
        return input.startsWith("\\" + name, pos)
                && (end >= input.length() || !Character.isLetter(input.charAt(end)));
    }

    private Argument readArgument() throws ParseException {
        // The first character is consumed before its kind is decided.
        char c = input.charAt(pos++);
        if (c == '{') {
            // The argument's extent is fixed now, its contents are read when it is parsed.
            int start = pos;
            readRaw(new Braced('}'));
            return new Braced('}', start);
        }
        if (c == '\\') {
            return command(readCommandName());
        }
        return new CharArgument(c);
    }

    private String readCommandName() throws ParseException {
        if (pos >= input.length()) {
            throw new ParseException("\\ at the end");
        }
        int start = pos;
        // A run of letters makes one name (\sin); any other character is a one-character name.
        // Outside a table, \\ therefore reads the name "\" and fails as an unknown command.
        if (Character.isLetter(input.charAt(pos))) {
            while (pos < input.length() && Character.isLetter(input.charAt(pos))) {
                pos++;
            }
        } else {
            pos++;
        }
        return input.substring(start, pos);
    }

    private static Command command(String name) throws ParseException {
        Command command = COMMANDS.get(name);
        if (command == null) {
            throw new ParseException("Unknown command \\" + name);
        }
        // Command.clone is Object.clone, a shallow copy of the shared instance.
        return (Command) command.clone();
    }

    /**
     * The tokens of an argument met inside the group; a command reads its own arguments from it.
     */
    private ExpressionList read(Argument argument, Group group) throws ParseException {
        if (argument instanceof Command) {
            Command command = (Command) argument;
            // Both routes give the command a group: at top level the one-argument parse passes the
            // parser itself, and inside a group the command gets that group, so its arguments stop
            // at the group's closing character.
            return group == this ? command.parse(this) : command.parse(this, group);
        }
        return argument.parse(this);
    }

    /**
     * x^a: the power operator and the exponent as a superscript; x^\circ: degrees. x_1: the
     * variable named x1.
     */
    private void script(char c, Group group, ExpressionList out) throws ParseException {
        // Throws when ^ or _ starts a group, as in "^2" or "{_1}", since there is nothing to
        // attach the script to.
        if (out.isEmpty()) {
            throw new ParseException(c + " without a base");
        }
        // The script is one argument of the same group: x^2 reads the character 2, x^{10} the
        // braced group, x^\circ the Symbol command.
        ExpressionList script = read(group.nextArgument(this), group);
        if (c == '^') {
            // 30^\circ yields the degree token directly after 30, with no power operator.
            if (script.size() == 1 && script.first().getType() == OperatorType.DEGREE) {
                out.add(script.first());
                return;
            }
            out.add(OperatorFactory.power());
            out.add(new BlockToken("^(", OperatorType.B_SUPERSCRIPT_OPEN));
            out.addAll(script);
            out.add(new BlockToken(")", OperatorType.B_SUPERSCRIPT_CLOSE));
            return;
        }
        // x_1 finds the variable x last and the script [1], giving the name "x1"; x_{ab} gives
        // "xab". A decimal separator in the index, as in x_{1.5}, is rejected.
        Token base = out.last();
        if (base.getType() != OperatorType.EXPR_VARIABLE) {
            throw new ParseException("_ after " + base.getSymbol());
        }
        StringBuilder name = new StringBuilder(base.getSymbol());
        for (Token t : script) {
            if (!(t.getType() == OperatorType.EXPR_VARIABLE
                    || t instanceof DigitToken && t.getType() != OperatorType.DECIMAL_SEPARATOR)) {
                throw new ParseException("Index " + t.getSymbol() + " of " + base.getSymbol());
            }
            name.append(t.getSymbol());
        }
        // The base variable is replaced by the single variable with the joined name.
        out.removeLast();
        out.add(Opcode.forName(name.toString()));
    }

    /**
     * True when the last token ends an operand, so a minus after it subtracts rather than negates.
     */
    private static boolean endsOperand(ExpressionList out) {
        // With nothing before it, a minus negates, as at the start of any group.
        if (out.isEmpty()) {
            return false;
        }
        Token last = out.last();
        // A closing block such as ")" or a superscript close ends an operand; an opening block
        // does not.
        if (last instanceof BlockToken) {
            return ((BlockToken) last).isClosing();
        }
        // A postfix operator ends an operand; any other operator leaves the following minus as a
        // negation.
        if (last instanceof BaseOperator) {
            return last.isPostfix() || last.getAssociativity() == casio.e.operator.Associativity.POSTFIX;
        }
        // Function heads and term separators still await an operand, so "\sin -x" and "(1,-2)"
        // negate, while a digit or variable ends an operand.
        return !(last instanceof SymbolSet) && last.getType() != OperatorType.TERM_SEPARATOR;
    }

    // ---- arguments ----

    /**
     * A group closed by } (a braced argument) or ] (a bracketed option). A braced argument is
     * read from its start whenever it is parsed; a group without a start is read where the parser
     * stands.
     */
    private static class Braced implements Group {
        private final char closing;
        /**
         * -1 when no start was recorded: the group is then read from wherever the cursor stands.
         */
        private final int start;

        Braced(char closing) {
            this(closing, -1);
        }

        Braced(char closing, int start) {
            this.closing = closing;
            this.start = start;
        }

        @Override
        public Argument nextArgument(TexParser texParser) throws ParseException {
            texParser.skipSpaces();
            if (texParser.pos >= texParser.input.length()) {
                throw new ParseException("Missing " + closing);
            }
            char c = texParser.input.charAt(texParser.pos);
            // Reaching the closing character here means the group ended before the command got its
            // argument, as in "{\sqrt}".
            if (c == closing) {
                throw new ParseException("Missing argument before " + closing);
            }
            if (c == '}') {
                throw new ParseException("Unbalanced } at " + texParser.pos);
            }
            return texParser.readArgument();
        }

        @Override
        public char getClosing() {
            return closing;
        }

        @Override
        public ExpressionList parse(TexParser texParser) throws ParseException {
            if (start < 0) {
                return texParser.getState().commandFor(this).parse(texParser, this);
            }
            // after is the position past the group, set when readArgument skipped it. It is
            // restored in finally, so the caller continues after the group however far the
            // contents were read.
            int after = texParser.pos;
            texParser.pos = start;
            try {
                return texParser.getState().commandFor(this).parse(texParser, this);
            } finally {
                texParser.pos = after;
            }
        }
    }

    /**
     * One character as an argument: \frac12 has the arguments 1 and 2. "[" provides the
     * bracketed group it opens.
     */
    private static class CharArgument implements Argument, GroupProvider {
        private final char c;

        CharArgument(char c) {
            this.c = c;
        }

        @Override
        public Group provideGroup(TexParser texParser) {
            // The "[" is already consumed, so the returned group reads up to the matching ].
            return c == '[' ? new Braced(']') : null;
        }

        @Override
        public Group provideGroup(TexParser texParser, Group leftBrace) {
            return provideGroup(texParser);
        }

        @Override
        public ExpressionList parse(TexParser texParser) throws ParseException {
            // "|a|+|b|" gives Abs(a)+Abs(b), alternately opening and closing. While one bar is
            // open, the next bar always closes it, so "||x||" yields Abs() followed by x and
            // Abs().
            if (c == '|') {
                // A bar closes the one left open, else opens |x| as Abs(x).
                if (texParser.openBars > 0) {
                    texParser.openBars--;
                    return new ExpressionList(BlockTokens.closeBracket());
                }
                texParser.openBars++;
                return new ExpressionList(new SymbolSet("Abs", "Abs", OperatorType.FUNCTION), BlockTokens.openBracket());
            }
            return new ExpressionList(token());
        }

        private Token token() throws ParseException {
            if (c >= '0' && c <= '9') {
                return ResultFormatter.charToToken(c);
            }
            if (Character.isLetter(c)) {
                // Every other letter is a one-letter variable, so "xy" gives two variables.
                switch (c) {
                    case 'e':
                        return BooleanLabels.euler();
                    case 'i':
                        return BooleanLabels.imaginary();
                    default:
                        return Opcode.forName(String.valueOf(c));
                }
            }
            switch (c) {
                case '.':
                    return DigitTokens.decimalSeparator();
                case '+':
                    return OperatorFactory.plus();
                // readContent handles a minus itself, so this case is reached only when a minus is
                // a command's character argument, as in \frac-12, and it always negates there.
                case '-':
                    return OperatorFactory.newNegative();
                case '*':
                    return OperatorFactory.multiply();
                case '/':
                    return OperatorFactory.divide();
                case '=':
                    return OperatorTokens.newEqual();
                case '<':
                    return OperatorTokens.newLess();
                case '>':
                    return OperatorTokens.newGreater();
                case '!':
                    return OperatorFactory.factorial();
                case ',':
                    return TokenFactory.createTermSeparator();
                case '(':
                // Here [ is a plain bracket; a command that takes an option, such as \sqrt, checks
                // for [ before asking for an argument.
                case '[':
                    return BlockTokens.openBracket();
                case ')':
                case ']':
                    return BlockTokens.closeBracket();
                default:
                    throw new ParseException("Unexpected " + c);
            }
        }
    }

    // ---- the command table ----

    /**
     * A function of the calculator, such as \sin: the head followed by its operand, \sin x or
     * \sin(x). \sin^2 x raises the result, \log_2 x is the logarithm to base 2.
     */
    private static class Function extends Command {
        private final String symbol;
        private final String head;

        Function(String name, String symbol, String head) {
            super(name);
            this.symbol = symbol;
            this.head = head;
        }

        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            ExpressionList exponent = null;
            ExpressionList base = null;
            // ^ and _ may come in either order and each at most once: \log_2^3 x and \log^3_2 x
            // both give base 2 with exponent 3. _ is taken only for "log"; after \ln it is left to
            // readContent, which fails with "_ after" the function token.
            while (true) {
                if (exponent == null && texParser.at('^')) {
                    texParser.pos++;
                    exponent = texParser.read(leftBrace.nextArgument(texParser), leftBrace);
                } else if (base == null && getName().equals("log") && texParser.at('_')) {
                    texParser.pos++;
                    base = texParser.read(leftBrace.nextArgument(texParser), leftBrace);
                } else {
                    break;
                }
            }
            // A base wins: the result is a LogOp, whose exponent stays null when no ^ was given.
            if (base != null) {
                LogOp log = new LogOp();
                log.setBase(base);
                log.setExponent(exponent);
                return new ExpressionList(log);
            }
            // \sin^2 x gives a PowerOp with head Sin and exponent 2; the operand x follows as
            // ordinary tokens.
            if (exponent != null) {
                PowerOp power = new PowerOp(head);
                power.setExponent(exponent);
                return new ExpressionList(power);
            }
            // Only the head token is returned; the operand is read afterwards by the enclosing
            // group as separate tokens.
            return new ExpressionList(new SymbolSet(symbol, head, OperatorType.FUNCTION));
        }
    }

    /**
     * \sqrt{x} as the root block; \sqrt[n]{x} as Surd(x, n).
     */
    private static class Sqrt extends Command {
        Sqrt() {
            super("sqrt");
        }

        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            ExpressionList index = null;
            // The [ is consumed here and the option is read as a ]-bounded group from the cursor:
            // \sqrt[3]{8} gives Surd(8,3).
            if (texParser.at('[')) {
                texParser.pos++;
                index = texParser.readContent(new Braced(']'), null);
            }
            // The radicand is one argument of the enclosing group, so \sqrt2 takes only the
            // character 2.
            ExpressionList radicand = texParser.read(leftBrace.nextArgument(texParser), leftBrace);
            ExpressionList expr = new ExpressionList();
            if (index == null) {
                expr.add(new BlockToken("\u221a(", OperatorType.B_SQRT_OPEN));
                expr.addAll(radicand);
                expr.add(new BlockToken(")", OperatorType.B_SQRT_CLOSE));
            } else {
                expr.add(new SymbolSet("Surd", "Surd", OperatorType.FUNCTION));
                expr.add(BlockTokens.openBracket());
                expr.addAll(radicand);
                expr.add(TokenFactory.createTermSeparator());
                expr.addAll(index);
                expr.add(BlockTokens.closeBracket());
            }
            return expr;
        }
    }

    /**
     * \lim_{x \to a} before its operand.
     */
    private static class Limit extends Command {
        Limit() {
            super("lim");
        }

        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            // The bound is the single argument after _, so \lim_{x \to 0} gives the tokens x, rule
            // and 0 inside the LimitOp.
            if (!texParser.at('_')) {
                throw new ParseException("\\lim without _{x \\to a}");
            }
            texParser.pos++;
            LimitOp limit = new LimitOp();
            limit.setBound(texParser.read(leftBrace.nextArgument(texParser), leftBrace));
            return new ExpressionList(limit);
        }
    }

    /**
     * \begin{name}: the environment of that name reads up to its \end{name}.
     */
    private static class Begin extends Command {
        Begin() {
            super("begin");
        }

        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            String name = texParser.readBraced();
            // Only table entries that are environments qualify, so \begin{frac} fails just as an
            // unknown name does.
            Command command = name == null ? null : COMMANDS.get(name);
            if (!(command instanceof Environment)) {
                throw new ParseException("Unknown environment " + name);
            }
            Environment environment = (Environment) command.clone();
            ParserState state = texParser.getState();
            com.drasalio.parser.task.TableMode mode = state.getMode();
            Environment outer = state.getEnvironment();
            // The outer mode and environment are saved and restored in finally, so a nested table
            // hands the outer table its state back even when parsing fails.
            state.setEnvironment(environment);
            try {
                return leftBrace == texParser ? environment.parse(texParser) : environment.parse(texParser, leftBrace);
            } finally {
                state.setMode(mode);
                state.setEnvironment(outer);
            }
        }
    }

    private static class End extends Command {
        End() {
            super("end");
        }

        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            // readContent consumes the \end of the table it is reading, so any \end that reaches
            // this command has no open \begin.
            throw new ParseException("\\end without \\begin");
        }
    }

    /**
     * \left( and \right): ( [ \{ open and ) ] \} close a bracket, | opens and closes |x| as
     * Abs(x), and . shows nothing.
     */
    private static class Delimiter extends Command {
        Delimiter(String name) {
            super(name);
        }

        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            boolean left = getName().equals("left");
            texParser.skipSpaces();
            if (texParser.pos >= texParser.input.length()) {
                throw new ParseException("\\" + getName() + " without a delimiter");
            }
            char c = texParser.input.charAt(texParser.pos++);
            if (c == '\\') {
                String name = texParser.readCommandName();
                // After a backslash, \{ maps to (, \} to ), and \| or \vert to |; any other name
                // becomes 0 and fails below as an unknown delimiter.
                c = name.equals("{") ? '(' : name.equals("}") ? ')' : name.equals("|") || name.equals("vert") ? '|' : 0;
            }
            ExpressionList expr = new ExpressionList();
            // The '.' emits no token but still counts towards openLeft.
            if (c == '.') {
                // an invisible delimiter still pairs with its partner
            } else if (left && (c == '(' || c == '[' || c == '|')) {
                // \left| x \right| does not use openBars; it emits Abs( and a closing bracket
                // through this command alone.
                if (c == '|') {
                    expr.add(new SymbolSet("Abs", "Abs", OperatorType.FUNCTION));
                }
                expr.add(BlockTokens.openBracket());
            } else if (!left && (c == ')' || c == ']' || c == '|')) {
                expr.add(BlockTokens.closeBracket());
            } else {
                throw new ParseException("Unknown delimiter after \\" + getName());
            }
            // Each \left adds one and each \right takes one away; "\right)" with no \left before
            // it drops the count to -1 and throws at once.
            texParser.openLeft += left ? 1 : -1;
            if (texParser.openLeft < 0) {
                throw new ParseException("\\right without \\left");
            }
            return expr;
        }
    }

    /**
     * \mathrm{d}, \text{...}, \operatorname{...}: a word naming a function (\text{Log10}(x),
     * \operatorname{arccot}) is that function, a capitalised word another head of the engine
     * (\text{GCD}(x,y)); anything else is read as it stands.
     */
    private static class Text extends Command {
        Text(String name) {
            super(name);
        }

        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            // The cursor before the brace is kept so that the argument can be re-read normally
            // when the word is not a function name.
            int start = texParser.pos;
            String word = texParser.readBraced();
            // Only words of two or more characters, starting with a letter and containing only
            // letters and digits, are looked up. \text{Log10} matches the head of \lg,
            // \operatorname{arccot} the name of \arccot, and a clone of that function parses as if
            // it had been written directly.
            if (word != null && word.length() > 1 && word.matches("[A-Za-z][A-Za-z0-9]*")) {
                for (Command command : COMMANDS.values()) {
                    if (command instanceof Function && (command.getName().equals(word)
                            || ((Function) command).head.equals(word))) {
                        return ((Command) command.clone()).parse(texParser, leftBrace);
                    }
                }
                // A capitalised word that names no table function, such as \text{Surd}, becomes a
                // function head of its own.
                if (Character.isUpperCase(word.charAt(0))) {
                    return new ExpressionList(new SymbolSet(word, word, OperatorType.FUNCTION));
                }
            }
            // Otherwise the braced group is read as ordinary input: \mathrm{d} gives the variable
            // d, and \text{dx} gives the variables d and x.
            texParser.pos = start;
            return texParser.read(leftBrace.nextArgument(texParser), leftBrace);
        }
    }

    /**
     * A command that stands for one token, or for nothing (the spaces).
     */
    private static class Symbol extends Command {
        Symbol(String name) {
            super(name);
        }

        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            switch (getName()) {
                case "pi":
                    return new ExpressionList(BooleanLabels.pi());
                case "infty":
                    return new ExpressionList(BooleanLabels.infinity());
                case "theta":
                    return new ExpressionList(Opcode.forName("\u03b8"));
                case "partial":
                    return new ExpressionList(Opcode.forName("partial"));
                case "cdot":
                case "times":
                    return new ExpressionList(OperatorFactory.multiply());
                case "div":
                    return new ExpressionList(OperatorFactory.divide());
                case "to":
                case "rightarrow":
                    return new ExpressionList(OperatorFactory.rule());
                case "circ":
                    return new ExpressionList(TokenFactory.createDegree());
                case "le":
                case "leq":
                    return new ExpressionList(OperatorTokens.newLessEqual());
                case "ge":
                case "geq":
                    return new ExpressionList(OperatorTokens.newGreaterEqual());
                case "ne":
                case "neq":
                    return new ExpressionList(OperatorTokens.newNotEqual());
                case "{":
                    // \{1,2\} is a list
                    return new ExpressionList(CommandFactory.openCommand(), BlockTokens.openBracket());
                // Pairs with \{, which opened a list with a bracket.
                case "}":
                    return new ExpressionList(BlockTokens.closeBracket());
                default:
                    // \, \; \: \! \  \quad \qquad are spaces
                    return new ExpressionList();
            }
        }
    }
}
