/*
 * Binds the content_diagnosis_with_symptoms layout, capturing no child views, so the binding wraps
 * only its RelativeLayout root. Inflate creates the root and passes it to bind, which checks it
 * for null and casts it.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.selrotra.ismdath.R;

import java.util.Objects;

public final class ContentDiagnosisWithSymptomsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ContentDiagnosisWithSymptomsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDiagnosisWithSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDiagnosisWithSymptomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root. Attachment is done by hand and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.content_diagnosis_with_symptoms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDiagnosisWithSymptomsBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, this is the only check. A null rootView throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the view is not a RelativeLayout.
        return new ContentDiagnosisWithSymptomsBinding((RelativeLayout) rootView);
    }
}
