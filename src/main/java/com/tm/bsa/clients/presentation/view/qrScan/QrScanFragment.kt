package com.tm.bsa.clients.presentation.view.qrScan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.BarcodeFormat
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentQrScanBinding
import com.tm.bsa.clients.presentation.view.qrScan.QrScanViewModel.NavigateAction
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Описание логики сканирования QR-кода
 */
class QrScanFragment : Fragment() {

    private lateinit var mContext: MainActivity

    // Биндинг
    private lateinit var binding: FragmentQrScanBinding

    // Экземпляр класса для сканирования QR-кода
    private lateinit var codeScanner: CodeScanner

    // Вью модель фрагмена
    @OptIn(KoinInternalApi::class)
    private val viewModel: QrScanViewModel by lazy {
        // Resolved on first access, which happens in onScan when the decode callback is set.
        getKoinScope().get<QrScanViewModel>()
    }

    /**
     * Метод для определения контекста
     * @param context контекст
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any activity other than
        // MainActivity.
        mContext = context as MainActivity
    }

    /**
     * Метод для создания отображения фрагмента
     * @param inflater параметр inflate
     * @param container параметр container
     * @param savedInstanceState параметр savedInstanceState
     * @return корневое отображение фрагмента
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_scan, container, false)
        return binding.root
    }

    /**
     * Описание действий во фрагменте после создания его вью модели
     * @param view текущее отображение
     * @param savedInstanceState параметр savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions observe LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // The scanner must be created here, before onResume, because onResume calls startPreview
        // on the lateinit codeScanner.
        onScan()
        bindViewModelObserver()
    }

    /**
     * Метод для реализации функционала сканирования QR-кода
     */
    private fun onScan() {
        // Параметры сканера
        val scannerView = binding.scannerView
        codeScanner = CodeScanner(requireActivity(), scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = listOf(BarcodeFormat.QR_CODE)
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // SINGLE mode stops decoding after the first result, so only one navigation event fires
        // per preview run.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        codeScanner.setDecodeCallback(viewModel.createDecodeCallback())
    }

    /**
     * Метод для отслеживания прохождения последнего этапа сканирования QR-кода
     * и запуска рабочего процесса аунтентификации
     */
    private fun bindViewModelObserver() {
        // Tied to viewLifecycleOwner so the observer is removed with the view; consume lets each
        // event run once, so a re-created view does not navigate again on the stored value.
        viewModel.navigateAction.observe(viewLifecycleOwner) { value ->
            value.consume { action ->
                when (action) {
                    is NavigateAction.Navigate -> {
                        findNavController().navigate(
                            QrScanFragmentDirections.actionQrScanToRequestAuth(
                                action.args
                            )
                        )
                    }
                    is NavigateAction.BackPress -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Метод для запуска работы сканера после старта фрагмента
     */
    override fun onResume() {
        super.onResume()
        // The preview is restarted on every resume because onPause releases the camera.
        codeScanner.startPreview()
    }

    /**
     * Метод для отключения работы сканера при приостановке фрагмента
     */
    override fun onPause() {
        super.onPause()
        // Frees the camera whenever the fragment leaves the foreground, including when it
        // navigates to the next screen.
        codeScanner.releaseResources()
    }
}
