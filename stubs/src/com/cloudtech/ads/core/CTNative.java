package com.cloudtech.ads.core;

// Stand-in for the ad SDK: the answer to an ad load; a failed one carries its error message.

public class CTNative {
    private final String errorsMsg;

    public CTNative(String errorsMsg) {
        this.errorsMsg = errorsMsg;
    }

    public String getErrorsMsg() {
        return errorsMsg;
    }
}
