/*
 * Presenter for the adkar screen that connects the view to two interactors and a file repository.
 * Menu items come either from the cached-item interactor or from the search interactor, and both
 * feed the same view method, onDashboardMenuItemsFetched. Interactor results come back through
 * callbacks that check isViewStateValid again before touching the view. File downloads take a
 * separate path: fetchFile wraps the repository's LiveData so the view sees VMResponse instead of
 * RepositoryResponse.
 */
package app.selrotra.ismdath.modules.adkar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.selrotra.ismdath.config.SIMOnlineDI;
import app.selrotra.ismdath.config.app.SIMWBApplication;
import app.selrotra.ismdath.domain.interactor.GetCachedAdkarMenuItemInteractor;
import app.selrotra.ismdath.domain.interactor.SearchAdkarItemInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.interactor.impl.GetCachedAdkarItemInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.SearchAdkarItemsInteractorImpl;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.domain.repository.FileRepository;
import app.selrotra.ismdath.modules.adkar.contract.AdkarContract;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.repository.RepositoryResponse;

import java.io.File;

public class AdkarPresenter extends BasePresenter<AdkarContract.View> implements AdkarContract.Presenter {
    private GetCachedAdkarMenuItemInteractor getCachedAdkarMenuItemInteractor;
    private SearchAdkarItemInteractor searchAdkarItemInteractor;
    private FileRepository fileRepository;
    private SIMOnlineDI di;

    /**
     * The interactors are built directly, while the file repository comes from a SIMOnlineDI made
     * from the application.
     */
    public AdkarPresenter(AdkarContract.View view, SIMWBApplication application) {
        super(view);
        getCachedAdkarMenuItemInteractor = new GetCachedAdkarItemInteractorImpl();
        searchAdkarItemInteractor = new SearchAdkarItemsInteractorImpl();
        di = new SIMOnlineDI(application);
        fileRepository = di.provideFileRepository();
    }

    @Override
    public void fetchAdkarItems() {
        // Menu items always come from the cached interactor; this call never triggers a search.
        interactorManager.execute(getCachedAdkarMenuItemInteractor, new GetCachedAdkarMenuItemInteractor.Request(), new Interactor.ResponseCallback<GetCachedAdkarMenuItemInteractor.Response, GetCachedAdkarMenuItemInteractor.Error>() {
            @Override
            public void onSuccess(GetCachedAdkarMenuItemInteractor.Response response) {
                if (isViewStateValid()) {
                    getView().onDashboardMenuItemsFetched(response.getMenuItems());
                }
            }

            @Override
            public void onAuthExpired() {
                if (isViewStateValid()) {
                    getView().onLoginExpired();
                }
            }

            // Errors are ignored here, so the view gets no items and no message when the cached
            // fetch fails.
            @Override
            public void onError(GetCachedAdkarMenuItemInteractor.Error error) {

            }
        });
    }

    @Override
    public LiveData<VMResponse<File>> fetchFile(String fileUrl, String saveDirPath, String fileName) {
        // The repository returns LiveData that will later carry the result of the download and
        // save.
        LiveData<RepositoryResponse<File>> fileFetchContract = fileRepository.fetchRemoteFile(fileUrl, saveDirPath, fileName);

        // Transformations.map runs the lambda only while the returned LiveData is observed. Each
        // repository value is converted one to one: success becomes a VMResponse with the File,
        // and failure becomes a VMResponse with the message and code.
        return Transformations.map(fileFetchContract, (repoResponse) ->
                {
                    if (repoResponse.success) {
                        return new VMResponse<>(repoResponse.repositoryResponse);
                    } else {
                        return new VMResponse<>(repoResponse.failureMessage, repoResponse.code);
                    }
                }
        );
    }

    @Override
    public void handleDashboardMenuItem(AdkarItem adkarItem) {
        // The click is passed straight back to the view; the presenter applies no logic to the
        // item.
        if (isViewStateValid()) {
            getView().onDashboardMenuItemClicked(adkarItem);
        }
    }

    @Override
    public void searchDashboardMenuItems(String searchText) {
        // When the view is not valid, the search is skipped entirely and the loading indicator is
        // never shown.
        if (isViewStateValid()) {
            getView().showLoading(true);
            interactorManager.execute(searchAdkarItemInteractor, new SearchAdkarItemInteractor.Request(searchText), new Interactor.ResponseCallback<SearchAdkarItemInteractor.Response, SearchAdkarItemInteractor.Error>() {
                @Override
                public void onSuccess(SearchAdkarItemInteractor.Response response) {
                    if (isViewStateValid()) {
                        getView().onDashboardMenuItemsFetched(response.getMenuItems());
                        getView().showLoading(false);
                    }
                }

                // On auth expiry the search only hides the loading indicator. Unlike
                // fetchAdkarItems, it does not call onLoginExpired.
                @Override
                public void onAuthExpired() {
                    if (isViewStateValid()) {
                        getView().showLoading(false);
                    }
                }

                @Override
                public void onError(SearchAdkarItemInteractor.Error error) {
                    if (isViewStateValid()) {
                        getView().showLoading(false);
                    }
                }
            });
        }
    }
}
