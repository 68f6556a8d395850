// The README's start command: starts the stand-in operator server, then plays Android's part with
// Robolectric as the host: it creates the Application that the manifest names, starts the launcher
// activity by its launcher Intent, starts each activity that the app asks for in turn, answers each
// permission request as a user who grants it, and prints the texts of the screen it ends on and
// saves a PNG of it under target/.
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import storage.extension.SecurityExtensionKt;
import storage.prefs.AppPreferences;
import stubserver.AuthRoutes;
import stubserver.StubServer;

public final class Launch {

    public static final File SCREENSHOT = new File("target/launch.png");

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start();
        StubServer.trustInThisJvm();
        AuthRoutes.passwordDecoder = StandInServer.passwordDecoder;
        try {
            Result result = JUnitCore.runClasses(Host.class);
            result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
            System.exit(result.wasSuccessful() ? 0 : 1);
        } finally {
            server.stop();
        }
    }

    /** Android's part, run in Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Host {

        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // The developer host setting points the app at the stand-in server on this machine.
            AppPreferences.Companion.getInstance(app).setHost(SecurityExtensionKt.encrypt("127.0.0.1"));
            Activity screen = startApp(app);
            System.out.println("Screen: " + screen.getClass().getName());
            printTexts(screen.getWindow().getDecorView());
            savePng(screen.getWindow().getDecorView(), SCREENSHOT);
            System.out.println("Saved " + SCREENSHOT.getAbsolutePath());
        }

        /**
         * Starts the launcher activity by its launcher Intent and each activity that the app asks
         * for in turn, and answers its permission requests; returns the screen it ends on.
         */
        public static Activity startApp(Application app) throws ClassNotFoundException {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = startActivity(launcher);
            for (Intent next; (next = nextStartedActivity(app)) != null; ) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    grantRequestedPermissions(app, screen);
                } else {
                    screen = startActivity(next);
                }
            }
            return screen;
        }

        /** The permission dialog's part: the user grants what the screen asked for. */
        private static void grantRequestedPermissions(Application app, Activity screen) {
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }

        private static Activity startActivity(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        /** Lets the main thread run what the app posted, then takes the next start it asked for. */
        private static Intent nextStartedActivity(Application app) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return shadowOf(app).getNextStartedActivity();
        }

        private static void printTexts(View view) {
            if (!view.isShown()) return;
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                if (text.length() == 0 && textView instanceof EditText && textView.getHint() != null) {
                    System.out.println("  [" + textView.getHint() + "]");
                } else if (text.length() > 0) {
                    System.out.println("  " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
            }
        }

        private static void savePng(View root, File file) throws Exception {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
