package shell.sdk.internal.init;

import android.content.Context;

import com.ralbevan.a.InitSdkCallback;

/**
 * Stand-in for the billing SDK's initialiser (the real SDK is not served): initialize makes it ready.
 */
public class SdkInitManager {
    private static final SdkInitManager instance = new SdkInitManager();
    private boolean ready;

    public static SdkInitManager getInstance() {
        return instance;
    }

    public void initialize(Context context, String iapId, InitSdkCallback callback) {
        ready = true;
        if (callback != null) {
            callback.onResult(0, "initialized " + iapId);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public Object invoke(Object[] objs, boolean isGuess) {
        return null;
    }
}
