package com.tm.bsa.clients.presentation.view.qrScan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.budiyev.android.codescanner.DecodeCallback
import com.tm.bsa.clients.presentation.argument.AuthArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.constants.Constants
import kotlinx.coroutines.launch

/**
 * Вью модель для фрагмента сканирования QR-кода
 */
class QrScanViewModel : ViewModel() {

    // Переменная жайв даты для действия по навигации
    private val _navigateAction = MutableLiveData<ConsumableValue<NavigateAction>>()
    /**
     * Read-only view, so only this class can emit navigation events.
     */
    val navigateAction: LiveData<ConsumableValue<NavigateAction>>
        get() = _navigateAction

    /**
     * Действия после расшифровки кода сканером
     * @return обработчик результата сканирования
     */
    fun createDecodeCallback(): DecodeCallback {
        // launch runs on viewModelScope's main dispatcher, so _navigateAction.value is set on the
        // main thread even if the scanner calls back from another thread.
        return DecodeCallback { result ->
            viewModelScope.launch {
                // Отдельно берем qrId и clientKey
                // A malformed text fails inside the parser; the scan is then ignored.
                val qrData = try {
                    getQrDataToQrIdAndClientKey(result.toString())
                } catch (e: IndexOutOfBoundsException) {
                    return@launch
                }
                // Both keys are always put into the map, so these !! never throw.
                val qrId = qrData["qrId"]!!
                val clientKey = qrData["clientKey"]!!
                // Запускаем цепочку аунтентификации
                navigateAction(qrId, clientKey)
            }
        }
    }

    /**
     * Действия после завершения сканирования QR-кода
     * @param qrId ид QR-кода
     * @param clientKey ключ клиента
     */
    fun navigateAction(qrId: String, clientKey: String) {
        // Сеттим все требуемые данные в обьект аргументов для дальнейшей навигации
        val args = AuthArgument()
        args.loginType = Constants.LoginTypes.QR
        args.qrId = qrId
        args.clientKey = clientKey
        args.isForeground = true
        // Закидываем данные в жайв дату для метода navigateAction
        _navigateAction.value = ConsumableValue(
            NavigateAction.Navigate(args)
        )
    }

    /**
     * Метод для выделения отдельно данных из QR-кода
     * @param qrData все данные из QR-кода
     * @return Ид QR-кода и ключ клиента
     */
    fun getQrDataToQrIdAndClientKey(qrData: String): HashMap<String, String> {
        // Берем все данные вплоть до знака вопроса
        val qr = qrData.split("\\?".toRegex())[0]
        // Убираем зашумленность строки - убираем все лишнее и генерируем список
        val list = qr.replace("otpauth://totp/", "").split("\\:".toRegex())
        // Заносим каждую выделенную сущность в мэпу
        val map = hashMapOf<String, String>()
        map["qrId"] = list[1]
        map["clientKey"] = list[0].split("\\&".toRegex())[0]
        return map
    }

    // Действия навигации из экрана сканирования
    sealed class NavigateAction {
        data class Navigate(val args: AuthArgument) : NavigateAction()
        object BackPress : NavigateAction()
    }
}
