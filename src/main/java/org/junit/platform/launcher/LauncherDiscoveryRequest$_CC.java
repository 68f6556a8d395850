/*
 * Static helpers that take the discovery request as an explicit argument. One returns whatever the
 * request's own getDiscoveryListener gives. The other ignores the request and returns the no-op
 * launcher listener.
 */
package org.junit.platform.launcher;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import org.apiguardian.api.API;
import org.junit.platform.engine.EngineDiscoveryListener;

@SynthesizedClassV2(kind = 7, versionHash = "15f1483824cf4085ddca5a8529d873fc59a8ced2cbce67fb2b3dd9033ea03442")
public final class LauncherDiscoveryRequest$_CC {
    @API(since = "1.6", status = API.Status.EXPERIMENTAL)
    public static EngineDiscoveryListener $default$getDiscoveryListener(LauncherDiscoveryRequest _this) {
        return _this.getDiscoveryListener();
    }

    /**
     * The result never depends on _this. Every call returns the shared NOOP listener.
     */
    @API(since = "1.6", status = API.Status.EXPERIMENTAL)
    public static LauncherDiscoveryListener $default$getDiscoveryListener_2(LauncherDiscoveryRequest _this) {
        return LauncherDiscoveryListener.NOOP;
    }
}
