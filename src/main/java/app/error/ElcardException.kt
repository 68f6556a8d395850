package app.error

import app.sdk.core.internal.error.SdkException
import app.sdk.core.internal.error.SdkMessageException

/** The SDK's errors, under the names its API uses. */
typealias ElcardException = SdkException

typealias ElcardMessageException = SdkMessageException
