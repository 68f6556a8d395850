package o.map.ui

/**
 * Request code for this check; it must not match any other request code the activity handles.
 */
internal const val REQUEST_CHECK_SETTINGS = 100
