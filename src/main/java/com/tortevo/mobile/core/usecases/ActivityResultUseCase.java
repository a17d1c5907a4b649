package com.tortevo.mobile.core.usecases;

import android.content.Intent;

import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

/**
 * Opens a screen with input I and turns what it gives back into O. The result is picked up when
 * the caller's screen is back in front ({@link #retrieveResult}).
 */
public abstract class ActivityResultUseCase<I, O> {

    private final String key;
    private final ShadowActivityResult shadowActivityResult;

    public ActivityResultUseCase(String key, ShadowActivityResult shadowActivityResult) {
        this.key = key;
        this.shadowActivityResult = shadowActivityResult;
    }

    protected abstract Intent convertModelToIntent(I input);

    protected abstract O convertResult(ShadowActivityResult.ActivityResult activityResult);

    public void startForResult(I input) {
        shadowActivityResult.startForResult(key, convertModelToIntent(input));
    }

    /** Gives the pending result, if any, to the consumer; a result that can't be read is dropped. */
    public void retrieveResult(Consumer<O> consumer) {
        ShadowActivityResult.ActivityResult activityResult = shadowActivityResult.takeResult(key);
        if (activityResult == null) {
            return;
        }
        O result;
        try {
            result = convertResult(activityResult);
        } catch (RuntimeException e) {
            return;
        }
        consumer.accept(result);
    }
}
