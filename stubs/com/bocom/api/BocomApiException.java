// Stand-in for the bank SDK's checked exception: the call did not reach the platform or got no usable reply.
package com.bocom.api;

public class BocomApiException extends Exception {
    public BocomApiException(String message) {
        super(message);
    }

    public BocomApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
