/*
 * The fetch result arrives through observable LiveData wrapping RepositoryResponse, which carries
 * either the saved File or a failure.
 */
package app.selrotra.ismdath.domain.repository;

import androidx.lifecycle.MutableLiveData;

import app.selrotra.ismdath.repository.RepositoryResponse;

import java.io.File;

public interface FileRepository {
    MutableLiveData<RepositoryResponse<File>> fetchRemoteFile(String fileUrl, String saveDirPath, String fileName);
}
