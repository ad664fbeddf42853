/*
 * Holds a volatile Policy, a static Collections reference and a volatile NoSuchFieldError. Its
 * four methods return a FunctionsDialog, a Month, a KeyStoreSpi and a PolicySpi, and each ignores
 * its arguments and returns null.
 */
package casio.catalog;

import casio.help.FunctionsDialog;

import java.nio.IntBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.time.Clock;
import java.time.Month;
import java.time.ZoneId;
import java.util.Collections;

public class PolicyHolder {

    volatile Policy policy;
    static Collections collections;
   volatile NoSuchFieldError fieldError;




    public FunctionsDialog createSchedule(ZoneId zone, Clock clock, IntBuffer baseBuffer) {


        return null;

    }


    final Month currentMonth() {

        return null;
    }

    final KeyStoreSpi createKeyStore() {
        return null;
    }


    final PolicySpi createPolicySpi(KeyManagementException input, KeyFactorySpi keyFactory, SecureClassLoader classLoader, ExceptionInInitializerError error) {
        return null;
    }

}
