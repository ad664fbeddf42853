/*
 * Three static configureAdRequest overloads, one per request-builder type, each with an empty
 * body, so calling any of them leaves the builder untouched.
 */
package casio.ads;

import com.google.android.gms.ads.AdRequest;

import java.io.InvalidObjectException;

public class AdRequestHelper {

  protected InvalidObjectException createInvalidObjectError() {
    return null;
    
  }

  public static void configureAdRequest(AdRequest.Builder adRequestBuilder) {
  }

  public static void configureAdRequest(com.google.android.gms.ads.c_2.a_2 adRequestBuilder) {
  }

  protected UnsatisfiedLinkError createLinkError() {
    return null;
    
  }

  public static void configureAdRequest(com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder adRequestBuilder) {
  }
}
