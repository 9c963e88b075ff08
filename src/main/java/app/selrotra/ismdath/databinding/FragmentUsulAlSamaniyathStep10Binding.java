/*
 * Binds the eight required child views of R.layout.fragment_usul_al_samaniyath_step10 to public
 * fields: a button, a card, a frame layout, a recycler view and four text views. Both inflate
 * overloads create the root and hand it to bind. bind looks up each id in declaration order and
 * calls the private constructor only when all eight are found. A caller therefore either gets a
 * binding with no null fields or an exception naming the first missing id, and getRoot returns the
 * RelativeLayout root to display.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class FragmentUsulAlSamaniyathStep10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final FrameLayout loInput;

  /**
   * A RecyclerView shows no rows until a layout manager and an adapter are set on it; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvUsulsamaniyathSummary;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOpenTakseer;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind calls it only after each of the eight lookups returned a view.
   */
  private FragmentUsulAlSamaniyathStep10Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CardView cvInputCard, @NonNull FrameLayout loInput,
      @NonNull RecyclerView rvUsulsamaniyathSummary, @NonNull TextView tvAllah,
      @NonNull TextView tvMyName, @NonNull TextView tvOpenTakseer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvInputCard = cvInputCard;
    this.loInput = loInput;
    this.rvUsulsamaniyathSummary = rvUsulsamaniyathSummary;
    this.tvAllah = tvAllah;
    this.tvMyName = tvMyName;
    this.tvOpenTakseer = tvOpenTakseer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsulAlSamaniyathStep10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root; with no parent,
    // the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsulAlSamaniyathStep10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching happens only through the explicit addView below;
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_usul_al_samaniyath_step10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsulAlSamaniyathStep10Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // The local's declared type is checked on assignment, so a view with this id of an unrelated
      // type throws ClassCastException rather than being reported as missing.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_input_card;
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.rv_usulsamaniyath_summary;
      RecyclerView rvUsulsamaniyathSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvUsulsamaniyathSummary == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_open_takseer;
      TextView tvOpenTakseer = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTakseer == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; anything else throws
      // ClassCastException before a binding exists.
      return new FragmentUsulAlSamaniyathStep10Binding((RelativeLayout) rootView, btnNext,
          cvInputCard, loInput, rvUsulsamaniyathSummary, tvAllah, tvMyName, tvOpenTakseer,
          tvVersion);
    }
    // Only a break lands here, and id then holds the first failed lookup in the order above: a
    // layout lacking both tv_allah and tv_version reports tv_allah, because it is checked earlier.
    // getResourceName turns the int into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
