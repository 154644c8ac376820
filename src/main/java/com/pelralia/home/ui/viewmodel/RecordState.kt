package com.pelralia.home.ui.viewmodel

/**
 * Only Default carries data: hasRecord, which is false unless passed in.
 */
sealed class RecordState {
    class Default(val hasRecord: Boolean = false) : RecordState()
    class Recording() : RecordState()
    class Replay() : RecordState()
}
