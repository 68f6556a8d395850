/*
 * A CancellationToken that never reports cancellation. Registering a listener only returns a
 * fresh, unrelated token, so the listener is not stored.
 */
package core.utils

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

class DefaultCancellationImpl : CancellationToken() {
    override fun isCancellationRequested(): Boolean {
        return false;
    }

    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
        return CancellationTokenSource().token
    }
}
