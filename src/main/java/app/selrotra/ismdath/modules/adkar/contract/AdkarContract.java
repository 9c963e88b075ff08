/*
 * Declares the two sides of the adkar screen. The view receives the fetched item list and the
 * clicked item. The presenter fetches items, handles taps, filters by search text and downloads
 * files.
 */
package app.selrotra.ismdath.modules.adkar.contract;

import androidx.lifecycle.LiveData;

import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.modules.adkar.VMResponse;
import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.ismaldath.presenter.PresenterBase;
import app.selrotra.ismdath.view.ViewBase;

import java.io.File;
import java.util.List;

public interface AdkarContract {
    interface View extends BaseView {
        void onDashboardMenuItemClicked(AdkarItem item);

        void onDashboardMenuItemsFetched(List<AdkarItem> items);

    }

    interface Presenter extends PresenterBase<ViewBase> {
        /**
         * Saves the file at fileUrl into saveDirPath as fileName; callers observe the returned
         * LiveData and read success and failureMessage from the VMResponse.
         */
        LiveData<VMResponse<File>> fetchFile(String fileUrl, String saveDirPath, String fileName);

        void fetchAdkarItems();

        void handleDashboardMenuItem(AdkarItem item);

        void searchDashboardMenuItems(String searchTxt);
    }
}
