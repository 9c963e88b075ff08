package app.selrotra.ismdath.modules.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.selrotra.ismdath.databinding.FragmentLoadingDialogBinding;

/**
 * Non-cancelable dialog (layout fragment_loading_dialog) with a heading, a message and a progress
 * bar, shown while a long call runs. Its texts come from the arguments Bundle.
 */
public class LoadingDialogFragment extends DialogFragment {

    private static final String PARAM_TITLE = "param_title";
    private static final String PARAM_MSG = "param_msg";

    public static LoadingDialogFragment getInstance(String title, String message) {
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_MSG, message);
        loadingDialogFragment.setArguments(bundle);
        return loadingDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoadingDialogBinding binding = FragmentLoadingDialogBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            binding.tvDialogHeading.setText(arguments.getString(PARAM_TITLE));
            binding.tvDialogBody.setText(arguments.getString(PARAM_MSG));
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
