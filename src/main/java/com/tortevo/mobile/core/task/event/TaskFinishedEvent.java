package com.tortevo.mobile.core.task.event;

public class TaskFinishedEvent {

    private Throwable error;

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }
}
