/*
 * Declares what the name screen's presenter can do: check and count the input letters, look up
 * letter natures and weights, fetch a list of entries, and then filter or sort that list. Most
 * methods return void and hand their results back through the view given to setView.
 */
package app.selrotra.ismdath.modules.ismaldath.contract;

import app.selrotra.ismdath.domain.model.IsmListWithNatureCount;
import app.selrotra.ismdath.modules.ismaldath.presenter.PresenterBase;
import app.selrotra.ismdath.view.ViewBase;

import java.util.ArrayList;

public interface IsmDathPresenter extends PresenterBase<ViewBase> {
  void getHarafCount(String input);
  void validateName(String input);
  String englishNumbersToArabicNumber(String input);
  String extractArabicText(String input);
  void setView(IsmDathView view);
  void getSwageerSum(String harafInput);
  void getHarafNature(char letter);
  int getNatureColor(String nature);
  void getHarafAlKabeer(String harafInput);
  void getIsmDathList(long swageerValue);
  void filterByNatureCount(ArrayList<IsmListWithNatureCount> list, int numberOfHarafInput);
  void sortIsmDathListByNature(ArrayList<IsmListWithNatureCount> list, String nature);
  void isUserBanned();
}
