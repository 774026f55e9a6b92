// Stand-in for the offer wall SDK class com.alvarel.sdkone.offerwall.models.errors.InitError: only the members this project calls.
package com.alvarel.sdkone.offerwall.models.errors;

public final class InitError {
    private final String message;

    public InitError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
