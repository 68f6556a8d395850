package testing.unit

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import org.junit.jupiter.api.extension.AfterEachCallback
import org.junit.jupiter.api.extension.BeforeEachCallback
import org.junit.jupiter.api.extension.ExtensionContext

/**
 * A JUnit extension that swaps the background executor used by the
 * Architecture Components with a different one which executes each
 * task synchronously.
 */
class InstantExecutorExtension : BeforeEachCallback, AfterEachCallback {

    override fun beforeEach(context: ExtensionContext?) {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: java.lang.Runnable) {
                runnable.run()
            }
            override fun postToMainThread(runnable: java.lang.Runnable) {
                runnable.run()
            }
            // Reporting the main thread lets LiveData setValue pass its main-thread check in plain
            // JVM tests.
            override fun isMainThread(): Boolean {
                return true
            }
        })
    }

    override fun afterEach(context: ExtensionContext?) {
        // Restores the default executor so the synchronous delegate does not leak into later
        // tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

}
