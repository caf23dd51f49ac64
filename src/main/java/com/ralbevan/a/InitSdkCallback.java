package com.ralbevan.a;

/**
 * Told once the SDK has initialised; status 0 means success.
 */
public interface InitSdkCallback {
    void onResult(int status, String msg);
}
