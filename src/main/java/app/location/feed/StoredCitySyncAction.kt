package app.location.feed

import kotlinx.coroutines.launch

/** Starts [SyncPipelineRunner] for the stored city, if one is available. */
object LaunchSpeechAction : () -> Unit {
    override fun invoke() {
        val data = SettingsStore.cached ?: SettingsStore.load()
        if (data != null) {
            SpeechRepository.scope.launch { SyncPipelineRunner(data).run() }
        }
    }
}
