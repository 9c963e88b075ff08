/*
 * Callbacks that carry the presenter's results back to the screen: letter counts, the validation
 * outcome, the weight sum, the greatest letter, nature text, and entry lists after fetching,
 * filtering or sorting.
 */
package app.selrotra.ismdath.modules.ismaldath.contract;

import app.selrotra.ismdath.domain.model.IsmListWithNatureCount;
import app.selrotra.ismdath.view.ViewBase;

import java.util.ArrayList;

public interface IsmDathView extends ViewBase {
  void onHarafCountCaculationComplete(long number_of_haraf);
  void onNameValidationFailed(int error);
  void onValidationSuccess();
  void onSwageerSumCalculationComplete(long sum);
  void onGreatestHarafCalcuated(char greatestHaraf);
  void onIsmNatureCalculationComplete(String ismName, String nature);
  void onFilterByNatureResult(ArrayList<IsmListWithNatureCount> result);
  void onIsmDathListCalcuationComplete(ArrayList<IsmListWithNatureCount> list);
  void onIsmDathListSortedByNatureComplete(ArrayList<IsmListWithNatureCount> list);
}
