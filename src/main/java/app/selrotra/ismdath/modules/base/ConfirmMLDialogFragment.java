/*
 * A full-screen confirmation dialog with a title, a message and two buttons, whose texts
 * getInstance stores as fragment arguments and onCreateView reads back. Each button dismisses the
 * dialog and then reports to the optional ConfirmAction listener. The tv_later button shows pTitle
 * and calls onConfirm, while tv_upload_now shows nTitle and calls onCacel. The listener is a plain
 * field rather than an argument, so a recreated fragment has none until setListener is called
 * again.
 */
package app.selrotra.ismdath.modules.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.selrotra.ismdath.R;

public class ConfirmMLDialogFragment extends DialogFragment {

  /**
   * May stay null, and both click handlers check for null before calling it.
   */
  private ConfirmAction listener;

  public interface ConfirmAction {
    public void onConfirm();

    public void onCacel();
  }

  public void setListener(ConfirmAction listener) {
    this.listener = listener;
  }

  //parcel key
  private static final String PARAM_TITLE = "param_title";
  private static final String PARAM_MSG = "param_msg";
  private static final String PARAM_POSITIVE_ACTION_TITLE = "param_p_title";
  private static final String PARAM_NEGATIVE_ACTION_TITLE = "param_n_title";

  /**
   * Any of the four strings may be null; Bundle stores null values, and onCreateView then sets
   * empty text or hides the positive button.
   */
  public static ConfirmMLDialogFragment getInstance(String tiltle, String msg,
      String pTitle, String nTitle) {
    ConfirmMLDialogFragment fragment = new ConfirmMLDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString(PARAM_TITLE, tiltle);
    bundle.putString(PARAM_MSG, msg);
    bundle.putString(PARAM_POSITIVE_ACTION_TITLE, pTitle);
    bundle.putString(PARAM_NEGATIVE_ACTION_TITLE, nTitle);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.fragment_confirm_ml_dialog, container, false);
    Bundle bundle = getArguments();
    // "unknown" is used only when no arguments were set at all; when arguments exist but a key is
    // absent, getString yields null instead.
    String dialogTitle = "unknown";
    String dialogMsg = "unknown";
    String pTitle = null;
    String nTitle = null;
    if (bundle != null) {
      dialogTitle = bundle.getString(PARAM_TITLE);
      dialogMsg = bundle.getString(PARAM_MSG);
      pTitle = bundle.getString(PARAM_POSITIVE_ACTION_TITLE);
      nTitle = bundle.getString(PARAM_NEGATIVE_ACTION_TITLE);
    }

    TextView tvMessage = (TextView) view.findViewById(R.id.tv_dialog_heading);
    tvMessage.setText(dialogTitle);

    tvMessage = (TextView) view.findViewById(R.id.tv_dialog_body);
    tvMessage.setText(dialogMsg);

    // The labels are crossed on purpose: tv_upload_now carries the negative title and tv_later the
    // positive one, matching the callbacks wired below.
    tvMessage = (TextView) view.findViewById(R.id.tv_upload_now);
    tvMessage.setText(nTitle);

    tvMessage = (TextView) view.findViewById(R.id.tv_later);
    tvMessage.setText(pTitle);

    // Only the positive button is hidden, and INVISIBLE keeps its space in the layout; the
    // negative button stays visible even with an empty label.
    if (TextUtils.isEmpty(pTitle)) {
      view.findViewById(R.id.tv_later).setVisibility(View.INVISIBLE);
    }

    view.findViewById(R.id.tv_upload_now).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ConfirmMLDialogFragment.this.onUploadNowClicked();
          }
        });

    view.findViewById(R.id.tv_later)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ConfirmMLDialogFragment.this.onLaterClicked();
          }
        });
    return view;
  }

  void onLaterClicked() {
    // Dismisses without throwing even after the host's state has been saved. It comes first, so
    // that popping this dialog's back-stack entry takes no dialog that the listener shows.
    dismissAllowingStateLoss();
    if (listener != null) {
      listener.onConfirm();
    }
  }

  /**
   * The window exists only once the dialog starts, so sizing is done here: full screen with a
   * transparent background so the layout draws its own frame, and not cancelable so back presses
   * cannot close it and only the two buttons do.
   */
  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT);
      dialog.getWindow()
          .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.setCancelable(false);
    }
  }

  /**
   * Mirrors onLaterClicked, dismissing first and then reporting the negative choice.
   */
  void onUploadNowClicked() {
    dismissAllowingStateLoss();
    if (listener != null) {
      listener.onCacel();
    }
  }
}
