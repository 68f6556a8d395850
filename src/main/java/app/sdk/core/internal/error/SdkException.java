/*
 * Base checked exception for the SDK, with an optional message.
 */
package app.sdk.core.internal.error;

/**
 * Базовое исключение сдк.
 */
public class SdkException extends Exception {

	public SdkException() {
		super();
	}

	public SdkException(String message) {
		super(message);
	}
}
