package com.tortevo.mobile.core.presentation.adapter;

/** Takes domain data that it turns into the rows it shows. */
public interface ITransformDaraAdapter<T> {
    void setDataToDisplay(T data);

    T getDataToDisplay();
}
