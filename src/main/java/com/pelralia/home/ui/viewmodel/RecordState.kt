package com.pelralia.home.ui.viewmodel

/**
 * Only Default carries data: hsaRecord, which is false unless passed in.
 */
sealed class RecordState {
    class Default(val hsaRecord: Boolean = false) : RecordState()
    class Recording() : RecordState()
    class Replay() : RecordState()
}
