package testing.unit

/**
 * Define Arrange in test
 */
inline fun Arrange(function: () -> Unit) {
    // Inline, so the block runs in place; these only label test phases.
    function()
}

/**
 * Define Act in test
 */
inline fun Act(function: () -> Unit) {
    function()
}

/**
 * Define Assert in test
 */
inline fun Assert(function: () -> Unit) {
    function()
}

/**
 * Define Act in test which asserts on the fly
 */
inline fun ActWithAsserting(function: () -> Unit) {
    function()
}
