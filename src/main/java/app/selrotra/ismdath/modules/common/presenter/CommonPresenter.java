/*
 * Computes values for Arabic names by delegating to a weight repository and a letter-nature
 * repository, then passing each result on to the attached view. The constructor reads five JSON
 * asset files through the view's context and builds both repositories from them, so a view with a
 * usable context must exist when the presenter is created. Each asynchronous request method
 * returns early when no view is attached. Otherwise it calls a repository with a callback whose
 * success branch forwards the response fields to the matching View method. Text extraction, digit
 * conversion and the four-jumal lookup run synchronously and return their result.
 */
package app.selrotra.ismdath.modules.common.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.ToArabicNumberInteractor;
import app.selrotra.ismdath.domain.interactor.impl.ToArabicNumberInteractorImpl;
import app.selrotra.ismdath.domain.repository.ArabicHarafWeightRepository;
import app.selrotra.ismdath.domain.repository.ArabicLetterNatureRepository;
import app.selrotra.ismdath.domain.repository.RepoistoryBase;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.repository.impl.ArabicHarafWeightRepositoryImpl;
import app.selrotra.ismdath.repository.impl.ArabicLetterNatureRepositoryImpl;
import app.selrotra.ismdath.repository.model.response.ErrorResponse;
import app.selrotra.ismdath.repository.model.response.FindArabicLetterNatureResponse;
import app.selrotra.ismdath.repository.model.response.GetHarafsFromSwageerWeightsResponse;
import app.selrotra.ismdath.repository.model.response.GreatestLetterBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.JumalResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightOfFirstBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByBasthKabeerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByBasthResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByKabeerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsBySwageerResponse;
import app.selrotra.ismdath.utls.Utils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonPresenter extends BasePresenter<CommonContract.View> implements CommonContract.Presenter {
    /**
     * Created once with the presenter and reused for every digit conversion.
     */
    private ToArabicNumberInteractor etoar = new ToArabicNumberInteractorImpl();
    /**
     * Matches a run of one or more characters in the Unicode block U+0600 to U+06FF.
     */
    private static final String ARABIC_RANGE = "[\\u0600-\\u06FF]+";
    private ArabicHarafWeightRepository weightRepository;
    private ArabicLetterNatureRepository natureRepository;

    public CommonPresenter(CommonContract.View view) {
        super(view);
        String nari = Utils.loadFileAsJsonString(getView().context(), "haraf_nariyi.json");
        String thurabi = Utils.loadFileAsJsonString(getView().context(), "haraf_thurabi.json");
        String maayi = Utils.loadFileAsJsonString(getView().context(), "haraf_maayi.json");
        String hawayi = Utils.loadFileAsJsonString(getView().context(), "haraf_hawayi.json");
        // Unlike the four nature files, this content is converted by Utils.fromJsonArray before it
        // reaches its repository.
        String weightSwageer = Utils.loadFileAsJsonString(getView().context(), "weights.json");
        this.natureRepository = new ArabicLetterNatureRepositoryImpl(nari, thurabi, hawayi, maayi);
        this.weightRepository = new ArabicHarafWeightRepositoryImpl(Utils.fromJsonArray(weightSwageer));
    }

    /**
     * Maps the nature constants of ArabicLetterNatureRepository to localized strings through the
     * view's context. Any value other than the four constants falls through the switch and yields
     * an empty string.
     */
    private String natureString(int nature) {
        switch (nature) {
            case ArabicLetterNatureRepository.NARIYYI:
                return getView().context().getString(R.string.nari);
            case ArabicLetterNatureRepository.MAAYYI:
                return getView().context().getString(R.string.maayi);
            case ArabicLetterNatureRepository.HAWAYYI:
                return getView().context().getString(R.string.hawayi);
            case ArabicLetterNatureRepository.THURABIYYI:
                return getView().context().getString(R.string.thurabi);
        }
        return "";
    }

    @Override
    public String englishNumbersToArabicNumber(String s) {
        return this.etoar.convert(s);
    }

    @Override
    public String extractArabicText(String s) {
        StringBuilder sb = new StringBuilder();
        // The pattern is compiled again on each call. Every Arabic run is appended in order, and
        // everything between runs is dropped, including spaces. For example, "ab محمد علي cd"
        // produces the two runs "محمد" and "علي" and returns "محمدعلي". Input with no Arabic
        // returns an empty string.
        Matcher ms = Pattern.compile(ARABIC_RANGE, Pattern.UNIX_LINES).matcher(s);
        while (ms.find()) {
            sb.append(ms.group());
        }
        return sb.toString();
    }

    @Override
    public JumalResponse get4JumalsAndMajmoo(String name) {
        // Returns the repository's response directly, with no view check and no callback.
        return this.weightRepository.get4JumalsAndMajmoo(name);
    }

    @Override
    public void getBasthSum(String name) {
        // With no view attached, the repository is never called, so no result arrives later.
        if (getView() == null) return;
        this.weightRepository.sumOfWeightsByBasthType(name, new RepoistoryBase.ResponseCallback<SumOfWeightsByBasthResponse>() {
            @Override
            public void onSuccess(SumOfWeightsByBasthResponse response) {
                getView().onBasthSumCalculationComplete(response.getSum());
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void getBasthulKabeerSum(String name) {
        if (getView() == null) return;
        this.weightRepository.sumOfWeightsByBasthKabeerType(name, new RepoistoryBase.ResponseCallback<SumOfWeightsByBasthKabeerResponse>() {
            @Override
            public void onSuccess(SumOfWeightsByBasthKabeerResponse response) {
                getView().onBasthAlKabeerCalculationComplete(response.getSum());
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void getFirstDigitSwageerSum(String name) {
        if (getView() == null) return;
        this.weightRepository.sumOfWeightOfFirstDigitBySwageerType(name, new RepoistoryBase.ResponseCallback<SumOfWeightOfFirstBySwageerResponse>() {
            @Override
            public void onSuccess(SumOfWeightOfFirstBySwageerResponse response) {
                getView().onFirstDigitSwageerSumCalculationComplete(response.getSum());
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void getHarafAlKabeer(String name) {
        if (getView() == null) return;
        this.weightRepository.greatestLetterBySwageerType(name, new RepoistoryBase.ResponseCallback<GreatestLetterBySwageerResponse>() {
            @Override
            public void onSuccess(GreatestLetterBySwageerResponse response) {
                getView().onGreatestHarafCalcuated(response.getGreatestLetter());
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void getHarafCount(String name) {
        if (getView() == null) return;
        // A null or empty name reports 0 without calling length(), which would throw on null.
        if (TextUtils.isEmpty(name)) {
            getView().onHarafCountCaculationComplete(0);
            return;
        }
        // Counts UTF-16 chars of the whole string, including spaces, digits and non-Arabic
        // characters. For example, "علي" reports 3 and "علي 1" reports 5.
        getView().onHarafCountCaculationComplete(name.length());
    }

    @Override
    public void getHarafFromSwageerWeights(List<Integer> arr) {
        if (getView() == null) return;
        this.weightRepository.getHarafsFromSwageerWeights(arr, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
            @Override
            public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
                getView().onHarafsFoundFromSwageerWeights(response.getHarafs());
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void getHarafNature(char alchar) {
        if (getView() == null) return;
        // The char widens to its UTF-16 code unit, which is the key the nature repository looks
        // up. For example, 'A' becomes 65.
        int unicode = Integer.valueOf(alchar);
        this.natureRepository.findArabicLetterNature(unicode, new RepoistoryBase.ResponseCallback<FindArabicLetterNatureResponse>() {
            @Override
            public void onSuccess(FindArabicLetterNatureResponse response) {
                // The nature constant is turned into display text here. A constant natureString
                // does not recognize reaches the view as an empty string.
                getView().onIsmNatureCalculationComplete(null, natureString(response.getNature()));
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void getKabeerSum(String name) {
        if (getView() == null) return;
        this.weightRepository.sumOfWeightsByKabeerType(name, new RepoistoryBase.ResponseCallback<SumOfWeightsByKabeerResponse>() {
            @Override
            public void onSuccess(SumOfWeightsByKabeerResponse response) {
                getView().onKabeerSumCalculationComplete(response.getSum());
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void getSwageerSum(int callbackRequestHirerachy, String name) {
        if (getView() == null) return;
        this.weightRepository.sumOfWeightsBySwageerType(name, new RepoistoryBase.ResponseCallback<SumOfWeightsBySwageerResponse>() {
            @Override
            public void onSuccess(SumOfWeightsBySwageerResponse response) {
                // The hierarchy value captured from the call is echoed back with the sum. This
                // lets several concurrent requests be told apart by the view.
                getView().onSwageerSumCalculationComplete(callbackRequestHirerachy, response.getSum());
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void getSwageerSum(String name) {
        if (getView() == null) return;
        this.weightRepository.sumOfWeightsBySwageerType(name, new RepoistoryBase.ResponseCallback<SumOfWeightsBySwageerResponse>() {
            @Override
            public void onSuccess(SumOfWeightsBySwageerResponse response) {
                // Three view calls follow from one response: the count of valid letters, then the
                // ignored letters, then the sum. A view relying on the count being set before the
                // sum depends on this order.
                getView().onHarafCountCaculationComplete(response.getValidLetterCount());
                getView().ignoredLetters(response.getIgnoredLetters());
                getView().onSwageerSumCalculationComplete(response.getSum());
                // Logs each entry of the response's letter counter and the total of its values
                // under tag ALT. Nothing from this loop reaches the view.
                Integer keySum = 0;
                for (String key : response.getHarafCounter().keySet()) {
                    Log.i("ALT", "Key : "+key+" Value "+String.valueOf(response.getHarafCounter().get(key)));
                    keySum+=response.getHarafCounter().get(key);
                }
                Log.i("ALT", "KeySum "+keySum);
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }
}
