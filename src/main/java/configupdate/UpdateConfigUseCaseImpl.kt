package configupdate

import config.ConfigReader
import update.UpdateConfigUseCase

class UpdateConfigUseCaseImpl(private val configRepo: ConfigReader) : UpdateConfigUseCase {
    override fun invoke() {
        configRepo.updateParamsByFirebase()
    }
}
