package backup

import settingsrepo.SettingsRepository

class BackupRepositoryImpl : SettingsRepository {
    /**
     * The version the settings screen shows.
     */
    override fun getVersionName(): String = "2.3.7.1"
}
