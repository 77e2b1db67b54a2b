// Stand-in for the Xiaomi ad SDK: an error that carries its message as its text.
package com.xiaomi.ad.mediation;

public class MMAdError {
    private final String mMessage;

    public MMAdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
