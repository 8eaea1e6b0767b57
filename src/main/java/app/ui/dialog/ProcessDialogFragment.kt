/*
 * Shows an untitled dialog that can't be cancelled, whose message text callers can change while it
 * is shown.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding.ProcessDialogBinding as DialogProcessBinding

class ProcessDialogFragment : DialogFragment() {
    lateinit var binding: DialogProcessBinding
    /**
     * This only works after onCreateDialog has inflated binding; an earlier call fails on the
     * uninitialized lateinit.
     */
    fun setMessage(message: String) {
        binding.messageText.text = message
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogProcessBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = AlertDialog.Builder(requireActivity()).setView(binding.root).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        // DialogFragment applies its own cancelable flag to the dialog it shows, so this call is
        // what keeps it from being dismissed.
        setCancelable(false)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
