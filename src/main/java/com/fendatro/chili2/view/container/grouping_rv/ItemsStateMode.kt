package com.fendatro.chili2.view.container.grouping_rv

/**
 * How the rows of a group are shown: as they are, or while editing them.
 */
enum class ItemsStateMode {
    DEFAULT, EDIT
}
