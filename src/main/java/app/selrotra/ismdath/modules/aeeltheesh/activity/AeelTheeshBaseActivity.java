/*
 * Shared base for the AeelTheesh screens: pressing back opens a confirmation dialog instead of
 * leaving. Confirming opens the home screen and finishes the activity; cancelling only closes the
 * dialog.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.base.ConfirmMLDialogFragment;
import app.selrotra.ismdath.modules.home.activity.HomeActivity;

public class AeelTheeshBaseActivity extends BaseActivity {

    protected void confirmDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any earlier dialog under the "dialog" tag is removed in the same transaction, so
        // repeated back presses leave only one dialog on screen.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        ConfirmMLDialogFragment confirmMLDialogFragment = ConfirmMLDialogFragment.getInstance("ഉറപ്പുവരുത്തുക", "ഈ ഓപ്പറേഷൻ താങ്കൾ ക്യാൻസൽ ചെയ്യാൻ ഉദ്ദേശിക്കുന്നു.", "ശരി", "ഇല്ല");
        confirmMLDialogFragment.setListener(new ConfirmMLDialogFragment.ConfirmAction() {

            @Override
            public void onCacel() {
                confirmMLDialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                confirmMLDialogFragment.dismissAllowingStateLoss();

                startActivity(HomeActivity.getDefaultIntent(getApplicationContext()));
                finish();
            }
        });
        // Showing through the prepared transaction applies the removal and the back-stack entry
        // together with adding the new dialog.
        confirmMLDialogFragment.show(ft, "dialog");
    }

    @Override
    public void onBackPressed() {
        confirmDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
