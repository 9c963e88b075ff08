/*
 * Shows a full-screen dialog where the user types part of an Islamic degree name and picks one
 * match from a dropdown. Each text change is sent, with its first letter capitalized, to a
 * RegistrationPresenter that is given this fragment as its view. A degree list arriving in
 * onIslamicDegreeFetched replaces the adapter's contents, and the adapter's filter does no
 * matching of its own, so the dropdown shows exactly the last list supplied. Tapping a row hands
 * that degree to onDegreeSelected, if set, and closes the dialog. The other registration callbacks
 * do nothing here.
 */
package app.selrotra.ismdath.modules.registeration.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.DialogFragment;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.CoursesBatch;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.IslamicDegree;
import app.selrotra.ismdath.domain.model.parse.State;
import app.selrotra.ismdath.domain.model.parse.Taluk;
import app.selrotra.ismdath.modules.registeration.RegistrationPresenter;
import app.selrotra.ismdath.modules.registeration.contract.RegistrationContract;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectIslamicDegreeFragment extends DialogFragment implements RegistrationContract.View {

    @BindView(R.id.et_input8)
    AppCompatAutoCompleteTextView etInput8;
    /**
     * Must be set by the host before a row is tapped; while it is null, a tap only closes the
     * dialog.
     */
    public OnDegreeSelected onDegreeSelected;
    RegistrationPresenter presenter;
    /**
     * Holds the latest search results; the dropdown reads them through getCount, getItem and
     * getView.
     */
    AutoCompleteDegreeAdapter adapter;


    /**
     * The arguments bundle stays empty because the search text comes from the input, not from the
     * caller.
     */
    public static SelectIslamicDegreeFragment getInstance() {
        SelectIslamicDegreeFragment instance = new SelectIslamicDegreeFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Gives the contract the hosting activity, which is null while the fragment is not attached.
     */
    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_degree, container, false);
        // Binding has to come first, because etInput8 is only assigned by ButterKnife.bind and is
        // used by every line below.
        ButterKnife.bind(this, root);
        presenter = new RegistrationPresenter(this);
        adapter = new AutoCompleteDegreeAdapter(getActivity());
        etInput8.setAdapter(adapter);
        // A threshold of 1 lets the dropdown open after one typed character.
        etInput8.setThreshold(1);
        etInput8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A fetch is requested on every change, deletions included; an emptied field
                // passes "" through capitalize unchanged.
                presenter.fetchIslamicDegree(capitalize(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return root;
    }

    /**
     * Uppercases the first character and lowercases the rest, so "bACHELOR" becomes "Bachelor";
     * null and "" are returned as given.
     */
    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onRegCodeValid() {

    }

    @Override
    public void onRegCodeInvalid(String status) {

    }

    @Override
    public void onPushAttachmentsSuccessful() {

    }

    @Override
    public void onPushAttachmentFailed(String status) {

    }

    @Override
    public void showLoading(boolean isShowing) {

    }

    @Override
    public void onRegisterUserCompleted(String objectId) {

    }

    @Override
    public void onRegisterUserFailed(String message) {

    }

    @Override
    public void onCountriesFetched(List<Country> countries) {

    }

    @Override
    public void onStateFetched(List<State> states) {

    }

    @Override
    public void onTalukFetched(List<Taluk> taluks) {

    }

    @Override
    public void onDistrictFetched(List<District> districts) {

    }

    @Override
    public void onCoursesFetched(List<Course> courses) {

    }

    @Override
    public void onCoursesFetchFail(String message) {

    }

    @Override
    public void onCourseBatchFetched(List<CoursesBatch> coursesBatches) {

    }

    @Override
    public void onCoursesBatchFetchFail(String message) {

    }

    @Override
    public void onIslamicDegreeFetchFail(String s) {
        // getActivity() is null once the fragment is detached, so the toast is skipped then; the
        // input is left enabled so the user can type again.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
        }
        etInput8.setEnabled(true);
    }

    @Override
    public void onIslamicDegreeFetched(List<IslamicDegree> degrees) {
        Log.i("ALT", "degree count" + degrees.size());
        // setData replaces the list instead of appending, so the dropdown always mirrors the most
        // recent response.
        adapter.setData(degrees);
        etInput8.setEnabled(true);
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onNetworkUnavailable() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Check your network connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps its own list instead of ArrayAdapter's internal storage, which is why getCount and
     * getItem are overridden; the 0 layout given to super is never used because getView inflates
     * item_islamic_degree itself.
     */
    class AutoCompleteDegreeAdapter extends ArrayAdapter<IslamicDegree> {
        private final List<IslamicDegree> degree = new ArrayList<>();

        public AutoCompleteDegreeAdapter(@NonNull Context context) {
            super(context, 0);
        }

        @Override
        public int getCount() {
            return degree.size();
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The presenter already returns matching items, so the whole list is shown
                    FilterResults filterResults = new FilterResults();
                    // A null constraint leaves count at 0, so publishResults invalidates the
                    // dropdown instead of refreshing it.
                    if (constraint != null) {
                        filterResults.values = degree;
                        filterResults.count = degree.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // With, say, 3 degrees loaded, count is 3 and the rows are redrawn; with an
                    // empty list, count is 0 and notifyDataSetInvalidated is called.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }

        @Nullable
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Each row gets its own click listener that captures its degree, so a tap always
            // reports the row's own item.
            final IslamicDegree islamicDegree = degree.get(position);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_islamic_degree, parent, false);
            final TextView tvName = view.findViewById(R.id.tv_text);
            tvName.setText(islamicDegree.getDegreeName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvName.clearFocus();
                    if (onDegreeSelected != null) {
                        onDegreeSelected.selection(islamicDegree);
                    }
                    // dismissAllowingStateLoss closes the dialog even after the activity has saved
                    // its state, where dismiss() would throw.
                    dismissAllowingStateLoss();
                }
            });
            return view;
        }

        /**
         * The elements are copied into this adapter's own list, and it is cleared first so rows
         * from an earlier search do not remain.
         */
        public void setData(List<IslamicDegree> degrees) {
            degree.clear();
            degree.addAll(degrees);
            notifyDataSetChanged();
        }

        @Override
        public IslamicDegree getItem(int position) {
            return degree.get(position);
        }
    }

    /**
     * The dialog window exists by onStart, so it can be stretched to full width and height here;
     * the transparent background leaves only the inflated layout visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }
    }

    /**
     * Implemented by the host to receive the picked degree.
     */
    public interface OnDegreeSelected {
        void selection(IslamicDegree degree);
    }
}
