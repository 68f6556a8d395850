/*
 * Stand-in for Google Pay's TapAndPayClient (see TapAndPay). Lookups fail as on a device without
 * an active wallet; requests that would open Google Pay do nothing.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

public class TapAndPayClient {

    public Task<String> getActiveWalletId() {
        return Tasks.forException(new IllegalStateException("No active wallet"));
    }

    public Task<String> getStableHardwareId() {
        return Tasks.forException(new IllegalStateException("No active wallet"));
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
    }

    public void removeDataChangedListener(TapAndPay.DataChangedListener listener) {
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    public void createWallet(Activity activity, int requestCode) {
    }

    public void requestSelectToken(Activity activity, String tokenReferenceId, int tokenServiceProvider,
            int requestCode) {
    }

    public void tokenize(Activity activity, String tokenReferenceId, int tokenServiceProvider,
            String displayName, int network, int requestCode) {
    }
}
