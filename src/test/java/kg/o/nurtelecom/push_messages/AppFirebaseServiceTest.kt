/*
 * Exercises AppFirebaseService and the app's notification helper against the rule's server. The
 * first test sends a promotion push and checks three things: the server's receipt report, the
 * shown notification, and the tap intent that goes through the splash screen to the news screen.
 * It then runs the read report that the news screen starts. The second test checks that opening
 * MainActivity sends the device token, and the third checks a notification built without a tag.
 * Server collections are read under rule.server.state's lock.
 */
package kg.o.nurtelecom.push_messages

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.SettingsState

/** A push handed to the real messaging service, as Firebase hands it, for a signed-in subscriber. */
@RunWith(RobolectricTestRunner::class)
class AppFirebaseServiceTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun promotionPushIsReportedShownAndItsTapOpensTheNewsThroughSplash() {
        val service = Robolectric.setupService(AppFirebaseService::class.java)
        // The data map carries the push's id, type, title and content, and the id is what the
        // server should record as received.
        service.onMessageReceived(RemoteMessage(mapOf("pushServiceId" to "77", "pushType" to "PROMOTION",
            "pushTitle" to "Spring", "pushContent" to "New promotions", "event_id" to "2")))

        val received = SettingsState.of(rule.server).receivedPushes
        // The server's lists are read while holding the state object's lock, on each poll and in
        // the assertion.
        rule.await { synchronized(rule.server.state) { received.isNotEmpty() } }
        assertEquals(listOf("77"), synchronized(rule.server.state) { received.toList() })

        val notification = shadowOf(rule.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Spring", notification.extras.getString(Notification.EXTRA_TITLE))
        // The tap's PendingIntent targets SplashScreenActivity. The screens it should open travel
        // as an intent array under EXTRA_INTENT, and the last one is the news screen carrying the
        // PUSH extra.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tap.component?.className)
        val stack = tap.getParcelableArrayExtra(Intent.EXTRA_INTENT)!!.map { it as Intent }
        assertEquals(PromotionsNewsActivity::class.java.name, stack.last().component?.className)
        assertTrue(stack.last().hasExtra("PUSH"))

        // The named screen, opened from the tap, has the push's read reported.
        val news = Robolectric.buildActivity(PromotionsNewsActivity::class.java, stack.last()).setup().get()
        // Pulls started services one by one until the analytics report appears. If none was
        // started, the sequence ends and first() throws.
        val report = generateSequence { shadowOf(news).nextStartedService }
            .first { it.component?.className == PushAnalyticsService::class.java.name }
        // Robolectric does not run started services, so the report is created and given one start
        // command here.
        Robolectric.buildService(PushAnalyticsService::class.java, report).create().startCommand(0, 1)
        val read = SettingsState.of(rule.server).readPushes
        rule.await { synchronized(rule.server.state) { read.isNotEmpty() } }
        // The stored pushTaskId is compared as text with a trailing ".0" removed, so a number kept
        // as a double still matches "77".
        assertEquals("77", synchronized(rule.server.state) { read.single()["pushTaskId"].toString().removeSuffix(".0") })
    }

    @Test
    fun theDeviceTokenIsSentWhenTheMainScreenOpens() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val tokens = SettingsState.of(rule.server).deviceTokens
        // The token is read straight from the messaging instance's task result, and the test waits
        // for the server to hold that same value.
        val token = FirebaseMessaging.getInstance().token.result
        rule.await { synchronized(rule.server.state) { tokens[rule.subscriber.msisdn] == token } }
        assertEquals(token, synchronized(rule.server.state) { tokens[rule.subscriber.msisdn] })
    }

    @Test
    fun aNotificationWithoutATagStillOpensItsIntentOnTap() {
        // A plain immutable PendingIntent to MainActivity. The notification built from it without
        // a tag must carry this same PendingIntent as its content intent.
        val tap = PendingIntent.getActivity(rule.app, 0, Intent(rule.app, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        core.utils.NotificationManager(rule.app).Builder().title("Bill").intent(tap).show()
        val notification = shadowOf(rule.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(tap, notification.contentIntent)
    }
}
