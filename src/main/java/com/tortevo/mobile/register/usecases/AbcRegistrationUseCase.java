package com.tortevo.mobile.register.usecases;

import android.content.Context;

import com.tortevo.mobile.core.util.PreferenceUtils;

import javax.inject.Inject;

/** A joining started with an ABC agreement and not yet finished. */
public class AbcRegistrationUseCase {

    public static final String PREF_ABC_AGREEMENT_NUMBER = "PREF_ABC_AGREEMENT_NUMBER";

    private final Context context;

    @Inject
    public AbcRegistrationUseCase(Context context) {
        this.context = context;
    }

    /** The saved agreement number, or null. */
    public String getAbcAgreementNumber() {
        return PreferenceUtils.getAppPreferences(context).getString(PREF_ABC_AGREEMENT_NUMBER, null);
    }
}
