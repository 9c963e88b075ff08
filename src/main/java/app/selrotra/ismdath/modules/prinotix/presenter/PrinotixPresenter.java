/*
 * Turns text into a sequence of asma, and fetches haraf-to-asma and level-0 weight data for the
 * Prinotix view. At construction it loads a queue of names from a string-array resource for every
 * haraf the repository knows. arabicTextToAsama then walks the text one character at a time and
 * takes the next name from that character's queue, rotating the queue so repeated letters cycle
 * through their names. getHarafIsmMapping and getPrinotixLevel0 run their repository or interactor
 * work through AsyncTask.execute and report to the view.
 */
package app.selrotra.ismdath.modules.prinotix.presenter;

import android.os.AsyncTask;
import android.util.Log;

import app.selrotra.ismdath.domain.interactor.GetPrinotixInteractor;
import app.selrotra.ismdath.domain.interactor.impl.GetPrinotixInteractorImpl;
import app.selrotra.ismdath.domain.model.response.GetPrinotixResponse;
import app.selrotra.ismdath.domain.repository.RepoistoryBase;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.prinotix.contract.PrinotixContract;
import app.selrotra.ismdath.repository.impl.AsmaAlHusnaRepositoryImpl;
import app.selrotra.ismdath.repository.model.response.ErrorResponse;
import app.selrotra.ismdath.repository.model.response.GetIsmRelatedToHarafResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class PrinotixPresenter extends BasePresenter<PrinotixContract.View> implements PrinotixContract.Presenter {

    // haraf to a rotating queue of asma
    final Map<String, Queue<String>> harafToIsmMap = new HashMap<>();

    /**
     * The map is filled only when the repository's onSuccess runs; until then every lookup misses
     * and arabicTextToAsama returns an empty string.
     */
    public PrinotixPresenter(PrinotixContract.View view) {
        super(view);
        loadAsmaStack();
    }

    @Override
    public String arabicTextToAsama(final String string) {
        StringBuilder arabicTextSb = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            // charAt works on UTF-16 units, so each unit is looked up as its own key in
            // harafToIsmMap.
            final String haraf = String.valueOf(string.charAt(i));
            String ismMustWith = nextAsmaFromStack(haraf);
            if (ismMustWith != null) {
                switch (ismMustWith) {
                    // these names are appended without the "ال" prefix
                    case "\u0630\u0648 \u0627\u0644\u062c\u0644\u0627\u0644 \u0648\u0627\u0644\u0627\u0643\u0631\u0627\u0645":
                    case "\u0645\u0627\u0644\u0643 \u0627\u0644\u0645\u0644\u0643":
                    case "\u0627\u0644\u0644\u06be":

                        arabicTextSb.append(ismMustWith).append(" ");
                        break;
                    default:
                        arabicTextSb.append("\u0627\u0644");
                        arabicTextSb.append(ismMustWith).append(" ");

                }
            }
        }
        return arabicTextSb.toString();
    }

    /**
     * Only harafs with a non-null resource id get a queue; a LinkedList supports the
     * take-from-front, add-to-back rotation. On error the map is left unchanged and only a log
     * line is written.
     */
    private void loadAsmaStack() {
        final AsmaAlHusnaRepositoryImpl asmaAlHusnaRepository = new AsmaAlHusnaRepositoryImpl();
        asmaAlHusnaRepository.getIsmForAllTheHarafs(new RepoistoryBase.ResponseCallback<GetIsmRelatedToHarafResponse>() {
            @Override
            public void onSuccess(GetIsmRelatedToHarafResponse response) {
                Map<String, Integer> harafToIsmMapResult = response.getHarafToIsmMap();
                for (String haraf : harafToIsmMapResult.keySet()) {
                    Integer ssfId = harafToIsmMapResult.get(haraf);
                    if (ssfId != null) {
                        // Needs an attached view for its context to read the resource array.
                        String[] ssf = getView().context().getResources().getStringArray(ssfId);
                        Queue<String> ssfQueue = new LinkedList<>();
                        ssfQueue.addAll(Arrays.asList(ssf));
                        harafToIsmMap.put(haraf, ssfQueue);
                    }

                }


            }

            @Override
            public void onError(ErrorResponse response) {
                Log.e("ALT", "Could not load asma for harafs: " + response);
            }
        });
    }

    @Override
    public void getHarafIsmMapping(final List<String> harafs) {
        // Without a view nothing runs and no callback is made.
        if (getView() == null) return;
        // Only harafs whose resource id was found get an entry.
        final Map<String, List<String>> foundIsmMap = new HashMap<>();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                final AsmaAlHusnaRepositoryImpl asmaAlHusnaRepository = new AsmaAlHusnaRepositoryImpl();
                asmaAlHusnaRepository.getIsmRelatededToHaraf(harafs,
                        new RepoistoryBase.ResponseCallback<GetIsmRelatedToHarafResponse>() {
                            @Override
                            public void onSuccess(GetIsmRelatedToHarafResponse response) {
                                Map<String, Integer> harafToIsmMapResult = response.getHarafToIsmMap();
                                // Walks the requested harafs rather than the response keys, so the
                                // view gets back the same list it asked for.
                                for (String haraf : harafs) {
                                    Integer ssfId = harafToIsmMapResult.get(haraf);
                                    System.out.println(haraf + " -> ssf" + ssfId);

                                    if (ssfId != null) {
                                        String[] ssf = getView().context().getResources().getStringArray(ssfId);
                                        System.out.println(haraf + " ->" + Arrays.asList(ssf));
                                        foundIsmMap.put(haraf, Arrays.asList(ssf));
                                    }

                                }
                                getView().onHarafIsmMappingFound(harafs, foundIsmMap);
                            }

                            @Override
                            public void onError(ErrorResponse response) {
                                // A failure still reports, with whatever has been found so far,
                                // which is an empty map on this path.
                                getView().onHarafIsmMappingFound(harafs, foundIsmMap);
                            }
                        });
            }
        });
    }

    @Override
    public void getPrinotixLevel0(final long input) {
        // Same early return as above; the interactor runs through AsyncTask.execute.
        if (getView() == null) return;

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                GetPrinotixInteractorImpl getPrinotixInteractor = new GetPrinotixInteractorImpl();
                getPrinotixInteractor.execute(input, new GetPrinotixInteractor.ResponseCallback() {
                    @Override
                    public void onSuccess(GetPrinotixResponse response) {
                        // Only success reaches the view; the onError below is empty, so a failed
                        // lookup produces no view call.
                        getView().prinotixLevel0Found(response.getWeights());
                    }

                    @Override
                    public void onError(app.selrotra.ismdath.domain.model.Error response) {

                    }
                });
            }
        });

    }


    // returns the next ism for the haraf and moves it to the back of its queue
    public String nextAsmaFromStack(final String haraf) {
        // With [A, B, C] this returns A and leaves [B, C, A]. remove throws NoSuchElementException
        // if a haraf's resource array was empty, since its queue then has nothing to take.
        final Queue<String> arabicNames = harafToIsmMap.get(haraf);
        if (arabicNames == null) {
            Log.i("ALT", haraf + " not found");
            return null;
        }
        final String asma = arabicNames.remove();
        arabicNames.add(asma);
        return asma;
    }
}
