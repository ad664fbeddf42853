/*
 * A token holding literal text with the STRING operator type. It always reports itself as quoted,
 * and it adds double quotes to its printed text only while the EScript setting is on.
 */
package casio.token;

import casio.symbolic.display.layout.nodes.Settings;
import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;

import java.io.InvalidClassException;
import java.nio.BufferUnderflowException;

public class StringToken extends Token {
    public BufferUnderflowException underflow;
    protected InvalidClassException invalidClass;
    
    public StringToken(char ch) {
        super(Character.toString(ch), OperatorType.STRING);
    }
    
    public StringToken(CharSequence s) {
        super(s.toString(), OperatorType.STRING);
    }
    
    public StringToken(ArgMap param) {
        super(param);
    }
    
    @Override
    public boolean isQuoted() {
        return true;
    }
        
    @Override
    public String toString() {
        // For the symbol ab, this prints ab when Settings.isEScript is false and "ab" when it is
        // true; super.toString() supplies the bare symbol.
        return Settings.isEScript ? "\"" + super.toString() + "\"" : super.toString();
    }
}
