/*
 * Binds content_al_masj, whose views include a text field, a next button and a row of labels with
 * values. inflate creates the tree and forwards it to bind, which fetches nine children in field
 * order and calls the private constructor only if all of them are present. Otherwise the id of the
 * first absent view is turned into its resource name and thrown in a NullPointerException. getRoot
 * hands back the RelativeLayout root, and the class keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ContentAlMasjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvInputCard;

  /**
   * div4 is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View div4;

  /**
   * etMuraad is the only editable view here; this class only holds the reference and reads nothing
   * from it.
   */
  @NonNull
  public final TextInputEditText etMuraad;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final RelativeLayout loStat;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvBasth;

  @NonNull
  public final TextView tvBasthValue;

  /**
   * Arguments are stored as given, and the parameter order matches the lookup order in bind, so a
   * change to one must be mirrored in the other.
   */
  private ContentAlMasjBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cvInputCard, @NonNull View div4, @NonNull TextInputEditText etMuraad,
      @NonNull FrameLayout loInput, @NonNull RelativeLayout loStat, @NonNull TextView tvAllah,
      @NonNull TextView tvBasth, @NonNull TextView tvBasthValue) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvInputCard = cvInputCard;
    this.div4 = div4;
    this.etMuraad = etMuraad;
    this.loInput = loInput;
    this.loStat = loStat;
    this.tvAllah = tvAllah;
    this.tvBasth = tvBasth;
    this.tvBasthValue = tvBasthValue;
  }

  /**
   * Returns RelativeLayout, which is narrower than the View type declared by the interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAlMasjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at parent.addView, so pass a
   * parent whenever attaching.
   */
  @NonNull
  public static ContentAlMasjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_al_masj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAlMasjBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    // Within this labeled block, break jumps past the return to the error lines, with id still set
    // to the last lookup tried.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_input_card;
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      // For example, when et_muraad is absent but btn_next, cv_input_card and div4 were found, the
      // break happens here and the message names et_muraad's resource.
      id = R.id.et_muraad;
      TextInputEditText etMuraad = ViewBindings.findChildViewById(rootView, id);
      if (etMuraad == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.lo_stat;
      RelativeLayout loStat = ViewBindings.findChildViewById(rootView, id);
      if (loStat == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      id = R.id.tv_basth;
      TextView tvBasth = ViewBindings.findChildViewById(rootView, id);
      if (tvBasth == null) {
        break missingId;
      }

      id = R.id.tv_basth_value;
      TextView tvBasthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasthValue == null) {
        break missingId;
      }

      return new ContentAlMasjBinding((RelativeLayout) rootView, btnNext, cvInputCard, div4,
          etMuraad, loInput, loStat, tvAllah, tvBasth, tvBasthValue);
    }
    // The message therefore carries the full resource name, made up of the package, the id type
    // and the entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the caller either catches this NullPointerException or lets
    // it end the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
