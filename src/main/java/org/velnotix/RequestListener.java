package org.velnotix;

/** HttpRequester's callbacks, all on the main thread: start, then finish, then success or error. */
public interface RequestListener {
    void onRequestStart();

    void onFinish();

    void onSuccess(String json);

    void onError(String message);
}
