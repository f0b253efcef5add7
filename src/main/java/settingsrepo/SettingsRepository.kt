package settingsrepo

interface SettingsRepository {
    fun getVersionName(): String
}
