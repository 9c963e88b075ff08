/*
 * Holds typed references to the nine child views of the content_asma_al_husna_twabag layout, under
 * a RelativeLayout root. Inflate builds the view tree and hands it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. Either way, bind resolves every ID in a fixed
 * order and returns a binding only when all are present. Otherwise it throws with the name of the
 * first ID it could not find.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ContentAsmaAlHusnaTwabagBinding implements ViewBinding {
    /**
     * The root as bind cast it. getRoot returns this same object on every call.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvInputCard;

    @NonNull
    public final View div1;

    @NonNull
    public final FrameLayout loInput;

    @NonNull
    public final LinearLayout loLegend;

    /**
     * This class attaches no adapter to the RecyclerView. It only passes on the reference.
     */
    @NonNull
    public final RecyclerView rvAsmaulHusnaResult;

    @NonNull
    public final AppCompatSpinner spAsmaFilter;

    @NonNull
    public final TextView tvAllah;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only bind calls this constructor, so every field it stores has already passed a null check.
     */
    private ContentAsmaAlHusnaTwabagBinding(@NonNull RelativeLayout rootView,
        @NonNull CardView cvInputCard, @NonNull View div1, @NonNull FrameLayout loInput,
        @NonNull LinearLayout loLegend, @NonNull RecyclerView rvAsmaulHusnaResult,
        @NonNull AppCompatSpinner spAsmaFilter, @NonNull TextView tvAllah,
        @NonNull TextView tvMyName, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.cvInputCard = cvInputCard;
        this.div1 = div1;
        this.loInput = loInput;
        this.loLegend = loLegend;
        this.rvAsmaulHusnaResult = rvAsmaulHusnaResult;
        this.spAsmaFilter = spAsmaFilter;
        this.tvAllah = tvAllah;
        this.tvMyName = tvMyName;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. With no parent to build
     * LayoutParams from, the root's XML layout_* attributes are dropped.
     */
    @NonNull
    public static ContentAsmaAlHusnaTwabagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAsmaAlHusnaTwabagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than parent, while parent
        // still supplies LayoutParams for that root. A null parent with attachToParent true throws
        // at addView.
        View root = inflater.inflate(R.layout.content_asma_al_husna_twabag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root that was already attached stays in parent.
        return bind(root);
    }

    @NonNull
    public static ContentAsmaAlHusnaTwabagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before its lookup, so after a break id names the view that was not
        // found. The order of the steps below decides which ID is reported when more than one is
        // missing.
        missingId: {
            id = R.id.cv_input_card;
            CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
            if (cvInputCard == null) {
                break missingId;
            }

            id = R.id.div1;
            View div1 = ViewBindings.findChildViewById(rootView, id);
            if (div1 == null) {
                break missingId;
            }

            id = R.id.lo_input;
            FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
            if (loInput == null) {
                break missingId;
            }

            id = R.id.lo_legend;
            LinearLayout loLegend = ViewBindings.findChildViewById(rootView, id);
            if (loLegend == null) {
                break missingId;
            }

            id = R.id.rv_asmaul_husna_result;
            RecyclerView rvAsmaulHusnaResult = ViewBindings.findChildViewById(rootView, id);
            if (rvAsmaulHusnaResult == null) {
                break missingId;
            }

            id = R.id.sp_asma_filter;
            AppCompatSpinner spAsmaFilter = ViewBindings.findChildViewById(rootView, id);
            if (spAsmaFilter == null) {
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

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind must
            // receive the layout's root and not one of its children.
            return new ContentAsmaAlHusnaTwabagBinding((RelativeLayout) rootView, cvInputCard, div1,
                loInput, loLegend, rvAsmaulHusnaResult, spAsmaFilter, tvAllah, tvMyName, tvVersion);
        }
        // Builds the message from the full resource name. If lo_legend were the first missing
        // view, the NullPointerException would carry its package:id/lo_legend name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
