// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members this app calls.
package com.facebook.ads;

public class AdError {
    private String errorMessage;

    public String getErrorMessage() {
        // Always null in this stub.
        return errorMessage;
    }
}
