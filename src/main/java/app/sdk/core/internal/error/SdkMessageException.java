/*
 * SDK exception whose only constructor requires a message text.
 */
package app.sdk.core.internal.error;

/**
 * Исключение с текстом.
 */
public class SdkMessageException extends SdkException {

	public SdkMessageException(String message) {
		super(message);
	}
}
