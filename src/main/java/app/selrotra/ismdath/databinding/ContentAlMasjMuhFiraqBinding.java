/*
 * Holds typed references to the sixteen child views of the content_al_masj_muh_firaq layout, whose
 * root is a RelativeLayout. Instances come from either inflate overload or from bind on a tree
 * that is already inflated. Both inflate paths end in bind, which looks up every child ID in a
 * fixed order. It returns a binding only when all lookups succeed and otherwise throws, naming the
 * first ID it could not find. The class keeps no state beyond these final references.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ContentAlMasjMuhFiraqBinding implements ViewBinding {
    /**
     * Root of the inflated tree. The cast in bind guarantees it is a RelativeLayout, and getRoot
     * is the only way callers reach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the private constructor fills the public view fields, and bind calls it after checking
     * each lookup, so none of them is null on a returned binding.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final CardView cvInputCard;

    @NonNull
    public final View div4;

    @NonNull
    public final View div5;

    @NonNull
    public final TextInputEditText etMuraad;

    @NonNull
    public final FrameLayout loInput;

    @NonNull
    public final RelativeLayout loStat;

    @NonNull
    public final AppCompatSpinner spMahabath;

    @NonNull
    public final AppCompatSpinner spMalak;

    @NonNull
    public final AppCompatSpinner spTwabag2;

    @NonNull
    public final TextView tvAllah;

    @NonNull
    public final TextView tvBasth;

    @NonNull
    public final TextView tvBasthValue;

    @NonNull
    public final TextView tvMahabath;

    @NonNull
    public final TextView tvMalak;

    @NonNull
    public final TextView tvTwabag;

    /**
     * Private so that bind is the only way to create an instance and its null checks cannot be
     * skipped.
     */
    private ContentAlMasjMuhFiraqBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
        @NonNull CardView cvInputCard, @NonNull View div4, @NonNull View div5,
        @NonNull TextInputEditText etMuraad, @NonNull FrameLayout loInput,
        @NonNull RelativeLayout loStat, @NonNull AppCompatSpinner spMahabath,
        @NonNull AppCompatSpinner spMalak, @NonNull AppCompatSpinner spTwabag2,
        @NonNull TextView tvAllah, @NonNull TextView tvBasth, @NonNull TextView tvBasthValue,
        @NonNull TextView tvMahabath, @NonNull TextView tvMalak, @NonNull TextView tvTwabag) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cvInputCard = cvInputCard;
        this.div4 = div4;
        this.div5 = div5;
        this.etMuraad = etMuraad;
        this.loInput = loInput;
        this.loStat = loStat;
        this.spMahabath = spMahabath;
        this.spMalak = spMalak;
        this.spTwabag2 = spTwabag2;
        this.tvAllah = tvAllah;
        this.tvBasth = tvBasth;
        this.tvBasthValue = tvBasthValue;
        this.tvMahabath = tvMahabath;
        this.tvMalak = tvMalak;
        this.tvTwabag = tvTwabag;
    }

    /**
     * Returns the same RelativeLayout on every call without inflating again.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With no parent to build LayoutParams from, the
     * root's XML layout_* attributes are dropped, and the caller must add the returned root to a
     * parent itself.
     */
    @NonNull
    public static ContentAlMasjMuhFiraqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAlMasjMuhFiraqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the new root. Parent is still passed so the root's XML layout
        // parameters are resolved against it, and attachment, when requested, happens by hand
        // below.
        View root = inflater.inflate(R.layout.content_al_masj_muh_firaq, parent, false);
        // When attachToParent is true and parent is null, addView throws a NullPointerException,
        // so a caller that asks for attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if an ID is missing the root is already in parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ContentAlMasjMuhFiraqBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before the lookup. A null result breaks out of this block
        // with id still naming that view, and control falls through to the throw. Because the
        // lookups run in field order, only the first missing ID is reported when several are
        // absent.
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

            id = R.id.div5;
            View div5 = ViewBindings.findChildViewById(rootView, id);
            if (div5 == null) {
                break missingId;
            }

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

            id = R.id.sp_mahabath;
            AppCompatSpinner spMahabath = ViewBindings.findChildViewById(rootView, id);
            if (spMahabath == null) {
                break missingId;
            }

            id = R.id.sp_malak;
            AppCompatSpinner spMalak = ViewBindings.findChildViewById(rootView, id);
            if (spMalak == null) {
                break missingId;
            }

            id = R.id.sp_twabag2;
            AppCompatSpinner spTwabag2 = ViewBindings.findChildViewById(rootView, id);
            if (spTwabag2 == null) {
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

            id = R.id.tv_mahabath;
            TextView tvMahabath = ViewBindings.findChildViewById(rootView, id);
            if (tvMahabath == null) {
                break missingId;
            }

            id = R.id.tv_malak;
            TextView tvMalak = ViewBindings.findChildViewById(rootView, id);
            if (tvMalak == null) {
                break missingId;
            }

            id = R.id.tv_twabag;
            TextView tvTwabag = ViewBindings.findChildViewById(rootView, id);
            if (tvTwabag == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException
            // if the view passed in is not a RelativeLayout, for example when bind is given a
            // child of the layout instead of its root.
            return new ContentAlMasjMuhFiraqBinding((RelativeLayout) rootView, btnNext, cvInputCard,
                div4, div5, etMuraad, loInput, loStat, spMahabath, spMalak, spTwabag2, tvAllah,
                tvBasth, tvBasthValue, tvMahabath, tvMalak, tvTwabag);
        }
        // Converts the numeric ID to its full resource name. For example, if tv_basth were the
        // first missing view, id would hold R.id.tv_basth and the message would end with the
        // package:id/tv_basth name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
