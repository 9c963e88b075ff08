/*
 * Empty bottom sheet dialog fragment; adds nothing to its base class.
 */
package app.selrotra.ismdath.modules.registeration;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetConfirmFragment extends BottomSheetDialogFragment {
}
