package app.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jallevan.elcard.sdk.api.ElcardConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Передает результат всем слушателям, которые прикреплены на данный момент.
 */
public final class ResultDispatcher {

	/**
	 * Инстанс объекта.
	 */
	public static final ResultDispatcher instance = new ResultDispatcher();

	/**
	 * Список слушателей, которые ожидают результат.
	 */
	public static final List<Function3<Long, Bundle, Throwable, Unit>> listeners = new ArrayList<>();

	/**
	 * Параметры сдк.
	 */
	public static ElcardConfig config = new ElcardConfig();

	/**
	 * Передает результат всем {@link #listeners слушателям}, затем открепляет уведомленных слушателей.
	 */
	public final void notifyListeners(long requestKey, Bundle bundle, Throwable throwable) {
		// Listeners added while this loop runs are not in the snapshot, so they are neither called
		// nor removed here.
		Handler handler = new Handler(Looper.getMainLooper());
			// Iterating a copy lets a listener add or remove listeners from its callback without
			// breaking the loop.
			List<Function3<Long, Bundle, Throwable, Unit>> listeners = CollectionsKt.toList(this.listeners);
			for (Function3<Long, Bundle, Throwable, Unit> listener : listeners) {
				listener.invoke(requestKey, bundle, throwable);
			}
			this.listeners.removeAll(listeners);
	}
}
