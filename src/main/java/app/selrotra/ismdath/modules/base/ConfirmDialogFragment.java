/*
 * Full-screen, non-cancelable confirm dialog. getInstance stores the four texts in the fragment
 * arguments, so they survive re-creation. The listener is a plain field, so after re-creation it
 * is null and clicks only dismiss. The wiring crosses over: the positive title appears on
 * tv_later, whose click calls onConfirm, and the negative title appears on tv_upload_now, whose
 * click calls onCacel.
 */
package app.selrotra.ismdath.modules.base;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.selrotra.ismdath.R;

public class ConfirmDialogFragment extends DialogFragment {

    /**
     * Keys for the argument Bundle written by getInstance and read in onCreateView.
     */
    private static final String PARAM_MSG = "param_msg";
    private static final String PARAM_NEGATIVE_ACTION_TITLE = "param_n_title";
    private static final String PARAM_POSITIVE_ACTION_TITLE = "param_p_title";
    private static final String PARAM_TITLE = "param_title";

    /**
     * May be null; both clicks still dismiss the dialog.
     */
    private ConfirmAction listener;


    public interface ConfirmAction {
        void onConfirm();

        void onCacel();
    }

    /**
     * Example: BaseActivity passes ("Subscription Expired", message, "RECHARGE", "LATER").
     */
    public static ConfirmDialogFragment getInstance(String title, String message,
            String positiveActionTitle,
            String negativeActionTitle) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_MSG, message);
        bundle.putString(PARAM_POSITIVE_ACTION_TITLE, positiveActionTitle);
        bundle.putString(PARAM_NEGATIVE_ACTION_TITLE, negativeActionTitle);

        confirmDialogFragment.setArguments(bundle);
        return confirmDialogFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_confirm_dialog, container, false);

        Bundle arguments = getArguments();
        // "unknown" is kept only when no arguments are set, and the button labels then stay null.
        String dialogTitle = "unknown", dialogMsg = "unknown", negativeMsg = null, positiveMsg = null;

        if (arguments != null) {
            dialogTitle = arguments.getString(PARAM_TITLE);
            dialogMsg = arguments.getString(PARAM_MSG);
            // The names cross over here. With "RECHARGE" and "LATER", negativeMsg becomes
            // "RECHARGE" and is shown on tv_later, while positiveMsg becomes "LATER" and is shown
            // on tv_upload_now.
            negativeMsg = arguments.getString(PARAM_POSITIVE_ACTION_TITLE);
            positiveMsg = arguments.getString(PARAM_NEGATIVE_ACTION_TITLE);
        }
        ((TextView) dialogView.findViewById(R.id.tv_dialog_heading)).setText(dialogTitle);
        ((TextView) dialogView.findViewById(R.id.tv_dialog_body)).setText(dialogMsg);
        ((TextView) dialogView.findViewById(R.id.tv_upload_now)).setText(positiveMsg);
        ((TextView) dialogView.findViewById(R.id.tv_later)).setText(negativeMsg);
        // The check covers the positive title. getInstance(t, m, "", "LATER") hides tv_later, so
        // onConfirm cannot be tapped; INVISIBLE keeps the view's space.
        if (TextUtils.isEmpty(negativeMsg)) {
            dialogView.findViewById(R.id.tv_later).setVisibility(View.INVISIBLE);
        }

        dialogView.findViewById(R.id.tv_upload_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUploadNowClicked();
            }
        });

        dialogView.findViewById(R.id.tv_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLaterClicked();
            }
        });
        return dialogView;
    }

    /**
     * Wired to tv_later, which shows the positive title. The listener runs before the dismiss.
     */
    void onLaterClicked() {
        if (listener != null) listener.onConfirm();
        dismissAllowingStateLoss();

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // MATCH_PARENT with a transparent background lets the layout draw its own frame over the
        // whole screen. setCancelable(false) stops back presses from closing it, leaving the two
        // views as the only way out.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
        }
    }

    /**
     * Wired to tv_upload_now, which shows the negative title.
     */
    void onUploadNowClicked() {
        if (listener != null) listener.onCacel();
        dismissAllowingStateLoss();
    }

    /**
     * Must be set before a click to get callbacks; a second call replaces the first listener.
     */
    public void setListener(ConfirmAction confirmListener) {
        this.listener = confirmListener;
    }
}
