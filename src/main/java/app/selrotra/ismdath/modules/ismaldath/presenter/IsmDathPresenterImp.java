/*
 * Presenter that works over letter data loaded from JSON assets and reports every result through
 * the stored view. setView stores the view and builds the nature and weight repositories from five
 * asset files. It must run before any lookup and before any method that calls view.context().
 * Lookups pass a callback to a repository, and on success the callback forwards the value to the
 * view. The list fetch starts on a background thread through AsyncTask.execute. Filtering and
 * sorting work on lists the caller passes in.
 */
package app.selrotra.ismdath.modules.ismaldath.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.GetIsmDathListInteractor;
import app.selrotra.ismdath.domain.interactor.ToArabicNumberInteractor;
import app.selrotra.ismdath.domain.interactor.impl.ToArabicNumberInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.ismdath.GetIsmDathListInteractorImpl;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.domain.model.IsmListWithNatureCount;
import app.selrotra.ismdath.domain.model.response.GetIsmDathListResponse;
import app.selrotra.ismdath.domain.repository.ArabicHarafWeightRepository;
import app.selrotra.ismdath.domain.repository.ArabicLetterNatureRepository;
import app.selrotra.ismdath.domain.repository.RepoistoryBase;
import app.selrotra.ismdath.modules.ismaldath.contract.IsmDathPresenter;
import app.selrotra.ismdath.modules.ismaldath.contract.IsmDathView;
import app.selrotra.ismdath.repository.impl.ArabicHarafWeightRepositoryImpl;
import app.selrotra.ismdath.repository.impl.ArabicLetterNatureRepositoryImpl;
import app.selrotra.ismdath.repository.model.CalcWeight;
import app.selrotra.ismdath.repository.model.response.ErrorResponse;
import app.selrotra.ismdath.repository.model.response.FindArabicLetterNatureResponse;
import app.selrotra.ismdath.repository.model.response.GreatestLetterBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsBySwageerResponse;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IsmDathPresenterImp implements IsmDathPresenter {

  /**
   * One or more characters in the Arabic Unicode block U+0600 to U+06FF, which includes the
   * Arabic-Indic digits U+0660 to U+0669.
   */
  private static final String ARABIC_RANGE = "[\\u0600-\\u06FF]+";
  private IsmDathView view;
  private ArabicHarafWeightRepository weightRepository;
  private ArabicLetterNatureRepository natureRepository;

  private ToArabicNumberInteractor etoar = new ToArabicNumberInteractorImpl();

  /**
   * LOWER_CASE_WITH_UNDERSCORES makes Gson read a field such as fooBar from the JSON key foo_bar.
   */
  private CalcWeight[] fromJsonArray(String json){
    return new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
        .fromJson(json, CalcWeight[].class);
  }

  /**
   * Sizes the buffer from available() and fills it with a single read before decoding it as UTF-8.
   * On IOException it prints the stack trace and returns null, and that null is then passed on to
   * the repositories in setView.
   */
  private String loadFileAsJsonString(Context context, String filename) {
    try {

      InputStream input = context.getAssets().open(filename);
      int size = input.available();
      byte[] buffer = new byte[size];
      input.read(buffer);
      input.close();
      return new String(buffer, "UTF-8");

    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Turns nature codes 1 to 4 into the localized names that getNatureColor and
   * sortIsmDathListByNature compare against. Any other code gives an empty string.
   */
  private String natureString(int nature) {
    switch (nature) {
      case 1:
              return view.context().getString(R.string.nari);
      case 2:
        return view.context().getString(R.string.thurabi);
      case 3:
        return view.context().getString(R.string.hawayi);
      case 4:
        return view.context().getString(R.string.maayi);
      default:
        return "";
    }
  }

  @Override public String englishNumbersToArabicNumber(String input) {
    return etoar.convert(input);
  }

  /**
   * Joins every Arabic run with nothing between them, so the Latin letters, spaces and ASCII
   * digits in between are dropped. For example, two Arabic words with a space between them come
   * back as one unbroken run.
   */
  @Override public String extractArabicText(String input) {
    StringBuilder sb = new StringBuilder();
    Matcher m = Pattern.compile(ARABIC_RANGE, Pattern.UNIX_LINES).matcher(input);
    while (m.find()){
      sb.append(m.group());
    }
    return sb.toString();
  }

  /**
   * Keeps an entry only when its four nature counts add up to exactly numberOfHarafInput. For
   * example, counts 2, 1, 0 and 1 sum to 4, so that entry passes only for an input of 4. The input
   * list is left unchanged, and an empty result is still sent to the view.
   */
  @Override public void filterByNatureCount(ArrayList<IsmListWithNatureCount> list, int numberOfHarafInput) {
    ArrayList<IsmListWithNatureCount> filterList = new ArrayList<>();
    for (IsmListWithNatureCount ism: list){
      int countOfHaraf = ism.getThurabiCount() + ism.getMaayiCount()
          + ism.getNariyCount() + ism.getHawaiCount();
      if(countOfHaraf == numberOfHarafInput){
        filterList.add(ism);
      }
    }
    view.onFilterByNatureResult(filterList);
  }

  @Override public void getHarafAlKabeer(String harafInput) {
    weightRepository.greatestLetterBySwageerType(harafInput,
        new RepoistoryBase.ResponseCallback<GreatestLetterBySwageerResponse>() {
          @Override public void onSuccess(GreatestLetterBySwageerResponse body) {
            view.onGreatestHarafCalcuated(body.getGreatestLetter());
          }

          @Override public void onError(ErrorResponse errorResponse) {

          }
        });
  }

  /**
   * Reports String.length(), which counts UTF-16 units, so spaces and non-Arabic characters count
   * too. Null or empty input reports 0.
   */
  @Override public void getHarafCount(String input) {
    if( TextUtils.isEmpty(input)){
      view.onHarafCountCaculationComplete(0);
      return;
    }
    view.onHarafCountCaculationComplete(input.length());
  }

  @Override public void getHarafNature(char letter) {
    // Widening the char gives its UTF-16 code; for example, U+0628 becomes 1576.
    int code = Integer.valueOf(letter);
    natureRepository.findArabicLetterNature(code, new RepoistoryBase.ResponseCallback<FindArabicLetterNatureResponse>() {
      @Override public void onSuccess(FindArabicLetterNatureResponse body) {
        // The name argument is null here; only the nature text is delivered.
        view.onIsmNatureCalculationComplete(null, natureString(body.getNature()));
      }

      @Override public void onError(ErrorResponse errorResponse) {

      }
    });
  }

  /**
   * The long is cast to int, so values outside the int range wrap. The interactor is started from
   * a background task, not from the caller's thread.
   */
  @Override public void getIsmDathList(final long value) {
    AsyncTask.execute(new Runnable() {
      @Override public void run() {
        new GetIsmDathListInteractorImpl().execute((int) value, 3, new GetIsmDathListInteractor.ResponseCallback() {
          @Override public void onSuccess(GetIsmDathListResponse body) {
            view.onIsmDathListCalcuationComplete(body.getResult());
          }

          @Override public void onError(app.selrotra.ismdath.domain.model.Error error) {

          }
        });
      }
    });

  }

  /**
   * Returns a color resource id, not a color value. The nature must be non-null, because it is
   * compared against the localized names that natureString produces. Anything that matches none of
   * them falls back to colorActions.
   */
  @Override public int getNatureColor(String nature) {
    if(nature.equals(view.context().getString(R.string.nari))){
      return R.color.colorNari;
    }else if(nature.equals(view.context().getString(R.string.hawayi))){
      return R.color.colorHawayi;
    }else if(nature.equals(view.context().getString(R.string.thurabi))){
      return R.color.colorThurabi;
    }else if(nature.equals(view.context().getString(R.string.maayi))){
      return R.color.colorMayi;
    }
    return R.color.colorActions;
  }

  @Override public void getSwageerSum(String harafInput) {
    weightRepository.sumOfWeightsBySwageerType(
        harafInput, new RepoistoryBase.ResponseCallback<SumOfWeightsBySwageerResponse>() {
          @Override public void onSuccess(SumOfWeightsBySwageerResponse body) {
            view.onSwageerSumCalculationComplete(body.getSum());
          }

          @Override public void onError(ErrorResponse errorResponse) {

          }
        });
  }

  /**
   * Keeps the view first, because every asset load below reads view.context(). The nature files
   * are passed in the order nari, thurabi, hawai, mayi, which differs from the order they are
   * loaded in.
   */
  @Override public void setView(IsmDathView view) {
    this.view = view;
    String nariyFileName = "haraf_nariyi.json";
    String thurabiFileName = "haraf_thurabi.json";
    String mayiFileName = "haraf_maayi.json";
    String hawaiFileName = "haraf_hawayi.json";

    String nari = loadFileAsJsonString(view.context(), nariyFileName);
    String thurabi = loadFileAsJsonString(view.context(), thurabiFileName);
    String mayi = loadFileAsJsonString(view.context(), mayiFileName);
    String hawai = loadFileAsJsonString(view.context(), hawaiFileName);

    this.natureRepository = new ArabicLetterNatureRepositoryImpl(nari, thurabi, hawai, mayi);

    String weightFileName = "weights.json";
    String weightsJson = loadFileAsJsonString(view.context(), weightFileName);
    // Gson parses the weights file into an array of CalcWeight, using the naming policy set in
    // fromJsonArray.
    this.weightRepository = new ArabicHarafWeightRepositoryImpl(fromJsonArray(weightsJson));
  }

  @Override public void sortIsmDathListByNature(ArrayList<IsmListWithNatureCount> list, String nature) {
    // Ranks entries by the order of their first differing name, then by size. The set discards
    // an entry that compares as 0, meaning its name list is equal element by element.
    Set<IsmListWithNatureCount> set = new TreeSet<>(new Comparator<IsmListWithNatureCount>() {
      @Override public int compare(IsmListWithNatureCount lhs, IsmListWithNatureCount rhs) {
        // Ignored two objects with equal names
        List<Ism> names1 = lhs.getAllahNames();
        // Ordering is by size first, and then by the order of the first differing name. When the
        // first differing names share the same order, the entries also compare as 0 and the set
        // drops one of them.
        List<Ism> names2 = rhs.getAllahNames();
        if(names1.size() == names2.size()){
          for (int i = 0; i < names1.size(); i++){
            if(!names1.get(i).equals(names2.get(i))){
              return Integer.compare(names1.get(i).getOrder(), names2.get(i).getOrder());
            }
          }
          return 0;
        }

        return Integer.compare(names1.size(), names2.size());
      }
    });
    set.addAll(list);
    // This copy holds the de-duplicated entries in comparator order and is the fallback result
    // when no nature branch runs.
    ArrayList<IsmListWithNatureCount> oldItemList = new ArrayList<>(set);
    ArrayList<IsmListWithNatureCount> finalList = new ArrayList<>();


    // Each branch runs only when the nature equals that localized name. If none match, finalList
    // stays empty and the de-duplicated list is sent as it is.
    if(nature.equals(view.context().getString(R.string.nari))){
      Collections.sort(oldItemList, new Comparator<IsmListWithNatureCount>() {
        @Override public int compare(IsmListWithNatureCount lhs, IsmListWithNatureCount rhs) {
          // Passing rhs first sorts the entries by nari count from high to low.
          return Integer.compare(rhs.getNariyCount(), lhs.getNariyCount());
        }
      });

      ArrayList<IsmListWithNatureCount> zeroFilterList = new ArrayList<>();
      for (IsmListWithNatureCount item: oldItemList) {
        if(item.getThurabiCount() ==0 && item.getHawaiCount() ==0 && item.getMaayiCount() == 0){
          // Entries with no other nature are inserted at index 0, which reverses their sorted
          // order. Pure entries with counts 3 then 2 end up first as 2 then 3, while mixed entries
          // keep their high-to-low order after them.
          zeroFilterList.add(0, item);
        }else {
          zeroFilterList.add(item);
        }
      }

      finalList = zeroFilterList;

    }
    if(nature.equals(view.context().getString(R.string.hawayi))){
      Collections.sort(oldItemList, new Comparator<IsmListWithNatureCount>() {
        @Override public int compare(IsmListWithNatureCount lhs, IsmListWithNatureCount rhs) {
          return Integer.compare(rhs.getHawaiCount(), lhs.getHawaiCount());
        }
      });


      ArrayList<IsmListWithNatureCount> zeroFilterList = new ArrayList<>();
      for (IsmListWithNatureCount item: oldItemList) {
        if(item.getThurabiCount() ==0 && item.getMaayiCount() ==0 && item.getNariyCount() == 0){
          zeroFilterList.add(0, item);
        }else {
          zeroFilterList.add(item);
        }
      }

      finalList = zeroFilterList;
    }
    if(nature.equals(view.context().getString(R.string.thurabi))){
      Collections.sort(oldItemList, new Comparator<IsmListWithNatureCount>() {
        @Override public int compare(IsmListWithNatureCount lhs, IsmListWithNatureCount rhs) {
          return Integer.compare(rhs.getThurabiCount(), lhs.getThurabiCount());
        }
      });

      ArrayList<IsmListWithNatureCount> zeroFilterList = new ArrayList<>();
      for (IsmListWithNatureCount item: oldItemList) {
        if(item.getMaayiCount() ==0 && item.getHawaiCount() ==0 && item.getNariyCount() == 0){
          zeroFilterList.add(0, item);
        }else {
          zeroFilterList.add(item);
        }
      }
      finalList = zeroFilterList;
    }
    if(nature.equals(view.context().getString(R.string.maayi))){
      Collections.sort(oldItemList, new Comparator<IsmListWithNatureCount>() {
        @Override public int compare(IsmListWithNatureCount lhs, IsmListWithNatureCount rhs) {
          return Integer.compare(rhs.getMaayiCount(), lhs.getMaayiCount());
        }
      });

      ArrayList<IsmListWithNatureCount> zeroFilterList = new ArrayList<>();
      for (IsmListWithNatureCount item: oldItemList) {
        if(item.getThurabiCount() ==0 && item.getHawaiCount() ==0 && item.getNariyCount() == 0){
          zeroFilterList.add(0, item);
        }else {
          zeroFilterList.add(item);
        }
      }
      finalList = zeroFilterList;
    }

    // Also covers an empty input list: with no entries, the empty fallback list is sent.
    if(finalList.size() == 0){
      view.onIsmDathListSortedByNatureComplete(oldItemList);
    }else {
      view.onIsmDathListSortedByNatureComplete(finalList);
    }


  }

  /**
   * Empty or null input fails with the empty-name message. Otherwise the input needs at least one
   * character in the Arabic block, so "abc" fails while "abc" followed by one Arabic letter
   * passes. Failures pass string resource ids.
   */
  @Override public void validateName(String input) {
    if (TextUtils.isEmpty(input)){
      view.onNameValidationFailed(R.string.msg_ism_cannot_be_empty);
      return;
    }

    if(input.length() > 0){
      String arabicLetters = extractArabicText(input);
      if(arabicLetters.length() == 0){
        view.onNameValidationFailed(R.string.msg_arabic_name_expect);
        return;
      }
    }

    view.onValidationSuccess();
  }

  @Override public void isUserBanned() {

  }
}
