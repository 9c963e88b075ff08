/*
 * Two lookups that both answer with GetIsmRelatedToHarafResponse through a callback. One covers
 * the given Arabic names and the other covers every haraf.
 */
package app.selrotra.ismdath.domain.repository;

import app.selrotra.ismdath.repository.model.response.GetIsmRelatedToHarafResponse;

import java.util.List;

public interface AsmaAlHusnaRepository extends RepoistoryBase {

    void getIsmRelatededToHaraf(List<String> arabicNames, ResponseCallback<GetIsmRelatedToHarafResponse> responseCallback);

    void getIsmForAllTheHarafs(ResponseCallback<GetIsmRelatedToHarafResponse> responseCallback);
}
