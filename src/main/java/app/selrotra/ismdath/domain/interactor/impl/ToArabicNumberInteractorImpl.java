package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.ToArabicNumberInteractor;
import app.selrotra.ismdath.v2.data.TakseerEngineKt;

/**
 * Hands on to the page engine's englishNumberToArabic: ASCII digits become Arabic-Indic digits.
 */
public class ToArabicNumberInteractorImpl implements ToArabicNumberInteractor {

    @Override
    public String convert(String number) {
        return TakseerEngineKt.englishNumberToArabic(number);
    }
}
