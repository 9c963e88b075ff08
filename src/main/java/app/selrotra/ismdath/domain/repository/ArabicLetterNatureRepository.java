/*
 * Declares four nature codes, 1 to 4, next to the lookup that takes an int nature and answers
 * through a callback.
 */
package app.selrotra.ismdath.domain.repository;

import app.selrotra.ismdath.repository.model.response.FindArabicLetterNatureResponse;

public interface ArabicLetterNatureRepository extends RepoistoryBase {
    int NARIYYI = 1;
    int THURABIYYI = 2;
    int HAWAYYI = 3;
    int MAAYYI = 4;

    void findArabicLetterNature(int nature, ResponseCallback<FindArabicLetterNatureResponse> responseCallback);
}
