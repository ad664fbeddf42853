/*
 * Final class whose static permission and zoneOffset methods and whose instance createGenerator
 * method each return null.
 */
package casio.symbolic;

import java.security.AlgorithmParameterGeneratorSpi;
import java.time.ZoneOffset;

final class SystemDefaults {

    static RuntimePermission permission() {
        return null;
    }

    static ZoneOffset zoneOffset() {
        return null;
    }

    public AlgorithmParameterGeneratorSpi createGenerator()
        {return null;}
    
    
}
