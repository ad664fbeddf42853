/*
 * Final class with a static formatUnit and a strictfp defaultFormat, both returning null.
 */
package casio.units.convert;

final class UnitFormatter {
    
     static Short formatUnit(BootstrapMethodError error, Appendable appendable)
        {return null;}

    
     strictfp StringIndexOutOfBoundsException defaultFormat()
        {return null;}
    
}
