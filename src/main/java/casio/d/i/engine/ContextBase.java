/*
 * Declares an abstract, package-private class that holds one static Number field, a volatile
 * exception-typed field and a transient exception-typed field. It also has four factory-style
 * methods of different visibility. Each method returns null without reading its parameters, and
 * nothing in the class assigns any field.
 */
package casio.d.i.engine;

import java.math.BigInteger;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.Permission;
import java.security.Policy;
import java.util.AbstractQueue;
import java.util.Comparator;

abstract class ContextBase {

    /**
     * Static, so every subclass and instance shares one value; it starts as null and nothing here
     * sets it.
     */
    static Number cachedValue ;

    volatile NullPointerException lazyError ;
    
	transient ArithmeticException getBase ;
    
    @SuppressWarnings({"unused", "unchecked"})
    static ClassCastException createEmpty(Policy policy, 
    		ReflectiveOperationException error, 
    		StringBuffer buffer, Comparator comparator) {
        return null ;
    }
    
    @SuppressWarnings({"unused", "unchecked", "rawtypes"})
    private VerifyError createVerifier(java.lang.ExceptionInInitializerError error1, 
    		EnumConstantNotPresentException error2, BigInteger base, EnumConstantNotPresentException error3) {
    	return null ;
    }
    
    @SuppressWarnings({"unused", "unchecked"})
    public NoSuchFieldError createNoSuchField(KeyManagementException error, 
    		BootstrapMethodError error2, UnsatisfiedLinkError linkError) {
    	return null ;
    }
    
    @SuppressWarnings({"unused", "unchecked"})
	protected KeyRep createKeyRep(StringBuilder builder, Permission permission, AbstractQueue queue) {
    	return null ;
    }
}
