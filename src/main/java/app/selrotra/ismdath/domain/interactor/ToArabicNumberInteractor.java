package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.InteractorBase;

/**
 * Extends InteractorBase, not Interactor, so convert returns its String directly with no Request,
 * Response or Error types.
 */
public interface ToArabicNumberInteractor extends InteractorBase {

    /*
    takes a number string and returns it in arabic numerals
     */
    String convert(String number);
}
