package com.pelralia.home.utils.idealrecorder

/** What IdealRecorder reports, always on the main thread. */
interface StatusListener {
    fun onStartRecording()
    fun onRecordData(data: ShortArray?, length: Int)
    fun onVoiceVolume(volume: Int)
    fun onRecordError(code: Int, errorMsg: String)
    fun onFileSaveFailed(error: String)
    fun onFileSaveSuccess(fileUri: String)
    fun onStopRecording()
}
